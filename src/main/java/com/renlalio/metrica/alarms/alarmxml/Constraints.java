package com.renlalio.metrica.alarms.alarmxml;

public interface Constraints
    extends javax.xml.bind.Element, ConstraintsType
{
}
