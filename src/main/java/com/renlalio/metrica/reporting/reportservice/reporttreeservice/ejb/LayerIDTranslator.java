/*
 * Maps a public layer ID, made of a tree label name, a tech-pack label name and a reporting layer
 * name, to the entity references behind it. The ID can come from a PublicLayerID, a string or an
 * existing layer, and each constructor rejects an invalid ID with IllegalArgumentException. The
 * label references and the layer are looked up lazily through finders taken from a
 * TranslatorFinders bundle, then kept in instance fields for later calls. A cached value is never
 * cleared, so an instance reflects the lookups made during its first calls. Remote failures are
 * logged and rethrown as EJBException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;

/**
 *  Translate Public LayerIDs into the EJB references and their attributes
 *  that they refer to.
 */

class LayerIDTranslator
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/LayerIDTranslator.java reporting_r4.79.0.4:aset.002229:1:1 03/15/04 @(#)";


    /**
     * The finder references are copied out of TranslatorFinders at construction, so later
     * reassignment of the bundle's fields does not affect this translator.
     */
    private PublicLayerID _publicLayerId;
    private RepRtTreeLabelFinder _treeLabelFinder;
    private RepRtTechPackLabelFinder _techPackLabelFinder;
    private RepRtRepLayerFinder _layerFinder;

    // cached values.
    private RepRtRepLayer _layer;
    /**
     * A null here means "not looked up yet"; the first successful getter call fills it.
     */
    private RepRtTreeLabel _treeTypeRef;
    private RepRtTechPackLabel _techPackRef;

    public LayerIDTranslator( PublicLayerID publicLayerID,
                               TranslatorFinders finders )
    {
        // Validation happens before any field is set, so a constructed instance always holds a
        // valid ID.
        if ( ! publicLayerID.isValid() )
        {
            throw new IllegalArgumentException( "Invalid PublicLayerID instance: " +
                publicLayerID.getPublicLayerId() );
        }
        _publicLayerId = publicLayerID;

        _treeLabelFinder = finders.treeLabelFinder;
        _techPackLabelFinder = finders.techPackLabelFinder;
        _layerFinder = finders.layerFinder;
    }

    public LayerIDTranslator( String publicLayerID,
                             TranslatorFinders finders )
    {
        _publicLayerId = PublicLayerID.getUsingPublicId( publicLayerID );

        if ( ! _publicLayerId.isValid() )
        {
            throw new IllegalArgumentException( "Invalid Public Layer Id: " +
                _publicLayerId.getPublicLayerId() );
        }

        _treeLabelFinder = finders.treeLabelFinder;
        _techPackLabelFinder = finders.techPackLabelFinder;
        _layerFinder = finders.layerFinder;
    }

    public LayerIDTranslator( RepRtRepLayer layer,
                             TranslatorFinders finders )
    {
        String reportingLayerName = null;
        String treeLabelName = null;
        String techPackLabelName = null;

        try
        {
            // The public ID is rebuilt from the layer's own tree label display label, tech-pack
            // label display label and layer name, so it matches what getLayer would search for.
            treeLabelName= layer.getReprttreelabel().getDisplayLabel();
            techPackLabelName = layer.getReprttechpacklabel().getDisplayLabel();
            reportingLayerName = layer.getLayerName();
        }
        catch (RemoteException exc)
        {
            Log.log( LogTypes.ERROR, exc, "rep_rts_sysErr" );
            throw new EJBException(exc);
        }

        _publicLayerId =
            PublicLayerID.getUsingPublicIdComponents( treeLabelName, techPackLabelName, reportingLayerName );

        if ( ! _publicLayerId.isValid() )
        {
            throw new IllegalArgumentException( "Invalid Public Layer Id: " +
                _publicLayerId.getPublicLayerId() );
        }

        _treeLabelFinder = finders.treeLabelFinder;
        _techPackLabelFinder = finders.techPackLabelFinder;
        _layerFinder = finders.layerFinder;

        // Pre-caching the layer lets getLayer return at once with no finder call. The label
        // references are not pre-cached and are still looked up by name when asked for.
        setCachedLayer( layer );
    }

    public RepRtRepLayer getLayer()
        throws ReportTreeServiceException
    {
        RepRtRepLayer cachedLayer = getCachedLayer();

        if ( null != cachedLayer )
        {
            return cachedLayer;
        }

        // Several layers can share one reporting layer name, so the candidates are narrowed by
        // tree type ID and tech-pack ID. Both IDs are resolved before the loop, which may itself
        // call the finders.
        Collection layers = _layerFinder.getReportingLayersWithName(
            _publicLayerId.getReportingLayerName() );

        long treeTypeId = getTreeTypeId();
        int techPackId = getTechPackId();

        Iterator layerIter = layers.iterator();

        while ( layerIter.hasNext() )
        {
            RepRtRepLayer checkLayer = null;

            try
            {
                checkLayer = (RepRtRepLayer)layerIter.next();

                long checkTreeTypeId = checkLayer.getReprttreelabel().getRepRtTreeLabelTreeTypeId();
                int checkTechPackId = checkLayer.getReprttechpacklabel().getRepRtTechPackLabelId();

                if ( ( checkTreeTypeId == treeTypeId ) &&
                     ( checkTechPackId == techPackId ) )
                {
                    // The loop does not stop at a match, so when several candidates match, the
                    // last one returned by the iterator is kept.
                    cachedLayer = checkLayer;
                }    
            }
            catch (RemoteException exc)
            {
                Log.log( LogTypes.ERROR, exc, "rep_rts_sysErr" );
                throw new EJBException(exc);
            }
        }

        // An empty candidate collection, or one with no match on both IDs, ends here with a
        // checked exception and leaves the cache empty.
        if ( null == cachedLayer )
        {
            throw new ReportTreeServiceException( "No Reporting Layer Matching the Public Layer ID was found" );
        }

        setCachedLayer( cachedLayer );

        return cachedLayer;
    }

    public String getSemiPrivateLayerId()
        throws ReportTreeServiceException
    {
        RepRtRepLayer layer = null;

        try
        {
            layer = getLayer();
            // Resolving through getLayer means the finder search runs at most once per instance
            // when it succeeds.
            return layer.getRepRtRepLayerLayerId();
        }
        catch (RemoteException exc)
        {
            Log.log( LogTypes.ERROR, exc, "rep_rts_sysErr" );
            throw new EJBException(exc);
        }
    }

    public String getPublicLayerId()
    {
        return _publicLayerId.getPublicLayerId();
    }

    public long getTreeTypeId()
        throws ReportTreeServiceException
    {
        long treeTypeId = 0;

        try
        {
            // getTreeTypeRef may trigger the finder lookup by tree label name; only the remote ID
            // read can raise RemoteException here.
            treeTypeId = getTreeTypeRef().getRepRtTreeLabelTreeTypeId();
        }
        catch (RemoteException exc)
        {
            Log.log( LogTypes.ERROR, exc, "rep_rts_sysErr" );
            throw new EJBException(exc);
        }

        return treeTypeId;

    }

    public RepRtTreeLabel getTreeTypeRef()
        throws ReportTreeServiceException
    {
        RepRtTreeLabel lbl = getCachedTreeTypeRef();

        if ( null != lbl )
        {
            return lbl;
        }

        // The label is found by the tree part of the public ID, and whatever the finder returns is
        // cached.
        lbl = _treeLabelFinder.getTreeLabelRef(
            _publicLayerId.getTreeLayerName() );

        setCachedTreeTypeRef( lbl );

        return lbl;

    }

    public int getTechPackId()
        throws ReportTreeServiceException
    {
        int techPackId = 0;

        try
        {
            techPackId = getTechPackRef().getRepRtTechPackLabelId();
        }
        catch (RemoteException exc)
        {
            Log.log( LogTypes.ERROR, exc, "rep_rts_sysErr" );
            throw new EJBException(exc);
        }

        return techPackId;

    }

    public RepRtTechPackLabel getTechPackRef()
        throws ReportTreeServiceException
    {
        RepRtTechPackLabel lbl = getCachedTechPackRef();

        if ( null != lbl )
        {
            return lbl;
        }

        // The tech-pack part of the public ID selects the label; after the first call the cached
        // reference is reused.
        lbl = _techPackLabelFinder.getTechPackLabelRef(
            _publicLayerId.getTechPackLayerName() );

        setCachedTechPackRef( lbl );

        return lbl;

    }

    public String getReportingLayerName()
    {
        return _publicLayerId.getReportingLayerName();
    }

    // --

    private RepRtRepLayer getCachedLayer()
    {
        return _layer;
    }
    private void setCachedLayer( RepRtRepLayer layer )
    {
        _layer = layer;
    }

    public RepRtTreeLabel getCachedTreeTypeRef()
    {
        return _treeTypeRef;
    }
    public void setCachedTreeTypeRef( RepRtTreeLabel treeTypeRef )
    {
        _treeTypeRef = treeTypeRef;
    }

    public RepRtTechPackLabel getCachedTechPackRef()
    {
        return _techPackRef;
    }
    public void setCachedTechPackRef( RepRtTechPackLabel techPackRef )
    {
        _techPackRef = techPackRef;
    }

    // extra convenient datastructure

    static class TranslatorFinders
    {
        /**
         * Public fields let the three finders be handed to the constructors as one argument; no
         * field is checked for null.
         */
        public RepRtTreeLabelFinder treeLabelFinder;
        public RepRtTechPackLabelFinder techPackLabelFinder;
        public RepRtRepLayerFinder layerFinder;

        public TranslatorFinders( RepRtTreeLabelFinder treeLabelFinder,
                                RepRtTechPackLabelFinder techPackLabelFinder,
                                RepRtRepLayerFinder layerFinder )
        {
            this.treeLabelFinder = treeLabelFinder;
            this.techPackLabelFinder = techPackLabelFinder;
            this.layerFinder = layerFinder;
        }
    }

}
