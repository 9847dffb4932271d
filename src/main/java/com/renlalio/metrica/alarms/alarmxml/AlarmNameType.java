package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmNameType {

    String getMapName();

    void setMapName(String value);

}
