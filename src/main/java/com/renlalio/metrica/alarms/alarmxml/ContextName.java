package com.renlalio.metrica.alarms.alarmxml;

public interface ContextName
    extends javax.xml.bind.Element
{

    String getValue();

    void setValue(String value);

}
