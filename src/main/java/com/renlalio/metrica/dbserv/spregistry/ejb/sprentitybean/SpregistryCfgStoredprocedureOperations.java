/*
 * Declares the remote operations of one stored-procedure registry entry: a getter for spId and a
 * getter and setter pair for each other field, every one able to throw RemoteException. The fields
 * match the arguments of the home's create methods.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface SpregistryCfgStoredprocedureOperations extends EJBObjectOperations
{

    java.lang.String getName() throws RemoteException;

    void setName(java.lang.String name) throws RemoteException;

    /**
     * spId has a getter but no setter, so the key set at create cannot be changed through this
     * interface.
     */
    java.lang.Long getSpId() throws RemoteException;

    java.lang.Integer getVersion() throws RemoteException;

    void setVersion(java.lang.Integer version) throws RemoteException;

    java.lang.String getCategory() throws RemoteException;

    void setCategory(java.lang.String category) throws RemoteException;

    java.lang.String getDbReference() throws RemoteException;

    void setDbReference(java.lang.String dbReference) throws RemoteException;

    byte[] getProfile() throws RemoteException;

    void setProfile(byte profile[]) throws RemoteException;

    java.lang.String getDataSource() throws RemoteException;

    void setDataSource(java.lang.String dataSource) throws RemoteException;

    char[] getText() throws RemoteException;

    void setText(char text[]) throws RemoteException;

    java.lang.Short getType() throws RemoteException;

    void setType(java.lang.Short type) throws RemoteException;

    char[] getProperties() throws RemoteException;

    void setProperties(char properties[]) throws RemoteException;
}
