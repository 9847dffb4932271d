/*
 * Declares the remote operations on one stored report record: reading its id, and reading or
 * writing its store id, storage string, storage version, column-mapping XML and deletion flag.
 * Each operation can fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;

public interface StoredGeneratedReportOperations
	extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
	
	public String getColumnMappingXml()
		throws RemoteException;
	
	public boolean getDeletionStatus()
		throws RemoteException;
	
	public long getGeneratedReportStoreId()
		throws RemoteException;
	
	/**
	 * The id has a getter but no matching setter, so this interface cannot change it.
	 */
	public long getId()
		throws RemoteException;
	
	public String getStorageString()
		throws RemoteException;
	
	public String getStorageVersion()
		throws RemoteException;
	
	public void setColumnMappingXml(String columnMappingXml)
		throws RemoteException;
	
	public void setDeletionStatus(boolean deletionStatus)
		throws RemoteException;
	
	public void setGeneratedReportStoreId(long generatedReportStoreId)
		throws RemoteException;
	
	public void setStorageString(String storageString)
		throws RemoteException;
	
	public void setStorageVersion(String storageVersion)
		throws RemoteException;
}
