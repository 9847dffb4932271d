package com.renlalio.metrica.alarms.alarmxml;

public interface ManagedObjectClass
    extends javax.xml.bind.Element, ManagedObjectClassType
{
}
