package com.renlalio.metrica.alarms.alarmreports;

import java.util.Map;

/**
* An interface that defines alarm report launch operations.
*/
public interface AlarmReportLauncher {
   /**
   * The version identifier for this interface
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/AlarmReportLauncher.java alarms_r4.79.0.4:aset.000215:1:1 02/17/04 @(#)";


   /**
   * Launch a report.
   *
   * @param mapping The report mapping.
   * @param parameters A <code>String</code>/<code>String</code> map of parameter mappings.
   * @param authSessionId The authentication session ID.
   */
   public void launchReport(AlarmReportMapping mapping, Map parameters, String authSessionId)
      throws AlarmReportLauncherException;

}
