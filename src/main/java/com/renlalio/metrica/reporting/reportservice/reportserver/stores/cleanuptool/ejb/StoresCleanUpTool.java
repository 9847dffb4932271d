/*
 * Remote interface that clients call to run performCleanUp for given user details; it may fail
 * with ReportServerStoreException, any Exception, or RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import javax.ejb.EJBObject;

public interface StoresCleanUpTool extends EJBObject {
    void performCleanUp(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails _userDetails) throws com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException, java.lang.Exception, java.rmi.RemoteException;
}
