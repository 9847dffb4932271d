package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * A KPI group cannot be made or changed as asked.
 */
public class KpiGroupAmendmentException extends MetricaBusinessException
{
  public KpiGroupAmendmentException(String message)
  {
    super(message);
  }
}
