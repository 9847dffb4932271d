package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import javax.ejb.EJBObject;

/**
 * Remote interface of the e-mail template facade bean: the SessionFacade operations, served by
 * DAOSessionFacadeBean.
 */
public interface DAOSessionFacade extends EJBObject, SessionFacade
{
}
