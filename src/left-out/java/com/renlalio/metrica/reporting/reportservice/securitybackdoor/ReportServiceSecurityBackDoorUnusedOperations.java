/*
 * Declares the component's operations, adding none beyond those EJBObjectOperations provides.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface ReportServiceSecurityBackDoorUnusedOperations extends EJBObjectOperations {
   
}
