package com.renlalio.metrica.cs.selfreportingservice.common;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLog;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLogger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Splits time into fixed-length periods for one measure class. The length is a property looked up
 * under that class's context.
 */
public class PeriodDefinition
{
   private String _measureClass = null;
   /**
    * -1 means not loaded yet. It is loaded on the first getPeriods or getPeriod call and never
    * reloaded, so later property changes are not seen by this instance.
    */
   private int _periodDuration = -1;
   
   final public static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/PeriodDefinition.java CS_r4.79.0.3:cset.000182:6:6 03/23/04 @(#)";   
   /**
    * The default period duration.
    * 
    * This constant represents the default amount of time in a Period in seconds.
    * The default period is 15 minutes or 900 seconds.
    */
   private static final int DEFAULT_PERIOD = 900;

   public PeriodDefinition(String measureClass) throws MetricaBusinessException
   {
      this._measureClass = measureClass;
   }

   /**
    * Returns the list of periods for a start time and end time. 
    * 
    * @param startTime The start time
    * @param endTime The end time
    *   
    * @return Period[] - An array of periods found for the measure class.
    * @throws MetricaBusinessException - thrown if the endTime is before the startTime.
    */
   public Period[] getPeriods(long startTime, long endTime) throws MetricaBusinessException
   {
      Period[] periods = null;
      
      if ( _periodDuration == -1 )
      {
         initPeriodDuration();
      }
      
      if (endTime < startTime)
         throw new MetricaBusinessException("End Time " + endTime + " is less than Start Time "+startTime);
      
      // Midnight is taken in the JVM default time zone, and all periods of the first day are
      // aligned to it.
      long date = getMidnightOf(startTime);
      long nextDate = getNextDay(startTime);
      
      // Periods are laid out from midnight in steps of _periodDuration. With 900 and a startTime
      // 1000 seconds past midnight, the first loop stops at 900 to 1800 past midnight.
      long pStartTime = date;
      long pEndTime = pStartTime + _periodDuration;
      
      ArrayList periodList = new ArrayList();
      Period period;
      
      Period firstPeriod = null;
      Period lastPeriod = null;
      
      //
      // To deal with values earlier than initial period
      //
      while (startTime >= pEndTime)
      {
         pStartTime += _periodDuration;      
         pEndTime += _periodDuration;
      }

      //
      // Create the first Period
      //
      firstPeriod = new Period(date, pStartTime, pEndTime);
      periodList.add(firstPeriod);

      //
      // Now create as many periods as necessary, up to the end_time
      //
      while (pEndTime < endTime)
      {
         // The loop runs while pEndTime < endTime, so an endTime exactly on a boundary adds no
         // further period. startTime equal to endTime yields exactly one period.
         pStartTime += _periodDuration;
         pEndTime += _periodDuration;
         //
         // If we add 1 duration to pStartTime and it goes beyond the next Day, we should change the
         // value of date to the next day.
         //
         if ( pStartTime >= nextDate )
         {
            // date moves to the day the period starts in. Boundaries are not realigned to the new
            // midnight, so a duration that does not divide the day keeps the first day's phase.
            date = nextDate;
            nextDate = getNextDay(pEndTime);
         }
         period = new Period(date, pStartTime, pEndTime);
         periodList.add(period);
      }
      periods = (Period[])periodList.toArray(new Period[periodList.size()]);
      return periods;
   }
   
   
   /**
    * Returns the single period containing time, stepping from that day's midnight. A time equal to
    * a period's end falls into the next period.
    */
   public Period getPeriod(long time)
   {
      Period period = null;
      if ( _periodDuration == -1 )
      {
         initPeriodDuration();
      }
      
      long date = getMidnightOf(time);
      
      long pStartTime = date;
      long pEndTime = pStartTime + _periodDuration;
      //
      // Advance from midnight to the period containing the time
      //
      while (time >= pEndTime)
      {
         pStartTime += _periodDuration;      
         pEndTime += _periodDuration;
      }

      period = new Period(date, pStartTime, pEndTime);

      return period;
   }
   
   /**
    * Setting HOUR and AM_PM to 0 together gives 00:00. Milliseconds are left as they were, but the
    * division by 1000 drops them.
    */
   private long getMidnightOf(long ts)
   {
      Date dateStamp = new Date(ts * 1000);
      Calendar calStamp = null;
      calStamp = Calendar.getInstance();
      calStamp.setTime(dateStamp);
      calStamp.set(Calendar.HOUR, 0);
      calStamp.set(Calendar.MINUTE, 0);
      calStamp.set(Calendar.SECOND, 0);
      calStamp.set(Calendar.AM_PM, 0);
      return calStamp.getTime().getTime() / 1000;
   }

   /**
    * Adds a calendar day rather than 86400 seconds, so a day with a clock shift still ends at the
    * next real midnight.
    */
   private long getNextDay(long ts)
   {
      Date dateStamp = new Date(ts * 1000);
      Calendar calStamp = null;
      calStamp = Calendar.getInstance();
      calStamp.setTime(dateStamp);
      calStamp.set(Calendar.HOUR, 0);
      calStamp.set(Calendar.MINUTE, 0);
      calStamp.set(Calendar.SECOND, 0);
      calStamp.set(Calendar.AM_PM, 0);
      calStamp.add(Calendar.DAY_OF_YEAR, 1);
      return calStamp.getTime().getTime() / 1000;
   }
   
   /**
    * Builds "com.renlalio.metrica.cs.selfreportingservice." followed by the measure class, which is the
    * context the period property is looked up under.
    */
   private String getPeriodDurationPropertyContext()
   {
      StringBuffer contextString = new StringBuffer();
      contextString.append(SelfReportingServiceConstants.SELF_REPORTING_SERVICE_PROPERTY_CONTEXT);
      contextString.append(SelfReportingServiceConstants.PROPERTY_CONTEXT_DELIMITER);
      contextString.append(_measureClass);
      return contextString.toString();
   }
   
   /**
    * Any exception falls back to DEFAULT_PERIOD with a log entry. This covers a failed lookup, a
    * missing value or a non-numeric value.
    */
   private void initPeriodDuration()
   {
      Property property = null;
      String context = getPeriodDurationPropertyContext();
      try
      {
         property = PropertyManager.findProperty(context,
            SelfReportingServiceConstants.SELF_REPORTING_SERVICE_PERIOD_PROPERTY_NAME);
         
         //
         // Verify that the property value we got is for the specific measure.
         // If not, then 
         // 1. --log-- a message indicating the default period is being used
         // 2. continue and use the default period value.
         //
         if (!property.getContext().equals(context))
         {
            // A property found under a different context is not used; the default period applies.
            _periodDuration = DEFAULT_PERIOD;
            SelfReportingServiceLogger.getInstance().getLogger().log(
               SelfReportingServiceLog.USE_DEFAULT_PERIOD,
               new LogMessageParameters().add(_measureClass));
            return;
         }
         //
         // Determine the period duration.
         // Throws NumberFormatException
         //
         _periodDuration = Integer.parseInt(property.getValue());         
      }
      catch (Exception e)
      {
         //
         // There are a number of exceptions that can come from the PropertyManager
         // Rather than create a class specific for the PropertyManager.findProperty()
         // function, it was decided to catch generic Exception and process the 
         // same result since they all would set the period duration to the default.
         //
         _periodDuration = DEFAULT_PERIOD;
         //
         // --log-- a message indicating the default period is being used
         //
         SelfReportingServiceLogger.getInstance().getLogger().log(
            SelfReportingServiceLog.USE_DEFAULT_PERIOD,
            new LogMessageParameters().add(_measureClass));
      }   	
   }      
   
}
