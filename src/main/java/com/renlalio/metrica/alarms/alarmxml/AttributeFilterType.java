package com.renlalio.metrica.alarms.alarmxml;

public interface AttributeFilterType {

    java.util.List getAttributeExpression();

}
