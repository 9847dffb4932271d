package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class provides a local snapshot of the scheduler state table
 * for a specific server group, keyed by period task.
 */
public class StateTableSnapShot implements Serializable {

  /*-------------------------------------------------------------------------------
   * Class Definition
   *------------------------------------------------------------------------------*/
  
  /** The state table records, keyed by PeriodTaskUID.
   */
  private Map    _recordMap       = Collections.synchronizedMap(new HashMap());
  /**
   * Used only for logging and toString. clearForGroupID matches on its own argument, not on this
   * field.
   */
  private int    _groupID;
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/StateTableSnapShot.java CS_r4.79.0.3:cset.001625:4:4 10/12/06 @(#)";
  
  /*------------------------------------------------------------------------
   * Constructors
   *-----------------------------------------------------------------------*/
  
  /**
   * Constructor which takes the server group instance identifier for which
   * this object represents a snapshot of the state table.
   * 
   * @param groupID int The server group instance identifier
   */
  public StateTableSnapShot(int groupID) {
 
    _groupID     = groupID;
    
  }
  
  
  
  /*------------------------------------------------------------------------
   * Administrative helper methods
   *-----------------------------------------------------------------------*/
  
  /**
   * Retrieves the local state record for a specified period task.  If the record is not
   * in the local snapshot, a new record is added and maintained from that point
   * onward.
   * 
   * @param periodTaskUID The PeriodTaskUID for which all local state is to be retrieved
   * @return StateTableRecord
   */
  
  public StateTableRecord getLocalRecordForPeriodTaskUID(PeriodTaskUID periodTaskUID) {
    
    StateTableRecord returnState;

    synchronized(_recordMap) {
    returnState = getRecordForPeriodTaskUID(periodTaskUID);
    
    //If no local record exists for the task, create it with state 6
    if(null == returnState) { 
      // Zero times and a zero retry count matter here. queueTask treats a zero start time as
      // "never started", and taskStarted records the start time only while the count is 0.
      addEntry(periodTaskUID, new StateTableRecord(periodTaskUID, 6, 0l, 0l, 0l, 0));
      // The record returned is the one held in the map, so setter calls on it update the snapshot
      // directly.
      returnState = getRecordForPeriodTaskUID(periodTaskUID);
    }
    }
    
    return returnState;
  }
  
  /**
   * Retrieves the state record for a specified period task from the local state table
   * snapshot.
   * 
   * @param periodTaskUID The PeriodTaskUID for which all local state is to be retrieved
   * @return StateTableRecord The record held in the snapshot, or null if there is none
   */
  
  public StateTableRecord getRecordForPeriodTaskUID(PeriodTaskUID periodTaskUID) {
    
    
    // A null periodTaskUID throws NullPointerException here, before the map is consulted.
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_get_record_for_period_task_uid_group_id_=_%s_task_id_=_%s",
      new String[]{String.valueOf(periodTaskUID.getTaskUID().getGroupID()), 
                   String.valueOf(periodTaskUID.getTaskUID().getTaskID())});

    
    // Returns null when absent; unlike getLocalRecordForPeriodTaskUID this never adds a record.
    return (StateTableRecord) _recordMap.get(periodTaskUID); 
            
  }
  
  
  /**
   * Retrieves the state for a specified period task from the state table.  If the period task does not
   * exist in the state table, 5 is returned.
   * 
   * @param periodTaskUID The PeriodTaskUID of the task for which state is to be retrieved
   * @return int The current state of the task
   */
  public int getStateForPeriodTaskUID(PeriodTaskUID periodTaskUID) {
    
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_get_state_for_period_task_uid_group_id_=_%s_task_id_=_%s",
      new String[]{String.valueOf(periodTaskUID.getTaskUID().getGroupID()), 
                   String.valueOf(periodTaskUID.getTaskUID().getTaskID())});
    
    StateTableRecord stateRecord = null;

    stateRecord = getRecordForPeriodTaskUID(periodTaskUID);

