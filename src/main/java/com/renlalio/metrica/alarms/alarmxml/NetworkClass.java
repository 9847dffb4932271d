package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkClass
    extends javax.xml.bind.Element, NetworkClassType
{
}
