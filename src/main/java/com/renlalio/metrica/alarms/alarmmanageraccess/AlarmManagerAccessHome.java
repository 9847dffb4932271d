package com.renlalio.metrica.alarms.alarmmanageraccess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Factory home interface for the Alarm Manager Access Module.
 * 
 */
public interface AlarmManagerAccessHome extends EJBHome {

    /**
    * Returns a reference to a stateless session bean object.
    * 
    * @return AlarmManagerAccess The remote interface for a stateless session bean.
    * @exception javax.ejb.CreateException
    * @exception java.rmi.RemoteException
    */
    AlarmManagerAccess create() throws RemoteException, CreateException;
  
}
