/*
 * Remote EJB interface whose four operations (store, query by id, list all, delete) match those of
 * RegistrationStoreManagerBean; each can fail with ReportServerStoreException or RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface RegistrationStoreManager extends EJBObject {
	
	/**
	 * Returns the id the stored set is filed under; the bean takes it from the set's parameter
	 * store id.
	 */
	public int storeRegistrationSet(RegistrationSetInstance parset, UserDetails userDetails) throws ReportServerStoreException, RemoteException;
	public RegistrationSetInstance queryById(int id, UserDetails userDetails) throws ReportServerStoreException, RemoteException;
	public Collection retrieveAllRegistrations() throws ReportServerStoreException, RemoteException;
	public void deleteStoredRegistrationSet(int id, UserDetails userDetails) throws ReportServerStoreException, RemoteException;

}
