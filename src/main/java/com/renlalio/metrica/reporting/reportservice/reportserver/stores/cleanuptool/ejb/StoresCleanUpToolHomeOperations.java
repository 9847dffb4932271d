/*
 * Server-side operation set for the home: servants provide create alongside the vendor's EJBHome
 * operations.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

public interface StoresCleanUpToolHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations  {

    public StoresCleanUpTool create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
