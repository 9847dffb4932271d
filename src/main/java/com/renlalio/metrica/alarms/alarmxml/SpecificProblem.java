package com.renlalio.metrica.alarms.alarmxml;

public interface SpecificProblem
    extends javax.xml.bind.Element, SpecificProblemType
{
}
