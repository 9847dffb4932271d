/*
 * Declares the remote operations of one scheduler state entity. Group ID, task ID, start time and
 * end time are read-only. Task status, retry count, queued-until and the last execution start and
 * end times can be read and set. Every call may throw RemoteException, and the interface extends
 * the base EJB object operations.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public abstract interface SchedulerStateOperations extends EJBObjectOperations
{
  public abstract Integer getTaskStatus()
    throws RemoteException;

  public abstract void setTaskStatus(Integer taskStatus)
    throws RemoteException;

  public abstract Integer getRetryCount()
    throws RemoteException;

  public abstract void setRetryCount(Integer retryCount)
    throws RemoteException;

  public abstract Long getLastExecutionStartTime()
    throws RemoteException;

  public abstract void setLastExecutionStartTime(Long lastExecutionStartTime)
    throws RemoteException;

  public abstract Long getLastExecutionEndTime()
    throws RemoteException;

  public abstract void setLastExecutionEndTime(Long lastExecutionEndTime)
    throws RemoteException;

  /**
   * Group and task ID, like start and end time, have no setters here; they are supplied through
   * the home's create methods.
   */
  public abstract Integer getGroupID()
    throws RemoteException;

  public abstract Integer getTaskID()
    throws RemoteException;

  public abstract Long getQueuedUntil()
    throws RemoteException;

  public abstract void setQueuedUntil(Long queuedUntil)
    throws RemoteException;

  public abstract Long getStartTime()
    throws RemoteException;

  public abstract Long getEndTime()
    throws RemoteException;
}
