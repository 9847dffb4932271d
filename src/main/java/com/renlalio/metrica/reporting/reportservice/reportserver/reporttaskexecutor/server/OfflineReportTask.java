package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

/**
 * Interface for offline report run. 
 * 
 * Implement this interface to execute a report which was submitted offline via 
 * the RTE runOfflineTask method.
 * 
 */
public interface OfflineReportTask extends ReportTask { 
  /**
   * Adds to ReportTask a single run method that receives the user's ID and details. A failure is
   * reported as ReportTaskException.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/OfflineReportTask.java reporting_r4.79.0.4:aset.002143:1:1 03/15/04 @(#)";
  
  /**
   * Run the report.
   * 
   * @param userID The ID of the user that the task is for.
   * @param details The details on the user that the task is for.
   * @throws ReportTaskException Thrown if the report task cannot be executed.
   */
  void run(int userID, UserDetails details) throws ReportTaskException;
}
