/*
 * Declares create alongside the EJB home operations; the POA skeleton implements this contract and
 * dispatches calls to it.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ReportServiceSecurityBackDoorUnusedHomeOperations extends EJBHomeOperations {
   
   ReportServiceSecurityBackDoorUnused create() throws RemoteException, CreateException;
   
}
