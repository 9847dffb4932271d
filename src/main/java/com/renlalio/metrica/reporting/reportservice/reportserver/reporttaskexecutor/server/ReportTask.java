/*
 * Declares no methods, so it only gives report task types a shared supertype; implementing it adds
 * no obligations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 * SuperInterface used by OfflineReportTask and SchedulerReportTask
 * 
 */
public interface ReportTask { 
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTask.java reporting_r4.79.0.4:aset.002145:1:1 03/15/04 @(#)";
}
