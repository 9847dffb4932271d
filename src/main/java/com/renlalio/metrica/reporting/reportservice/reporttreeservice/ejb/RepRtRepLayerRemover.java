/*
 * Removes report layers that no XML instance still uses, along with their security capabilities.
 * purgeLayerCollections and purgeLayerInstances only walk nested collections down to
 * purgeLayerInstance, which asks the RepRtXmlFinder whether the layer is referenced and, only if
 * it is not, removes the bean and then destroys its REPORT_LAYER capabilities by id. Any failure
 * is logged and rethrown as EJBException, ending the walk at that layer.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

class RepRtRepLayerRemover
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtRepLayerRemover.java reporting_r4.79.0.4:aset.002246:1:1 03/15/04 @(#)";

  private RepRtXmlFinder _xmlFinder;
  private SecurityEngine _securityEngine;

  public RepRtRepLayerRemover(RepRtXmlFinder xmlFinder, SecurityEngine securityEngine)
  {
    _xmlFinder = xmlFinder;
    _securityEngine = securityEngine;
  }

  public void purgeLayerCollections(Collection layerCollections) throws ReportTreeServiceException
  {
    Iterator iterator = layerCollections.iterator();
    while (iterator.hasNext())
    {
      // Each element must itself be a Collection of RepRtRepLayer; any other element type fails
      // with ClassCastException.
      Collection layers = (Collection) iterator.next();
      purgeLayerInstances(layers);
    }
  }

  public void purgeLayerInstances(Collection layers) throws ReportTreeServiceException
  {
    Iterator iterator = layers.iterator();
    while (iterator.hasNext())
    {
      RepRtRepLayer layer = (RepRtRepLayer) iterator.next();
      purgeLayerInstance(layer);
    }
  }

  public void purgeLayerInstance(RepRtRepLayer layer)
  {
    try
    {
      if (!isLayerReferenced(layer))
      {
        // the id is read while the layer still exists
        String layerId = layer.getRepRtRepLayerLayerId();
        layer.remove();
        // Runs only after remove succeeded, so if remove throws, the layer's capabilities are left
        // in place.
        _securityEngine.destroyInstanceCapabilities(RTSEntity.REPORT_LAYER, layerId);
      }
    }
    catch (RemoteException re)
    {
      Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
      throw new EJBException(re);
    }
    catch (ReportTreeServiceException e)
    {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    }
    catch (RemoveException re)
    {
      Log.log(LogTypes.ERROR, re, "rep_rts_sysErr");
      throw new EJBException(re);
    }
  }

  /**
   * Treats a layer as referenced unless the finder returns an empty collection for it, so any XML
   * instance found keeps the layer.
   */
  private boolean isLayerReferenced(RepRtRepLayer layer)
  {
    boolean referenced = true;
    Collection currentXmls = _xmlFinder.getLazilyXmlInstances(layer, true);
    if (currentXmls.isEmpty())
    {
      referenced = false;
    }
    return referenced;
  }
}
