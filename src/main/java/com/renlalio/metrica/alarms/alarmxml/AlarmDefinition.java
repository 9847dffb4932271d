package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmDefinition
    extends javax.xml.bind.Element, AlarmDefinitionType
{
}
