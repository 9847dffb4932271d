package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.MlEditorComponentException;

public class PopulateOnDemandDataException extends MlEditorComponentException
{
  public PopulateOnDemandDataException(String message)
  {
    super(message);
  }

  public PopulateOnDemandDataException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
