/*
 * Adds a sample event timestamp to MeasureNotification. The constructor passes every other
 * argument to the superclass, and afterwards the timestamp can only be read.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.util.HashMap;

public class SampleMeasureNotification extends MeasureNotification
{
   /**
    * The -1 default never survives construction, because the only constructor assigns the
    * timestamp.
    */
   private long _timestamp = -1;
   public final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/SampleMeasureNotification.java CS_r4.79.0.3:cset.000089:7:7 03/17/04 @(#)";   

   public SampleMeasureNotification(String measureId, String measureClass,
                              String measureName, HashMap characteristics, 
                              long timestamp, String source)
   {
      super(measureId, measureClass, measureName, characteristics, source);
      this._timestamp = timestamp;
   }
   
   public long getTimestamp()
   {
      return _timestamp;
   }

}
