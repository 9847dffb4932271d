package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;

import java.awt.datatransfer.Transferable;
import java.io.Serializable;
import java.util.Map;

/**
 * An entity of the meta layer as the KPI explorer shows it: a KPI, a KPI group or a meta object.
 * It is the user object of the explorer's tree nodes and is dragged as it is.
 */
public interface MetaEntity extends Serializable, Transferable, Comparable
{
  public String getDisplayName();

  /** The display name prefixed with the entity's dotted path. */
  public String getDisplayNameWithPath();

  public String getPath();

  public Map getProperties();

  public String getToolTipText();

  public boolean isKPI();

  public boolean isKPIGroup();

  public boolean isMetaObject();

  /** True when the data that is fetched on demand is held here. */
  public boolean onDemandDataLocal();

  public void populateOnDemandData() throws PopulateOnDemandDataException;
}
