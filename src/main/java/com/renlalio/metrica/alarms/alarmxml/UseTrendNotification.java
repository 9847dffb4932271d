package com.renlalio.metrica.alarms.alarmxml;

public interface UseTrendNotification
    extends javax.xml.bind.Element, UseTrendNotificationType
{
}
