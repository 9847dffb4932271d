package com.renlalio.metrica.cs.selfreportingservice.common;

import com.renlalio.metrica.cs.selfreportingservice.cache.PeriodDefinitionCache;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.ArrayList;
import java.util.HashMap;

public class IntervalMeasure extends Measure
{
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/IntervalMeasure.java CS_r4.79.0.3:cset.000177:9:9 03/23/04 @(#)";      
 

   public IntervalMeasure(String measureName, String measureClass, String measuredObjectId,HashMap characteristics)
   {
     super(measureName,measureClass,measuredObjectId,characteristics);
   }

   /**
    * The type check runs after the superclass has copied the fields, so a wrong notification type
    * still fails with IllegalArgumentException.
    */
   public IntervalMeasure(MeasureNotification notification)
   {
     super(notification);

     if(!(notification instanceof IntervalMeasureNotification))
       throw new IllegalArgumentException("Expects IntervalMeasureNotification");

   }

   /**
    * Spreads value over the periods overlapping start to end, in proportion to the overlap.
    * Example: start 0, end 100, value "50", periods 0 to 60 and 60 to 120 give ratios 0.6 and 0.4
    * and data values 30.0 and 20.0. value must parse as a double. start and end must differ, or
    * the divisor is zero.
    */
   public MeasureDataElement[] getMeasureDataElements(long startTimestamp,long endTimestamp,String value) throws MetricaBusinessException
   {

     /*
       for each period p that this notification spans over:
           determine the ratio r of the notification interval that falls into p

       each MeasureDataElement is 

           measure m, p, r*m, r

     */


     ArrayList list=new ArrayList();
     MeasureDataElement element=null;
     Period period=null;
     double n=0;
     long startTS=0;
     long endTS=0;

     double measuredEvents=Double.parseDouble(value);

     Period[] periodArr=PeriodDefinitionCache.getInstance().getPeriodDefinition(super.getMeasureClass()).getPeriods(startTimestamp,endTimestamp);

     MeasureDataElement[] dataElementArr=new MeasureDataElement[periodArr.length];
     for(int i=0;i<periodArr.length;i++)
     {
       period=periodArr[i];
       // Clips the period to the notification interval on both sides, so the ratios of fully
       // covered intervals sum to 1.
       if(period.getEndTime()>endTimestamp)
           endTS=endTimestamp;
        else 
           endTS=period.getEndTime();

       if(period.getStartTime()<startTimestamp)
           startTS=startTimestamp;
        else 
           startTS=period.getStartTime();
       n=((double)(endTS-startTS)/(double)(endTimestamp - startTimestamp));

       // The data value is the share of events, and the counter value is the ratio itself.
       element=new MeasureDataElement(getMeasureId(),period,Double.toString(n*measuredEvents),Double.toString(n));

       list.add(element);
     }
     return (MeasureDataElement[]) list.toArray( new MeasureDataElement[list.size()]);
   }


  public Object clone() throws CloneNotSupportedException
  {
    return (IntervalMeasure) super.clone();
  }

  /**
     Two IntervalMeasures are equal if their measure name, measure class and 
     the object ID to which they refer are the same.
     
     @param otherObj Object to compare the Measure to.

     @return  True  - The Objects are equal
              False - The Objects are not equal
  */

  public boolean equals( Object otherObj ) 
  {		
		// Self		  
		if ( this == otherObj )			  		
			return true;

		if ( otherObj == null )			      
			return false;		
        
    // Not an IntervalMeasure
		if ( !( otherObj instanceof IntervalMeasure )  )					  
			return false;		
      
    // Compares measure class, name and object id only.
    return super.equals(otherObj);
  }


}
