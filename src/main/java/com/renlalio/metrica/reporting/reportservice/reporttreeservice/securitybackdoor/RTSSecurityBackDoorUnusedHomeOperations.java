package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

/**
 * The home servant implements this, and incoming create requests are dispatched to it.
 */
public interface RTSSecurityBackDoorUnusedHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations     // Defines the home interface's methods.
{
    com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused create()             // Home interface's create method.
        throws java.rmi.RemoteException, javax.ejb.CreateException;
}
