/*
 * Holds a text status for the executor, which starts as "Starting". Each setter overwrites the
 * status and the getter reads it, all synchronized so other threads see the latest value.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

final class ReportTaskExecutorStatus
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorStatus.java reporting_r4.79.0.4:aset.002153:1:1 03/15/04 @(#)";
  
  private String _status;
  
  public ReportTaskExecutorStatus()
  {
    _status = "Starting";
  }
  
  /**
   * No order is enforced: any setter may follow any other.
   */
  public synchronized void running()
  {
    _status = "Running";
  }
  
  public synchronized void starting()
  {
    _status = "Starting";
  }
  
  public synchronized void restarting()
  {
    _status = "Restarting";
  }
  
  public synchronized void stopping()
  {
    _status = "Stopping";
  }
  
  public synchronized void stopped()
  {
    _status = "Stopped";
  }
  
  public synchronized String getStatus()
  {
    return _status;
  }
  
}
