package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkClassType {

    String getMapName();

    void setMapName(String value);

}
