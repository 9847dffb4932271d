/*
 * Holds one time period that only the constructor sets: the date of its day and its start and end
 * times, which PeriodDefinition supplies in epoch seconds.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

public class Period
{
   /**
    * The -1 defaults never last, since the only constructor assigns all three fields.
    */
   private long _date = -1;
   private long _startTime = -1;
   private long _endTime  = -1;
    
   public Period(long date, long startTime, long endTime)
   {
      _date = date;  
      _startTime = startTime;
      _endTime = endTime;
   }

   public long getDate()
   {
      return _date;
   }

   public long getStartTime()
   {
      return _startTime;
   }

   public long getEndTime()
   {
      return _endTime;
   }
}
