/*
 * Entity bean that keeps one stored generated report record in public fields. Text values are held
 * as char arrays and converted to and from String on each get and set, with null kept as null.
 * There are two create paths: one takes every value, and the key-only one fills in defaults and
 * forwards to it. The lifecycle callbacks have empty bodies, so this class does no loading, saving
 * or removal work of its own.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class StoredGeneratedReportBean implements EntityBean
{
    /**
     * Set by setEntityContext and cleared by unsetEntityContext. No other method in this class
     * reads it.
     */
    EntityContext entityContext;

    /**
     * Assigned only in ejbCreate, because no setter exists for it.
     */
    public long id;
    public long generatedReportStoreId;
    /**
     * The setters store a fresh array from toCharArray, and the getters build a new String from
     * the array. As a result, callers never share the held array.
     */
    public char[] storageVersion;
    public char[] storageString;
    public char[] columnMappingXml;
    public boolean isDeleted;
    
    //
    // Create a stored generated report from the given values
    //
    public long ejbCreate(long keyId, long generatedReportStoreId, String versionString, String storageString, String columnMappingXml, boolean isDeleted)
            throws CreateException, RemoteException
    {
        this.id = keyId;
        this.generatedReportStoreId = generatedReportStoreId;
        this.storageVersion = versionString == null ? null : versionString.toCharArray();
        this.storageString = storageString == null ? null : storageString.toCharArray();
        this.columnMappingXml = columnMappingXml == null ? null : columnMappingXml.toCharArray();
        this.isDeleted = isDeleted;
        return 0;
    }

    /**
     * Forwards to the full ejbCreate. For example, ejbCreate(7) stores id 7, store id 0, null for
     * all three text fields, and isDeleted false.
     */
    public long ejbCreate(long id) throws RemoteException, CreateException, RemoteException
    {        
        return ejbCreate(id, 0, null, null, null, false);
    }

    /**
     * Has an empty body. The key-only ejbPostCreate forwards here, so both create paths end in the
     * same place.
     */
    public void ejbPostCreate(long keyId, long generatedReportStoreId, String storageVersion, String storageString, String columnMappingXml, boolean isDeleted)
        throws CreateException, RemoteException
    {
    }
    
    public void ejbPostCreate(long keyId)
        throws CreateException, RemoteException
    {
        // Passes the same defaults as the key-only ejbCreate, so each create method has a
        // post-create method with matching arguments.
        ejbPostCreate(keyId, 0, null, null, null, false);
    }

	/**
	 * This callback and the other lifecycle callbacks below have empty bodies. Field values change
	 * only through ejbCreate and the setters.
	 */
	public void ejbLoad()
        throws RemoteException
    {}

    public void ejbStore()
        throws RemoteException
    {}

	public void ejbRemove()
        throws RemoveException, RemoteException
    {}

    public void ejbActivate()
        throws RemoteException
    {}

    public void ejbPassivate()
        throws RemoteException
    {}

    public void setEntityContext(EntityContext ec) throws RemoteException
    {
        this.entityContext = ec;
    }

    public void unsetEntityContext() throws RemoteException
    {
        this.entityContext = null;
    }

    public long getId() {
        return this.id;
    }

    public long getGeneratedReportStoreId() {
        return this.generatedReportStoreId;
    }

    public void setGeneratedReportStoreId(long value) {
        this.generatedReportStoreId = value;
    }

    public String getStorageVersion() {
        // Returns null while storageVersion is null, as after the key-only create.
        // The other text getters behave the same way.
        return this.storageVersion == null ? null : new String(this.storageVersion);
    }

    public void setStorageVersion(String value) {
        // A null value is stored as null, as ejbCreate does. The other
        // text setters behave the same way.
        this.storageVersion = value == null ? null : value.toCharArray();
    }
    
    public String getStorageString() {
        return this.storageString == null ? null : new String(this.storageString);
    }

    public void setStorageString(String value) {
    	this.storageString = value == null ? null : value.toCharArray();
    }
    
    public String getColumnMappingXml() {
        return this.columnMappingXml == null ? null : new String(this.columnMappingXml);
    }

    public void setColumnMappingXml(String value) {
        this.columnMappingXml = value == null ? null : value.toCharArray();
    }

    public boolean getDeletionStatus() {
        return this.isDeleted;
    }

    /**
     * This only flips the flag. The record stays in place, and ejbRemove does nothing.
     */
    public void setDeletionStatus(boolean value) {
        this.isDeleted = value;    	
    }
}
