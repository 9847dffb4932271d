package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmDescription
    extends javax.xml.bind.Element
{

    String getValue();

    void setValue(String value);

}
