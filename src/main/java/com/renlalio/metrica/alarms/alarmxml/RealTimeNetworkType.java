package com.renlalio.metrica.alarms.alarmxml;

public interface RealTimeNetworkType {
}
