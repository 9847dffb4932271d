package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkInstance
    extends javax.xml.bind.Element, NetworkInstanceType
{
}
