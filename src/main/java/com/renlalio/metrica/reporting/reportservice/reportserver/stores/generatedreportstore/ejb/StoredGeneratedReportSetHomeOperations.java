package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

/**
 * Interface definition : StoredGeneratedReportSetHomeOperations
 */
public interface StoredGeneratedReportSetHomeOperations
	extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	/**
	 * Operation create
	 */
	public StoredGeneratedReportSet create(long primaryKey)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Operation create
	 */
	public StoredGeneratedReportSet create(long primaryKey,
		int parameterStoreId,
		String name,
		String format,
		long dateEntered)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Operation findAll
	 */
	public java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Operation findByDateEntered
	 */
	public java.util.Collection findByDateEntered(long startDate,
		long endDate)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Operation findByParameterStoreId
	 */
	public java.util.Collection findByParameterStoreId(int parameterStoreId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Operation findByPrimaryKey
	 */
	public StoredGeneratedReportSet findByPrimaryKey(long primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

}
