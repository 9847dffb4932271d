/*
 * Wraps the remote session bean that stores task state for one group, and keeps a local
 * StateTableSnapShot in step with it. The constructor finds the bean and then loads the snapshot.
 * Each state-changing method calls the bean first and only then applies the same change to the
 * snapshot, so a remote failure leaves the snapshot untouched. Remote failures in update, refresh,
 * queue, start, complete, fail and count calls are logged and rethrown as
 * SchedulerRuntimeException, while the three clear methods only log them. Each instance serves the
 * single group ID given at construction.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable;
import com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerTimeServiceImpl;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 *
 * Responsible for calling remoting methods on the Session Bean which does the actual <BR>
 * persisting of the Group State Table Data.<BR>
 * Keeps a local snapshot in step with the remote table
 */
public class GroupStateTable {
    
    public static final String SOURCE_VERSION_INFO = 
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/GroupStateTable.java CS_r4.79.0.3:aset.001085:1:1 02/17/04 @(#)";

    /**
     * Id for the group (this and the task id is a task UID)
     */
    private int _groupID;
    
    /**
     * Local snapshot of this group's state table
     */
    private StateTableSnapShot _snapShot;
    
    private Map _stateMap = new HashMap();

    /**
     * Handle returned by doSessionBeanLookup; it is null when the lookup failed, and the
     * constructor rejects that case.
     */
    private UpdateStateTable _stateTable;
    
	/**
	* Constructor<BR>
	* Takes a Group ID and uses this to do a Session Bean Lookup for the UpdateStateTable Session Bean<BR>
	* Takes a Snapshot of the UpdateStateTable<BR>
	*/
	public GroupStateTable(int groupID) {
		_groupID = groupID;
	    // The lookup must run before takeSnapShot, because the snapshot is fetched through this
	    // bean handle.
	    _stateTable = doSessionBeanLookup();
		// _snapShot is still null at this point, so takeSnapShot always fetches a fresh copy from
		// the bean here.
		_snapShot = takeSnapShot();
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_constructing_group_id_=_%s",
                new String[] {String.valueOf(_groupID)});
		// doSessionBeanLookup reports naming, create and remote failures by returning null, so
		// this check is where a failed lookup stops construction.
		if (null == _stateTable)
			throw new SchedulerRuntimeException("sched_failed_to_locate_state_table");
	}
    
	/**
	* Updates a record to the UpdateStateTable Session Bean<BR> 
	* using the PeriodTaskUID of the Task to be Updated<BR> 
	*/
    public void update(PeriodTaskUID ptuid, int state) {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_updating",
                new String[] {"| Period Task UID = "+ptuid.toString()});
        
        // Checks that the group ID is that for the group this StateTable represents
        if(ptuid.getTaskUID().getGroupID() != _groupID){
            // A UID from another group is refused before anything is written, so neither the
            // remote table nor the snapshot ever holds rows for a foreign group.
            throw new IllegalArgumentException("sched_group_state_table_incorrect_group_id");
        }
        
        // time checks
        long currTime = SchedulerTimeServiceImpl.timeService().nowInUtime();
        
        // The record carries the given state stamped with the current scheduler time; its last
        // three fields are passed as 0.
        StateTableRecord record = new StateTableRecord(ptuid,state,currTime,0,0,0);
        
