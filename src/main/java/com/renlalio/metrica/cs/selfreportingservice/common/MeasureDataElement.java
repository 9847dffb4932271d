/*
 * Immutable record of one measure's contribution to one period: a data value and a counter value,
 * both held as strings. Each half carries a counter type, base type and routine. The constructor
 * always sets both types to accumulation and both routines to addvalue. The data base type is
 * always double and the counter base type is always real. There are no setters.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;

public class MeasureDataElement implements Serializable
{
  private int _measureId=-1;

  private MeasureCounterType _dataCounterType=null;
  private MeasureCounterBaseType _dataCounterBaseType=null;
  private MeasureCounterRoutine _dataCounterRoutine=null;

  private MeasureCounterType _counterCounterType=null;
  private MeasureCounterBaseType _counterCounterBaseType=null;
  private MeasureCounterRoutine _counterCounterRoutine=null;

  private Period _period=null;

  private String _dataValue=null;
  private String _counterValue=null;

  /**
   * Protected, so instances come from this package or subclasses.
   */
  protected MeasureDataElement(int measureId,Period period,String dataValue, String counterValue) throws MetricaBusinessException
  {
    _measureId=measureId;
    _period=period;

    // Stored as given, without parsing or validation.
    _dataValue=dataValue;
    _counterValue=counterValue;


    // Every element gets these same constants; only the id, period and the two values vary.
    _dataCounterType=MeasureCounterType.ACCUMULATION;
    _dataCounterBaseType=MeasureCounterBaseType.SR_DOUBLE;
    _dataCounterRoutine=MeasureCounterRoutine.ADDVALUE;

    _counterCounterType=MeasureCounterType.ACCUMULATION;
    _counterCounterBaseType=MeasureCounterBaseType.SR_REAL;
    _counterCounterRoutine=MeasureCounterRoutine.ADDVALUE;
  }

  public MeasureCounterBaseType getDataCounterBaseType()
  {
     return _dataCounterBaseType;
  }

  public MeasureCounterType getDataCounterType()
  {
     return _dataCounterType;
  }

  public MeasureCounterRoutine getDataCounterRoutine()
  {
     return _dataCounterRoutine;
  }

  public MeasureCounterBaseType getCounterCounterBaseType()
  {
     return _counterCounterBaseType;
  }

  public MeasureCounterType getCounterCounterType()
  {
     return _counterCounterType;
  }

  public MeasureCounterRoutine getCounterCounterRoutine()
  {
     return _counterCounterRoutine;
  }


  public int getMeasureId()
  {
    return _measureId;
  }

  public Period getPeriod()
  {
    return _period;
  }

  public String getDataValue()
  {
   return _dataValue;
  }

  public String getCounterValue()
  {
   return _counterValue;
  }
}
