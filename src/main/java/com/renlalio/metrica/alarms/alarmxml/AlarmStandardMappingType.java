package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmStandardMappingType {

    X733Type getX733();

    void setX733(X733Type value);

}
