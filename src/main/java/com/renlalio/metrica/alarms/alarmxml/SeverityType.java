package com.renlalio.metrica.alarms.alarmxml;

public interface SeverityType {

    AlarmSeverity getLevel();

    void setLevel(AlarmSeverity value);

}
