package com.renlalio.metrica.alarms.alarmxml;

public interface AttributeFilter
    extends javax.xml.bind.Element, AttributeFilterType
{
}
