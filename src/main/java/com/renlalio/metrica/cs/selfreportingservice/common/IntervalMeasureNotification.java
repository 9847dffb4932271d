/*
 * Adds start and end timestamps to the base notification's class, name, object id, characteristics
 * and value. Both timestamps are set only through the constructor and are read back through
 * getters.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.util.HashMap;

public class IntervalMeasureNotification extends MeasureNotification
{
  /**
   * The -1 defaults are always overwritten by the constructor.
   */
  private long _startTimestamp=-1;
  private long _endTimestamp=-1;

  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/IntervalMeasureNotification.java CS_r4.79.0.3:cset.000089:7:7 03/17/04 @(#)";      
 
   public IntervalMeasureNotification(
           String measureClass, 
           String measureName, 
           String objectId,
           HashMap measureCharacteristics,
           long startTimeStamp,
           long endTimeStamp,
           String value
          )
   {
    // The base constructor copies the strings and the characteristics map, so a null for any of
    // them fails there.
    super(measureClass,measureName,objectId,measureCharacteristics,value);

    _startTimestamp=startTimeStamp; 
    _endTimestamp=endTimeStamp; 
   }

  public long getStartTimestamp()
  {
    return _startTimestamp;
  }

  public long getEndTimestamp()
  {
    return _endTimestamp;
  }


}
