/*
 * Home interface whose create returns a new remote StoresCleanUpTool reference or throws
 * CreateException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import javax.ejb.EJBHome;

public interface StoresCleanUpToolHome extends EJBHome {
    public StoresCleanUpTool create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
