package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.cs.util.general.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

final class ParameterTranslator {
   /**
   * The version identifier for this class
   */
   public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/ParameterTranslator.java alarms_r4.79.0.4:cset.000340:3:3 04/22/04 @(#)";


   /**
    * Seconds in one day, 86400. convertToDays uses it to turn an offset in seconds into whole
    * days.
    */
   private static final int DAY_IN_SECS = 24 * 60 * 60;
   
   private static final String EVENT_TIME = "EVENT_TIME";
   
   // Singleton
   private static final ParameterTranslator INSTANCE = new ParameterTranslator();


   private ParameterTranslator() {
   }


   public static ParameterTranslator getInstance() {
      return INSTANCE;
   }


   /**
   * Returns a map where each parameter key is translated based on mapping information
   * and set to a corresponding value from the values Map.
   */
   public Map translate(AlarmReportMapping mapping, Map values) {
      // The TreeMap keeps results sorted by parameter key, so launchers and request builders add
      // parameters in that order.
      Map results = new TreeMap();

      Map parameters = mapping.getParameters();
      for (Iterator i= parameters.keySet().iterator(); i.hasNext(); ) {
         String key = (String)i.next();
         AlarmReportParameter param = (AlarmReportParameter)parameters.get(key);
         // Types are compared with ==. This holds because ParameterValueType only hands out its
         // three constants. A null type matches no branch, and the parameter is dropped.
         ParameterValueType valueType = param.getValueType();
         // Get the key, value pair from the mapping
         if(valueType == ParameterValueType.CONSTANT ||
				valueType == ParameterValueType.CHOICE) {
            results.put(key, param.getValue());
         }
         // Translate values based on the parameter key
         if(valueType == ParameterValueType.PARAMETER) {
            String translatedValue = translate(param, values);
            // An empty translation means the event had no value for this parameter. The key is
            // left out rather than sent empty.
            if(!translatedValue.equals("")) {
               results.put(key, translatedValue);
            }
         }
      }
      return results;
   }


   /**
   * Translate parameter value from event values based on the parameter value type.
   */
   private String translate(AlarmReportParameter param, Map values) {
      String result = null;

      // Get the parameter value
      String paramValue = param.getValue();
      
      // Get the attributes value from the event values
      String value = (String) values.get(paramValue);
      
      // Handle time conversion (event time to univ time)
      if ((value != null) && paramValue.equals(EVENT_TIME)) {
         // Event time is in seconds since the epoch, and Date takes milliseconds. A non-numeric
         // value throws NumberFormatException.
         Date dateTime = new Date(new Long(value).longValue() * 1000);
         
         // For example, an offset of "-172800" shifts the date back two days.
         int deltaInDays = convertToDays(param.getOffset());
         Calendar cal = CalendarUtil.createCalendar(dateTime);
         cal = CalendarUtil.shiftDays(cal, deltaInDays);
         
         cal = CalendarUtil.clearUpToDays(cal);
         // Back to seconds; for example, 86400000 ms becomes 86400.
         result = String.valueOf(cal.getTime().getTime() / 1000);
      }
      else {
         // A missing event value becomes "", which the caller then leaves out.
         result = (value != null) ? value : "";
      }
      
      return result;
   }
   
   
   /**
    * Converts parameter offset value in seconds to number of days.
    * @param seconds The offset in seconds.
    * @return The offset in whole days.
    */
   private int convertToDays(String seconds) {
      int days = 0;
      if (null != seconds && !seconds.equals("")) {
         days = Integer.parseInt(seconds);
         // Integer division truncates toward zero: 90000 gives 1, -90000 gives -1, and 3600 gives
         // 0. A non-numeric offset throws NumberFormatException.
         days = days / DAY_IN_SECS;
      }
      
      return days;
   }
}
