package com.renlalio.metrica.alarms.alarmxml;

public interface LoaderParameters
    extends javax.xml.bind.Element, LoaderParametersType
{
}
