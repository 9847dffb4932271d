package com.renlalio.metrica.alarms.alarmxml;

public interface DatasourceName
    extends javax.xml.bind.Element
{

    String getValue();

    void setValue(String value);

}
