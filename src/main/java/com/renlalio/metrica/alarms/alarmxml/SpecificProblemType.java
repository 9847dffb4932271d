package com.renlalio.metrica.alarms.alarmxml;

public interface SpecificProblemType {

    String getParameterValue();

    void setParameterValue(String value);

    String getMapName();

    void setMapName(String value);

}
