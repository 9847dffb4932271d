package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
* A class that represents exceptions that occur while launching an alarm report.
*/
public class AlarmReportLauncherException extends MetricaBusinessException {
   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportLauncherException.java alarms_r4.79.0.4:aset.000216:1:1 02/17/04 @(#)";


   /**
   * Create an instance of <code>AlarmReportLauncherException</code>.
   *
   * @param message The human-readable exception message.
   * @param cause The exception cause.
   */
   public AlarmReportLauncherException(String message, Throwable cause) {
      // Keeps the underlying exception as the cause, so the original failure and its stack trace
      // stay reachable through this exception.
      super(message, cause);
   }


   /**
   * Create an instance of <code>AlarmReportLauncherException</code>.
   *
   * @param message The human-readable exception message.
   */
   public AlarmReportLauncherException(String message) {
      // For failures that have no underlying exception to keep.
      super(message);
   }
}
