/*
 * Remote interface for one stored registration set record: its id plus four readable and writable
 * properties, where any call may fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public interface StoredRegistrationSet extends javax.ejb.EJBObject
{
	/**
	 * Through this interface the id can only be read, unlike the other four properties.
	 */
	int getId () throws java.rmi.RemoteException;
	int getParameterStoreId () throws java.rmi.RemoteException;
	void setParameterStoreId (int val) throws java.rmi.RemoteException;
	String getTaskClassName () throws java.rmi.RemoteException;
	void setTaskClassName (String val) throws java.rmi.RemoteException;
	String getUserId () throws java.rmi.RemoteException;
	void setUserId (String val) throws java.rmi.RemoteException;
	long getDateEntered () throws java.rmi.RemoteException;
	void setDateEntered (long val) throws java.rmi.RemoteException;
}
