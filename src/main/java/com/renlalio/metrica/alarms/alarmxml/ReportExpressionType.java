package com.renlalio.metrica.alarms.alarmxml;

public interface ReportExpressionType {

    String getMapName();

    void setMapName(String value);

}
