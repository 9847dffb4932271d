package com.renlalio.metrica.alarms.alarmxml;

public interface Severity
    extends javax.xml.bind.Element, SeverityType
{
}
