package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmNotificationTypeType {

    String getMapName();

    void setMapName(String value);

}
