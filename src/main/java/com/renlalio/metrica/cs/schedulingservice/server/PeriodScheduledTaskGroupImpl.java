/*
 * Runs the scheduling life cycle for one group of periodic tasks, keyed by TaskUID in a shared
 * synchronized map. evaluateCriteria asks each due task which reporting periods are ready and
 * queues them in the group state table. executeQueuedTasks starts queued periods up to the
 * concurrency limit. Completion events arrive through handleEvent into a pending set that
 * updateCompletedTasks later applies through taskCompleted. applyRetryPolicies requeues or fails
 * periods in the retry state, and monitorScheduledTaskTable fails stale running periods and prunes
 * old finished ones. The monitor relies on completion events still being pending until
 * updateCompletedTasks drains them.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties;
import com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.SchedulerEventHandlers;
import com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.TaskCompletionEventState;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.HoldOffPeriod;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.QueuedUntilComparator;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStaticFinals;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerTimeServiceImpl;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.omg.CosNotification.StructuredEvent;

/**
 * The main implementation of the PeriodScheduledTaskGroupImpl.
 *
 *          The Concrete implementation.
 */
public class PeriodScheduledTaskGroupImpl implements PeriodScheduledTaskGroup
{

    	/**
    	 * Every task added, and every UID passed to taskCompleted, to the start and stop requests
    	 * and to the status query, must carry this group ID, or those methods throw.
    	 */
    	private final int _groupID;
	/**
	 * Holds per-reporting-period status records for this group; the methods here make their
	 * decisions from snapshots of it rather than from the live table.
	 */
	private GroupStateTable _stateTable;
        /**
         * Holds one retry and hold-off record per task, rebuilt in addPeriodScheduledTask and
         * cleared on removal; applyRetryPolicies reads the maximum retry count and minimum delay
         * from it.
         */
        private GroupTaskPropertiesTable _taskPropertiesTable;
        /**
         * The synchronized wrapper locks single calls such as get and put, but iteration is only
         * guarded where the code explicitly synchronizes on the map, as evaluateCriteria does.
         */
        private java.util.Map _scheduledTasks = 
		java.util.Collections.synchronizedMap
		(new java.util.HashMap());
        
        /**
         * Created in the constructor with a reference to this group, then driven through
         * startExecution, stopExecution and setGroupProperties.
         */
        private Executor _executor;
        /**
         * Must be non-null; the group registers itself for completion events through it, and each
         * added task registers its own events.
         */
        private EventRouter _eventRouter;
        /**
         * Compared against the state table's running count in executeQueuedTasks; with a value of
         * 0 or less no queued period is ever started.
         */
        private int _maxConcurrentTasks;
        private int _executionRate;
        /**
         * Advanced once per monitorScheduledTaskTable call and reset to 0 once it passes 10, so it
         * runs 1 to 10 and then 0.
         */
        private int _monitorCycleCount = 0;
        /**
         * Filled by handleEvent with TaskCompletionEventState entries and emptied by
         * updateCompletedTasks; while entries wait here, the monitor treats the matching periods
         * as completed.
         */
        private Set _completedTasks = Collections.synchronizedSet(new HashSet());
        /**
         * Set only by setSummariserQueueSizeCheck in the constructor, so it stays fixed for the
         * life of the group.
         */
        private boolean _limitSummariserQueueSize = false;

        public static final String SOURCE_VERSION_INFO = 
                "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/PeriodScheduledTaskGroupImpl.java CS_r4.79.0.3:cset.001625:8:8 10/12/06 @(#)";

        /**
         * Max queued task periods allowed for a given scheduler group.
         * If set then NO new task periods will be queued for execution
         * if the number of already queued in the scheduler group exceeds
         * this max value. 
         * Defaults to unlimited when not specified.
         */
        private static final int _MAX_GROUP_QUEUED_TASK_PERIODS = 
                SchedulerUtils.getIntPropertOrDefault(
                    "schedulingservice_maxQueuedTaskPeriodsForGroup", 
                    0
                );

        /**
         * Group ID used by the DB Server Summariser task.
         */
        private static final int _SUMMARISER_GROUP_ID = 
                SchedulerUtils.getIntPropertOrDefault(
                    "SummarySchedulerGroupId", 
                    0,
                    "com.renlalio.metrica.dbserv.summariser"
                );




        /**
         * Constructor for the <code>PeriodScheduledTaskGroupImpl</code> class.
         * @param groupID The group id for the task group
         * @param maxConcurrentTasks The maximum concurrent tasks for the task 
         * group   
         */
        public PeriodScheduledTaskGroupImpl(
                        int groupID, 
                        int maxConcurrentTasks, 
                        boolean clearRecords,
                        EventRouter router) 
        {



	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_contruction_group_id_=_%s", 
                new String[] {
                    String.valueOf(groupID) 
                }
            );

            // The router is checked before any field is set, so a rejected construction creates no
            // tables and registers nothing.
            if (null == router) 
            { 
                throw new IllegalArgumentException(
                    "sched_period_scheduled_task_group_router_is_null"
                );
            }

            this._groupID = groupID;

            this._maxConcurrentTasks = maxConcurrentTasks;

            // Both tables must exist before clearRecordsForGroup runs, because it clears through
            // them.
            this._stateTable = new GroupStateTable(this._groupID);
            this._taskPropertiesTable = new GroupTaskPropertiesTable(this._groupID);

            // With clearRecords set, any state and property records already held for this group ID
            // are removed, so the group starts without previous period history.
            if (clearRecords) { this.clearRecordsForGroup(); }

            // The executor receives this group, so it is created only after the tables and the
            // optional clear are done.
            this._executor = new Executor(this);

            this._eventRouter = router;
            // Registers this group with the router for task completion events filtered on its own
            // group ID.
            this.registerForCompletionEvents();

