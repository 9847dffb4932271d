package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmPredicate
    extends javax.xml.bind.Element, AlarmPredicateType
{
}
