/*
 * Two fixed counter routines, set value and add value, each printing its name through toString.
 * Unlike the sibling types, this one has no lookup from a string.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.io.Serializable;

public class MeasureCounterRoutine  implements Serializable
{
  private String _value=null;
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/MeasureCounterRoutine.java CS_r4.79.0.3:aset.002720:1:1 03/15/04 @(#)";      
 
  private static final String SETVALUE_STRING="setvalue";
  private static final String ADDVALUE_STRING="addvalue";


  /**
   * The private constructor limits values to these two constants.
   */
  public static final MeasureCounterRoutine SETVALUE =new MeasureCounterRoutine(SETVALUE_STRING);
  public static final MeasureCounterRoutine ADDVALUE =new MeasureCounterRoutine(ADDVALUE_STRING);

  private MeasureCounterRoutine(String value)
  {
    _value=value;
  }

  public String toString()
  {
     return _value;
  }

}