        try {
	        // The remote write comes first, so if it throws, the local snapshot update on the next
	        // line is skipped and the snapshot keeps its old content.
	        _stateTable.updateStateTable(record);
	        _snapShot.updateStateTable(record);
	    } catch(RemoteException e) {
			SchedulerUtils.getLogger().log(Log.ERROR, e,"sched_group_state_table_updating_remote_exception");
            // The original RemoteException is logged above but not chained, so callers only see
            // this message.
            throw new SchedulerRuntimeException("Remote Exception whilst updating Group State Table");
		}
    }
    
    /**
     * Method to refresh the snapshot held by this group
     */
    public void refreshSnapShot(){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_refreshing_group_id_=_%s",
                new String[] {String.valueOf(_groupID)});
        
        try {
            // Replaces the whole local snapshot with the bean's current view of this group; if the
            // call throws, the previous snapshot stays in place.
            _snapShot = _stateTable.takeSnapShotForGroup(_groupID);
        } catch (RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR, e, "sched_group_state_table_refreshing_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception whilst refreshing Group State Table");
        } 
    }
    
	/**
	 * Returns a snapshot of this group's statetable<BR>
	 */
	public StateTableSnapShot takeSnapShot() {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_taking_snapshot_group_id_=_%s",
                new String[] {String.valueOf(_groupID)});
		// A fetch happens only when no snapshot is held yet; after that the cached object is
		// returned and kept current by the mutators and by refreshSnapShot.
		if (null == _snapShot)
		    refreshSnapShot();
		return _snapShot;		
	}
    
    /**
     * Adds a taskUid to the state table<BR>
     */
    public void queueTask(PeriodTaskUID ptuid, long queueTime) {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_queuing_task_group_id_=_%s_task_id_=_%s",
                new String[] {String.valueOf(ptuid.getTaskUID().getGroupID()),String.valueOf(ptuid.getTaskUID().getTaskID())});
	    
        try {
            // As in update, the snapshot is changed only after the bean call returns without
            // error.
            _stateTable.queueTask(ptuid,queueTime);
            _snapShot.queueTask(ptuid,queueTime);
        } catch(RemoteException e){
           SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_state_table_queuing_task_remote_exception");
           throw new SchedulerRuntimeException("Remote Exception whilst queuing task in Group State Table");
        }
    }

    /**
     * states a taskUid as having started <BR>
     */
    public void taskStarted(PeriodTaskUID ptuid, long startTime){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_task_started",
                new String[] {"Task ID = "+String.valueOf(ptuid.getTaskUID().toString()),
                              "Start Time = "+String.valueOf(ptuid.getReportingPeriod().getStartTime()) });
        
        try {
            // The start time argument is what gets stored, while the log above reports the
            // reporting period's start time, which may differ.
            _stateTable.taskStarted(ptuid,startTime);
            _snapShot.taskStarted(ptuid,startTime);
        } catch(RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_state_table_task_started_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception in task started in Group State Table");
        }
    }
    
    /**
     * states a taskUid as having finished<BR>
     */
    public void taskCompleted(PeriodTaskUID ptuid, boolean success, long endTime){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_task_completed",
                new String[] {String.valueOf(ptuid.getTaskUID().getGroupID()),String.valueOf(ptuid.getTaskUID().getTaskID()) });
        
        try {
            // The success flag is passed unchanged to both the bean and the snapshot, so both
            // record the same outcome.
            _stateTable.taskCompleted(ptuid,success,endTime);
            _snapShot.taskCompleted(ptuid,success,endTime);
        } catch(RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_state_table_task_completed_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception in task completed in Group State Table");
        }
    }
    
    /**
     * Sets the state of a taskUid to failed<BR>
     */
    public void taskFailed(PeriodTaskUID ptuid, long failedTime){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_task_failed",
                new String[] {String.valueOf(ptuid.getTaskUID().getGroupID()),String.valueOf(ptuid.getTaskUID().getTaskID()) });

        try {
            // Marks the task failed in the bean first and then in the snapshot.
            _stateTable.taskFailed(ptuid,failedTime);
            _snapShot.taskFailed(ptuid,failedTime);
        } catch(RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_state_table_task_failed_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception in task failed in Group State Table");
	    }
    }
	/**
	* Return the number of tasks currently running for this group
	* @exception SchedulerRuntimeException if the remote call fails
	*/
    public int currentNumberRunning() {
        int running = 0;
        try {
	        // The count comes from the remote bean, not from the local snapshot, so it reflects
	        // other writers too.
	        running = _stateTable.currentNumberRunningInGroup(_groupID);
            SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_task_running_=_%s",
                new String[] {String.valueOf(running)});
	    } catch(RemoteException e) {
			SchedulerUtils.getLogger().log(Log.ERROR, e,"sched_group_state_table_task_running_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception in current number running in Group State Table");
		}
	    return running;
    }
    
    /**
     * Deletes all the records for this group
     */
    public void clearRecordsForGroupID(){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_clear_records_for_group_id_=_%s",
                new String[] {String.valueOf(_groupID)});

        try { 
            // Unlike the other mutators, a RemoteException here is logged and swallowed; the
            // snapshot is then left uncleared and the caller is not told.
            _stateTable.clearForGroupID(_groupID);
            _snapShot.clearForGroupID(_groupID);
        } catch(RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR, e,"sched_group_state_table_clear_records_for_group_remote_exception");
	    }
    }
    
    /**
     * Deletes all the records for a particular Task id (NB only applicable for tasks in this group!) 
     */
    public void clearRecordsForTaskID(int taskID){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_clear_records_for_taskid",
                new String[] {"| Task = "+String.valueOf(taskID)});
        
        try {
	        // The TaskUID is built from this instance's group ID, so only the task with this ID in
	        // this group is cleared, even if other groups use the same task ID.
	        _stateTable.clearForTaskUID(new TaskUID(_groupID,taskID));
            _snapShot.clearForTaskUID(new TaskUID(_groupID,taskID));
	    } catch(RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR, e, "sched_group_state_table_clear_records_for_taskid_remote_exception");
	    }
    }
    
    /**
     * Deletes record for a particular Task Primary Key
     */
    public void clearRecordForTaskPk(SchedulerStatePK statePK){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_clear_records_for_taskpk",
                new String[] {"| Primary Key = "+statePK.toString()});
        
        try {
	        // A remote failure is only logged, and the snapshot is then not cleared, so the
	        // snapshot keeps the record.
	        _stateTable.clearForTaskPk(statePK);
            _snapShot.clearForTaskPk(statePK);
	    } catch(RemoteException e){
	        SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_state_table_clear_records_for_taskpk_remote_exception");
        }
    }
    
    /**
     * Looks up the home interface by its naming path and creates a bean from it. Any
     * NamingException, CreateException or RemoteException is logged and turns into a null result.
     */
    private final UpdateStateTable doSessionBeanLookup() {
	    UpdateStateTable result = null;

        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_state_table_do_session_bean_lookup");
	    
        try {
	        // A missing class surfaces from classForName as NoClassDefFoundError, which none of
	        // the catch blocks below handle, so it propagates out of the constructor.
	        Class _updateStateTableHomeClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome");
		    UpdateStateTableHome sch_home = (UpdateStateTableHome)
                EJBHomeFactory.getFactory().lookup("metrica/cs/schedulingservice/persistence/UpdateStateTable",_updateStateTableHomeClass);
		    result = sch_home.create();
	    } catch(NamingException e) {
			SchedulerUtils.getLogger().log(Log.ERROR, e, "sched_group_state_table_do_session_bean_lookup_naming_exception");
	    } catch(CreateException ce) {
			SchedulerUtils.getLogger().log(Log.ERROR, ce, "sched_group_state_table_do_session_bean_lookup_create_exception");
	    } catch(RemoteException re) {
			SchedulerUtils.getLogger().log(Log.ERROR, re, "sched_group_state_table_do_session_bean_lookup_remote_exception");
	    	}

	    return result;
    }

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the same message, so callers need no throws clause.
	 */
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}