            // The limit depends on static properties read once at class load and on the group ID,
            // so it is decided here once.
            setSummariserQueueSizeCheck();
        }


        /**
         * A method for setting the group properties.
         * @param properties The properties to be set.
         */
	public void setGroupProperties (TaskGroupProperties properties)
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_setting_group_properties_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID) 
                }
            );

	    // Periodicity becomes the executor's rate; the new concurrency limit takes effect on the
	    // next executeQueuedTasks call, which reads the field at each check.
	    this._executor.setExecutionRate(properties.getPeriodicity());
	    this._maxConcurrentTasks = properties.getMaxConcurrentTasks();

        }


        /**
         * A method to check if the group has no scheduled tasks.
         * @returns True if the group is empty, false otherwise
         */
        public boolean isGroupEmpty ()
        {

            // Only registered tasks count; state table records for removed tasks do not make the
            // group non-empty.
            if (0 == _scheduledTasks.size()) { return(true); }
            return(false);

        }


        /**
         * A method to check if the group executor is running.
         * @returns True if the group executor is running, false otherwise
         */
        public boolean isExecutorRunning ()
        {

            SchedulerUtils.getLogger().log(
                Log.DEBUG, 
                "sched_period_scheduled_task_group_is_exceutor_running_group_id=_%s_is_executor_running_=_%s", 
                new String[] {
                    String.valueOf(this._groupID), 
                    String.valueOf(_executor.isRunning())
                }
            );
            return(_executor.isRunning());

        }


	/**
	 * Fetches a snapshot of the state table managed by this scheduled 
	 * task group
	 * @returns A snapshot of the current state of the table
	 */
	public StateTableSnapShot getStateTableSnapShot ()
        {


	    SchedulerUtils.getLogger().log(
                Log.DEBUG, 
                "sched_period_scheduled_task_group_getting_state_table_snapshot_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID) 
                }
            );

	    // Returns a snapshot taken now, so later changes to the table are not reflected in it.
	    return(this._stateTable.takeSnapShot());

	}


	/**
	 * Fetches a snapshot of the propertes table managed by this scheduled 
	 * task group
	 * @returns A snapshot of the current state of the table
	 */
        public TaskPropertiesTableSnapShot getTaskPropertiesTableSnapShot ()
        {

	    SchedulerUtils.getLogger().log(
                Log.DEBUG, 
                "sched_period_scheduled_task_group_getting_task_properties_table_snapshot_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID) 
                }
            );

            return(this._taskPropertiesTable.takeSnapShot());

        }


	/**
         * Method that instructs the group to take a new snapshot for the 
         * state table. 
         */
        public void refreshSnapshotOfTaskTable ()
        {

	    SchedulerUtils.getLogger().log(
                Log.DEBUG, 
                "sched_period_scheduled_task_group_refreshing_state_table_snapshot_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID) 
                }
            );

            // Refreshes the state table's snapshot.
            _stateTable.refreshSnapShot();

        }


	/**
	 * Goes through all tasks in the group and evalutes if it is necessary 
	 * to queue any of their reporting periods for running. 
	 */
	public void evaluateCriteria ()
        {

            PeriodScheduledTask current;
            StateTableSnapShot stateTableSnapShot;
            HoldOffPeriod holdOffPeriod;
            Set listReportingPeriods;

            // When the queue limit is off this guard always passes; when it is on and too many
            // periods are queued, the whole evaluation pass is skipped.
            if (isQueueSizeUnderLimit())
            {
                SchedulerUtils.getLogger().log(
                    Log.DEBUG, 
                    "sched_period_scheduled_task_group_evaluate_criteria_group_id_=_%s", 
                    new String[] {
                        String.valueOf(this._groupID) 
                    }
                );

                // Holding the map's own lock for the whole pass is required for iterating a
                // synchronized map, and it also blocks add, remove and lookups from other threads
                // until the pass ends.
                synchronized (this._scheduledTasks) 
                {
                    java.util.Iterator iter = 
                        this._scheduledTasks.values().iterator();

                    while (iter.hasNext()) 
                    {
                                current = (PeriodScheduledTask)iter.next();
	                            // Only tasks whose next evaluation time has arrived are asked;
	                            // others are passed over until a later call.
	                            if ((current.getNextEvaluationTime() <= 
                                    SchedulerTimeServiceImpl.timeService().nowInUtime())) 
                            {

                                    // A fresh snapshot per due task means periods queued for
                                    // earlier tasks in the same pass are visible to later ones.
                                    stateTableSnapShot = 
                                        this._stateTable.takeSnapShot();		
                                
                                SchedulerUtils.getLogger().log(
                                    Log.DEBUG, 
                                    "sched_period_scheduled_task_group_ready_for_evaluation_time_=_%s", 
                                    new String[] {
                                        String.valueOf(current.getNextEvaluationTime()) 
                                    }
                                );

                                Timing timereport = new Timing(
                                    SchedulerUtils.getPerformanceLogger(),
                                    "PeriodScheduledTaskGroupImpl::evaluateCriteria() - call to isReadyForReportingPeriod()"
                                );
                                // The task decides from the snapshot which reporting periods are
                                // ready; each returned period is queued under its own
                                // PeriodTaskUID of task UID plus period.
                                listReportingPeriods = 
                                    current.isReadyForReportingPeriod(stateTableSnapShot);
                                timereport.finished();

                                Timing timereport1 = new Timing(
                                    SchedulerUtils.getPerformanceLogger(),
                                    "PeriodScheduledTaskGroupImpl::evaluateCriteria() - periods Loop"  
                                );
                                for (Iterator repItr = listReportingPeriods.iterator();repItr.hasNext();)
                                {
                                    ReportingPeriod repPeriod = (ReportingPeriod) repItr.next();
                                    PeriodTaskUID uid = new PeriodTaskUID(
                                        current.getTaskUID(), 
                                        repPeriod);

                                    SchedulerUtils.getLogger().log(Log.DEBUG, 
                                        "sched_period_scheduled_task_group_task_being_evaluated_group_id_=_%s_task_id_=_%s", 
                                        new String[] {
                                            String.valueOf(uid.getTaskUID().getGroupID()), 
                                            String.valueOf(uid.getTaskUID().getTaskID()) 
                                        }
                                    );

                                    // The hold-off type chooses how the period is queued; periods
                                    // whose task has neither fixed nor variable hold-off are not
                                    // queued here.
                                    holdOffPeriod = current.getHoldOffPeriod();

                                    if (SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE.intValue() == 
                                       holdOffPeriod.getHoldOffPeriodType().intValue()) 
                                    {
                                        // For fixed hold-off the period is queued with the
                                        // hold-off value before its record is read back from a new
                                        // snapshot.
                                        _stateTable.queueTask(uid, holdOffPeriod.getHoldOffPeriodValue());

                                        SchedulerUtils.getLogger().log(Log.DEBUG, 
                                            "sched_period_scheduled_task_group_fixed_delay_type"
                                        );

                                        // Each reporting period has its own entry in state table
                                        if (0 == _stateTable.takeSnapShot().getRecordForPeriodTaskUID(uid).getLastExecutionStartTime().longValue()) 
                                        {

                                            SchedulerUtils.getLogger().log(Log.DEBUG, 
                                                "sched_period_scheduled_task_group_initial_task_execution"
                                            );

                                            // A last execution start time of 0 marks a period that
                                            // has never run, so it is queued with delay 0 instead
                                            // of the hold-off value.
                                            this._stateTable.queueTask(uid, 0);

                                        } 
                                        else 
                                        {
                                            // A period that has run before is queued again with
                                            // the task's hold-off value as its delay.
                                            this._stateTable.queueTask(uid, 
                                                                       holdOffPeriod.getHoldOffPeriodValue()
                                            );
                                        }

                                    } 
                                
                                    else if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == 
                                            holdOffPeriod.getHoldOffPeriodType().intValue()) 
                                    {
                                        SchedulerUtils.getLogger().log(Log.DEBUG, 
                                            "sched_period_scheduled_task_group_variable_delay_type"
                                        );

                                        // Variable hold-off periods are queued with -99 as the
                                        // delay; executeQueuedTasks decides their readiness
                                        // through isVariableHoldOffReadyToExecute, not through the
                                        // queued-until time.
                                        this._stateTable.queueTask(uid,-99);
                                    }
                                }
                                timereport1.finished();
                    }
                }
            }
        }

    }  


        /*
         * Update _completedTasks list.
         */
        public void updateCompletedTasks ()
        {

            SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_update_completed_tasks_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID) 
                }
            );

            // Holding the set's lock across iteration and clear makes handleEvent's add wait until
            // both finish, so no event can arrive between the scan and the clear and be lost.
            synchronized (_completedTasks) 
            {
                java.util.Iterator completedTasksIterator = 
                    _completedTasks.iterator();

                while (completedTasksIterator.hasNext()) 
                {

                    TaskCompletionEventState completedTasksStates = 
                        (TaskCompletionEventState)
                        completedTasksIterator.next();

                    // Rebuilds the period UID from the event's group ID, task ID and reporting
                    // period so it matches the key used in the state table.
                    PeriodTaskUID uid = new PeriodTaskUID(
                        new TaskUID(completedTasksStates.getGroupID(),
                                    completedTasksStates.getTaskID()), 
                                    completedTasksStates.getReportingPeriod()
                    );
                    // Only events for tasks still registered are applied; taskCompleted throws for
                    // unregistered tasks, and such events are dropped by the clear below.
                    if (this._scheduledTasks.containsKey(uid.getTaskUID()))
                    {
                        this.taskCompleted(
                                            uid, 
                                            completedTasksStates.isCompletedSuccessfully()
                                           );
                    }

                }

                // Every pending event is removed, applied or not.
                _completedTasks.clear();

            }

        }


        /**
         * Adds a scheduled task to the group.
         * @param task The <code>Schedulable</code> object to be managed by 
         * group.
         */
	public void addPeriodScheduledTask (PeriodScheduledTask task)
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_add_task"
            );

	    if (null == task) 
            {
		throw new IllegalArgumentException(
                    "sched_null_scheduled_task"
                );
	    }

	    // A task from another group is rejected before it touches the map or either table.
	    if (task.getTaskUID().getGroupID() != this._groupID) 
            {
		throw new IllegalArgumentException(
                    "sched_group_task_properties_table_incorrect_group_id"
                );
	    }
    
	    // A task with the same UID as an existing one replaces it in the map.
	    this._scheduledTasks.put(task.getTaskUID(), task);


	    // The old properties record for this task ID is cleared first, so re-adding a task does
	    // not leave an earlier record beside the new one.
	    this._taskPropertiesTable.clearForGroupTaskID(
                task.getTaskUID().getGroupID(),
		task.getTaskUID().getTaskID()
            );

	    // The record is built from the task's retry policy and hold-off settings as they are when
	    // the task is added.
	    TaskPropertiesTableRecord tableRecord =
		new TaskPropertiesTableRecord(
			task.getTaskUID().getGroupID(),
			task.getTaskUID().getTaskID(),
			task.getRetryPolicy().getRetryTimeOutType(),
			task.getRetryPolicy().getRetryTimeOutValue(),
			task.getRetryPolicy().getMaxRetryAttempts(),
			task.getRetryPolicy().getMinimumDelayPeriodValue(),
			task.getHoldOffPeriod().getHoldOffPeriodType(),
			task.getHoldOffPeriod().getHoldOffPeriodValue()
		);

	    this._taskPropertiesTable.addTableRecord(tableRecord);

	    // Registers the task's own events with the router so they can be delivered to it.
	    this._eventRouter.register(task, task.getEvents());

	}


        /**
         * Removes a scheduled task from the group.
         * @param uid The UID of the task to be removed from the group.
         */
	public void removePeriodScheduledTask (TaskUID uid)
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_remove_task"
            );

	    if (null == uid) 
            {
		throw new IllegalArgumentException(
                    "sched_null_scheduled_task"
                );
	    }

	    PeriodScheduledTask task = (PeriodScheduledTask) 
                this._scheduledTasks.get(uid);
     
	    // Removing an unknown UID only logs a warning; nothing is unregistered or cleared.
	    if (null == task) 
            {
		SchedulerUtils.getLogger().log(Log.WARNING,
                    "sched_cannot_remove_unregistered_task"
                );
	    } 
            else 
            {
		// The task is unregistered from the router and dropped from the map before its state and
		// property records are cleared.
		this._eventRouter.unregister(task);
		this._scheduledTasks.remove(uid);

		// State records are cleared by task ID alone, across all of the task's reporting periods.
		this._stateTable.clearRecordsForTaskID(uid.getTaskID());

		this._taskPropertiesTable.
                    clearForGroupTaskID(
                        uid.getGroupID(), 
                        uid.getTaskID()
                    );
	    }

	}

        
        /**  
         * Determines if a scheduled task exists in the group.
         * @param uid The UID of the task to look for.
         * @returns True if a scheduled task is managed by the group, 
         * false otherwise
         */
	public boolean containsTaskWithUID (TaskUID uid)
	{

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_contains_task_id_=_%s_contains_=%s", 
                new String[] {
                    uid.toString(), 
                    String.valueOf(this._scheduledTasks.containsKey(uid))
                }
            );

	    // Checks only the map of registered tasks, not the state table.
	    return this._scheduledTasks.containsKey(uid);

	}


	/**
	 * Fetches the current status for the task running within the  
         * group of providing a UID.
	 * @param uid The task UID to interrogate for its current status.
	 */
	public int currentStatusOfTaskWithPeriodTaskUID (PeriodTaskUID uid)
	{

	    SchedulerUtils.getLogger().log(Log.DEBUG,
                "sched_period_scheduled_task_group_task_status"
            );

	    // A UID from another group throws instead of returning a status.
	    if (uid.getTaskUID().getGroupID() != this._groupID) 
            {
		throw new IllegalArgumentException(
                    "sched_group_task_properties_table_incorrect_group_id"
                );
	    }

	    // Reads the period's record from a fresh snapshot, so the status reflects the table at
	    // call time.
	    StateTableRecord taskRecord = 
                this._stateTable.takeSnapShot().getRecordForPeriodTaskUID(uid);

            int retInt;

	    if (null == taskRecord) 
            {
	       // The value 5 is returned when the snapshot holds no record for the period; otherwise
	       // the record's own status code is returned.
	       retInt=5;
	    } 
            else 
            {
	       retInt=taskRecord.getTaskStatus().intValue();
	    }

	    return retInt; 

	}


	/**
	 * Executes all tasks in the queued state.
	 */
	public void executeQueuedTasks ()
        {

	    // Records the scan start time through a static call on HoldOffPeriod before any period is
	    // examined.
	    HoldOffPeriod.setExecutionScanSystemTimeStart(
                SchedulerTimeServiceImpl.timeService().nowInUtime()
            );
	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_queued_status_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID)
                }
            );

	    // One snapshot is used for the whole scan, so status and queued-until values are as they
	    // were when the scan began.
	    StateTableSnapShot snapShot =
		this._stateTable.takeSnapShot();

            SchedulerUtils.getLogger().log(
                Log.DEBUG, 
                "sched_period_scheduled_task_group_queued_status_group_id_=_%s", 
                new String[] {
                    "Before Sort = " + snapShot.toString(), 
                }
            );

	    PeriodScheduledTask periodTask;
	    int numCurrentlyProcessRunning;

	    Timing cnr = new Timing(
                SchedulerUtils.getPerformanceLogger(),
                "PeriodScheduledTaskGroupImpl::executeQueuedTasks() - call to currentNumberRunning()"   
            );
	    // The running count is taken once and then increased locally for each successful start,
	    // rather than being re-read from the table.
	    numCurrentlyProcessRunning = this._stateTable.currentNumberRunning();
	    cnr.finished();

	    // When the group is already at its limit, nothing is sorted or scanned.
	    if ( this._maxConcurrentTasks > numCurrentlyProcessRunning) 
            {

		    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_concurrent_task_limit_not_reached");
			    
		    QueuedUntilComparator comparator =
			    new QueuedUntilComparator();

		    ArrayList stateTableArrayList = 
                        snapShot.getArrayList();

		    Timing qs = new Timing(
                        SchedulerUtils.getPerformanceLogger(),
                        "PeriodScheduledTaskGroupImpl::executeQueuedTasks() - queue sorting"    
                    );
		    // Records are visited in QueuedUntilComparator order, so that order decides which
		    // queued periods get the remaining slots.
		    Collections.sort(stateTableArrayList, comparator);
		    qs.finished();

		    Timing tperiod = new Timing(
                        SchedulerUtils.getPerformanceLogger(),
                        "PeriodScheduledTaskGroupImpl::executeQueuedTasks() - period Loop"       
                    );
		    Iterator iter = stateTableArrayList.iterator();

		    StateTableRecord current;
		    while (iter.hasNext()) 
                    {
			    // Checked before each record; for example, with a limit of 4 and 2 running, the
			    // loop stops after two successful starts, while failed starts use no slot.
			    if (this._maxConcurrentTasks <=
                                numCurrentlyProcessRunning) 
                            {
				    SchedulerUtils.getLogger().log(Log.DEBUG, 
                                        "sched_period_scheduled_task_group_concurrent_task_limit_reached"
                                    );
				    break;
			    } 
                            else 
                            {
				    current=(StateTableRecord)iter.next();
				    // The period's task is found by its TaskUID.
				    periodTask =
					    (PeriodScheduledTask)this._scheduledTasks.get(
                                                current.getPeriodTaskUID().getTaskUID()
                                            );
				    // State table records may refer to tasks no longer registered in this group
				    if (null!=periodTask)
				    {
					    if (SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE.intValue() == 
                                                periodTask.getHoldOffPeriod().getHoldOffPeriodType().intValue()
                                            )
					    {

						SchedulerUtils.getLogger().log(Log.DEBUG,
                                                    "sched_period_scheduled_task_group_fixed_delay_type"
                                                );

						// Status 2: queued
						if (2 == current.getTaskStatus().intValue() &&
                                                    current.getQueuedUntil() <=
                                                    SchedulerTimeServiceImpl.timeService().nowInUtime()
                                                   ) 
						{

							SchedulerUtils.getLogger().log(Log.DEBUG, 
                                                            "sched_period_scheduled_task_group_task_is_ready_to_run"
                                                        );

							// The task reports through the returned flag whether the run started.
							boolean startState =
								periodTask.runForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod());

							// The start is recorded in the state table whether or not the run
							// began; a failed start is then marked failed below at the current
							// time.
							this._stateTable.
                                                            taskStarted(
                                                                current.getPeriodTaskUID(),
                                                                SchedulerTimeServiceImpl.timeService().nowInUtime()
                                                            );

							// Both the hold-off period and the retry policy receive the same start
							// time.
							periodTask.getHoldOffPeriod().setLastTaskInstanceExecutionStartTime(
                                                            new Long(SchedulerTimeServiceImpl.timeService().nowInUtime())
                                                        );

							periodTask.getRetryPolicy().setLastTaskInstanceExecutionStartTime(
                                                            new Long(SchedulerTimeServiceImpl.timeService().nowInUtime())
                                                        );

							if (false == startState) 
							{

								this._stateTable.taskFailed(
                                                                    current.getPeriodTaskUID(),
                                                                    SchedulerTimeServiceImpl.timeService().nowInUtime()
                                                                );

								SchedulerUtils.getLogger().log(Log.DEBUG,  
                                                                    "sched_period_scheduled_task_group_task_failed_to_start"
                                                               );

							} 

							else 
							{

								// Only a successful start uses up one of the free concurrency
								// slots.
								numCurrentlyProcessRunning++;

								SchedulerUtils.getLogger().log(Log.DEBUG, 
                                                                    "sched_period_scheduled_task_group_task_started_sucessfully"
                                                              );

							}

						    } 

						else 
						{

							SchedulerUtils.getLogger().log(Log.DEBUG, 
                                                            "sched_period_scheduled_task_group_task_not_ready_to_execute"
                                                        );

						}

					   } 
					   else if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() ==
                                               periodTask.getHoldOffPeriod().getHoldOffPeriodType().intValue()
                                   		)
					   {

					   	SchedulerUtils.getLogger().log(
                                                    Log.DEBUG, 
                                                    "sched_period_scheduled_task_group_variable_delay_type"
                                               );

					   	// A variable hold-off period runs only when it is queued and its hold-off
					   	// reports it ready; the queued-until time is not consulted.
					   	if (2 ==
                                                    current.getTaskStatus().intValue() &&
                                                    periodTask.getHoldOffPeriod().isVariableHoldOffReadyToExecute()
                                                  ) 
					   	{

							SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_task_is_ready_to_run");
							// Variable hold-off tasks run only one instance at a time: a period is
							// held back while any period of the same task is running.
							if (false == 
                                                            this.taskInstanceRunning(periodTask.getTaskUID())) 
							{

								SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_task_instance_not_running");

								boolean startState =
									periodTask.runForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod());

								this._stateTable.
                                                                    taskStarted(
                                                                        current.getPeriodTaskUID(),
                                                                        SchedulerTimeServiceImpl.timeService().nowInUtime()
                                                                    );

								// Start times go to the hold-off and the retry policy, as in the
								// fixed-delay branch.
								periodTask.getHoldOffPeriod().setLastTaskInstanceExecutionStartTime(
                                                                    new Long(SchedulerTimeServiceImpl.timeService().nowInUtime())
                                                                );

								periodTask.getRetryPolicy().setLastTaskInstanceExecutionStartTime(
                                                                    new Long(SchedulerTimeServiceImpl.timeService().nowInUtime())
                                                                );

								if (false == startState)  
								{

									this._stateTable.taskFailed(
                                                                            current.getPeriodTaskUID(),
                                                                            SchedulerTimeServiceImpl.timeService().nowInUtime()
                                                                        );

									SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_task_failed_to_start");
								} 

								else 
								{

									// A successful start takes a slot, so later records in this
									// scan see the raised count.
									numCurrentlyProcessRunning++;

									SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_task_started_sucessfully");

								}

							} 

							else 
							{


								SchedulerUtils.getLogger().log(Log.DEBUG, 
                                                                    "sched_period_scheduled_task_group_task_instance_already_running"
                                                               );

							}

					     } 

					     else if (2 ==
                                                            current.getTaskStatus().intValue() &&
                                                            !periodTask.getHoldOffPeriod().isVariableHoldOffReadyToExecute()
                                                         ) 
					     {

                                                // The period stays queued and is looked at again on
                                                // the next scan.
                                                SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_task_not_ready_to_execute");

					     } 

					     else 
					     {

						// Records in any state other than queued are left as they are.
						SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_not_in_queued_state");

					     }

					   } 

					   else 
					   {

						// A task whose hold-off type is neither fixed nor variable is never
						// started by this loop.
						SchedulerUtils.getLogger().log(Log.DEBUG, "sched_invalid_delay_type");
					   }
				    } // end if NOT NULL 
				    else
				    {
					    // A record whose task is not in the map is skipped and takes no slot.
					    SchedulerUtils.getLogger().log(Log.WARNING, "sched_invalid_task_type");
				    }

			    } //end else current task

		    } // end while
		    tperiod.finished();

            }
	    

    }


        /**
         * Determines if an instance of a scheduled task is running within the group.
         * @param uid The UID of the task.
         * @returns True if an instance of the task is in the running state, 
         * false otherwise
         */
	public boolean taskInstanceRunning (TaskUID uid)
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_task_instance_not_running_task_id_=_%s", 
                new String[] {
                    String.valueOf(uid.toString())
                }
            );

	    // Takes its own fresh snapshot on each call rather than using the one held by
	    // executeQueuedTasks.
	    StateTableSnapShot snapShot = 
                this._stateTable.takeSnapShot();

	    java.util.Iterator iter = snapShot.iterator();
	    boolean retVal = false;
	    StateTableRecord current;

	    // Scans every record and matches any reporting period of the task; for example, group 3
	    // task 7 with one period running and another queued returns true.
	    while (iter.hasNext()) 
            {

		current = (StateTableRecord)iter.next();

		// Status 0: running
		if (uid.getGroupID() == current.getPeriodTaskUID().getTaskUID().getGroupID() && 
                    uid.getTaskID() == current.getPeriodTaskUID().getTaskUID().getTaskID() && 
                    0 ==
		    current.getTaskStatus().intValue()
                   ) 
                {

		    SchedulerUtils.getLogger().log(Log.DEBUG, 
                        "sched_period_scheduled_task_group_task_instance_running"
                    );

		    retVal = true;

		}

	    }

	    return retVal;

        }


        /**
         * Applies all retry policies
         */
	public void applyRetryPolicies ()
        {


	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_applying_retry_policies_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID)
                }
            );

	    // The state and properties snapshots are taken once at the start, and every retry decision
	    // in the loop uses them.
	    StateTableSnapShot snapShot = 
                this._stateTable.takeSnapShot();

	    TaskPropertiesTableSnapShot propSnapShot = 
                this._taskPropertiesTable.takeSnapShot();

	    java.util.Iterator iter = snapShot.iterator();
	    StateTableRecord current;
	    PeriodScheduledTask periodTask;
	    TaskPropertiesTableRecord propRec;

	    Timing rperiod = new Timing(
                SchedulerUtils.getPerformanceLogger(),
                "PeriodScheduledTaskGroupImpl::applyRetryPolicies() - retry period loop" 
            );
	    while (iter.hasNext()) 
            {

		  current = (StateTableRecord) iter.next();


		  // Status 7: retry
		  if (7 == current.getTaskStatus().intValue()) 
                  {

	              SchedulerUtils.getLogger().log(Log.DEBUG, 
                          "sched_period_scheduled_task_group_task_in_retry_state_period_task_uid_=_%s", 
                          new String[] {
                              current.getPeriodTaskUID().toString(), 
                          }
                      );

		      // The properties record is looked up by task ID only, since retry limits are held
		      // per task and not per period.
		      propRec = propSnapShot.getRecordForTaskID(
                          new Integer(current.getPeriodTaskUID().getTaskUID().getTaskID())
                      );

		      periodTask = (PeriodScheduledTask)this._scheduledTasks.get(current.getPeriodTaskUID().getTaskUID());
                 	      // A fixed retry timeout is a window measured from the period's last
                 	      // execution start time.
                 	      if (SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE.intValue() == periodTask.getRetryPolicy().getRetryTimeOutType().intValue())
                          {

		              SchedulerUtils.getLogger().log(Log.DEBUG, "sched_period_scheduled_task_group_fixed_delay_type");

		              // For example, with a timeout of 300 and a last start at 1000, a check at
		              // 1200 falls inside the window, while one at 1300 or later falls outside and
		              // fails the period.
		              if (SchedulerTimeServiceImpl.timeService().nowInUtime() <
		                 (periodTask.getRetryPolicy().getRetryTimeOutValue() +
                                    current.getLastExecutionStartTime()
                                 )
                                )
		              {

		                  // The comparison is strictly greater, so with a maximum of 3 a count of
		                  // 3 is still requeued and only a count of 4 fails the period.
		                  if (current.getCurrentRetryCount().intValue() > 
                                      propRec.getMaxRetryCount().intValue()
                                     ) 
		                  {

			              SchedulerUtils.getLogger().log(Log.DEBUG,
                                          "sched_period_scheduled_task_group_max_retry_count_exceeded"
                                      );
			              // The period is failed at its last execution end time, and the task
			              // itself is then told the period failed.
			              this._stateTable.taskFailed(
					      current.getPeriodTaskUID(), 
					      current.getLastExecutionEndTime()
                                      );

                                  ((PeriodScheduledTask)this._scheduledTasks.get(current.getPeriodTaskUID().getTaskUID())).taskFailedForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod());
		                  } 
                                  else 
                                  {
			              SchedulerUtils.getLogger().log(Log.DEBUG, 
                                          "sched_period_scheduled_task_group_task_requeued"
                                      );
			              // Inside the window and under the retry limit, the period is requeued
			              // with the task's minimum delay as its delay.
			              this._stateTable.queueTask(current.getPeriodTaskUID(), 
                                              propRec.getMinDelayValue()
                                      );
		                  }

		              } 
                              else 
                              {

		                  SchedulerUtils.getLogger().log(Log.DEBUG, 
                                      "sched_retry_policy_retry_timeout_expired"
                                  );
		                  // Once the window has passed, the period fails whatever its retry count.
		                  this._stateTable.taskFailed(
				          current.getPeriodTaskUID(),
					  current.getLastExecutionEndTime()
                                   );

                                  ((PeriodScheduledTask)this._scheduledTasks.get(current.getPeriodTaskUID().getTaskUID())).taskFailedForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod());
		              }

	                  }
                          else 
                          {

		              // Every retry timeout type other than fixed delay takes this branch.
		              SchedulerUtils.getLogger().log(Log.DEBUG,                          "sched_period_scheduled_task_group_variable_delay_type");

		              // The retry policy decides from the period's current retry count whether the
		              // timeout has passed.
		              boolean notTimedOut =
		                  periodTask.getRetryPolicy().hasVariableRetryTimeoutNotExpired(current.getCurrentRetryCount());

		              if (notTimedOut == true) 
		              {

		                  // The same strict comparison against the maximum retry count applies as
		                  // in the fixed branch.
		                  if (current.getCurrentRetryCount().intValue() >
                                      propRec.getMaxRetryCount().intValue()
                                     )
		                  {

			              SchedulerUtils.getLogger().log(Log.DEBUG, 
                                          "sched_period_scheduled_task_group_max_retry_count_exceeded"
                                      );
			              this._stateTable.taskFailed(
					      current.getPeriodTaskUID(),
					      current.getLastExecutionEndTime()
                                              );

                                  ((PeriodScheduledTask)this._scheduledTasks.get(current.getPeriodTaskUID().getTaskUID())).taskFailedForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod());

		                  }
                                  else 
                                  {

			              SchedulerUtils.getLogger().log(Log.DEBUG, 
                                          "sched_period_scheduled_task_group_task_requeued"
                                      );

			              // The period is requeued with the minimum delay from the properties
			              // snapshot.
			              this._stateTable.
                                          queueTask(current.getPeriodTaskUID(), 
		                      propRec.getMinDelayValue()
                                              );
		                  }

		              } 
                              else 
                              {

		                  SchedulerUtils.getLogger().log(Log.DEBUG, 
                                      "sched_retry_policy_retry_timeout_expired"
                                  );
		                  // An expired variable timeout fails the period and notifies the task.
		                  this._stateTable.taskFailed(
				      current.getPeriodTaskUID(), 
				      current.getLastExecutionEndTime()
                                     );

                                  ((PeriodScheduledTask)this._scheduledTasks.get(current.getPeriodTaskUID().getTaskUID())).taskFailedForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod());

		              }

		       }

		  }

	    }


	    rperiod.finished(); 
	}


        /**
         * Updates the group's state table with information on a task which has completed
         * @param uid A <code>TaskUID</code> object identifying the task that has completed
         */
	public void taskCompleted (PeriodTaskUID uid, boolean success)
        {
            
		SchedulerUtils.getLogger().log(Log.DEBUG, 
                    "sched_period_scheduled_task_group_task_completed_=_%s", 
                    new String[] {
                        uid.toString()
                    }
                );

		if (null == uid) 
                {
			throw new IllegalArgumentException(
                            "sched_null_scheduled_task"
                        );
		}

		// Completions for another group are rejected before the state table is touched.
		if (uid.getTaskUID().getGroupID() != this._groupID) 
                {
			throw new IllegalArgumentException(
                            "sched_group_task_properties_table_incorrect_group_id"
                        );
		}

		PeriodScheduledTask task = null;

		// An unregistered task throws, which is why updateCompletedTasks checks the map before
		// calling here.
		if (null == (task =
                    (PeriodScheduledTask)this._scheduledTasks.get(uid.getTaskUID())
                    ) 
                   )
                {
			throw new IllegalArgumentException(
                            "sched_task_is_not_registered"
                        );
		}

		// Records the outcome and the current time in the state table before any hold-off
		// bookkeeping.
		this._stateTable.taskCompleted(uid, success, SchedulerTimeServiceImpl.timeService().nowInUtime());

		// Only variable hold-off tasks track end times.
		if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() ==
                    task.getHoldOffPeriod().getHoldOffPeriodType().intValue()
                   )
                {
			task.getHoldOffPeriod().setLastTaskInstanceExecutionEndTime(
                            new Long(SchedulerTimeServiceImpl.timeService().nowInUtime())
                        );

			// The retry policy receives the end time together with the period's retry count, read
			// from a snapshot taken after the state table was updated above.
			task.getRetryPolicy().setLastTaskInstanceExecutionEndTime(
                                new Long(SchedulerTimeServiceImpl.timeService().nowInUtime()),
                                this._stateTable.takeSnapShot().getRecordForPeriodTaskUID(uid).getCurrentRetryCount()
                            );
                }

        }


        /**
         * Monitors the group's task table, dealing out with records that has been running the
         * for too long as well as clearing old records that is no longer required
         */
        public void monitorScheduledTaskTable ()
        {


	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_monitoring_tasks_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID)
                }
            );

	    // One snapshot serves both the stale-run check and the pruning below.
	    StateTableSnapShot snapShot = 
                this._stateTable.takeSnapShot();

	    java.util.Iterator iter = snapShot.iterator();
	    StateTableRecord current;
	    PeriodScheduledTask periodTask;

	    this._monitorCycleCount++;

	    // For example, calls 1 to 10 set the counter to 1 to 10, and the next call makes it 11 and
	    // resets it to 0, so the stale-run check below fires on the tenth call and then once every
	    // eleven calls.
	    if (this._monitorCycleCount > ((long)10)) 
            {

		    this._monitorCycleCount = 0;

	    }

	    Timing dperiod = new Timing(
                SchedulerUtils.getPerformanceLogger(),
                "PeriodScheduledTaskGroupImpl::monitorScheduledTaskTable() - monitor period loop"
            );

	    while (iter.hasNext()) 
            {

		  current = (StateTableRecord)iter.next();

		  // Every 10th cycle, fail running records (status 0) whose task instance is
		  // no longer running and whose completion event has not been received
		  if ((this._monitorCycleCount == ((long)10)) && (0 ==
                    current.getTaskStatus().intValue() ))
		  {
			  periodTask = (PeriodScheduledTask) this._scheduledTasks.get(current.getPeriodTaskUID().getTaskUID());
			  // A running record is failed only if more than 10 time-service units have passed
			  // since its start, the task says it is not running that period, and no completion
			  // event for it is waiting in the pending set.
			  if (
				  ((SchedulerTimeServiceImpl.timeService().nowInUtime() - 
				    current.getLastExecutionStartTime()) > (long)10) 
				    && (false == periodTask.isRunningForReportingPeriod(current.getPeriodTaskUID().getReportingPeriod()))
				    && (false == taskCompletionEventRecieved(current.getPeriodTaskUID()))
			     ) 
			  {

				  SchedulerUtils.getLogger().log(Log.DEBUG, 
					  "sched_period_scheduled_task_group_task_instance_not_running"
				  );
				  // The stale record is failed at the current time, not at its last end time.
				  this._stateTable.taskFailed(
						  current.getPeriodTaskUID(),
						  SchedulerTimeServiceImpl.timeService().nowInUtime()
						  );

			  }

		  }

                    // Clear completed (3) or failed (4) records older than five reporting period lengths
                    if ((3 ==
                        current.getTaskStatus().intValue()) 
                         ||
                         (4 ==
			current.getTaskStatus().intValue())

                       ) 
                  {

                      // For example, a period from 0 to 3600 has length 3600, so its completed or
                      // failed record is cleared once more than 18000 has passed since its last
                      // execution end time.
                      long PeriodLength = current.getPeriodTaskUID().getReportingPeriod().getEndTime() - 
                                          current.getPeriodTaskUID().getReportingPeriod().getStartTime();
		      if ((SchedulerTimeServiceImpl.timeService().nowInUtime() -
                            current.getLastExecutionEndTime() > (PeriodLength * (long)5))
                         ) 
                      {
			// The record is removed by its state key built from the period UID.
			this._stateTable.clearRecordForTaskPk(new
                            SchedulerStatePK(current.getPeriodTaskUID())
                        );
		      }

                  }

	    }

	    dperiod.finished();

        }


        /**
         * Starts the execution of the group associated with a particular executor
         */
        public void startExecution ()
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_start_execution_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID)
                }
            );

	    // Starts the group's executor.
	    this._executor.startExecutor();

        }


        /**
         * Stops the execution of the group associated with a particular executor
         */
        public void stopExecution ()
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_stop_execution_group_id_=_%s", 
                new String[] { 
                    String.valueOf(this._groupID) 
                }
            );

	    // Stops the group's executor.
	    this._executor.stopExecutor();

        }


        /**
         * Clears all records in the state table for a particular group ID
         */
        public void clearRecordsForGroup ()
        {


	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_clear_for_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID)
                }
            );

	    // State records are cleared through the group-bound table, and property records by this
	    // group's ID.
	    this._stateTable.clearRecordsForGroupID();
	    this._taskPropertiesTable.clearForGroupID(this._groupID);

        }


        /**
         * Handles completion events received by the group
         */
        public void handleEvent (StructuredEvent event)
        {

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_handle_event_group_id_=_%s", 
                new String[] {
                    String.valueOf(this._groupID)
                }
            );

	    // A null result means the event is not a task completion event, and it is ignored.
	    TaskCompletionEventState eventState = 
                SchedulerEventHandlers.getTaskCompletionEventState(event);

	    if (null != eventState) 
            { 
                // The event is only queued here; the state table changes later, when
                // updateCompletedTasks applies it.
                this._completedTasks.add(eventState); 

                // The IDs are taken from a second decode of the same event.
                int taskID = SchedulerEventHandlers.getTaskCompletionEventState(event).getTaskID();
                int groupID = SchedulerEventHandlers.getTaskCompletionEventState(event).getGroupID();

		PeriodScheduledTask task = (PeriodScheduledTask) 
                this._scheduledTasks.get(new TaskUID(groupID, taskID));

                // The event is also passed to the registered task it names, if there is one.
                if (null != task) { task.handleEvent(event); }

            }

        }


	/* 
	 * Sets the task instance as running belonging to the reporting period passed in
	 * @param uid: PeriodTaskUID object
	 */
	public void startRequestForPeriodTaskUID(PeriodTaskUID uid)
	{

	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_start_request_period_task_uid_=_%s", 
                new String[] {
                    uid.toString()
                }
            );

	    PeriodScheduledTask current;

	    if (null == uid) 
	    {
		throw new IllegalArgumentException(
                    "sched_null_scheduled_task"
                );
	    }

	    if (uid.getTaskUID().getGroupID() != this._groupID) 
	    {
		// A group mismatch throws SchedulerRuntimeException here, while the other group checks in
		// this class throw IllegalArgumentException.
		throw new SchedulerRuntimeException(
                    "sched_group_task_properties_table_incorrect_group_id"
                );
	    }

	    current = (PeriodScheduledTask)this._scheduledTasks.get(
                uid.getTaskUID()
            );

	    if (null == current) 
	    {
		throw new SchedulerRuntimeException(
                    "sched_cannot_start_nonexistant_task"
                );
	    }

	    // The task receives the full period UID and handles the start request itself.
	    current.startRequestForPeriodTaskUID(uid);

	}


        /**
         * Requests that the task instance belonging to the specified reporting period
         * of a particular TaskUID be stopped. If the task accepts the request, the
         * period is marked as failed in the state table.
         * @param uid The period task UID of the instance to stop.
         * @returns The result of the task's stop request.
         */
        public boolean stopRequestForPeriodTaskUID(PeriodTaskUID uid)
        {


	    SchedulerUtils.getLogger().log(Log.DEBUG, 
                "sched_period_scheduled_task_group_start_request_period_task_uid_=_%s", 
                new String[] {
                    uid.toString()
                }
            );

	    PeriodScheduledTask current;

	    if (null == uid) 
	    {
		throw new IllegalArgumentException(
                    "sched_null_scheduled_task"
                );
	    }

	    if (uid.getTaskUID().getGroupID() != this._groupID) 
	    {
		throw new SchedulerRuntimeException(
                    "sched_group_task_properties_table_incorrect_group_id"
                );
	    }

		    boolean stopIt = false;

		    current = (PeriodScheduledTask)this._scheduledTasks.get(
                                    uid.getTaskUID()
                                    );

		    if (null == current) 
		    {
			throw new SchedulerRuntimeException(
					"sched_cannot_stop_nonexistant_task"
					);
		    }

		    // The task decides whether to accept the stop.
		    stopIt = current.stopRequestForPeriodTaskUID(uid);

		    if (stopIt)
		    {
			    // An accepted stop marks the period failed at the current time.
			    this._stateTable.taskFailed(
					    uid, 
					    SchedulerTimeServiceImpl.timeService().nowInUtime()
					    );
		    }

	    return stopIt;

	}

	/**
	 * Reports whether a completion event for the period is still pending in the set, meaning it
	 * has arrived but updateCompletedTasks has not yet applied it.
	 */
	private boolean taskCompletionEventRecieved(PeriodTaskUID uid)
	{
		boolean complete = false;

		PeriodTaskUID currentUid = null;
		TaskCompletionEventState current = null;

		// Holds the set's lock so handleEvent and updateCompletedTasks cannot change the set
		// during the scan.
		synchronized (this._completedTasks) 
		{
			java.util.Iterator iter =  _completedTasks.iterator();

			while (iter.hasNext()) 
			{
				current =(TaskCompletionEventState)iter.next();

				currentUid = new PeriodTaskUID(
						new TaskUID(current.getGroupID(), current.getTaskID()), 
						current.getReportingPeriod()
						);
				// Matching uses PeriodTaskUID equality on the rebuilt UID; the scan continues to
				// the end even after a match.
				if (currentUid.equals(uid)) {complete = true;}
			}
		}

		return complete;
	}

        /**
         * Performs registration with EventRouter for Task Completion events
         * belonging to this group.
         */
        private final void registerForCompletionEvents()
	{
            SchedulerUtils.getLogger().log(Log.DEBUG,
                 "sched_register_for_completion_events"
            );
	    // Filters on GROUP_ID so only completion events for this group are requested.
	    java.util.Map filters = new java.util.HashMap();
	    filters.put("GROUP_ID",
                        new Integer(this._groupID)
                        );
	    TaskEvent event = new TaskEvent("NGN",
					    "TaskCompletion",
					    null, 
					    filters);
	    java.util.List eventList = new java.util.ArrayList();
	    eventList.add(event);
	    // The group itself becomes the listener for its completion events.
	    this._eventRouter.register(this, eventList);
	}


	/*
	 * Enables the queue size limit when this group is the configured
	 * Summariser group and a maximum queue size has been set.
	 */
	private void setSummariserQueueSizeCheck()
	{
	    // For example, with SummarySchedulerGroupId set to 5 and a maximum of 100, group 5 gets
	    // the limit and group 6 does not; a value of 0 for either property turns the limit off.
	    if (
		     (0 != _SUMMARISER_GROUP_ID) &&
		     (_SUMMARISER_GROUP_ID == this._groupID) && 
		     (0 != _MAX_GROUP_QUEUED_TASK_PERIODS)
		)
	    {
		    _limitSummariserQueueSize = true;
	    }
	}


	/*
	 * Check if the number of task periods in the state table that are in the
	 * queued state is under the max allowed limit. If so then it is
	 * safe to add some more.
	 */
	private boolean isQueueSizeUnderLimit()
	{
	    StateTableRecord current;
	    Iterator iter;
	    int occurrenceCount = 0;
	    boolean retVal = true;

	    // When the limit is off, the method returns true without scanning.
	    if (_limitSummariserQueueSize)
	    {

		// Counts queued records across every task and period in a fresh snapshot.
		iter = this._stateTable.takeSnapShot().iterator();

		while (iter.hasNext())

		{
			current = (StateTableRecord)iter.next();

			// Status 2: queued
			if (2 == 
					current.getTaskStatus().intValue()) {occurrenceCount++;}
		}

		if (0 != _MAX_GROUP_QUEUED_TASK_PERIODS)
		{	
			//Limit the number of queued periods to be executed
			if ( occurrenceCount > _MAX_GROUP_QUEUED_TASK_PERIODS )
			{
				// The comparison is strictly greater, so with a maximum of 100, exactly 100 queued
				// periods still allows a pass, and that pass can raise the count above 100.
				retVal = false;
			}
		}

		SchedulerUtils.getLogger().log(Log.DEBUG, 
                	"sched_group_queue_size_=_%s", 
				new String[] { 
				String.valueOf(occurrenceCount) 
				}
			);
	    }

	    return(retVal);
	}

}
