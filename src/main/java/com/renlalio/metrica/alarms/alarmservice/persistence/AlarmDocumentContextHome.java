/*
 * Remote EJB home for context records. It has two create forms that match the bean's two ejbCreate
 * signatures, and finders by primary key, by name, for all records and for the children of one
 * context.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmDocumentContextHome extends javax.ejb.EJBHome {

	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext create(int p0, java.lang.String p1, int p2) throws javax.ejb.CreateException, java.rmi.RemoteException;

	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext create(int p0) throws java.rmi.RemoteException, javax.ejb.CreateException;

	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext findByPrimaryKey(int p0) throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * The finders that return a Collection can yield several references, while findByPrimaryKey
	 * and findByName return one.
	 */
	public java.util.Collection findChildrenInContext(int p0) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;

	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext findByName(java.lang.String p0) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
