/*
 * Remote view of a stored generated report set: a read-only id and read-write parameter store id,
 * user id, label data XML and entry date, where any call can fail with RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface StoredGeneratedReportSet
  extends EJBObject
{
  public abstract long getId()
    throws RemoteException;
  
  public abstract int getParameterStoreId()
    throws RemoteException;
  
  public abstract void setParameterStoreId(int parameterStoreId)
    throws RemoteException;
  
  public abstract String getUserId()
    throws RemoteException;
  
  public abstract void setUserId(String userId)
    throws RemoteException;
  
  public abstract String getLabelDataXml()
    throws RemoteException;
  
  public abstract void setLabelDataXml(String labelDataXml)
    throws RemoteException;
  
  public abstract long getDateEntered()
    throws RemoteException;
  
  public abstract void setDateEntered(long dateEntered)
    throws RemoteException;
}
