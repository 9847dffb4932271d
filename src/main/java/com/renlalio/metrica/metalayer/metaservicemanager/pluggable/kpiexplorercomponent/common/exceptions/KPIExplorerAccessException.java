package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.MlEditorComponentException;

public class KPIExplorerAccessException extends MlEditorComponentException
{
  public KPIExplorerAccessException(String message)
  {
    super(message);
  }

  public KPIExplorerAccessException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
