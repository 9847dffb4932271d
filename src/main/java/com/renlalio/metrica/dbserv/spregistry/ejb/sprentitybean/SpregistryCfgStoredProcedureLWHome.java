/*
 * Remote EJB home for stored-procedure registry entries, offering lookup by numeric id, by
 * category, or of all entries; finder failures surface as FinderException.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

public interface SpregistryCfgStoredProcedureLWHome extends javax.ejb.EJBHome {

	public SpregistryCfgStoredProcedureLW findByPrimaryKey(long spId)
		throws RemoteException, FinderException;

	public Collection findByCat(String category)
		 throws RemoteException, FinderException;
		 
	public Collection findAll()
		 throws RemoteException, FinderException;

}
