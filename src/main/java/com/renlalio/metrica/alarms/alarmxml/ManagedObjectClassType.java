package com.renlalio.metrica.alarms.alarmxml;

public interface ManagedObjectClassType {

    String getParameterValue();

    void setParameterValue(String value);

    String getMapName();

    void setMapName(String value);

}
