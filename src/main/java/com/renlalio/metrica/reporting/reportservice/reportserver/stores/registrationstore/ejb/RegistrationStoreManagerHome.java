/*
 * EJB home whose only factory method, create, hands back a RegistrationStoreManager remote
 * reference.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public interface	RegistrationStoreManagerHome extends javax.ejb.EJBHome
{
   public RegistrationStoreManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
