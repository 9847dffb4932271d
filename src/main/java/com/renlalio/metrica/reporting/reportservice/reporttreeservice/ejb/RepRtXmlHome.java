/*
 * Home interface for the XML records, offering a create method that takes every property, a lookup
 * by key, finders returning all records or one layer's records, and a finder for a layer's latest
 * record. Each collection finder comes in a plain form and in a form taking a char active
 * argument. The finder class in this package passes 'f' to the second form when its all flag is
 * false.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtXmlHome extends javax.ejb.EJBHome {

    static public final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtXmlHome.java reporting_r4.79.0.4:cset.000822:2:2 09/10/04 @(#)";

    public RepRtXml create(long guId, int versionNumber, java.sql.Timestamp timestampDate, char[] layerXml, java.lang.Boolean edited, java.lang.Boolean deleted, RepRtRepLayer reprtreplayer) throws java.rmi.RemoteException, javax.ejb.CreateException;


    public RepRtXml findByPrimaryKey(long guId) throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Collection findAll(char active) throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Collection findByRepRtRepLayer(RepRtRepLayer layer) throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Collection findByRepRtRepLayer(RepRtRepLayer layer, char active) throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Collection findLazilyByRepRtRepLayer(RepRtRepLayer layer) throws java.rmi.RemoteException, javax.ejb.FinderException;
    public java.util.Collection findLazilyByRepRtRepLayer(RepRtRepLayer layer, char active) throws java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Returns a single record rather than a collection. RepRtXmlFinder calls it and turns a
     * FinderException or RemoteException into a logged EJBException.
     */
    public RepRtXml findLatestByRepRtRepLayer(RepRtRepLayer layer) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
