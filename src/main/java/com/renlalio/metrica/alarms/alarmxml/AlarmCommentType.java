package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmCommentType {

    String getMapName();

    void setMapName(String value);

}
