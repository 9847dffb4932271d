/*
 * Home interface for RepRtRepLayerIdCounter beans keyed by a long gu_id: create makes one for a
 * given id, and findByPrimaryKey looks one up by that id.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtRepLayerIdCounterHome
    extends javax.ejb.EJBHome
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/" +
        "com/renlalio/metrica/reporting/reportservice/" +
        "reporttreeservice/ejb/" +
        "RepRtRepLayerIdCounterHome.java" +
        " reporting_r4.79.0.4:aset.002245:1:1 03/15/04 @(#)";

    public RepRtRepLayerIdCounter create(long gu_id)
        throws javax.ejb.CreateException
        , java.rmi.RemoteException;
    public RepRtRepLayerIdCounter findByPrimaryKey(long gu_id)
        throws java.rmi.RemoteException, javax.ejb.FinderException;
}
