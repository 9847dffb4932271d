package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 * This exception is thrown when a report task fails to run.
 * 
 */
public class ReportTaskException extends Exception {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskException.java reporting_r4.79.0.4:aset.002146:1:1 03/15/04 @(#)";

  /**
   * Constructor.
   * 
   * @param message - message describing exception.
   */
  public ReportTaskException(String message) {
    super(message);
  }
  
  /**
   * Constructor.
   * 
   * @param message - message describing exception.
   * @param exception The root cause of the exception.
   */
  public ReportTaskException(String message, Exception exception) {
    // The cause survives only as text. For example, "Run failed" with an IOException gives "Run
    // failed: java.io.IOException: ...", and getCause() returns null.
    super(message + ": " + exception);
  }
}
