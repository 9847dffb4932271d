package com.renlalio.metrica.alarms.alarmxml;

public interface BinaryOperator
    extends javax.xml.bind.Element, BinaryOperatorType
{
}
