/*
 * Combines the EJB object operations with the SessionFacade operations that the servant
 * implements.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface DAOSessionFacadeOperations extends EJBObjectOperations, SessionFacade
{  

}
