package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the alarm exporter access bean; create returns a new AlarmExporterAccess.
 */
public interface AlarmExporterAccessHome extends EJBHome
{
    AlarmExporterAccess create() throws RemoteException, CreateException;
}
