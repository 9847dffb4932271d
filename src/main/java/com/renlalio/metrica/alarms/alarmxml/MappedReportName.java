package com.renlalio.metrica.alarms.alarmxml;

public interface MappedReportName
    extends javax.xml.bind.Element
{

    String getValue();

    void setValue(String value);

}
