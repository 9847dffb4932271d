package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.schedulingservice.client.EventSink;
import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;

import org.omg.CosNotification.StructuredEvent;

/**
 * Groups are created by ScheduledTaskStore, keyed by the group id of their TaskUIDs, and all share
 * one EventRouter. isGroupEmpty drives the lifecycle. The store calls startExecution when a task
 * is added to an empty group and stopExecution when the last task is removed, so an empty group is
 * expected to be stopped. On shutdown, stopExecution is called only when isExecutorRunning returns
 * true, but clearRecordsForGroup is called for every group. taskCompleted,
 * startRequestForPeriodTaskUID and stopRequestForPeriodTaskUID reach a group only after the store
 * has checked the group id. The boolean result of stopRequestForPeriodTaskUID is passed unchanged
 * back to the remote caller. getStateTableSnapShot must not return null, because clearForGroupID
 * in the factory calls through it directly.
 */
public interface PeriodScheduledTaskGroup extends EventSink
{

    /**
     * Source version
     */
    public static final String SOURCE_VERSION_INFO = "@(#) "
            + "CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/PeriodScheduledTaskGroup.java"
            + " CS_r4.79.0.3:aset.001089:1:1 02/17/04 @(#)";

    /**
     * Returns true is the this PeriodScheduledTaskGroup contains no PeriodScheduledTask.
     *
     * @return true there are no PeriodScheduledTask in this PeriodScheduledTaskGroup
     */
    public boolean isGroupEmpty();

    /**
     * Adds a PeriodScheduledTask to the PeriodScheduledTaskGroup
     *
     * @param p_task the PeriodScheduledTask to be added to this PeriodScheduledTaskGroup
     */
    public void addPeriodScheduledTask(PeriodScheduledTask p_task);

    /**
     * Remove a PeriodScheduledTask from this PeriodScheduledTaskGroup
     *
     * @param p_taskUID identifies the PeriodScheduledTask to be deleted
     */
    public void removePeriodScheduledTask(TaskUID p_taskUID);

    /**
     * Returns true is the this PeriodScheduledTaskGroup contains a PeriodScheduledTask with the same TaskUID
     *
     * @param p_taskUID the TaskUID of the PeriodScheduledTask being tested
     *
     * @return true is there is a PeriodScheduledTask with the same TaskUID
     */
    public boolean containsTaskWithUID(TaskUID p_taskUID);

    /**
     * Returns the current status of the PeriodScheduledTask with p_periodTaskUID
     * <p/>
     * ie Currently being executed or not_active etc
     *
     * @param p_periodTaskUID identifies the PeriodScheduledTask of interest
     *
     * @return the current status of the PeriodScheduledTask with p_periodTaskUID
     */
    public int currentStatusOfTaskWithPeriodTaskUID(PeriodTaskUID p_periodTaskUID);

    /**
     * Flags the end of execution of the task with p_periodTaskUID.
     *
     * @param p_periodTaskUID identifies the task
     * @param p_result        whether successful(true) or failed(false)
     */
    public void taskCompleted(PeriodTaskUID p_periodTaskUID, boolean p_result);


    /**
     * Handles any incoming event and passes them to those tasks which have subscribed for these events
     *
     * @param p_event the incoming event
     */
    public void handleEvent(StructuredEvent p_event);

    /**
     * Requests the start of the PeriodScheduledTask with p_periodTaskUID.
     *
     * @param p_periodTaskUID identifies the PeriodScheduledTask to be started
     */
    public void startRequestForPeriodTaskUID(PeriodTaskUID p_periodTaskUID);


    /**
     * Requests the stop of the PeriodScheduledTask with p_periodTaskUID.
     *
     * @param p_periodTaskUID identifies the PeriodScheduledTask to be stopped
     */
    public boolean stopRequestForPeriodTaskUID(PeriodTaskUID p_periodTaskUID);

    /**
     * Sets the group level properties for this PeriodScheduledTaskGroup
     *
     * @param p_properties the properties of this PeriodScheduledTaskGroup
     */
    public void setGroupProperties(TaskGroupProperties p_properties);

    /**
     * Evaluates whether the dependencies for the execution of the tasks of this
     * PeriodScheduledTaskGroup have been fulfilled.
     */
    public void evaluateCriteria();

    /**
     * Executes the tasks which are queued as ready.
     */
    public void executeQueuedTasks();


    /**
     * Applies the retry policies of the tasks of this group.
     */
    public void applyRetryPolicies();


    /**
     * Starts the processing of this group.
     */
    public void startExecution();


    /**
     * Stops the processing of this group.
     */
    public void stopExecution();

    /**
     * Returns true is the group is currently running its processing loop
     *
     * @return true of the this group's processing loop is active
     */
    public boolean isExecutorRunning();

    /**
     * Monitors the PeriodScheduledTaskGroup
     */
    public void monitorScheduledTaskTable();


    /**
     * Updates the current status of the tasks of this PeriodScheduledTaskGroup
     * that have completed, successfully or otherwise.
     */
    public void updateCompletedTasks();

    /**
     * Creates a new snapshot of the StateTable.
     */
    public void refreshSnapshotOfTaskTable();

    /**
     * Returns a reference to a StateTableSnapShot for this PeriodScheduledTaskGroup
     *
     * @return reference to a StateTableSnapShot 
     */
    public StateTableSnapShot getStateTableSnapShot();

    /**
     * Discards all records regarding the tasks running for this PeriodScheduledTaskGroup
     */
    public void clearRecordsForGroup();
    
    /**
     * Returns a reference to a TaskPropertiesTableSnapShot for this PeriodScheduledTaskGroup
     * @return reference to a TaskPropertiesTableSnapShot
     */
    public TaskPropertiesTableSnapShot getTaskPropertiesTableSnapShot();
}
