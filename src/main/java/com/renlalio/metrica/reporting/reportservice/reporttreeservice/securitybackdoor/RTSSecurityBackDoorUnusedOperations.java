/*
 * Server-side operations interface for the remote bean, adding nothing to EJBObjectOperations.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public interface RTSSecurityBackDoorUnusedOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
}
