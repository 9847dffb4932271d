/*
 * Declares the home interface, whose single create method returns a new remote component reference
 * or fails with CreateException or RemoteException.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ReportServiceSecurityBackDoorUnusedHome extends EJBHome {
   
   ReportServiceSecurityBackDoorUnused create() throws RemoteException, CreateException;
   
}
