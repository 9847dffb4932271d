/*
 * Declares the remote operations of a task-properties object, each of which can throw
 * RemoteException. It holds paired getters and setters for the hold-off period value and type, the
 * retry timeout value and type, the minimum delay value and the maximum retry count, plus two
 * read-only IDs. TaskPropertiesPOA routes incoming CORBA requests to these methods.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface TaskPropertiesOperations  extends EJBObjectOperations
{
  Long getHoldOffPeriodValue () throws RemoteException;
  void setHoldOffPeriodValue (Long holdOffPeriodValue) throws RemoteException;
  Long getRetryTimeoutValue () throws RemoteException;
  void setRetryTimeoutValue (Long retryTimeoutValue) throws RemoteException;
  Long getMinDelayValue () throws RemoteException;
  void setMinDelayValue (Long minDelayValue) throws RemoteException;
  /**
   * Group ID and task ID have no setters. The dispatcher in TaskPropertiesPOA therefore exposes
   * only _get_ operations for them.
   */
  Integer getGroupID () throws RemoteException;
  Integer getRetryTimeoutType () throws RemoteException;
  void setRetryTimeoutType (Integer retryTimeoutType) throws RemoteException;
  Integer getTaskID () throws RemoteException;
  Integer getHoldOffPeriodType () throws RemoteException;
  void setHoldOffPeriodType (Integer holdOffPeriodType) throws RemoteException;
  Integer getMaxRetryCount () throws RemoteException;
  void setMaxRetryCount (Integer maxRetryCount) throws RemoteException;
} // interface TaskPropertiesOperations
