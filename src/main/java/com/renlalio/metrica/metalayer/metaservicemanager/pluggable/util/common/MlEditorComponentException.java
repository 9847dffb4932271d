package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * An exception to express the failure of a metalayer editor component
 * to perform an operation.
 *
 */

public class MlEditorComponentException extends MetricaBusinessException
{
  public MlEditorComponentException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying cause with the message. Handlers that catch MetricaBusinessException also
   * receive this type.
   */
  public MlEditorComponentException(String message, Throwable cause)
  {
    super(message, cause);
  }

  }
