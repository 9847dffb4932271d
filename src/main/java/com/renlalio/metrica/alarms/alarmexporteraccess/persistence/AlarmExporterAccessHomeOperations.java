/*
 * Adds a single create operation, which returns an AlarmExporterAccess, to the inherited EJB home
 * operations.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

public interface AlarmExporterAccessHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
      com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
