/*
 * Fixed set of three counter types, each wrapping its name string. toString returns the name, and
 * fromString maps a name back to its constant.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.io.Serializable;

public class MeasureCounterType implements Serializable
{
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/MeasureCounterType.java CS_r4.79.0.3:cset.000068:5:5 03/15/04 @(#)";      
 

  private String _value=null;

  private static final String ACCUMULATION_STRING="accumulation";
  private static final String INTENSITY_STRING="intensity";
  private static final String ERLANG_STRING="erlang";

  public static final MeasureCounterType ACCUMULATION =new MeasureCounterType(ACCUMULATION_STRING);
  public static final MeasureCounterType INTENSITY =new MeasureCounterType(INTENSITY_STRING);
  public static final MeasureCounterType ERLANG =new MeasureCounterType(ERLANG_STRING);

  private MeasureCounterType(String value)
  {
    _value=value;
  }

  public String toString()
  {
    return _value;
  }

  /**
   * The match is exact and case-sensitive. null or an unknown name returns null.
   */
  public static MeasureCounterType fromString(String value)
  {
    if(ACCUMULATION_STRING.equals(value))
      return ACCUMULATION;

    if(INTENSITY_STRING.equals(value))
      return INTENSITY;

    if(ERLANG_STRING.equals(value))
      return ERLANG;

    return null;
  }

}
