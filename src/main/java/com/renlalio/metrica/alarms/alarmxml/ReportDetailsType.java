package com.renlalio.metrica.alarms.alarmxml;

public interface ReportDetailsType {

    String getReportId();

    void setReportId(String value);

    String getReportName();

    void setReportName(String value);

    java.math.BigInteger getVersionId();

    void setVersionId(java.math.BigInteger value);

}
