/*
 * Remote EJB interface that adds no methods to those EJBObject declares.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public interface RTSSecurityBackDoorUnused extends javax.ejb.EJBObject
{
}
