package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Proxy, similar to a Remote interface, to HOME for the facade bean;
 *  see it for meaning.
 *
 */
public interface DAOSessionFacadeHome extends EJBHome
{
    /**
     * create() takes no arguments, which matches the no-argument ejbCreate in
     * DAOSessionFacadeBean.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/session/DAOSessionFacadeHome.java alarms_r4.79.0.4:aset.000302:1:1 02/17/04 @(#)";

    /** create method **/
    public DAOSessionFacade create() throws RemoteException, CreateException;
}
