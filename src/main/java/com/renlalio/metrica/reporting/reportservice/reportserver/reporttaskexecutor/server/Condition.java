/*
 * Declares one test, satisfied, that reports whether this condition holds for a given task ID.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 * For internal use only.
 *
 */
interface Condition {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/Condition.java reporting_r4.79.0.4:aset.002142:1:1 03/15/04 @(#)";

  boolean satisfied(TaskID task);
}
