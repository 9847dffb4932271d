package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerTimeServiceImpl;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class defines the implementation of EJB bean class to access the state table 
 * entity. These methods initialize, update or simply query the state table
 * through the SchedulerState entity beans.
 *
 */ 

public class UpdateStateTableBean implements SessionBean
{
    // -- Private Members

    private SessionContext sessionContext;
    /**
     * Set once in ejbCreate and null when the JNDI lookup failed. Every client method throws
     * EJBException on null before using it.
     */
    private SchedulerStateHome _stateTableHome;

    /**
     * Return version information for use with <code>what</code>.
     */

    public static final String SOURCE_VERSION_INFO = 
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/UpdateStateTableBean.java CS_r4.79.0.3:aset.001072:1:1 02/17/04 @(#)";

    private static final Logger localLogger =
            LogManager.getLogger("com.renlalio.metrica.cs.schedulingservice");

    // -- EJBObject implementation

    /**
     * SessionBean interface method that sets the session context for this
     * instance.
     *
     * @param sessionContext the new session context.
     */

    public void setSessionContext(SessionContext sessionContext)
    {
        this.sessionContext = sessionContext;
    }


    /**
     *  Bean constructor.
     *
     */

    public void ejbCreate()
    {
        try
        {
            localLogger.log(Log.DEBUG, "sched_update_state_table_bean_creating_update_state_table");

            // Looked up once per bean instance and reused by every later call.
            _stateTableHome = (SchedulerStateHome)
                EJBHomeFactory.getFactory().lookup(
                    "java:comp/env/ejb/StateTable", SchedulerStateHome.class);

            localLogger.log(Log.DEBUG, "sched_update_state_table_bean_created_update_state_table");
        }
        catch (NamingException ne)
        {
            // Leave the home unset; later calls report the lookup failure.
            localLogger.log(Log.DEBUG, "sched_creating_update_state_table_bean_exception");

            _stateTableHome = null;
        }
    }


    /**
     * This is an empty implementation of the Session Bean's interface method.
     *
     */

    public void ejbRemove()
    {
    }


    /**
     * This is an empty implementation of the Session Bean's interface method.
     *
     */

    public void ejbActivate()
    {
    }


    /**
     * This is an empty implementation of the Session Bean's interface method.
     *
     */

    public void ejbPassivate()
    {
    }


    // -- Client methods.


    /**
     * This method obtains the SchedulerState bean for 
     * the PeriodTaskUID given and sets all of the values appropriately. Since there are many fields that are
     * set on the object, we include them as part of a value object and expect all of them to be set.
     *
     * This method will update the status, queued until, last start time and last stop time fields.
     *
     * @param updateRecord The record holding the new values.
     *
     * @return none.
     */

    public void updateStateTable(StateTableRecord updateRecord)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_updating_period_task_uid_=_%s",
                        new String[]{updateRecord.getPeriodTaskUID().toString()});

        if (null == _stateTableHome) 
        {        
	        throw new EJBException("sched_entity_bean_lookup_failure");
        }

        SchedulerState schedulerState;

        // Creates the row with default values when none exists for this key, so the setters below
        // always have a target.
        schedulerState = findByPeriodTaskUID(updateRecord.getPeriodTaskUID());

        try
        {
            // Only these four fields are written. The retry count and the key fields stay as they
            // are, so an update never resets retries.
            schedulerState.setTaskStatus(updateRecord.getTaskStatus());
            schedulerState.setQueuedUntil(updateRecord.getQueuedUntil());
            schedulerState.setLastExecutionStartTime(updateRecord.getLastExecutionStartTime());
            schedulerState.setLastExecutionEndTime(updateRecord.getLastExecutionEndTime());
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, "sched_updating_update_state_table_bean_exception_period_task_uid_=_%s", 
                            new String[]{updateRecord.getPeriodTaskUID().toString()}); 
            localLogger.log(Log.ERROR, re, "sched_updating_update_state_table_bean_exception_period_task_uid_=_%s");

