/*
 * Wraps the remote session bean that stores task property records, giving callers group-scoped
 * add, snapshot and clear calls. Unlike the state table, it keeps no local copy, so each
 * takeSnapShot goes to the bean and returns a new snapshot. The bean is found once, in the
 * constructor, and construction fails if it cannot be found. Each remote failure is logged and
 * rethrown as SchedulerRuntimeException, so callers never handle RemoteException.
 */
package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable;
import com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 *
 * Responsible for calling remoting methods on the Session Bean which does the actual <BR>
 * persisting of the Task Properties Table Data.<BR>
 *
 */
public class GroupTaskPropertiesTable {
    
    public static final String SOURCE_VERSION_INFO = 
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/GroupTaskPropertiesTable.java CS_r4.79.0.3:aset.001086:1:1 02/17/04 @(#)";

    /**
     * Id for the group (this and the task id is a task UID)
     */
    private int _groupID;
    
    private Map _taskPropertiesMap = new HashMap();
    
    /**
     * Set once by the constructor and never null afterwards, since a failed lookup makes the
     * constructor throw.
     */
    private UpdateTaskPropertiesTable _taskPropertiesTable;
    

	/**
	* Constructor<BR>
	* Takes a Group ID and uses this to do a Session Bean Lookup for the UpdateTaskPropertiesTable Session Bean<BR>
	*/
	public GroupTaskPropertiesTable(int groupID) {
		_groupID = groupID;
	    // If the lookup fails, the result is null, and the check below turns that into a
	    // SchedulerRuntimeException.
	    _taskPropertiesTable = doSessionBeanLookup();
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_task_properties_table_constructing_group_id_=_%s",
                new String[] {String.valueOf(groupID)});
		if (null == _taskPropertiesTable)
			throw new SchedulerRuntimeException("Failed to find TaskProperties table");
	}
    
    /**
     * Adds a TaskPropertiesTableRecord to the UpdateTaskPropertiesTable Session Bean<BR>
     */
    public void addTableRecord(TaskPropertiesTableRecord record){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_update_task_properties_table_bean_add_record_task_uid_=_%s",
                new String[] {String.valueOf(_groupID)});
        
        // getGroupID returns an Integer that is unboxed here, so a record with no group ID fails
        // with a NullPointerException rather than this IllegalArgumentException.
        if(record.getGroupID().intValue() != _groupID){
            throw new IllegalArgumentException("sched_group_task_properties_table_incorrect_group_id");
        }
         
        try{
            _taskPropertiesTable.addTaskPropertiesTableRecord(record);
        } catch(RemoteException e){
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_task_properties_table_adding_record_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception whilst adding record to Group Task Properties Table");
        }
    }
    
	/**
	 * Returns a snapshot of the Task Propeties Bean<BR>
	 */    
    public TaskPropertiesTableSnapShot takeSnapShot(){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_task_properties_table_take_snapshot_group_id_=_%s",
                new String[] {String.valueOf(_groupID)});
        TaskPropertiesTableSnapShot snapShot = null;
        
        try {
            // The bean builds the snapshot for this instance's group only; a new object comes back
            // on every call.
            snapShot = _taskPropertiesTable.takeSnapShotForGroup(_groupID);
        } catch(RemoteException e) {
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_task_properties_table_take_snapshot_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception whilst taking snapshot of Group Task Properties Table");	        
        }
        
        return snapShot;
    }

    /**
	 * calls the clear method for the specified GroupID and Task ID<BR>
	 */     
    public void clearForGroupTaskID(int groupID, int taskID){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_task_properties_table_clear_for_group_task_id_group_id_=_%s_task_id_=_%s",
                new String[] {String.valueOf(groupID),String.valueOf(taskID)});
        
        try {
            // The group ID comes from the argument, not from _groupID, so this can clear the rows
            // of any group, not only the one this instance was built for.
            _taskPropertiesTable.clearForGroupTaskID(groupID,taskID);
        } catch(RemoteException e) {
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_task_properties_table_clear_for_group_task_id_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception whilst clearing for group task id in Group Task Properties Table");            
        }
        
    }

    /**
	 * calls the clear method for the specified GroupID<BR>
	 */ 
    public void clearForGroupID(int groupID){
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_task_properties_table_clear_for_group_id_=_%s",
                new String[] {String.valueOf(groupID)});
        
        try {
            // As above, the groupID argument is used as given, with no check against this
            // instance's own group.
            _taskPropertiesTable.clearForGroupID(groupID);
        } catch(RemoteException e) {
            SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_task_properties_table_clear_for_group_id_remote_exception");
            throw new SchedulerRuntimeException("Remote Exception whilst clearing for group id in Group Task Properties Table");        
        }
    }


    /**
     * Looks up the home interface by its naming path and creates a bean from it. Naming, create
     * and remote failures are logged and give a null result.
     */
    private final UpdateTaskPropertiesTable doSessionBeanLookup() {
	    UpdateTaskPropertiesTable result = null;

        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_task_properties_table_do_session_bean_lookup");
	    
        try {
	        Class _updateTaskPropertiesTableHomeClass = classForName("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome");
		    UpdateTaskPropertiesTableHome sch_home = (UpdateTaskPropertiesTableHome)
                EJBHomeFactory.getFactory().lookup("metrica/cs/schedulingservice/persistence/UpdateTaskPropertiesTable",_updateTaskPropertiesTableHomeClass);
	        result = sch_home.create();
	    } catch(NamingException e) {
			SchedulerUtils.getLogger().log(Log.ERROR,e,"sched_group_task_properties_do_session_bean_lookup_naming_exception");
	    	} catch(CreateException ce) {
			SchedulerUtils.getLogger().log(Log.ERROR,ce,"sched_group_task_properties_do_session_bean_lookup_create_exception");
	    	} catch(RemoteException re) {
			SchedulerUtils.getLogger().log(Log.ERROR,re,"sched_group_task_properties_do_session_bean_lookup_remote_exception");
	    	}

	    return result;
    }
	
	/**
	 * A missing home class becomes a NoClassDefFoundError, which is not among the exceptions the
	 * lookup catches, so it escapes construction.
	 */
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}
