package com.renlalio.metrica.alarms.alarmxml;

public interface X733
    extends javax.xml.bind.Element, X733Type
{
}
