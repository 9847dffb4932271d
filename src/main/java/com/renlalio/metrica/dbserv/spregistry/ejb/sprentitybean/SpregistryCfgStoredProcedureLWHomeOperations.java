/*
 * Finder operations the home servant must implement, on top of the com.inprise EJBHomeOperations
 * base; SpregistryCfgStoredProcedureLWHomePOA implements it and dispatches incoming requests to
 * these three methods.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

public interface SpregistryCfgStoredProcedureLWHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations {

	public SpregistryCfgStoredProcedureLW findByPrimaryKey(long spId)
		throws RemoteException, FinderException;

	public Collection findByCat(String category)
		throws RemoteException, FinderException;
		
	public Collection findAll()
		throws RemoteException, FinderException;


}
