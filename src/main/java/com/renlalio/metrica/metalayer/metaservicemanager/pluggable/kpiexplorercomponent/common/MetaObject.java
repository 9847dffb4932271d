package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

/**
 * A meta object (or sub-object) of the meta layer.
 */
public interface MetaObject extends MetaEntity
{
  public boolean isTopLevelObject();
}
