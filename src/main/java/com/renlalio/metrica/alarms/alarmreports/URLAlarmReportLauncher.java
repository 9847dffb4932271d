package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.ReportLauncher;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.ReportLauncherException;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.URLReportLauncher;

import java.util.Iterator;
import java.util.Map;

/**
* A class that provides an implementation for launching alarm reports
* as URLs.
*/
class URLAlarmReportLauncher implements AlarmReportLauncher {
   /**
   * The version identifier for this class.
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/URLAlarmReportLauncher.java alarms_r4.79.0.4:aset.000227:1:1 02/17/04 @(#)";


   /**
   * Launch an alarm report.
   *
   * @param mapping The report mapping.
   * @param eventContext The context given by the alarm.
   * @param authSessionId The authentication session ID.
   */
   public void launchReport(AlarmReportMapping mapping, Map eventContext, String authSessionId)
         throws AlarmReportLauncherException {
      // Parameters without an event value are dropped before launch, the same as when building a
      // request.
      Map reportParameters = ParameterTranslator.getInstance().translate(mapping, eventContext);
      launchTheReport(mapping, reportParameters, authSessionId);
   }


   /**
   * Launch an alarm report.
   *
   * @param mapping The report mapping.
   * @param reportParameters The parameters for the report.
   * @param authSessionId The authentication session ID.
   */    
   private void launchTheReport(AlarmReportMapping mapping, Map reportParameters, String authSessionId)
         throws AlarmReportLauncherException {
      // Create the report launcher
      String versionId = Integer.toString(mapping.getVersionId());
      // The launcher takes the version as a decimal string; for example, 3 becomes "3".
      ReportLauncher reportLauncher = new URLReportLauncher(mapping.getReportId(), versionId);
      reportLauncher.setSessionId(authSessionId);

      // Add parameters to the launcher
      for (Iterator i = reportParameters.keySet().iterator(); i.hasNext(); ) {
         String key = (String)i.next();
         String value = (String)reportParameters.get(key);
         // Parameters are added in sorted key order from the translator's TreeMap.
         reportLauncher.addParameter(key, value);
      }

      // Launch the report
      try {
         reportLauncher.run();
      }
      catch (ReportLauncherException rle) {
         // Keeps the message and the original exception as cause, so callers only need to handle
         // AlarmReportLauncherException.
         throw new AlarmReportLauncherException(rle.getMessage(), rle);
      }
   }
}
