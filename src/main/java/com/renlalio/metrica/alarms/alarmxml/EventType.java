package com.renlalio.metrica.alarms.alarmxml;

public interface EventType
    extends javax.xml.bind.Element, EventTypeType
{
}
