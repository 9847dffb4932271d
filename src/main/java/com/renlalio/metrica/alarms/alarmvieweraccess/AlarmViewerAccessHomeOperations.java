/*
 * Declares the home's create operation, which returns a new AlarmViewerAccess or throws
 * CreateException or RemoteException.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

public interface AlarmViewerAccessHomeOperations extends EJBHomeOperations {
    com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
