package com.renlalio.metrica.alarms.alarmxml;

public interface ProbableCause
    extends javax.xml.bind.Element, ProbableCauseType
{
}
