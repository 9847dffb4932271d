/*
 * Remote view of one scheduler-state row. Callers can read its group and task IDs and its start
 * and end times. They can both read and change the task status, the queued-until time, the last
 * execution start and end times and the retry count. Every method declares RemoteException because
 * each call crosses the EJB remote boundary.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for a single entry in the SchedulerStateTable.
 *
 */
public interface SchedulerState extends EJBObject {
    public static final String SOURCE_VERSION_INFO =
       "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/SchedulerState.java CS_r4.79.0.3:aset.001065:1:1 02/17/04 @(#)";

    /**
     * No setter exists here for the group or task ID, or for the start and end times, so remote
     * callers cannot change them after creation.
     */
    public Integer getGroupID() throws RemoteException;
    public Integer getTaskID() throws RemoteException;
    public Long getStartTime() throws RemoteException;
    public Long getEndTime() throws RemoteException;
    public Integer getTaskStatus() throws RemoteException;
    public void setTaskStatus(Integer taskStatus) throws RemoteException;
    public Long getQueuedUntil() throws RemoteException;
    public void setQueuedUntil(Long queuedTime) throws RemoteException;
    public Long getLastExecutionStartTime() throws RemoteException;
    public Long getLastExecutionEndTime() throws RemoteException;
    public void setLastExecutionStartTime(Long lastExecutionStartTime) throws RemoteException;
    public void setLastExecutionEndTime(Long lastExecutionEndTime) throws RemoteException;
    public Integer getRetryCount() throws RemoteException;
    public void setRetryCount(Integer count) throws RemoteException;
}
