/*
 * Declares the remote home for StoredGeneratedReportSet beans. It has two create overloads keyed
 * by a long primary key; the longer one also takes the parameter store id, name, format and entry
 * date. Finders search by key, by parameter store id, by a start and end date pair, or return
 * everything.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public interface StoredGeneratedReportSetHome extends javax.ejb.EJBHome
{
	public StoredGeneratedReportSet create(long primaryKey,int parameterStoreId,String name,String format,long dateEntered) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public StoredGeneratedReportSet create(long primaryKey) throws java.rmi.RemoteException, javax.ejb.CreateException;
	public StoredGeneratedReportSet findByPrimaryKey(long primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;
	public java.util.Collection findByParameterStoreId(int parameterStoreId) throws java.rmi.RemoteException, javax.ejb.FinderException;
	public java.util.Collection findByDateEntered(long startDate,long endDate) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
