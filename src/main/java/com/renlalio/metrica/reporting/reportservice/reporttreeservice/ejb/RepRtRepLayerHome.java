/*
 * Remote EJB home for RepRtRepLayer beans: create builds a layer from a long key, a string
 * layerId, a name, a description, an Integer sort order and two label references, and the finders
 * look layers up by key, by layer id or name, by tech pack or parent tree label, or by user
 * favourites.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * The RepRtRepLayer home interface, with its create and finder methods.
 */
public interface RepRtRepLayerHome extends javax.ejb.EJBHome {

        public final static String SOURCE_VERSION_INFO =  "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtRepLayerHome.java reporting_r4.79.0.4:cset.000823:2:2 09/10/04 @(#)";

        /**
         * sortOrder is an Integer rather than an int, so it can be passed as null; techPackId and
         * parentLayerId are bean references, not numeric keys.
         */
        RepRtRepLayer create(long id, java.lang.String layerId, java.lang.String layerName, java.lang.String description, 
                java.lang.Integer sortOrder, RepRtTechPackLabel techPackId, RepRtTreeLabel parentLayerId) 
                throws java.rmi.RemoteException, javax.ejb.CreateException;

        /**
         * id is the long primary key, not the String layerId that findByLayerId takes.
         */
        RepRtRepLayer findByPrimaryKey(long id)
                throws java.rmi.RemoteException,javax.ejb.FinderException;

        /**
         * Like the other Collection finders, this returns an empty collection rather than throwing
         * when nothing matches.
         */
        java.util.Collection findAll()
                throws java.rmi.RemoteException,javax.ejb.FinderException;

        java.util.Collection findByRepRtTechPackLabel(RepRtTechPackLabel techPackId)
                throws java.rmi.RemoteException,javax.ejb.FinderException;

        java.util.Collection findByRepRtTreeLabel(RepRtTreeLabel parentLayerId)
                throws java.rmi.RemoteException,javax.ejb.FinderException;

        /**
         * Returns a single bean, unlike findByLayerName, which returns a Collection, so several
         * layers may share one name.
         */
        RepRtRepLayer findByLayerId(String layerId)
                throws java.rmi.RemoteException,javax.ejb.FinderException;

        java.util.Collection findByLayerName(String layerName)
                throws java.rmi.RemoteException,javax.ejb.FinderException;

        /**
         * Takes the tech pack and tree label as long keys, whereas findByRepRtTechPackLabel and
         * findByRepRtTreeLabel take bean references.
         */
        RepRtRepLayer findUserFavourites(String username, long techPackId, long treeLabelId)
                throws java.rmi.RemoteException,javax.ejb.FinderException;

}
