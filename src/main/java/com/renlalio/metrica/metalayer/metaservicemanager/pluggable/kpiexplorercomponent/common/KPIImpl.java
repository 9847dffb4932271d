package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Map;
import java.util.Set;

/**
 * A KPI as the server hands it to the explorer: its name, where it sits in the object view (path,
 * object path) and the group view (group path and id), and the meta attribute's id, link and
 * vendor-defined name. The expressions are the data fetched on demand: until they are set the KPI
 * has none of them locally.
 */
public class KPIImpl implements KPI
{
  /** Whether tooltips show the vendor-defined name rather than the full name. */
  private static boolean tooltipTypeToVendorName = false;

  /** A KPI that sits straight under its meta object in the object view. */
  private static final int OBJECT_VIEW_KPI = 1;
  /** A KPI that is placed under its group path. */
  private static final int GROUP_VIEW_KPI = 2;

  private String name;
  private String displayName;
  private String path;
  private String objectPath;
  private String groupPath;
  private int kpiGroupId;
  private int objectId;
  private String objectLink;
  private String vendorName;
  private Map properties;
  private Set expressions;
  private boolean characteristic;

  public KPIImpl(String displayName, String name, String path, String objectPath, String groupPath,
                 int kpiGroupId, int objectId, String objectLink, String vendorName)
  {
    this.name = name;
    this.displayName = displayName;
    this.path = path;
    this.objectPath = objectPath;
    this.groupPath = groupPath;
    this.kpiGroupId = kpiGroupId;
    this.objectId = objectId;
    this.objectLink = objectLink;
    this.vendorName = vendorName;
  }

  public static void setTooltipTypeToVendorName(boolean toVendorName)
  {
    tooltipTypeToVendorName = toVendorName;
  }

  private static String join(String prefix, String name)
  {
    return (prefix == null || prefix.length() == 0) ? name : prefix + "." + name;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public String getDisplayNameWithPath()
  {
    return join(path, displayName);
  }

  public String getFullName()
  {
    return name;
  }

  public String getFullNameWithPath()
  {
    return join(path, name);
  }

  public String getFullNameWithObjectPath()
  {
    return join(objectPath, name);
  }

  public String getFullNameWithGroupPath()
  {
    return join(groupPath, name);
  }

  public String getPath()
  {
    return path;
  }

  public String getObjectPath()
  {
    return objectPath;
  }

  public String getGroupPath()
  {
    return groupPath;
  }

  public int getKpiGroupId()
  {
    return kpiGroupId;
  }

  public int getKPIType()
  {
    return (groupPath == null || groupPath.length() == 0) ? OBJECT_VIEW_KPI : GROUP_VIEW_KPI;
  }

  public int getObjectId()
  {
    return objectId;
  }

  public String getObjectLink()
  {
    return objectLink;
  }

  public String getVendorName()
  {
    return vendorName;
  }

  public Map getProperties()
  {
    return properties;
  }

  public void setProperties(Map properties)
  {
    this.properties = properties;
  }

  public Set getExpressions()
  {
    return expressions;
  }

  public void setExpressions(Set expressions)
  {
    this.expressions = expressions;
  }

  public boolean isCharacteristic()
  {
    return characteristic;
  }

  public void setCharacteristic(boolean characteristic)
  {
    this.characteristic = characteristic;
  }

  public String getToolTipText()
  {
    return tooltipTypeToVendorName ? vendorName : getFullNameWithObjectPath();
  }

  public boolean isKPI()
  {
    return true;
  }

  public boolean isKPIGroup()
  {
    return false;
  }

  public boolean isMetaObject()
  {
    return false;
  }

  public boolean onDemandDataLocal()
  {
    return expressions != null;
  }

  /**
   * The server fills the expressions in (populateOnDemandInfo); a KPI without them cannot fetch
   * them itself.
   */
  public void populateOnDemandData() throws PopulateOnDemandDataException
  {
    if (!onDemandDataLocal())
    {
      throw new PopulateOnDemandDataException("The expressions of KPI " + getFullName() + " are not held locally");
    }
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

  /**
   * By display name, then by the full name with its path.
   */
  public int compareTo(Object o)
  {
    MetaEntity other = (MetaEntity) o;
    int result = getDisplayName().compareToIgnoreCase(other.getDisplayName());
    return result != 0 ? result : String.valueOf(getDisplayNameWithPath()).compareTo(String.valueOf(other.getDisplayNameWithPath()));
  }

  public String toString()
  {
    return displayName;
  }
}
