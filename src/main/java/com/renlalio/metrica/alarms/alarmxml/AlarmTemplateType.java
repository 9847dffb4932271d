package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmTemplateType {

    AssociatedReportsType getAssociatedReports();

    void setAssociatedReports(AssociatedReportsType value);

    ConstraintsType getConstraints();

    void setConstraints(ConstraintsType value);

    NetworkFilterType getNetworkFilter();

    void setNetworkFilter(NetworkFilterType value);

    GeneralType getGeneral();

    void setGeneral(GeneralType value);

    String getVersionID();

    void setVersionID(String value);

    AttributeFilterType getAttributeFilter();

    void setAttributeFilter(AttributeFilterType value);

    javax.xml.bind.Element getAlarmType();

    void setAlarmType(javax.xml.bind.Element value);

    AlarmSettingsType getAlarmSettings();

    void setAlarmSettings(AlarmSettingsType value);

    AlarmStandardMappingType getAlarmStandardMapping();

    void setAlarmStandardMapping(AlarmStandardMappingType value);

    LoaderParametersType getLoaderParameters();

    void setLoaderParameters(LoaderParametersType value);

    AlarmStandardName getAlarmStandard();

    void setAlarmStandard(AlarmStandardName value);

}
