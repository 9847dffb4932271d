/*
 * Declares create, which AlarmManagerAccessHomePOA dispatches as operation code 0.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

public interface AlarmManagerAccessHomeOperations
   extends EJBHomeOperations
{
   public AlarmManagerAccess create( )
      throws java.rmi.RemoteException, javax.ejb.CreateException;
}
