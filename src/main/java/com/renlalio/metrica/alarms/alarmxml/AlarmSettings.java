package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmSettings
    extends javax.xml.bind.Element, AlarmSettingsType
{
}
