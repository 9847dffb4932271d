package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmTemplate
    extends javax.xml.bind.Element, AlarmTemplateType
{
}
