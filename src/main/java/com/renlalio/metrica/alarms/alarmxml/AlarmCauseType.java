package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmCauseType {

    String getMapName();

    void setMapName(String value);

}
