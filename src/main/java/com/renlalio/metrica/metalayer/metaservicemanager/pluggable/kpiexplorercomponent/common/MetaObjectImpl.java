package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Map;

/**
 * A meta object or sub-object as the explorer shows it: its name, the dotted path of the objects
 * above it, and whether it is a top-level object of the meta layer.
 */
public class MetaObjectImpl implements MetaObject
{
  private String name;
  private String path;
  private boolean topLevelObject;
  private Map properties;

  public MetaObjectImpl(String name, String path, boolean topLevelObject)
  {
    this.name = name;
    this.path = path;
    this.topLevelObject = topLevelObject;
  }

  public boolean isTopLevelObject()
  {
    return topLevelObject;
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
    return properties;
  }

  public void setProperties(Map properties)
  {
    this.properties = properties;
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
    return false;
  }

  public boolean isMetaObject()
  {
    return true;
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
