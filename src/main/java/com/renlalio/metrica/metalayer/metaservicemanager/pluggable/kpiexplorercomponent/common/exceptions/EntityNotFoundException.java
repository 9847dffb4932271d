package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.MlEditorComponentException;

public class EntityNotFoundException extends MlEditorComponentException
{
  public EntityNotFoundException(String message)
  {
    super(message);
  }

  public EntityNotFoundException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
