/*
 * Remote interface of a bean that exposes one value, a long gu_id, readable over RMI; the version
 * constant is a plain string with no behaviour.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtRepLayerIdCounter
    extends javax.ejb.EJBObject
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/" +
        "com/renlalio/metrica/reporting/reportservice/" +
        "reporttreeservice/ejb/" +
        "RepRtRepLayerIdCounter.java" +
        " reporting_r4.79.0.4:aset.002243:1:1 03/15/04 @(#)";

    public long getGu_id()
        throws java.rmi.RemoteException;
}
