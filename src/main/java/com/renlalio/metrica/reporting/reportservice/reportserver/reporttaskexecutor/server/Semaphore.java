/*
 * Acquire and release keyed by a task id. acquire reports its outcome as a boolean and may throw
 * InterruptedException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

interface Semaphore
{
  String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/Semaphore.java reporting_r4.79.0.4:aset.002158:1:1 03/15/04 @(#)";
  
  void release(TaskID taskID);
  boolean acquire(TaskID taskID)
    throws InterruptedException;
}
