package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

/**
 * A ReportTask that runs a scheduled report for a given run time in seconds, not milliseconds, on
 * behalf of a user.
 */
public interface ScheduledReportTask extends ReportTask
{
  String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ScheduledReportTask.java reporting_r4.79.0.4:aset.002155:1:1 03/15/04 @(#)";
  
  /**
   * Run the report for the given scheduledReportId.
   * 
   * @param scheduledReportId - The scheduledReportId.
   * @param runTimeSecs - The system time (seconds)
   */
  void runWithDate(int scheduledReportId, long runTimeSecs, UserDetails user)
    throws ReportTaskException;
}
