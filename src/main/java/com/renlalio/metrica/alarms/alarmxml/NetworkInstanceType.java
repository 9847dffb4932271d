package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkInstanceType {

    String getMapName();

    void setMapName(String value);

}
