/*
 * Entity bean class that keeps one registration set record in five public fields, filled by
 * ejbCreate and read or changed through getters and setters matching StoredRegistrationSet. The
 * one-argument create and post-create forms delegate to the five-argument forms with zero or null
 * defaults.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class StoredRegistrationSetBean implements EntityBean
{
	/**
	 * Set by setEntityContext and cleared to null by unsetEntityContext; nothing else in the class
	 * reads it.
	 */
	EntityContext m_entityContext;

	public int id;
	public int parameterStoreId;
	public String taskClassName;
	public String userId;
	public long dateEntered;

	public int ejbCreate (int id, int parameterStoreId,
							String taskClassName, String userId, long dateEntered)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		this.id = id;
		this.parameterStoreId = parameterStoreId;
		this.taskClassName = taskClassName;
		this.userId = userId;
		this.dateEntered = dateEntered;
		return 0;
	}

	/**
	 * Example: ejbCreate(7) gives id 7, parameterStoreId 0, null taskClassName and userId, and
	 * dateEntered 0L.
	 */
	public int ejbCreate(int id)
		throws java.rmi.RemoteException, javax.ejb.CreateException, java.rmi.RemoteException
	{
		return ejbCreate(id, 0, null, null, 0L);
	}

	public void ejbPostCreate(int id, int parameterStoreId,
							String taskClassName, String userId, long dateEntered)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
	}

	/**
	 * Uses the same defaults as the one-argument create; the five-argument form it calls does
	 * nothing.
	 */
	public void ejbPostCreate(int id)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		ejbPostCreate(id, 0, null, null, 0L);
	}

	public void ejbLoad() throws java.rmi.RemoteException
	{
	}


	public void ejbStore() throws java.rmi.RemoteException
	{
	}


	public void ejbRemove() throws javax.ejb.RemoveException, java.rmi.RemoteException
	{
	}

	public void ejbActivate() throws java.rmi.RemoteException
	{
	}

	public void ejbPassivate() throws java.rmi.RemoteException
	{
	}

	public void setEntityContext(EntityContext ctx) throws java.rmi.RemoteException
	{
		m_entityContext = ctx;
	}

	public void unsetEntityContext() throws java.rmi.RemoteException
	{
		m_entityContext = null;
	}

	public int getId()
	{
		return id;
	}

	public int getParameterStoreId()
	{
		return this.parameterStoreId;
	}

	public void setParameterStoreId(int val)
	{
		this.parameterStoreId = val;
	}

	public String getTaskClassName()
	{
		return this.taskClassName;
	}

	public void setTaskClassName(String val)
	{
		this.taskClassName = val;
	}

	public String getUserId()
	{
		return this.userId;
	}

	public void setUserId(String val)
	{
		this.userId = val;
	}
	public long getDateEntered()
	{
		return this.dateEntered;
	}

	public void setDateEntered(long val)
	{
		this.dateEntered = val;
	}
}