            throw new EJBException(re);
        }
    }


    /**
     * This method queries the state table for all of the entries for that
     * groupid and stores them in a snapshot object.
     * The snapshot object is then returned.
     *
     * @param tagGroupID The group ID for which we need to obtain all of the entries.
     *
     * @return the snapshot object containing all of the entries.
     */

    public StateTableSnapShot takeSnapShotForGroup (int tagGroupID)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_taking_snapshot_group_id_=_%s", 
                        new String[]{String.valueOf(tagGroupID)});

        StateTableRecord stateTableRecord;
        PeriodTaskUID periodTaskUID;
        Collection schedulerStateCollection;
        SchedulerState schedulerState;
        Iterator iterator;
        StateTableSnapShot snapShot;

        if (null == _stateTableHome) 
        {        
    		throw new EJBException("sched_entity_bean_lookup_failure");
        }
        
        // Create an instance of the StateTableSnapshot object.

        snapShot = new StateTableSnapShot (tagGroupID);

        // Find all the entries for the specified group.

        schedulerStateCollection = null;

        try
        {
            // A group with no rows gives an empty collection, so an empty snapshot is returned,
            // never null.
            schedulerStateCollection    = _stateTableHome.findByGroupID (tagGroupID);        
            
            iterator                    = schedulerStateCollection.iterator();
            
            while (iterator.hasNext())
            {
                schedulerState = null;

                schedulerState = (SchedulerState)iterator.next();

                // The key is rebuilt from the row's group, task and reporting period, the parts
                // its primary key is made of, so entries line up with rows found by
                // findByPeriodTaskUID.
                periodTaskUID = new PeriodTaskUID (new TaskUID (schedulerState.getGroupID(), 
                                                     schedulerState.getTaskID()),
                                                   new ReportingPeriod (schedulerState.getStartTime(), 
                                                                        schedulerState.getEndTime()));                                                                        

                // Each getter is a separate remote call, and a RemoteException on any row abandons
                // the whole snapshot.
                stateTableRecord = new StateTableRecord (periodTaskUID, 
                                                         schedulerState.getTaskStatus(),
		 								                 schedulerState.getQueuedUntil(),
                                                         schedulerState.getLastExecutionStartTime(),
											             schedulerState.getLastExecutionEndTime(),
											             schedulerState.getRetryCount());
                // Add the value to the snapshot.

                snapShot.addEntry(periodTaskUID,
                                  stateTableRecord);
            }
            return snapShot;
        }        
        catch (FinderException fe)
        {
            localLogger.log(Log.ERROR, fe, "sched_update_state_table_bean_taking_snapshot_finder_exception");

            throw new EJBException(fe);
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_taking_snapshot_remote_exception");

            throw new EJBException(re);
        }
        catch (MetricaBusinessException mbe)
        {
            // Business exceptions raised while building a key or record are wrapped like the
            // container ones, so callers see only EJBException.
            localLogger.log(Log.ERROR, mbe, "sched_update_state_table_bean_taking_snapshot_metrica_business_exception");

            throw new EJBException(mbe);
        }    
    }


    /**
     * This method queues the task with the specified UID on the State Table Entity
     * bean. It sets the queued_until_time on the task. A retry value of -99 queues
     * the task for the start of its reporting period. If the task has never started,
     * the retry value is added to the current time; otherwise it is added to the
     * lastExecutionEndTime of the job that was run.
     *
     * @param newRecord   The period task UID of the task to queue.
     * @param retryInSecs The interval to add to the base time to queue up the task.
     *
     * @return none.
     */

    public void queueTask(PeriodTaskUID newRecord, long retryInSecs)
    {
	    SchedulerState schedulerState;
	    long queued_until_time = 0;

        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_queuing_task_group_id_=_%s_task_id_=_%s",
                        new String[]{String.valueOf(newRecord.getTaskUID().getGroupID()), 
                                     String.valueOf(newRecord.getTaskUID().getTaskID())});

        // Find or create the entity bean for this task.
        
        schedulerState = findByPeriodTaskUID(newRecord);

        // Change the listed attributes for this entry. Do not modify the group/task id
        // or the reporting period, these are part of the primary key and not mutable.
        
        try 
        {
            schedulerState.setTaskStatus(new Integer(2));

            // -99 is a sentinel, not a delay, and ignores both stored times. Any other value,
            // including 0 or a negative one, is added as an offset to the chosen base time.
            if (-99 == retryInSecs)
	        {
		        // Queue the task for the start of its reporting period.

			queued_until_time = newRecord.getReportingPeriod().getStartTime();
	        }
	        else
	        {
	            // A start time of 0 means none was ever recorded. Rows created by
	            // findByPeriodTaskUID start with 0 in their time fields, and in this class only
	            // taskStarted and updateStateTable write a start time.
	            if (0 ==schedulerState.getLastExecutionStartTime().longValue())
	            {
		            // This task has never run, so queue it relative to now.
		            queued_until_time = SchedulerTimeServiceImpl.timeService().nowInUtime() + retryInSecs;
 	           }
	            else
	            {
		            // Example: a last end time of 1000 and retryInSecs of 300 give 1300. The base
		            // is the previous run's end, not the current time, so the result can already
		            // be in the past when written. If a start time is stored but no end time yet,
		            // the base is 0 and the result equals retryInSecs.
		            queued_until_time = schedulerState.getLastExecutionEndTime().longValue() + retryInSecs;
	            }
	        }

            localLogger.log(Log.DEBUG, "sched_update_state_table_bean_task_requeued_queued_until_time_=_%s",
                            new String[]{String.valueOf(queued_until_time)});

            schedulerState.setQueuedUntil(new Long(queued_until_time));
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_queuing_task_remote_exception");

            throw new EJBException(re);
        }
    }


    /**
     * This method is used to set the status of the Task to running. The start time
     * must also be specified.
     *
     * If the retryCount is 0, then this job was not set in motion through a retry,
     * and the last execution start time is set, otherwise not.
     *
     * @param taskUID		The taskUID for which we want to set the status as started.
     * @param startTime		The value to set for start time.
     *
     * @return none.
     */

    public void taskStarted (PeriodTaskUID taskUID, long startTime)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_task_started_group_id_=_%s_task_id_=_%s",
                        new String[]{String.valueOf(taskUID.getTaskUID().getGroupID()), 
                                     String.valueOf(taskUID.getTaskUID().getTaskID())});

        SchedulerState schedulerState;

	    // This will obtain the record, creating it if necessary.

        schedulerState = findByPeriodTaskUID(taskUID);

        try
        {
            // Status 0 is the value currentNumberRunningInGroup counts.
            schedulerState.setTaskStatus(new Integer(0));

            // A retried run keeps the start time of its first attempt. A failed taskCompleted
            // raises the count, and a successful one or taskFailed clears it, so only a fresh run
            // records a new start.
            if (0 == schedulerState.getRetryCount().longValue())
            {
                schedulerState.setLastExecutionStartTime(new Long(startTime));
            }
	    }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_task_started_remote_exception");
            throw new EJBException(re);
        }
    }


    /**
     * This method is used to set the status of the Task to completed, either
     * successfully or failed and queued for retry. The stop time must also be specified.
     *
     * @param taskUID		The taskUID for which we want to set the status as completed.
     * @param succeeded		A flag which specifies whether the task was successful or not.
     * @param stopTime		The value to set for stop time.
     *
     * @return none.
     */

    public void taskCompleted (PeriodTaskUID taskUID, boolean succeeded, long stopTime)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_task_completed_group_id_=_%s_task_id_=_%s",
                        new String[]{String.valueOf(taskUID.getTaskUID().getGroupID()), 
                                     String.valueOf(taskUID.getTaskUID().getTaskID())});

        SchedulerState schedulerState;
        int retryCount;

	    // This will obtain the record, creating it if necessary.
        
        schedulerState = findByPeriodTaskUID(taskUID);

        try
        {
            // Success clears the retry count, so the next taskStarted records a new start time.
            if (true == succeeded)
            {
                schedulerState.setTaskStatus(new Integer(3));
                schedulerState.setRetryCount(new Integer(0));
            }
            else
            {
                // We incremented the retry count because we want to know how many times the
                // task was retried.

                schedulerState.setTaskStatus(new Integer(7));

                // Example: a stored count of 2 becomes 3. This branch is the only place in this
                // class that raises the count.
                retryCount = schedulerState.getRetryCount();

                retryCount ++;

                schedulerState.setRetryCount(new Integer(retryCount));
            }

            // Written on both outcomes, so a following queueTask measures its retry delay from
            // this stop time.
            schedulerState.setLastExecutionEndTime(new Long(stopTime));
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_task_completed_remote_exception");

            throw new EJBException(re);
        }
    }


    /**
     * This method is used to set the status of the Task to failed. The
     * end time must also be specified. The entry is obtained from the table,
     * and created if it is not there yet. The retry count is reset.
     * 
     *
     * @param taskUID		The taskUID for which we want to set the status as failed.
     * @param stopTime		The value to set for stop time.
     *
     * @return none.
     */

    public void taskFailed (PeriodTaskUID taskUID, long stopTime)
    {
	    SchedulerState schedulerState;
	
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_task_failed_group_id_=_%s_task_id_=_%s",
                        new String[]{String.valueOf(taskUID.getTaskUID().getGroupID()), 
                                     String.valueOf(taskUID.getTaskUID().getTaskID())});

	    // This will obtain the record, creating it if necessary.

        try
        {
            // findByPeriodTaskUID reports its own failures as EJBException, which the
            // RemoteException catch below does not intercept.
            schedulerState = findByPeriodTaskUID(taskUID);

            schedulerState.setTaskStatus(new Integer(4));
            // Clearing the count here means the next taskStarted records a new start time, unlike
            // after a failed taskCompleted.
            schedulerState.setRetryCount(new Integer(0));
            schedulerState.setLastExecutionEndTime(new Long(stopTime));
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_task_failed_remote_exception");

            throw new EJBException(re);
	    }
    }


    /**
     * This method returns an integer representing the number of tasks that
     * are set to the running state.
     *
     * @param tagGroupID The id which can be used to identify the messages.
     *
     * @return the number of entries in state table running
     */
    
    public int currentNumberRunningInGroup(int tagGroupID)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_current_number_of_tasks_running_group_id_=_%s",
                        new String[]{String.valueOf(tagGroupID)});

        Collection schedulerStateCollection;

        if (null == _stateTableHome) 
        {        
    		throw new EJBException("sched_entity_bean_lookup_failure");
        }
 
        schedulerStateCollection = null;

        try
        {
            // Counts rows in status 0, the value taskStarted writes. A group with no such rows
            // gives an empty collection and a result of 0.
            schedulerStateCollection = _stateTableHome.findByStateWithinGroup(0, tagGroupID);
        }
        catch (FinderException fe)
        {
            localLogger.log(Log.ERROR, fe, "sched_update_state_table_bean_current_number_of_tasks_running_finder_exception");
            throw new EJBException(fe);
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_current_number_of_tasks_running_remote_exception");
            throw new EJBException(re);
        }

        // Every matching entity is fetched only to take the count.
        return schedulerStateCollection.size();        
    }


    /**
     * This method removes all of the entries in the table for the specified
     * group-id. This method may be specially usable for cases where a client
     * must drop the entries for this group. 
     *
     * @param tagGroupID The id which can be used to identify the messages.
     *
     * @return this method does not return a value.
     */

    public void clearForGroupID(int tagGroupID)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_clear_for_group_id_=_%s",
                        new String[]{String.valueOf(tagGroupID)});

        SchedulerState currentState;
        Collection schedulerStateCollection;

        if (null == _stateTableHome) 
        {        
    		throw new EJBException("sched_entity_bean_lookup_failure");
        }

        try
        {
            schedulerStateCollection = _stateTableHome.findByGroupID(tagGroupID);

            // Rows are removed one at a time. A failure on one row ends the loop there and is
            // rethrown as EJBException.
            for (Iterator iterator = schedulerStateCollection.iterator(); iterator.hasNext();)
            {
                currentState = (SchedulerState)iterator.next();

                currentState.remove();
            }
        }
        catch (FinderException fe)                                 
        {
            localLogger.log(Log.ERROR, fe, "sched_update_state_table_bean_clear_for_group_id_finder_exception");
            throw new EJBException(fe);
        }
        catch (RemoveException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_clear_for_group_id_remove_exception");
            throw new EJBException(re);
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_clear_for_group_id_remote_exception");
            throw new EJBException(re);
        }                
    }


    /**
     * This method removes the entry in the table for the specified
     * primary key. Any failure is logged and not rethrown.
     *
     * @param pk    The primary key for which to remove an entry.
     */

    public void  clearForTaskPk (SchedulerStatePK pk)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_clear_for_task_pk_primary_key_=_%s",
                        new String[]{pk.toString()});

        SchedulerState currentState;

        // This check is outside the try, so a missing home still throws, although every failure
        // inside the try is only logged.
        if (null == _stateTableHome) 
        {        
    		throw new EJBException("sched_entity_bean_lookup_failure");
        }

        try
        {
            currentState = _stateTableHome.findByPrimaryKey (pk);
            
            currentState.remove();
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, "sched_update_state_table_bean_clear_for_task_pk_remote_exception");
        }
        catch (FinderException fe)
        {
            // A key with no row lands here, since ObjectNotFoundException is a FinderException.
            localLogger.log(Log.ERROR, "sched_update_state_table_bean_clear_for_task_pk_finder_exception");
        }
        catch (RemoveException re)
        {
            localLogger.log(Log.ERROR, "sched_update_state_table_bean_clear_for_task_pk_remove_exception");
        }
        catch (Exception e)
        {
            // Catches any other exception, runtime ones included, so nothing raised inside the try
            // reaches the caller.
            localLogger.log(Log.ERROR,"sched_cannot_remove_unregistered_task");
        }
    }


    // 
    // This method removes all of the entries in the table for the specified
    // group and task id.
    //
    // @param uid The task UID whose entries are removed.
    //

    public void clearForTaskUID(TaskUID uid)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_clear_for_task_uid_group_id_=_%s_task_id_=_%s",
                         new String[]{String.valueOf(uid.getGroupID()), 
                                      String.valueOf(uid.getTaskID())});

        SchedulerState schedulerState;
        Collection schedulerStateCollection;

        if (null == _stateTableHome) 
        {        
    		throw new EJBException("sched_entity_bean_lookup_failure");
        }

        try
        {
            // Matches on group and task only, so the rows for every reporting period of that task
            // are removed.
            schedulerStateCollection = _stateTableHome.findByGroupAndTaskID(uid.getGroupID(),uid.getTaskID());

            for (Iterator iterator = schedulerStateCollection.iterator(); iterator.hasNext();)
            {
                schedulerState = (SchedulerState)iterator.next();

                schedulerState.remove();
            }
        }
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_clear_for_task_uid_remote_exception");
            throw new EJBException(re);
        }
        catch (FinderException fe)
        {
            localLogger.log(Log.ERROR, fe, "sched_update_state_table_bean_clear_for_task_uid_finder_exception");
            throw new EJBException(fe);
        }
        catch (RemoveException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_clear_for_task_uid_remove_exception");
            throw new EJBException(re);
        }
    }

    // -- Private methods

    // 
    // This method performs a JNDI lookup of the StateTable entity bean home, which is subsequently
    // returned, or null if the lookup fails.
    //

    private SchedulerStateHome lookupStateTable()
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_lookup");

        SchedulerStateHome stateTableHome;
        javax.naming.Context context;
        Object rawRef;

        stateTableHome = null;
        
        try
        {
            context = new InitialContext();
        
            // This is the same JNDI name that ejbCreate resolves through EJBHomeFactory.
            rawRef = context.lookup("java:comp/env/ejb/StateTable");

            // narrow is used rather than a plain cast because a remote home reference may arrive
            // as a stub that does not implement the interface directly.
            stateTableHome = (SchedulerStateHome)PortableRemoteObject.narrow
                (rawRef, SchedulerStateHome.class);
            
        }
        catch (NamingException ne)
        {
            localLogger.log(Log.ERROR, ne, "sched_update_state_table_bean_lookup_naming_exception");
        }

        // Null when the lookup failed, so callers must check for it.
        return stateTableHome;
    }


    //
    // This method tries to find the SchedulerState bean with the given 
    // PeriodTaskUID. It finds it and returns an entity bean of the class desired.
    // If not found, it will create and insert the object.
    //

    private SchedulerState findByPeriodTaskUID  (PeriodTaskUID taskUID)
    {
        localLogger.log(Log.DEBUG, "sched_update_state_table_bean_find_by_period_task_uid_group_id_=_%s_task_id_=_%s",
                        new String[]{String.valueOf(taskUID.getTaskUID().getGroupID()), 
                                     String.valueOf(taskUID.getTaskUID().getTaskID())});

        SchedulerState schedulerState;

        schedulerState = null;

        // This check also guards queueTask, taskStarted, taskCompleted and taskFailed, which have
        // none of their own.
        if (null == _stateTableHome) 
        {        
    		throw new EJBException("sched_entity_bean_lookup_failure");
        }

        try
		{
            // Find the existing entity if it exists. 

	        schedulerState = _stateTableHome.findByPrimaryKey (new SchedulerStatePK(taskUID));
		}
        catch (RemoteException re)
        {
            localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_find_by_period_task_uid_remote_exception");
            throw new EJBException(re);
        }
        catch (ObjectNotFoundException onfe)
        {
            //
            // This is okay.  We will null out schedulerState in this case and create it right away.
            //

            localLogger.log(Log.ERROR, onfe, "sched_update_state_table_bean_find_by_period_task_uid_object_exception");
            schedulerState = null;
       }        
       catch (FinderException fe)
       {
            // Any other finder failure is fatal, and only the not-found case falls through to
            // create. The not-found catch above must stay ahead of this one.
            // ObjectNotFoundException is a FinderException, so after this catch it would be
            // unreachable and the compiler would reject it.
            localLogger.log(Log.ERROR, fe, "sched_update_state_table_bean_find_by_period_task_uid_finder_exception");
            throw new EJBException(fe);
        }

        // Create the entry if it was not found.

        if  (null == schedulerState)
	    {
	        try
	        {
	            // Creates the missing row keyed by the caller's group, task and reporting period,
	            // with status 6 and 0 in the remaining time and count fields. If another call
	            // creates the same key between the find and this create, the CreateException is
	            // rethrown as EJBException, not retried.
	            schedulerState = _stateTableHome.create (new Integer (taskUID.getTaskUID().getGroupID()),
						                                 new Integer (taskUID.getTaskUID().getTaskID()),
						                                 new Long (taskUID.getReportingPeriod().getStartTime()),
				                                         new Long (taskUID.getReportingPeriod().getEndTime()),
				                                         new Integer (6),
				                                         new Long (0),
				                                         new Long (0),
				                                         new Long (0),
				                                         new Integer (0));
	        }
            catch (CreateException ce)
            {
                localLogger.log(Log.ERROR, ce, "sched_update_state_table_bean_find_by_period_task_uid_create_exception");
		        throw new EJBException(ce);
	        }
            catch (RemoteException re)
	        {
                localLogger.log(Log.ERROR, re, "sched_update_state_table_bean_find_by_period_task_uid_remote_exception");
		        throw new EJBException(re);
	        }
	    }

	    // Every failure path above throws, so callers use the result without a null check.
	    return schedulerState;
    }
}
