/*
 * EJB home interface whose single create method returns a new remote RTSSecurityBackDoorUnused,
 * throwing CreateException when creation fails.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public interface RTSSecurityBackDoorUnusedHome extends javax.ejb.EJBHome
{
    com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused create()
        throws java.rmi.RemoteException, javax.ejb.CreateException;
}
