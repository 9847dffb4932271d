package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.util.Set;

/**
 * A KPI of the meta layer: a meta attribute, with its expressions (one per meta-attribute
 * component).
 */
public interface KPI extends MetaEntity
{
  public String getFullName();

  public String getFullNameWithPath();

  public String getFullNameWithObjectPath();

  public String getFullNameWithGroupPath();

  public String getGroupPath();

  public String getObjectPath();

  public int getKPIType();

  public int getObjectId();

  public String getObjectLink();

  public String getVendorName();

  public Set getExpressions();

  public boolean isCharacteristic();
}
