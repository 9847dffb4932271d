/*
 * Remote business operations of a stored generated report set: getters and setters for date
 * entered, label data XML, parameter store id and user id, plus a read-only id. Each one can throw
 * `RemoteException`, and it inherits the standard EJB object operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface StoredGeneratedReportSetOperations
  extends EJBObjectOperations
{
    public abstract long getDateEntered()
        throws RemoteException;
    public abstract String getLabelDataXml()
        throws RemoteException;
    public abstract int getParameterStoreId()
        throws RemoteException;
    public abstract String getUserId()
        throws RemoteException;
    public abstract void setDateEntered(long p0)
        throws RemoteException;
    public abstract void setLabelDataXml(String p0)
        throws RemoteException;
    public abstract void setParameterStoreId(int p0)
        throws RemoteException;
    public abstract void setUserId(String p0)
        throws RemoteException;
    public abstract long getId()
        throws RemoteException;
}
