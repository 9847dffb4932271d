package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmNotificationType
    extends javax.xml.bind.Element, AlarmNotificationTypeType
{
}
