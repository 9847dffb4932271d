/*
 * Declares the remote operations of a stored-procedure registry entry: paired getters and setters
 * for its database reference, category, data source, type, version and name, plus read access to
 * its id and an SPInfoLW value, where every call can fail with RemoteException.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface SpregistryCfgStoredProcedureLWOperations extends EJBObjectOperations{
  public java.lang.String getDbReference() throws RemoteException;

  public void setDbReference(java.lang.String dbReference) throws RemoteException;

  public java.lang.String getCategory() throws RemoteException;

  public void setCategory(java.lang.String category) throws RemoteException;

  public SPInfoLW getSPInfoLW() throws RemoteException;

  public java.lang.String getDataSource() throws RemoteException;

  public void setDataSource(java.lang.String dataSource) throws RemoteException;

  /**
   * The id has no setter here, so it cannot be changed through this interface.
   */
  public long getSpId() throws RemoteException;

  public java.lang.Short getType() throws RemoteException;

  public void setType(java.lang.Short type) throws RemoteException;

  public java.lang.Integer getVersion() throws RemoteException;

  public void setVersion(java.lang.Integer version) throws RemoteException;

  public java.lang.String getName() throws RemoteException;

  public void setName(java.lang.String name) throws RemoteException;

}
