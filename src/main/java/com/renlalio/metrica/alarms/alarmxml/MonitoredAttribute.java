package com.renlalio.metrica.alarms.alarmxml;

public interface MonitoredAttribute
    extends javax.xml.bind.Element, MonitoredAttributeType
{
}
