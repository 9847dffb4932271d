package com.renlalio.metrica.alarms.alarmxml;

public interface ReportPredicates
    extends javax.xml.bind.Element, ReportPredicatesType
{
}
