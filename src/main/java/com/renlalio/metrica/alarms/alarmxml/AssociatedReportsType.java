package com.renlalio.metrica.alarms.alarmxml;

public interface AssociatedReportsType {

    java.util.List getReportMapping();

}
