package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class is a finder class, it wraps the finder methods of the RepRtXmlHome and
 * passes back result sets.  All exceptions are logged here and rethrown as EJBExceptions.
 */
class RepRtXmlFinder {



    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtXmlFinder.java reporting_r4.79.0.4:cset.000827:3:3 09/13/04 @(#)";

    // home used for all finds on the XML Beans
    private RepRtXmlHome _xmlHome;


    /**
     * Creates a finder that performs the required finds on the given home
     * */
    public RepRtXmlFinder(RepRtXmlHome home) {
        _xmlHome = home;
    }



    /**
     * Get the set of RepRtXmlBean(s) that are related to the specified RepRtRepLayer
     * @param layer the layer whose Xmls we are looking for
     * @param all if true get all related XML Beans for the specified layer else get only the active ones
     * @return Collection containing the RepTtXmlBean
     */
    public Collection getXmlInstances(RepRtRepLayer layer, boolean all) {
        ArrayList arrList = null;
        try
        {
            Collection result;
            if (all)
                result = _xmlHome.findByRepRtRepLayer(layer);
            else
                result =  _xmlHome.findByRepRtRepLayer(layer, 'f');

            return result;
        }
        catch (RemoteException err)
        {
            // Logging here before wrapping keeps the original error in the log even if a caller
            // drops the EJBException.
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
        catch (FinderException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
    }


    /**
     * Get the set of RepRtXmlBean(s) that are related to the specified RepRtRepLayer
     * @param layer the layer whose Xmls we are looking for
     * @param all if true get all related XML Beans for the specified layer else get only the active ones
     * @return Collection containing the RepTtXmlBean
     */
    public Collection getLazilyXmlInstances(RepRtRepLayer layer, boolean all) {
        try
        {
            Collection result;
            // Same choice as getXmlInstances, but made through the home's lazy finders.
            if (all)
                result = _xmlHome.findLazilyByRepRtRepLayer(layer);
            else
                result =  _xmlHome.findLazilyByRepRtRepLayer(layer, 'f');
            return result;
        }
        catch (RemoteException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
        catch (FinderException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
    }

    /**
     * Get the set of RepRtXmlBean(s)
     * @param all whether to get all, even the ones that are deleted or just the valid ones
     * @return Collection containing the RepTtXmlBeans
     */
    public Collection getXmlInstances(boolean all) {
        int layerVer = -1;
        try
        {
            Collection result;
            if (all)
                result = _xmlHome.findAll();
            else
                result =  _xmlHome.findAll('f');
            return result;
        }
        catch (RemoteException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
        catch (FinderException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
    }




    /**
     * This method aggregates the results of getXmlCollectionsFromALayerCollection for
     * each layer collection in the collection that is passed in as a parameter
     * @param layerCollections
     * @param useAsIs true if we are interested only in existing objects and not new or deleted ones
     * @return the collection of RepXmlBean collections
     */
    public Collection getXmlCollectionsFromLayerCollections(Collection layerCollections, boolean useAsIs) {
        ArrayList arrList = null;

        // iterate through the layer collections and pass on the useAsIs flag
        arrList = new ArrayList();
        // The result is flat: one collection per layer, across all input collections, in iteration
        // order. Empty input gives an empty list.
        for (Iterator iCol = layerCollections.iterator(); iCol.hasNext(); ) {
            Collection col = (Collection) iCol.next();
            arrList.addAll(getXmlCollectionsFromALayerCollection(col, useAsIs));
        }
        return arrList;
    }


    /**
     * This method gets a collection of various Xml Collections of RepRtXmlBeans.
     * Each collection in the resulting collection is a collection of RepRtXmlBeans.  This
     * way a mapping is maintained between the layer and the collection of RepRtXmlBeans
     * of that layer.
     * @param layerCollection that we are going to find RepXmlBeans for
     * @param useAsIs true if we are interested only in existing objects and not new or deleted ones
     * @return the collection of RepXmlBean collections
     */
    public Collection getXmlCollectionsFromALayerCollection(Collection layerCollection, boolean useAsIs) {
        ArrayList arrList;
        try
        {
            // iterate through the layerCollection and perform the find the related RepXmlBean
            arrList = new ArrayList();
            // Element i of the result belongs to the i-th layer of the input. One failing find
            // aborts the whole call, and no partial list is returned.
            for (Iterator iCol = layerCollection.iterator(); iCol.hasNext(); ) {
                RepRtRepLayer layer = (RepRtRepLayer) iCol.next();
                Collection col;
                if (useAsIs)
                    col = _xmlHome.findByRepRtRepLayer(layer);
                else
                    col = _xmlHome.findByRepRtRepLayer(layer, 'f');

                arrList.add(col);
            }

        // catch exceptions and throw EJBExceptions
        }
        catch (RemoteException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
        catch (FinderException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }

        return arrList;
    }


    /**
     * Gets the latest RepRtXml, the one with the highest version number,
     * or null if the collection is empty.
     */
    public RepRtXml getLatestRepRtXml(Collection repXmlBeans) {
        RepRtXml latestXml = null;
        int hi = -1;
        try
        {
            // iterate through the xml beans, storing the one with the highest version number
            for (Iterator iCol = repXmlBeans.iterator(); iCol.hasNext(); ) {
                RepRtXml curXml = (RepRtXml) iCol.next();
                // The first element seeds hi, so versions below the initial -1 are still compared
                // correctly.
                if (null == latestXml) {
                    latestXml = curXml;
                    hi = latestXml.getVersionNumber();

                } else {
                    int ver = curXml.getVersionNumber();
                    if (ver > hi) {
                        hi = ver;
                        latestXml = curXml;
                    }
                }
            }
        }
        catch (RemoteException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
        return latestXml;
    }


    /**
     * Returns the version the next XML of the layer should take: one above the highest existing
     * version, or 0 when the layer has none. Deleted versions count as well, since all instances
     * are read. For example, versions 0, 1 and 3 give 4.
     */
    public int nextRepRtXmlVersionNumber(RepRtRepLayer layer) {
        int ver = 0;
        try
        {
            RepRtXml lxml = null;

            // get all xml instances of the layer and take the one with the highest version number
            Collection repXmlBeans = getXmlInstances(layer, true);
            lxml = getLatestRepRtXml(repXmlBeans);
            if (null != lxml) {
                ver = lxml.getVersionNumber();
                ver++;
            }
            return ver;

        }
        catch (RemoteException err)
        {
            // Only getVersionNumber on the remote bean throws RemoteException here; failures
            // inside getXmlInstances already arrive as EJBException.
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }

    }



    /**
     * Asks the home for the latest XML in a single query instead of scanning every version. A
     * single-object finder that matches nothing throws ObjectNotFoundException by the EJB rule,
     * and this method turns that into an EJBException rather than returning null.
     */
    public RepRtXml getLatestRepRtXml(RepRtRepLayer layer)
    {
        try
        {
            return _xmlHome.findLatestByRepRtRepLayer(layer);
        }
        catch (FinderException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }
        catch (RemoteException err)
        {
            Log.log(LogTypes.ERROR, err, "rep_rts_sysErr");
            throw new EJBException(err);
        }

    }


}
