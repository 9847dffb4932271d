/*
 * Lists the home's five create and finder operations as plain Java methods, beside the EJB home
 * operations it inherits. StoredRegistrationSetHomePOA implements it, and its static _invoke
 * accepts any servant of this type, so this list must match the dispatch table's group 0 entries.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface StoredRegistrationSetHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet create(int paramId) throws RemoteException, CreateException;

	/**
	 * Argument order here is the order the skeleton reads them from the request: two ints, two
	 * strings, then the long.
	 */
	com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet create(int paramId, int parameterStoreId, String startDate, String endDate, long rowCount) throws RemoteException, CreateException;

	java.util.Collection findAll() throws RemoteException, FinderException;

	com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet findByParameterStoreId(int parameterStoreId) throws RemoteException, FinderException;

	/**
	 * Unlike findByParameterStoreId, this looks up by paramId, the same key the single-argument
	 * create takes.
	 */
	com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet findByPrimaryKey(int paramId) throws RemoteException, FinderException;
}
