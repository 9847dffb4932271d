package com.renlalio.metrica.alarms.alarmxml;

public interface UseTrendNotificationType {

    boolean isActive();

    void setActive(boolean value);

}
