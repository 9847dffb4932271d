package com.renlalio.metrica.alarms.alarmxml;

public interface AdditionalText
    extends javax.xml.bind.Element, AdditionalTextType
{
}
