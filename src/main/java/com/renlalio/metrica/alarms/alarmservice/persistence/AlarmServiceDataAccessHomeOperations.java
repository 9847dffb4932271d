/*
 * Adds one home operation, create, to the inherited EJB home operations; it returns a new
 * AlarmServiceDataAccess or fails with CreateException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface AlarmServiceDataAccessHomeOperations extends EJBHomeOperations{
  AlarmServiceDataAccess create() throws RemoteException, CreateException;
}
