/*
 * Declares the remote component interface, adding no methods beyond those EJBObject already
 * defines.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import javax.ejb.EJBObject;

public interface ReportServiceSecurityBackDoorUnused extends EJBObject {
}
