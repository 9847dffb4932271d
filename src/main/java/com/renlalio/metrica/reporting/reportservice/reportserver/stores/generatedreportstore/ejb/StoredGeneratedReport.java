/*
 * Remote EJB interface for one stored generated report record. The id is read-only, and the store
 * id, storage version, storage string, column mapping XML and deletion flag each have a getter and
 * a setter, all of which declare RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface StoredGeneratedReport extends EJBObject {
   /**
    * The id has no setter, so it can only be set when the record is created.
    */
   public long getId() throws RemoteException;
   public long getGeneratedReportStoreId() throws RemoteException;
   public void setGeneratedReportStoreId(long id) throws RemoteException;
   public String getStorageVersion() throws RemoteException;
   public void setStorageVersion(String version) throws RemoteException;
   public String getStorageString() throws RemoteException;
   public void setStorageString(String storage) throws RemoteException;
   public String getColumnMappingXml() throws RemoteException;    
   public void setColumnMappingXml(String value) throws RemoteException; 
   public boolean getDeletionStatus() throws RemoteException;
   public void setDeletionStatus(boolean value) throws RemoteException;
   
}
