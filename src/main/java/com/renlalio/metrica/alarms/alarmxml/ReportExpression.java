package com.renlalio.metrica.alarms.alarmxml;

public interface ReportExpression
    extends javax.xml.bind.Element, ReportExpressionType
{
}
