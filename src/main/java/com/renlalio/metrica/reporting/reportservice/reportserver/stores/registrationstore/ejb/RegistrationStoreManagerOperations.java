/*
 * Remote business contract of the registration store: store, delete, look up by id, and list every
 * registration set. Every call except retrieveAllRegistrations carries a UserDetails, and each may
 * fail with ReportServerStoreException or RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public interface	RegistrationStoreManagerOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
   /**
    * Returns an int; the delete and lookup calls identify a set by an int reportRegistrationID.
    */
   public int storeRegistrationSet(com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance registrationObject,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
         throws com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException, java.rmi.RemoteException;

   public void	deleteStoredRegistrationSet(int reportRegistrationID,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
         throws com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException, java.rmi.RemoteException;

   /**
    * The signature leaves the element type of the returned Collection open, and no UserDetails is
    * passed.
    */
   public java.util.Collection retrieveAllRegistrations()
         throws com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException, java.rmi.RemoteException;

   public com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance queryById(int reportRegistrationID,com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
         throws com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException, java.rmi.RemoteException;

}
