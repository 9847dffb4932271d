package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.MlEditorComponentException;

public class MetaLayerAccessException extends MlEditorComponentException
{
  public MetaLayerAccessException(String message)
  {
    super(message);
  }

  public MetaLayerAccessException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
