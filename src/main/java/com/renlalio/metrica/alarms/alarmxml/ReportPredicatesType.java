package com.renlalio.metrica.alarms.alarmxml;

public interface ReportPredicatesType {

    boolean isActive();

    void setActive(boolean value);

}
