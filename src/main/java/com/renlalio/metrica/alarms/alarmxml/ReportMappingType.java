package com.renlalio.metrica.alarms.alarmxml;

public interface ReportMappingType {

    ReportDetailsType getReportDetails();

    void setReportDetails(ReportDetailsType value);

    java.util.List getParameterMapping();

    String getMappingName();

    void setMappingName(String value);

}
