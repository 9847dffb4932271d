package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the alarm service data access bean; create returns a new AlarmServiceDataAccess.
 */
public interface AlarmServiceDataAccessHome extends EJBHome
{
    AlarmServiceDataAccess create() throws RemoteException, CreateException;
}