    if(null == stateRecord) {
      // An absent task reports 5, which differs from the 6 given to a newly created local record.
      // No record is added.
      return 5;
    } else {
      // The stored Integer is unboxed, so a status set to null would throw here.
      return stateRecord.getTaskStatus().intValue();
    }
    
  }
  
    
  
  /*------------------------------------------------------------------------
   * HashMap Methods
   *-----------------------------------------------------------------------*/
  
  
  /**
   * Gets a list of the state table records in this snapshot.
   * @return ArrayList
   */
  public ArrayList getArrayList() {
    // The list is new, so changing it leaves the map alone. The records in it are the same objects
    // as in the map.
    return new ArrayList(Arrays.asList(_recordMap.values().toArray()));
  }  
  
  
  /**
   * Adds an entry to the local state table representing the
   * state table record for a particular period task (and
   * replace the old value, if one existed).
   * 
   * @param periodTaskUID The uniquely identifying primary key
   * @param stateRecordData The Serializable data representing the task state
   */
  public void addEntry(PeriodTaskUID periodTaskUID, StateTableRecord stateRecordData) {
    // A later put for the same key replaces the earlier record.
    _recordMap.put(periodTaskUID, stateRecordData); 
    
  }
    
  
  
  /**
   * Returns the number of period task state records in this local snapshot.
   * 
   * @return int The number of records in this snapshot
   */
  public int size() {
    
    return _recordMap.size();
    
  }
  
  /**
   * Returns an <code>Iterator</code> providing access to the state table records
   * represented in this snapshot.  The iterator iterates over <code>StateTableRecord</code>
   * values.
   * 
   * @return Iterator that provides access to this snapshot
   */
  public Iterator iterator() {
    
    //Return an iterator over a copy of this snapshot
    return new StateTableSnapShotIterator(_recordMap);
    
  }
  
  
  
  /**
   * Returns an <code>ArrayList</code> representing this snapshot that is sorted
   * by the queued time of state table records currently in the snapshot.  The record
   * having the latest queued time is first in the ArrayList.
   * 
   * @return ArrayList The sorted array list of records
   */
  public ArrayList sortedByQueuedTime() {
    
    boolean        changed = false;
    int            i       = 0;
    int            j       = 0;
    int            n       = 0;
    StateTableRecord       valueRef1;
    StateTableRecord       valueRef2;
    
    // Sorting works on a copy of the values; the map itself is not reordered.
    ArrayList      periodTaskUIDArray = new ArrayList(Arrays.asList(_recordMap.values().toArray()));
    ArrayList      newArray           = null;

  
    SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_sort_by_queued_time_group_id_=_%s",
      new String[]{String.valueOf(_groupID)});
    
    // Perform a bubble sort of the records
    n = periodTaskUIDArray.size();
    // Each pass moves the smallest queuedUntil among positions 0..n to position n. Example: [100,
    // 300, 200] becomes [300, 100, 200], then [300, 200, 100] after the first pass.
    for(;--n >= 0; ) {
      for(i=0; i< n; i++) {
        
        valueRef1 = (StateTableRecord) periodTaskUIDArray.get(i);
        valueRef2 = (StateTableRecord) periodTaskUIDArray.get(i+1);
        
        // Strict less-than means equal queued times are never swapped. The order is descending,
        // matching StateTableRecordQueuedTimeComparator.
        if(valueRef1.getQueuedUntil() < valueRef2.getQueuedUntil() ) {
              
          //Make a new list, swaping elements 
          newArray = new ArrayList(periodTaskUIDArray);
          newArray.set(i+1, periodTaskUIDArray.get(i));
          newArray.set(i,   periodTaskUIDArray.get(i+1));
          
          // The list is modified
          periodTaskUIDArray = newArray;
          changed = true;
              
        }
      }
    }
    
    // For an empty snapshot n is 0, no swap is made and an empty list is returned.
    return periodTaskUIDArray;
    
  }
  
  
  
    
  
  /**
   * Takes a single <code>StateTableRecord</code> and updates (or adds) the state in
   * the local state table that corresponds to it's <code>PeriodTaskUID</code>.
   * If the record does not currently exist
   * in the state table, it will be added.  If it does exist,
   * it's updated with the supplied information.
   * 
   * @param recordData The update to the local state table snapshot.
   */
  public void updateStateTable(StateTableRecord recordData) {
    
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_update_group_id_=_%s",
      new String[]{String.valueOf(_groupID)});
        
    // For a task not yet in the snapshot, a state-6 record is created first, then its state and
    // times are overwritten. recordData's retry count never reaches the local record.
    StateTableRecord localRecord;

    //Get the local record, creating it if it does not exist
    localRecord = getLocalRecordForPeriodTaskUID(recordData.getPeriodTaskUID());
    
    //Copy state, queued time and execution times; the retry count is kept
    
    localRecord.setTaskStatus(recordData.getTaskStatus());
    localRecord.setQueuedUntil(recordData.getQueuedUntil());
    localRecord.setLastExecutionStartTime(recordData.getLastExecutionStartTime());
    localRecord.setLastExecutionEndTime(recordData.getLastExecutionEndTime());
               
  }
  
  
  
  /*------------------------------------------------------------------------
   * Internal state operation methods
   *-----------------------------------------------------------------------*/

   
  /**
   * Updates local in-memory state when a task has started.
   * 
   * @param periodTaskUID Identifies the task
   * @param startTime The time, as a UTime integer, the task started
   */
  public void taskStarted(PeriodTaskUID periodTaskUID, long startTime) {
    
    SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_task_started_group_id_=_%s_task_id_=_%s",
      new String[]{String.valueOf(periodTaskUID.getTaskUID().getGroupID()), 
                   String.valueOf(periodTaskUID.getTaskUID().getTaskID())});
    
    StateTableRecord record;
    
    //Get the local record                     
    record = getLocalRecordForPeriodTaskUID(periodTaskUID);
    
    
    //Set state to running (0)
    record.setTaskStatus(new Integer(0));
    
    //If this is the first attempt since the last completed execution
    //set the last execution start time; on retries it is already set
    if(0L == record.getCurrentRetryCount().longValue()) { 
      
      // Example: the first attempt starts at 1000, fails, and the retry starts at 1500. The start
      // time stays 1000, so queueTask with delay 600 queues until 1600.
      record.setLastExecutionStartTime(new Long(startTime));

    }
    
  }
  
  
  
  
  /**
   * Called when a task has completed.  Changes the state code to
   * a completed state corresponding to the supplied parameter and resets
   * or increments the retry counter.
   * 
   * @param periodTaskUID Uniquely identifies the task/period reference
   * @param successful Whether the task was successfully executed
   * @param endTime The UTime integer representation of the date on which the task was completed
   */
  public void taskCompleted(PeriodTaskUID periodTaskUID, boolean successful, long endTime) {
    
    SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_task_completed_group_id_=_%s_task_id_=_%s",
      new String[]{String.valueOf(periodTaskUID.getTaskUID().getGroupID()), 
                   String.valueOf(periodTaskUID.getTaskUID().getTaskID())});
    
    StateTableRecord record;
    
    //Get the local record, creating it if it does not exist
    record = getLocalRecordForPeriodTaskUID(periodTaskUID);

    //If the task was successfully executed
    if(true == successful) {

      SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_task_completed_sucessfully");
      
      //Reset the state to "Completed" (3) and the retry count to 0
      record.setTaskStatus(new Integer(3));
      // The count goes back to 0 so the next taskStarted records a new start time.
      record.setCurrentRetryCount(new Integer(0));
      
    } else {
      
      SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_task_completed_unsuccessfully");
      
      /* If the task was not successfully executed, set the "Retry" state (7)
       * and increment the "currentRetryCount" field.  */
      record.setTaskStatus(new Integer(7));
      
      int currentRetryCount;
      // Unboxed, so a null count throws here. Example: count 2 becomes 3. The end time below is
      // set on both success and failure.
      currentRetryCount = record.getCurrentRetryCount();
      record.setCurrentRetryCount(new Integer(++currentRetryCount));
    }
        
    
    //Update completed execution date
    record.setLastExecutionEndTime(new Long(endTime));


  }  
    
  
  /**
   * Called when the execution of a task failed.
   * 
   * @param periodTaskUID Uniquely identifies the task/period reference
   * @param endTime The UTime integer representation of the date on which the task was completed
   */
  public void taskFailed(PeriodTaskUID periodTaskUID, long endTime)  {

    SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_task_failed_group_id_=_%s_task_id_=_%s",
      new String[]{String.valueOf(periodTaskUID.getTaskUID().getGroupID()), 
                   String.valueOf(periodTaskUID.getTaskUID().getTaskID())});
    
    // Unlike an unsuccessful taskCompleted, a failure resets the retry count to 0 and ends the
    // retry sequence. The next taskStarted then records a fresh start time.
    StateTableRecord record;
    
    //Get the local record, creating it if it does not exist
    record = getLocalRecordForPeriodTaskUID(periodTaskUID);

    //Reset the state to "Failed" (4)
    record.setTaskStatus(new Integer(4));
    
    //Reset the retry count to 0
    record.setCurrentRetryCount(new Integer(0));
    
    //Set last execution end time
    record.setLastExecutionEndTime(new Long(endTime));
    
  }  
  
  
    
  /**
   * Sets the task to the Queued state and determines the time until which
   * it is queued.
   * 
   * @param periodTaskUID
   * @param delay - milliseconds delay until the task may next run.  If
   * the value = -99L, the official reporting start time (regardless of actual last
   * execution) will be used.
   */
  public void queueTask(PeriodTaskUID periodTaskUID, long delay) {
    
    long           startTime = 0L;
    StateTableRecord       record;
    
    SchedulerUtils.getLogger().log(Log.INFO, "sched_state_table_queue_task_group_id_=_%s_task_id_=_%s",
      new String[]{String.valueOf(periodTaskUID.getTaskUID().getGroupID()), 
                   String.valueOf(periodTaskUID.getTaskUID().getTaskID())});  

    //Get the local record, creating it if it does not exist
    record = getLocalRecordForPeriodTaskUID(periodTaskUID);
    

    //Mark queued (2)
    record.setTaskStatus(new Integer(2));
      
    //Determine execution start time
    
    //Use the start time declared in the reporting period
    if(-99L == delay ) {
      
      // -99 is checked before anything else, so a real delay of -99 cannot be expressed. The
      // record's execution history is ignored on this path.
      startTime = periodTaskUID.getReportingPeriod().getStartTime();
      
    //If the task has never started, queue it this many milliseconds from NOW
    } else if(0L ==  record.getLastExecutionStartTime().longValue() ) {
      
      // A zero start time, as given to records created locally, counts as never started. Example:
      // now 5000 and delay 300 give 5300.
      startTime = SchedulerTimeServiceImpl.timeService().nowInUtime() + delay;
      
    //The task was already run in the past, so queue from the last time it was started
    } else { 
      
      // Measured from the first attempt's start, because retries keep that start time. Example:
      // start 1000 and delay 600 give 1600, which may already be past.
      startTime = record.getLastExecutionStartTime().longValue() + delay;
      
    }
    

    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_task_requeued_queued_until_=_%s",
      new String[]{new Long(startTime).toString()});
                           
    //Set the queued until time
    record.setQueuedUntil(new Long(startTime));
    
    
  }
  
  

  
  /*------------------------------------------------------------------------
   * Cleanup methods
   *-----------------------------------------------------------------------*/
  
  /**
   * Iterates over the local HashMap to remove ALL task state entries for
   * the supplied group ID (SERVER GROUP).
   * 
   * @param groupID int
   */
  public void clearForGroupID(int groupID) {
      
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_clear_for_group_id_=_%s",
      new String[]{new Integer(groupID).toString()});
    
    
    SchedulerStatePK primaryKey;
    
    synchronized(_recordMap) {
    for(Iterator i = _recordMap.keySet().iterator(); i.hasNext(); ) {
      // Each key is wrapped in SchedulerStatePK only to read its groupID.
      primaryKey = new SchedulerStatePK((PeriodTaskUID) i.next());
      
      // Remove the task if it is part of the instance group
      if(primaryKey.groupID.intValue() == groupID) {
        // Removing through the key-set iterator also removes the map entry. Calling
        // _recordMap.remove inside this loop would make a HashMap iterator throw
        // ConcurrentModificationException.
        i.remove();
      }
      
    }
    }
    
  }
  
  /**
   * Removes all entries matching a primary key from the state table.
   * 
   * @param primaryKey The primary key for the task to remove
   */
  public void clearForTaskPk(SchedulerStatePK primaryKey) {
      
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_clear_for_taskpk_primary_key_=_%s",
      new String[]{primaryKey.toString()});
    
       
    // Remove every entry matching the primary key
    try {
      
      synchronized(_recordMap) {
      for(Iterator i = _recordMap.keySet().iterator(); i.hasNext(); ) {
      
        //Remove the task if it matches the supplied primary key
        if(new SchedulerStatePK((PeriodTaskUID) i.next()).equals(primaryKey)) {
          i.remove();
        }
        
      }
      }
      
    } catch(Exception e) {
      // Any exception ends the scan and is only logged. Entries removed before it stay removed.
      SchedulerUtils.getLogger().log(Log.WARNING, "sched_update_state_table_bean_find_by_period_task_uid_finder_exception");
    }
  }
  
  
  
  /**
   * Removes all entries from the state table for the task identified
   * by the provided UID.
   * 
   * @param taskUID The task UID
   */
  public void clearForTaskUID(TaskUID taskUID) {
    
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_state_table_clear_for_task_id_=_%s", 
      new String[]{String.valueOf(taskUID.getGroupID()).toString(), 
                   String.valueOf(taskUID.getTaskID()).toString()});
    
    
    SchedulerStatePK primaryKey;
    
    synchronized(_recordMap) {
    for(Iterator i = _recordMap.keySet().iterator(); i.hasNext(); ) {
      primaryKey = new SchedulerStatePK((PeriodTaskUID) i.next());
      
      // Remove the task if it matches the task UID
      if(primaryKey.groupID.intValue() == taskUID.getGroupID() && primaryKey.taskID.intValue() == taskUID.getTaskID()) {
        // Group and task ID must both match, so entries for every reporting period of the task are
        // removed.
        i.remove();
      }
      
    }
    }
    
  }
  
  
  
  /*------------------------------------------------------------------------
   * Helper Methods
   *-----------------------------------------------------------------------*/

  /**
   * The toString() method prints the entries in the state 
   * table snapshot, for example for debugging.
   * 
   * @return String A string represenation of the state table
   */
  public String toString() {
    StringBuffer displayBuf = new StringBuffer();

    displayBuf.append("#### State Table : GroupID : " + _groupID);
    displayBuf.append(" ###").append('\n');
    displayBuf.append("TaskID"+"\t\t\t")
      .append("State").append('\n');
    displayBuf.append("---------------------------------\n");
    
    PeriodTaskUID localPeriodTaskUID    = null;
    StateTableRecord localStateTableRecord = null;
    Map.Entry entryObj                  = null;
    
    // Iterate over all entries and print the period task and its state
    synchronized(_recordMap) {
    for(Iterator i = _recordMap.entrySet().iterator(); i.hasNext(); ) {
      entryObj                  = (Map.Entry) i.next();
      localPeriodTaskUID        = (PeriodTaskUID) entryObj.getKey();
      localStateTableRecord     = (StateTableRecord)    entryObj.getValue();
      
      // Entries come out in HashMap order, not sorted. A record with a null status would throw
      // here.
      displayBuf.append(localPeriodTaskUID)
                .append("\t\t")
                .append(localStateTableRecord.getTaskStatus().intValue())
                .append('\n');
    }
    }
     
    return displayBuf.toString();
  }  
  
  
}
