package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.uiweb.util.reportrequest.HtmlFormRequest;
import com.renlalio.metrica.reporting.uiweb.util.reportrequest.ReportRequestMethod;

import java.util.Iterator;
import java.util.Map;

/**
* ReportRequestFormBuilder is used to produce the request string for
* a report given an AlarmReportMapping and a map of event values.
*/
class ReportRequestFormBuilder implements ReportRequestBuilder {
   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/ReportRequestFormBuilder.java alarms_r4.79.0.4:aset.000226:1:1 02/17/04 @(#)";

      
   /**
   * Build a request segment.
   *
   * @param mapping The report mapping.
   * @param eventContext The context given by the alarm.
   * @return The request string.
   */
   public String buildRequest(AlarmReportMapping mapping, Map eventContext) {
      // PARAMETER-type entries that have no event value are dropped here, before the request is
      // built.
      Map reportParameters = ParameterTranslator.getInstance().translate(mapping, eventContext);
      return buildTheRequest(mapping, reportParameters);
   }


   /**
   * Build a request segment.
   *
   * @param mapping The report mapping.
   * @param eventContext The translated report parameters.
   * @return The request string.
   */   
   private String buildTheRequest(AlarmReportMapping mapping, Map eventContext) {
      // Create the form based request
      ReportRequestMethod requestMethod = new HtmlFormRequest();
      // ReportDetailsImpl takes the version as an Integer object, so the int from the mapping is
      // boxed.
      requestMethod.setReportDetails(new ReportDetailsImpl(
         mapping.getReportId(),
         new Integer(mapping.getVersionId())));
      requestMethod.setReportName(mapping.getReportName());

      // Add parameters to the form
      for (Iterator i = eventContext.keySet().iterator(); i.hasNext(); ) {
         String key = (String)i.next();
         String value = (String)eventContext.get(key);
         // Keys arrive sorted, because the translator returns a TreeMap.
         requestMethod.addParameter(key, value);
      }

      // The request carries only the translated parameters, not the raw event context.
      return requestMethod.getRequestString();
   }
}
