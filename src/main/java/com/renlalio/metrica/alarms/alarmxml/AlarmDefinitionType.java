package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmDefinitionType {

    GeneralType getGeneral();

    void setGeneral(GeneralType value);

    AttributeFilterType getAttributeFilter();

    void setAttributeFilter(AttributeFilterType value);

    AlarmSettingsType getAlarmSettings();

    void setAlarmSettings(AlarmSettingsType value);

    javax.xml.bind.Element getAlarmType();

    void setAlarmType(javax.xml.bind.Element value);

    String getTemplateName();

    void setTemplateName(String value);

    String getTemplateVersion();

    void setTemplateVersion(String value);

    AlarmStandardName getAlarmStandard();

    void setAlarmStandard(AlarmStandardName value);

    LoaderParametersType getLoaderParameters();

    void setLoaderParameters(LoaderParametersType value);

    AssociatedReportsType getAssociatedReports();

    void setAssociatedReports(AssociatedReportsType value);

    ConstraintsType getConstraints();

    void setConstraints(ConstraintsType value);

    NetworkFilterType getNetworkFilter();

    void setNetworkFilter(NetworkFilterType value);

    AlarmStandardMappingType getAlarmStandardMapping();

    void setAlarmStandardMapping(AlarmStandardMappingType value);

    java.util.List getAlarmPredicate();

}
