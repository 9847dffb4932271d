/*
 * Remote interface for one stored XML record, letting clients read its key and get or set its
 * version number, timestamp, XML text as a char array, edited and deleted flags, and owning
 * RepRtRepLayer. Each call can fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtXml extends javax.ejb.EJBObject {

    static public final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtXml.java reporting_r4.79.0.4:aset.002275:1:1 03/15/04 @(#)";

    /**
     * The key has a getter only, so it stays fixed once the record exists, while every other
     * property has a matching setter.
     */
    public long getGuId() throws java.rmi.RemoteException;
    public int getVersionNumber() throws java.rmi.RemoteException;
    public void setVersionNumber(int versionNumber) throws java.rmi.RemoteException;
    public java.sql.Timestamp getTimestampDate() throws java.rmi.RemoteException;
    public void setTimestampDate(java.sql.Timestamp timestampDate) throws java.rmi.RemoteException;
    public char[] getLayerXml() throws java.rmi.RemoteException;
    public void setLayerXml(char[] layerXml) throws java.rmi.RemoteException;
    public java.lang.Boolean getEdited() throws java.rmi.RemoteException;
    public void setEdited(java.lang.Boolean edited) throws java.rmi.RemoteException;
    public java.lang.Boolean getDeleted() throws java.rmi.RemoteException;
    public void setDeleted(java.lang.Boolean deleted) throws java.rmi.RemoteException;
    public RepRtRepLayer getReprtreplayer() throws java.rmi.RemoteException;
    public void setReprtreplayer(RepRtRepLayer reprtreplayer) throws java.rmi.RemoteException;
}
