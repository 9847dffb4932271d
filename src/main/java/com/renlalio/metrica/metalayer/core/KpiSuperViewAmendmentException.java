package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Amendments cannot be made to or applied on a super view; when the super view has moved on since
 * the amended version, the comparison of the two says how.
 */
public class KpiSuperViewAmendmentException extends MetricaBusinessException
{
  private KpiSuperViewComparison comparison;

  public KpiSuperViewAmendmentException(String message)
  {
    super(message);
  }

  public KpiSuperViewAmendmentException(String message, KpiSuperViewComparison comparison)
  {
    super(message);
    this.comparison = comparison;
  }

  public KpiSuperViewComparison getComparison()
  {
    return comparison;
  }
}
