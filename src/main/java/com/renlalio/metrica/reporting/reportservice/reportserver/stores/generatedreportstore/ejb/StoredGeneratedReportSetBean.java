/*
 * Entity bean that keeps a report set's state in public fields. ejbCreate copies the values in,
 * ejbPostCreate and the lifecycle callbacks have empty bodies, and the accessors read and write
 * the fields directly. The label data XML is stored as a char array and converted to and from
 * String at each create, get and set.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class StoredGeneratedReportSetBean
	implements EntityBean
{
	EntityContext entityContext;
	public long id;
	public int parameterStoreId;
	public String userId;
	/**
	 * A null string is stored as null and read back as null; any other value is copied into a char
	 * array.
	 */
	public char [] labelDataXml;
	public long dateEntered;


	/**
	 * Stores all five values as given, with no checks, so null strings and zero numbers are
	 * accepted.
	 */
	public long ejbCreate(long id, int parameterStoreId, String userId, String labelDataXml, long dateEntered)
		throws CreateException, RemoteException
	{
		this.id = id;
		this.parameterStoreId = parameterStoreId;
		this.userId = userId;
		this.labelDataXml = (labelDataXml == null) ? null : labelDataXml.toCharArray();
		this.dateEntered = dateEntered;

		return 0;
	}

	/**
	 * Creates with defaults: a parameter store id and date of 0, and a null user id and label
	 * data.
	 */
	public long ejbCreate(long id)
		throws RemoteException, CreateException, RemoteException
	{
		return ejbCreate(
			id,
			0,
			null,
			null,
			0);
	}

	public void ejbPostCreate(long id, int parameterStoreId, String userId, String labelDataXml, long dateEntered) throws CreateException, RemoteException
	{

	}

	/**
	 * Passes the same defaults as the one-argument ejbCreate to the five-argument form, whose body
	 * is empty.
	 */
	public void ejbPostCreate(long id) throws CreateException, RemoteException
	{
		ejbPostCreate(
			id,
			0,
			null,
			null,
			0);
	}


	public void ejbLoad() throws RemoteException
	{

	}

	public void ejbStore() throws RemoteException
	{

	}

	public void ejbRemove() throws RemoveException, RemoteException
	{

	}

	public void ejbActivate() throws RemoteException
	{

	}

	public void ejbPassivate() throws RemoteException
	{

	}

	/**
	 * Keeps the context that the container supplies until unsetEntityContext clears it.
	 */
	public void setEntityContext(EntityContext entityContext) throws RemoteException
	{
		this.entityContext = entityContext;
	}

	public void unsetEntityContext() throws RemoteException
	{
		this.entityContext = null;
	}

	public long getId()
	{
		return id;
	}

	public int getParameterStoreId()
	{
		return parameterStoreId;
	}

	public void setParameterStoreId(int parameterStoreId)
	{
		this.parameterStoreId = parameterStoreId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getLabelDataXml()
	{
		// Builds a new String on each call, so callers never share the stored array.
		return (labelDataXml == null) ? null : new String(labelDataXml);
	}

	public void setLabelDataXml(String labelDataXml)
	{
		this.labelDataXml = (labelDataXml == null) ? null : labelDataXml.toCharArray();
	}

	public long getDateEntered()
	{
		return dateEntered;
	}

	public void setDateEntered(long dateEntered)
	{
		this.dateEntered = dateEntered;
	}

}
