package com.renlalio.metrica.alarms.alarmxml;

public interface NetworkFilterType {

    java.util.List getNetworkElementName();

}
