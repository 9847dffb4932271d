package com.renlalio.metrica.alarms.alarmxml;

public interface X733Type {

    ProbableCauseType getProbableCause();

    void setProbableCause(ProbableCauseType value);

    ManagedObjectClassType getManagedObjectClass();

    void setManagedObjectClass(ManagedObjectClassType value);

    EventTypeType getEventType();

    void setEventType(EventTypeType value);

    AdditionalTextType getAdditionalText();

    void setAdditionalText(AdditionalTextType value);

    SpecificProblemType getSpecificProblem();

    void setSpecificProblem(SpecificProblemType value);

    ManagedObjectNameType getManagedObjectName();

    void setManagedObjectName(ManagedObjectNameType value);

    MonitoredAttributeType getMonitoredAttribute();

    void setMonitoredAttribute(MonitoredAttributeType value);

}
