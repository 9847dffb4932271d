/*
 * Declares the remote accessors of one RepRtXml record: its guId, version number, timestamp, layer
 * XML as a char array, deleted and edited flags, and its RepRtRepLayer. Every method may throw
 * RemoteException. guId has a getter but no setter here, so through this interface it is set only
 * by the home's create.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public interface RepRtXmlOperations
	extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{


    public java.sql.Timestamp getTimestampDate() throws java.rmi.RemoteException;


    public void setTimestampDate(java.sql.Timestamp reprtxml_timestampDate) throws java.rmi.RemoteException;


    public long getGuId() throws java.rmi.RemoteException;




    public void setVersionNumber(int reprtxml_versionNumber) throws java.rmi.RemoteException;

    public int getVersionNumber() throws java.rmi.RemoteException;


    public void setLayerXml(char[] reprtxml_layerXml) throws java.rmi.RemoteException;

    public char[] getLayerXml() throws java.rmi.RemoteException;


    /**
     * Boolean objects rather than boolean, so null is possible besides true and false.
     */
    public void setDeleted(java.lang.Boolean reprtxml_deleted) throws java.rmi.RemoteException;

    public java.lang.Boolean getDeleted() throws java.rmi.RemoteException;


    public void setEdited(java.lang.Boolean reprtxml_edited) throws java.rmi.RemoteException;

    public java.lang.Boolean getEdited() throws java.rmi.RemoteException;

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer getReprtreplayer() throws java.rmi.RemoteException;

    public void setReprtreplayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer) throws java.rmi.RemoteException;
}
