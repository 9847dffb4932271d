package com.renlalio.metrica.alarms.alarmxml;

public interface ManagedObjectName
    extends javax.xml.bind.Element, ManagedObjectNameType
{
}
