package com.renlalio.metrica.alarms.alarmxml;

public interface Stability
    extends javax.xml.bind.Element
{

    int getValue();

    void setValue(int value);

}
