package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmComment
    extends javax.xml.bind.Element, AlarmCommentType
{
}
