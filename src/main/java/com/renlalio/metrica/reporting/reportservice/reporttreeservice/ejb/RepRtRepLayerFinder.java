/*
 * Wraps a RepRtRepLayerHome to look up reporting layers and turns the home's checked lookup
 * exceptions into the service's own errors. Collection lookups log rep_rts_sysErr and wrap both
 * RemoteException and FinderException in the unchecked EJBException. The single-layer lookups
 * return null when nothing is found, wrap RemoteException the same way, and log other
 * FinderExceptions as rep_rts_appErr before raising ReportTreeServiceException. The home is passed
 * once to the constructor and shared by every call, while assertPublicLayerIDNotUsed and
 * getUserFavorites also use translators and finders supplied by the caller.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.FinderException;

class RepRtRepLayerFinder
{
    /*****************************************************************************
      Static Data
      *****************************************************************************/
    public static final String SOURCE_VERSION_INFO =
         "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
         "reportservice/reporttreeservice/ejb/RepRtRepLayerFinder.java " +
         "reporting_r4.79.0.4:aset.002241:1:1 03/15/04 @(#)";

    /*****************************************************************************
      Implementation
      *****************************************************************************/
public RepRtRepLayerFinder(RepRtRepLayerHome reportingLayerHome)
{
    // Stored without a null check; every lookup except getReportingLayerCollections dereferences
    // it.
    _reportingLayerHome = reportingLayerHome;
}

public Collection getReportingLayerCollections(UserDetails user)
throws ReportTreeServiceException
{
    // Builds a new empty ArrayList on each call without reading user, so callers always get an
    // empty collection they can modify.
    return new ArrayList();
}

public Collection getReportingLayers() throws ReportTreeServiceException
{
    Collection result = null;
    try
      {
          // Both caught exceptions become EJBException, so a failing finder reaches callers as a
          // system failure, not as the declared ReportTreeServiceException.
          return _reportingLayerHome.findAll();
      }
    catch (RemoteException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }
    catch (FinderException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }

    //never reached
}

public Collection getReportingLayersWithTreeLabel(RepRtTreeLabel treeLabel)
 throws ReportTreeServiceException
{
    Collection result = null;
    try
      {
          // Same error handling as getReportingLayers, with the search narrowed to layers carrying
          // the given tree label.
          return _reportingLayerHome.findByRepRtTreeLabel(treeLabel);
      }
    catch (RemoteException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }
    catch (FinderException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }

    //never reached
}

public Collection getReportingLayersWithTechPackLabel(RepRtTechPackLabel techPackLabel)
 throws ReportTreeServiceException
{
    Collection result = null;
    try
      {
          // Same error handling again, narrowed to layers carrying the given techpack label.
          return _reportingLayerHome.findByRepRtTechPackLabel(techPackLabel);
      }
    catch (RemoteException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }
    catch (FinderException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }

    //never reached
}

public Collection getReportingLayersWithName(String reportingLayerName)
 throws ReportTreeServiceException
{
    Collection result = null;
    try
      {
          // Same error handling again, narrowed to layers with the given name; more than one layer
          // may share a name, hence the collection.
          return _reportingLayerHome.findByLayerName(reportingLayerName);
      }
    catch (RemoteException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }
    catch (FinderException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }

    //never reached
}

public RepRtRepLayer getAReportingLayer(String reportingLayerId)
 throws ReportTreeServiceException
{
    RepRtRepLayer result = null;
    try
      {
          // ObjectNotFoundException is a subclass of FinderException, so its catch has to come
          // first; it leaves result null, and an unknown id returns null instead of throwing.
          result = _reportingLayerHome.findByLayerId(reportingLayerId);
      }
    /* Don't need to create exception for this */
    catch (javax.ejb.ObjectNotFoundException onfe)             { }
    catch (java.rmi.RemoteException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_sysErr"
         );

          throw new javax.ejb.EJBException(e);
      }

    catch (FinderException e)
      {
          Log.log(
          LogTypes.ERROR,
          e,
          "rep_rts_appErr"
         );

          // Other finder failures count as application errors: logged as rep_rts_appErr and
          // rethrown as the checked ReportTreeServiceException naming the id.
          throw new ReportTreeServiceException(
            "Could Not Find ReportingLayer: " + reportingLayerId,
             e);
      }

    return result;
}

public void assertPublicLayerIDNotUsed(
       LayerIDTranslator searchLayer
        ) throws ReportTreeServiceException
    {
        // Starts true and is cleared only when getLayer throws ReportTreeServiceException, so a
        // layer that is found leaves it true.
        boolean valid = true ;

        try
        {
            searchLayer.getLayer();
        }
        catch (ReportTreeServiceException e)
        {
            valid = false ;
        }
        finally
        {
            // Throwing from finally makes a successful getLayer raise the error, while a
            // ReportTreeServiceException from getLayer, taken to mean the id is free, lets the
            // method return normally.
            if (valid)
                throw new ReportTreeServiceException(
                    "Public LayerID already exists.  Choose another");
        }
        return;
    } /* assertPublicLayerIDNotUsed */

    /********************************************************************************
      This method retrieves a layer for a private singleton user favorites tree
      for a given user, in a given techpack.  There should be only a single such
      layer, but if there is none, an ObjectNotFoundException won't be thrown.
      *****************************************************************************************/
    public RepRtRepLayer getUserFavorites(
                                           RepRtTreeLabelFinder treeLabelFinder,
                                           RepRtTechPackLabelFinder techPackFinder,
                                           String techPackName,
                                           String user
                                         )
     throws ReportTreeServiceException
    {
        RepRtRepLayer userFavoritesLayer = null;

        // The favourites tree label is found by sub-type value 2 and the techpack label by its
        // name; both must be non-null because their guIds are read for the search.
        RepRtTreeLabel favoritesTreeLabel =
              treeLabelFinder.getTreeLabelRef(RTSStatics.SUB_TYPE_ID_ATTR_TREE_FAVOURITES_VALUE);

        RepRtTechPackLabel techPackLabel =
            techPackFinder.getTechPackLabelRef(techPackName);

        // Searches by user, techpack label guId and favourites tree label guId; a missing layer is
        // swallowed as in getAReportingLayer, so the result stays null.
        try   { userFavoritesLayer =
                   _reportingLayerHome.findUserFavourites(
                                                           user,
                                                           techPackLabel.getGuId(),
                                                           favoritesTreeLabel.getGuId()
                                                          ); }
        catch (javax.ejb.ObjectNotFoundException onfe)           { }
        catch (java.rmi.RemoteException e)
          {
              Log.log(
              LogTypes.ERROR,
              e,
              "rep_rts_sysErr"
             );

              throw new javax.ejb.EJBException(e);
          }
        catch (javax.ejb.FinderException e)
          {
              Log.log(
              LogTypes.ERROR,
              e,
              "rep_rts_appErr"
             );

              throw new ReportTreeServiceException(
                   "Could Not Find User Favorites ReportingLayer: " +
                             techPackName + "," + user,
                   e
                  );
          }

        // Null when the user has no favourites layer in this techpack, otherwise the single layer
        // the home found.
        return userFavoritesLayer;
    } /* getUserFavorites */
    /*****************************************************************************
      Instance Data
      *****************************************************************************/
    private RepRtRepLayerHome _reportingLayerHome;

} /* RepRtRepLayerFinder */
