package com.renlalio.metrica.alarms.alarmxml;

public interface AttributeExpression
    extends javax.xml.bind.Element, AttributeExpressionType
{
}
