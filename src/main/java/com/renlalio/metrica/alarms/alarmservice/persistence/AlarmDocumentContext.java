/*
 * Remote EJB view of a context record: an id that can only be read, plus a name and a parent id
 * that can be read and changed.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmDocumentContext extends javax.ejb.EJBObject {

	public int getContext_id() throws java.rmi.RemoteException;

	public java.lang.String getContext_name() throws java.rmi.RemoteException;

	public void setContext_name(java.lang.String p0) throws java.rmi.RemoteException;

	public int getParent_id() throws java.rmi.RemoteException;

	public void setParent_id(int p0) throws java.rmi.RemoteException;
}
