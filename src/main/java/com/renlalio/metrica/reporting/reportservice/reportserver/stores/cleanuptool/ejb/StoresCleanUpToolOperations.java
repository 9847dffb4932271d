/*
 * Server-side operation set for the clean-up bean: performCleanUp takes user details and runs
 * alongside the vendor's EJBObject operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

public interface StoresCleanUpToolOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations  {

    public void performCleanUp(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails _userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException, java.lang.Exception;
}
