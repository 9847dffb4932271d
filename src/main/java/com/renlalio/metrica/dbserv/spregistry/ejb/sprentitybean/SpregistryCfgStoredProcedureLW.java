/*
 * Remote EJB interface for one stored-procedure registry entry, exposing its fields as remote
 * getter and setter pairs, each of which may throw RemoteException.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;

import java.rmi.RemoteException;

public interface SpregistryCfgStoredProcedureLW extends javax.ejb.EJBObject {

	// getter
	public long getSpId() throws RemoteException;
	public String getName() throws RemoteException;
	public Integer getVersion() throws RemoteException;
	public String getCategory() throws RemoteException;
	public String getDataSource() throws RemoteException;
	public String getDbReference() throws RemoteException;
	public Short getType() throws RemoteException;
	/**
	 * Returns the entry as an SPInfoLW value; neither this nor the id from getSpId has a setter
	 * here, so both are read-only through this view.
	 */
	public SPInfoLW getSPInfoLW() throws RemoteException;
	
	//setter
	public void setName(String name) throws RemoteException;
	public void setVersion(Integer req_ver) throws RemoteException;
	public void setCategory(String category) throws RemoteException;
	public void setDataSource(String dataSource) throws RemoteException;
	public void setDbReference(String dbreference) throws RemoteException;
	public void setType(Short type) throws RemoteException;
}
