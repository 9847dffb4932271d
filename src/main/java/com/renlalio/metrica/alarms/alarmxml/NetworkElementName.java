package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkElementName
    extends javax.xml.bind.Element
{

    String getValue();

    void setValue(String value);

}
