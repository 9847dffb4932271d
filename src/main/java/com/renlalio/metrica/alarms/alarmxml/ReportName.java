package com.renlalio.metrica.alarms.alarmxml;

public interface ReportName
    extends javax.xml.bind.Element
{

    int getValue();

    void setValue(int value);

}
