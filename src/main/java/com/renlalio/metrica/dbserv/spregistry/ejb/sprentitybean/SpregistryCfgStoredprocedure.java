/*
 * Declares the remote view of a registered stored-procedure entity: read access to its key, spId,
 * and paired getters and setters for nine other attributes, each of which may throw
 * RemoteException. The methods match the bean's public accessors by name and type. There is no
 * setter for spId, so clients of this interface cannot change the key.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

/**
  Remote interface for Enterprise Bean: SpregistryCfgStoredprocedure
 */
public interface SpregistryCfgStoredprocedure extends javax.ejb.EJBObject
{
    /**
     * Constant text between @(#) markers; no method in this interface uses it.
     */
    static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/ejb/sprentitybean/SpregistryCfgStoredprocedure.java spr_a1.2.0.latest:cset.003034:6:6 11/14/01 @(#)";
    public Long getSpId() throws java.rmi.RemoteException;
    public String getName() throws java.rmi.RemoteException;
    public void setName(String name) throws java.rmi.RemoteException;
    public Integer getVersion() throws java.rmi.RemoteException;
    public void setVersion(Integer version) throws java.rmi.RemoteException;
    public String getCategory() throws java.rmi.RemoteException;
    public void setCategory(String category) throws java.rmi.RemoteException;
    public String getDataSource() throws java.rmi.RemoteException;
    public void setDataSource(String dataSource) throws java.rmi.RemoteException;
    public byte[] getProfile() throws java.rmi.RemoteException;
    public void setProfile(byte[] profile) throws java.rmi.RemoteException;
    public String getDbReference() throws java.rmi.RemoteException;
    public void setDbReference(String dbReference) throws java.rmi.RemoteException;
    public char[] getText() throws java.rmi.RemoteException;
    public void setText(char[] text) throws java.rmi.RemoteException;
    public Short getType() throws java.rmi.RemoteException;
    public void setType(Short type) throws java.rmi.RemoteException;
    public char[] getProperties() throws java.rmi.RemoteException;
    public void setProperties(char[] properties) throws java.rmi.RemoteException;
}
