package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmStandardMapping
    extends javax.xml.bind.Element, AlarmStandardMappingType
{
}
