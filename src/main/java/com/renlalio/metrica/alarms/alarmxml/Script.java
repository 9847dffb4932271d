package com.renlalio.metrica.alarms.alarmxml;

public interface Script
    extends javax.xml.bind.Element, ScriptType
{
}
