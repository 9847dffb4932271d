package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmCause
    extends javax.xml.bind.Element, AlarmCauseType
{
}
