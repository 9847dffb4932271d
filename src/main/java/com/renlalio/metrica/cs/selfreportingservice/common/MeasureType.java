/*
 * Two measure kinds, interval and sample, each wrapping its name. toString returns the name, and
 * fromString maps it back to the constant.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.io.Serializable;

public class MeasureType implements Serializable
{
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/MeasureType.java CS_r4.79.0.3:cset.000075:5:5 03/16/04 @(#)";      
 
  private String _value=null;

  private static final String INTERVAL_STRING="interval";
  private static final String SAMPLE_STRING="sample";

  public static final MeasureType INTERVAL =new MeasureType(INTERVAL_STRING);
  public static final MeasureType SAMPLE =new MeasureType(SAMPLE_STRING);

  private MeasureType(String value)
  {
    _value=value;
  }

  public String toString()
  {
    return _value;
  }

  /**
   * The match is exact and case-sensitive. null or any other string returns null.
   */
  public static MeasureType fromString(String value)
  {
    if(INTERVAL_STRING.equals(value))
      return INTERVAL;

    if(SAMPLE_STRING.equals(value))
      return SAMPLE;

    return null;
  }

}
