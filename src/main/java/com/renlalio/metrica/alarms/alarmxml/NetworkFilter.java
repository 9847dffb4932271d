package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkFilter
    extends javax.xml.bind.Element, NetworkFilterType
{
}
