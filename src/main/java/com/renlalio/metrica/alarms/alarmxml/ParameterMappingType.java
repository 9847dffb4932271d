package com.renlalio.metrica.alarms.alarmxml;

public interface ParameterMappingType {

    String getValue();

    void setValue(String value);

    String getOffset();

    void setOffset(String value);

    ParamValueStatusType getValueStatus();

    void setValueStatus(ParamValueStatusType value);

    ParamValueType getValueType();

    void setValueType(ParamValueType value);

    String getParameterId();

    void setParameterId(String value);

}
