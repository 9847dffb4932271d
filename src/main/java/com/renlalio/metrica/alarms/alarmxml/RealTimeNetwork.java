package com.renlalio.metrica.alarms.alarmxml;

public interface RealTimeNetwork
    extends javax.xml.bind.Element, RealTimeNetworkType
{
}
