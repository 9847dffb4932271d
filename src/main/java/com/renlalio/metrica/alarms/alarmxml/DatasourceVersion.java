package com.renlalio.metrica.alarms.alarmxml;

public interface DatasourceVersion
    extends javax.xml.bind.Element
{

    String getValue();

    void setValue(String value);

}
