package com.renlalio.metrica.alarms.alarmxml;

public interface ScriptType {
}
