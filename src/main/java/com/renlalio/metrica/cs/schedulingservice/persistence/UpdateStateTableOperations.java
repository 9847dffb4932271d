/*
 * Declares the remote state-table operations on top of the EJB object operations. They record task
 * lifecycle events (queued, started, completed, failed) for a PeriodTaskUID, apply a
 * StateTableRecord, read a group's snapshot or running count, and clear entries by task UID, group
 * ID or primary key. Every method can throw RemoteException.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public interface UpdateStateTableOperations
extends com.inprise.ejb.javax.ejb.EJBObjectOperations {
    /**
     * Each of the four lifecycle calls takes a dateTicks value alongside the task UID.
     */
    void queueTask(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID uid, long dateTicks) throws java.rmi.RemoteException;
    void taskStarted(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID uid, long dateTicks) throws java.rmi.RemoteException;
    /**
     * Only the completion event takes the extra immediateReschedule flag.
     */
    void taskCompleted(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID uid, boolean immediateReschedule, long dateTicks) throws java.rmi.RemoteException;
    void taskFailed(com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID uid, long dateTicks) throws java.rmi.RemoteException;
    void updateStateTable(com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord updateData) throws java.rmi.RemoteException;
    com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot takeSnapShotForGroup(int groupID) throws java.rmi.RemoteException;
    int currentNumberRunningInGroup(int groupID) throws java.rmi.RemoteException;
    void clearForTaskUID(com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID inTask) throws java.rmi.RemoteException;
    void clearForGroupID(int inGroupID) throws java.rmi.RemoteException;
    void clearForTaskPk(com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK inPK) throws java.rmi.RemoteException;
}
