package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface provides the means to update the scheduling state
 * table after some scheduling event has occurred.
 */
public interface UpdateStateTable extends EJBObject {

    /**
     * The @(#) markers on both ends let a what-style scan find this identifier inside the compiled
     * class. Being an interface field, it is implicitly public static final, so every implementing
     * bean class inherits it.
     */
    String SOURCE_VERSION_INFO =
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/UpdateStateTable.java CS_r4.79.0.3:aset.001071:1:1 02/17/04 @(#)";

    /**
     * This method updates the state table with the most recent event that
     * has occurred, for example a task has been queued.
     *
     * @param update The StateTableRecord that contains the data
     * necessary for the update.
     * @throws RemoteException on a communication failure.
     */
    void updateStateTable(StateTableRecord update) throws RemoteException;

    /**
     * This method takes a snapshot of the state table for a particular group.
     *
     * @returns A StateTableSnapShot object filled in with the current or
     * "snapshot" view of the state table for the given group.
     * @param group The group for which the snapshot is to be taken.
     * @throws RemoteException on a communication failure.
     */
    StateTableSnapShot takeSnapShotForGroup(int group) throws RemoteException;

    /**
     * This method informs the scheduler of a queueing event.
     *
     * @param uid The PeriodTaskUID of what was queued.
     * @param when This is the current time value.
     * @throws RemoteException on a communication failure.
     */
    void queueTask(PeriodTaskUID uid, long when) throws RemoteException;

    /**
     * This method informs the scheduler that the task is completed.
     *
     * @param uid The PeriodTaskUID of what was completed.
     * @param cleanExit This flag lets the caller indicate that the task
     * completed within the expected limits. If this flag is set to true,
     * a clean exit event was detected, if false, then something bad happened.
     * @param when This is the current time value.
     * @throws RemoteException on a communication failure.
     */
    void taskCompleted(PeriodTaskUID uid, boolean cleanExit, long when) throws RemoteException;
    
    /**
     * This method accesses the current total number of tasks currently
     * processed in the specific task group from the state table.
     *
     * @param taskGroupID This is the unique ID for the task group
     * that is to be accessed.
     * @throws RemoteException on a communication failure.
     */
    int currentNumberRunningInGroup(int taskGroupID) throws RemoteException;

    /**
     * This method clears all the rows with the specified groupID from the table
     *
     * @param groupID This is the id of the group for which the rows will be
     * cleared
     * @throws RemoteException on a communication failure.
     */
    void clearForGroupID(int groupID) throws RemoteException;

    /**
     * Clear all the rows with the passed in taskUID from the State Table DB. 
     *
     * @param tuid This is the id of the task for which all rows in the StateTable
     * will be cleared
     * @throws RemoteException on a communication failure.
     */
    void clearForTaskUID(TaskUID tuid) throws RemoteException;

    /**
     * Informs the scheduler that the task errored out and failed.
     * 
     * @param taskUID the uid of the task that failed.
     * @param when  the relative time value
     */
    void taskFailed(PeriodTaskUID taskUID, long when) throws RemoteException;
    
    /**
     * Informs the scheduler that the task was started.
     * 
     * @param uid the uid of the task that was started.
     * @param when  the relative time value
     */
    void taskStarted(PeriodTaskUID uid, long when) throws RemoteException;

    /**
     * Clears the state table rows for the given primary key.
     */
    void clearForTaskPk(SchedulerStatePK pk) throws RemoteException;
}
