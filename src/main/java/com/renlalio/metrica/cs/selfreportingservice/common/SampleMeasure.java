package com.renlalio.metrica.cs.selfreportingservice.common;

import com.renlalio.metrica.cs.selfreportingservice.cache.PeriodDefinitionCache;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.HashMap;

/**
 * Measure whose data elements count one event per period.
 */
public class SampleMeasure extends Measure
{
   public final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/SampleMeasure.java CS_r4.79.0.3:cset.000177:9:9 03/23/04 @(#)";   

   public SampleMeasure(String measureId, String measureClass,
                        String measureName, HashMap characteristics)
   {
      super(measureId, measureClass, measureName, characteristics);
   }

   /**
    * super runs before the type check, so a wrong notification type fails only after the base
    * state is built.
    */
   public SampleMeasure(MeasureNotification notification)
   {
      super(notification);
      if (!(notification instanceof SampleMeasureNotification))
      {
         throw new IllegalArgumentException(
            "Expects SampleMeasureNotification");
      }
   }

   /**
    * Gets a record that represents the counter datavalue for this measure in a
    * period. The counterValue is set to 1 to reflect one new event in the
    * period. MeasureDataElement contains the <CODE>measureId</CODE>,
    * <CODE>period</CODE>, and the value.
    *
    * @param timeStamp epoch time in seconds
    */
   public MeasureDataElement getMeasureDataElement(long timeStamp, String dataValue)
      throws MetricaBusinessException
   {
      // The period is picked by the measure class's period length, and timeStamp must be epoch
      // seconds.
      Period period = null;
      period = PeriodDefinitionCache.getInstance().getPeriodDefinition(super.
         getMeasureClass()).getPeriod(timeStamp);
      // The counter value is always "1", one event for this call.
      MeasureDataElement md = new MeasureDataElement(getMeasureId(), period,
         dataValue, "1");
      return md;
   }

   /**
    * Only narrows the type. The copy is whatever Measure's clone produces.
    */
   public Object clone() throws CloneNotSupportedException
   {
      SampleMeasure result = null;
      result = (SampleMeasure) super.clone();
      return result;
   }

   /**
    * Only another SampleMeasure can be equal; after that, Measure's equality decides.
    */
   public boolean equals(Object objIn)
   {
      boolean returnValue = false;
      
      if (this == objIn)
         returnValue = true;
       else if (objIn == null)
         returnValue = false;
      else if (!(objIn instanceof SampleMeasure))
         returnValue = false;
      else
         returnValue = super.equals(objIn);
      
      return returnValue;
   }
}
