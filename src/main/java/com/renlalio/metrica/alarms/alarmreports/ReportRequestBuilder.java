package com.renlalio.metrica.alarms.alarmreports;

import java.util.Map;

/**
* An interface to a report request builder.
*/
public interface ReportRequestBuilder {
   /**
    * Identifies this source revision only. Nothing in the buildRequest contract depends on it.
    */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/ReportRequestBuilder.java alarms_r4.79.0.4:aset.000225:1:1 02/17/04 @(#)";


   /**
   * Build a request segment.
   *
   * @param mapping The report mapping.
   * @param eventContext The context given by the alarm.
   * @return The request string.
   */
   public String buildRequest(AlarmReportMapping mapping, Map eventContext);

}
