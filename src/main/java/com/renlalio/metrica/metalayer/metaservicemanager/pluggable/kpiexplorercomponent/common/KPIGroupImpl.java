package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Map;

/**
 * A KPI group as the explorer shows it: its name, the dotted path of the groups above it and the
 * group's id in the meta layer. A group made without an id is inferred from a path (it has no
 * group of its own in the meta layer).
 */
public class KPIGroupImpl implements KPIGroup
{
  private static final int NO_ID = -1;

  private String name;
  private String path;
  private int kpiGroupId;

  public KPIGroupImpl(String name, String path)
  {
    this(name, path, NO_ID);
  }

  public KPIGroupImpl(String name, String path, int kpiGroupId)
  {
    this.name = name;
    this.path = path;
    this.kpiGroupId = kpiGroupId;
  }

  public int getKpiGroupId()
  {
    return kpiGroupId;
  }

  public boolean isInferred()
  {
    return kpiGroupId == NO_ID;
  }

  public String getDisplayName()
  {
    return name;
  }

  public String getDisplayNameWithPath()
  {
    return (path == null || path.length() == 0) ? name : path + "." + name;
  }

  public String getPath()
  {
    return path;
  }

  public Map getProperties()
  {
    return null;
  }

  public String getToolTipText()
  {
    return getDisplayNameWithPath();
  }

  public boolean isKPI()
  {
    return false;
  }

  public boolean isKPIGroup()
  {
    return true;
  }

  public boolean isMetaObject()
  {
    return false;
  }

  public boolean onDemandDataLocal()
  {
    return true;
  }

  public void populateOnDemandData()
  {
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { KPIExplorerConstants.META_ENTITY_DATA_FLAVOR, DataFlavor.stringFlavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return KPIExplorerConstants.META_ENTITY_DATA_FLAVOR.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (KPIExplorerConstants.META_ENTITY_DATA_FLAVOR.equals(flavor))
    {
      return this;
    }
    if (DataFlavor.stringFlavor.equals(flavor))
    {
      return getDisplayName();
    }
    throw new UnsupportedFlavorException(flavor);
  }

  public int compareTo(Object o)
  {
    MetaEntity other = (MetaEntity) o;
    int result = getDisplayName().compareToIgnoreCase(other.getDisplayName());
    return result != 0 ? result : String.valueOf(getDisplayNameWithPath()).compareTo(String.valueOf(other.getDisplayNameWithPath()));
  }

  public String toString()
  {
    return name;
  }
}
