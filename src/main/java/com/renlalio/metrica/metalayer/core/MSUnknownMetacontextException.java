package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * A metacontext that the meta layer does not define.
 */
public class MSUnknownMetacontextException extends MetricaBusinessException
{
  public MSUnknownMetacontextException(String message)
  {
    super(message);
  }
}
