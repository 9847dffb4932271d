package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmSettingsType {

    ReportExpressionType getReportExpression();

    void setReportExpression(ReportExpressionType value);

    UseTrendNotificationType getUseTrendNotification();

    void setUseTrendNotification(UseTrendNotificationType value);

    ReportPredicatesType getReportPredicates();

    void setReportPredicates(ReportPredicatesType value);

}
