package com.renlalio.metrica.alarms.alarmxml;

public interface AssociatedReports
    extends javax.xml.bind.Element, AssociatedReportsType
{
}
