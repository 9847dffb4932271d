package com.renlalio.metrica.alarms.alarmxml.impl;

public class JAXBVersion {
}
