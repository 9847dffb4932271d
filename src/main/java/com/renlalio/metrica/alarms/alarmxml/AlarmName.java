package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmName
    extends javax.xml.bind.Element, AlarmNameType
{
}
