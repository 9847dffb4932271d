/*
 * Client-side KPI that passes almost every call through to a wrapped KPIImpl, and can swap that
 * object for a fuller one fetched from the server. populateOnDemandData first asks the wrapped
 * object whether its on-demand data is already local. If not, it asks the explorer's shared
 * business proxy for a new KPIImpl, keyed by the group id and the full name with object path. Any
 * of the four checked failures from that call is rethrown as a PopulateOnDemandDataException. As a
 * Transferable the wrapper offers two flavours: the meta-entity flavour returns the wrapper
 * itself, and the string flavour returns its display name.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIExplorerConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.PopulateOnDemandDataException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;

import java.awt.datatransfer.DataFlavor;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

/**
 * This package-private class wraps the kpi information returned by the
 * server.  It exposes the MetaEntity interface to the clients.
 */
class KPIExplorerKpiWrapper implements KPI {
  
  // Instance variables
  private KPIImpl kpiImpl;
  
  // Constructor
  KPIExplorerKpiWrapper(KPIImpl kpi, KpiExplorerBusinessInterface kpiExplorerComponentAccessProxy) {
    super();
    // The wrapped object can be replaced later by populateOnDemandData, so every delegating getter
    // reads from whichever KPIImpl is current.
    kpiImpl = kpi;
  }
  
  // Delegate all MetaEntity calls to kpiImpl...
  
  public Map getProperties() {
    return kpiImpl.getProperties();
  }
  
  public Set getExpressions() {
    return kpiImpl.getExpressions();
  }

  public boolean isCharacteristic() {
    return kpiImpl.isCharacteristic();
  }

  public String getDisplayName() {
    return kpiImpl.getDisplayName();
  }
  
  public String getFullName() {
    return kpiImpl.getFullName();
  }

  public boolean isKPI() {
    return kpiImpl.isKPI();
  }

  public boolean isKPIGroup() {
    return kpiImpl.isKPIGroup();
  }

  public boolean isMetaObject() {
    return kpiImpl.isMetaObject();
  }

  /**
   * Flavours other than the two listed give null.
   */
  public Object getTransferData(DataFlavor flavor) {
    Object returnObject = null;
    if (flavor.equals(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR)) {
      // The wrapper itself is handed over, not kpiImpl, so a receiver gets an object that can
      // still load its own on-demand data.
      returnObject = this;
    } else if (flavor.equals(DataFlavor.stringFlavor)) {
      returnObject = this.getDisplayName();
    }
    return returnObject;
  }

  /**
   * The meta-entity flavour is listed first, so it is the preferred one; the string flavour is the
   * fallback.
   */
  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { KPIExplorerConstants.META_ENTITY_DATA_FLAVOR, DataFlavor.stringFlavor };
  }

  /**
   * This answer comes from the wrapped object, not from the array built in getTransferDataFlavors.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return kpiImpl.isDataFlavorSupported(flavor);
  }
  
  public String getGroupPath() {
    return kpiImpl.getGroupPath();
  }
  
  public String getObjectLink() {
    return kpiImpl.getObjectLink();
  }
  
  public int getObjectId() {
    return kpiImpl.getObjectId();
  }
  
  public String getObjectPath() {
    return kpiImpl.getObjectPath();
  }
  
  public String getPath() {
    return kpiImpl.getPath();
  }

  public String getFullNameWithObjectPath() {
    return kpiImpl.getFullNameWithObjectPath();
  }
  
  public String getDisplayNameWithPath() {
    return kpiImpl.getDisplayNameWithPath();
  }
  
  public String getFullNameWithGroupPath() {
    return kpiImpl.getFullNameWithGroupPath();
  }

  public String getFullNameWithPath() {
    return kpiImpl.getFullNameWithPath();
  }

  public int getKPIType() {
    return kpiImpl.getKPIType();
  }

  public String getToolTipText() {
    return kpiImpl.getToolTipText();
  }
  
  public String getVendorName() {
    return kpiImpl.getVendorName();
  }
  
  /*************************************************************************
   * @see KPI#populateOnDemandData()
   */
  public synchronized void populateOnDemandData()
    throws PopulateOnDemandDataException
  {
    // The method is synchronized, so the check and the swap happen under one lock; a second caller
    // waiting on it finds the data already local and returns without another remote call.
    if (!onDemandDataLocal())
    {
      // Uses the proxy shared through MetaEntityExplorer; the proxy passed to the constructor is
      // not stored.
      KpiExplorerBusinessInterface kpiProxy =
        MetaEntityExplorer.getKpiExplorerComponentAccessProxy();
      
      // kpiImpl is reassigned only when the remote call returns, so after any of the exceptions
      // below the previous KPIImpl stays in place.
      try
      {
        // populate this kpi with the info retrieved remotely.
        kpiImpl = kpiProxy.populateOnDemandInfo(
                    kpiImpl.getKpiGroupId(), this.getFullNameWithObjectPath());
      }
      catch(EntityNotFoundException e)
      {
        // Each failure keeps its cause and surfaces as one checked type, the one the properties
        // worker's construct() declares.
        throw new PopulateOnDemandDataException("Exception getting " +
                                             "on demand data", e);
      }
      catch(MetaLayerAccessException e)
      {
        throw new PopulateOnDemandDataException("Exception getting " +
                                             "on demand data", e);
      }
      catch(RemoteException e)
      {
        throw new PopulateOnDemandDataException("Exception getting " +
                                             "on demand data", e);
      }
      catch(KPIExplorerAccessException e)
      {
        throw new PopulateOnDemandDataException("Exception getting " +
                                             "on demand data", e);
      }
    }
  }

  /*************************************************************************
   * @see KPI#onDemandDataLocal()
   */
  public boolean onDemandDataLocal()
  {
    return kpiImpl.onDemandDataLocal();
  }

  /*************************************************************************
   * Delegates the comparison to the wrapped kpi.
   */
 public int compareTo(Object e) {
   // Ordering and the text from toString follow the wrapped object, so a wrapper sorts and prints
   // like its current KPIImpl.
   return kpiImpl.compareTo(e);
 }
  
  /**
   * Convenience method
   */
  public String toString() {
    return kpiImpl.toString();
  }
  
  /**
   * Returns the current KPIImpl; a caller that keeps this reference will not see a later
   * replacement made by populateOnDemandData.
   */
  KPI getBaseKpi() {
    return kpiImpl;
  }
}
