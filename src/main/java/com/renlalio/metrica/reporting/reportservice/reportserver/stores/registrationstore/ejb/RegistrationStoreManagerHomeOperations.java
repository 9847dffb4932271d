/*
 * Servant-side operations contract for the home: create plus the inherited EJB home operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public interface	RegistrationStoreManagerHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
   public RegistrationStoreManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
