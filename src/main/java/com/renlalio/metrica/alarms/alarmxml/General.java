package com.renlalio.metrica.alarms.alarmxml;

public interface General
    extends javax.xml.bind.Element, GeneralType
{
}
