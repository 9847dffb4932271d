package com.renlalio.metrica.alarms.alarmvieweraccess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the alarm viewer access bean; create returns a new AlarmViewerAccess.
 */
public interface AlarmViewerAccessHome extends EJBHome
{
    AlarmViewerAccess create() throws RemoteException, CreateException;
}
