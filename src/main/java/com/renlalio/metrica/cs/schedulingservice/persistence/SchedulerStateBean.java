/*
 * Holds one scheduler-state row as a container-managed entity bean: the container loads and stores
 * the public fields, while the bean only copies create arguments into them and serves getters and
 * setters. Each getter and setter writes a DEBUG log entry before touching its field. For a new
 * row the container calls setEntityContext, then ejbCreate and the matching ejbPostCreate. The
 * empty load, store and passivation hooks leave persistence entirely to the container.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 *
 * Entity bean for a single entry in the SchedulerStateTable.
 *
 */
public class SchedulerStateBean implements EntityBean
{
    public static final String SOURCE_VERSION_INFO = 
       "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/SchedulerStateBean.java CS_r4.79.0.3:aset.001066:1:1 02/17/04 @(#)";

    /* persistent data */
    public Integer groupID;
    /**
     * The bean assigns groupID and taskID only in ejbCreate; neither has a setter.
     */
    public Integer taskID;
    /**
     * taskStatus, queuedUntil, both execution times and retryCount stay null when the row is made
     * by the four-argument ejbCreate.
     */
    public Integer taskStatus;
    public Long queuedUntil;
    public Long lastExecutionStartTime;
    public Long lastExecutionEndTime;
    public Long startTime;
    public Long endTime;
    public Integer retryCount;
    
    /* entity context to be set at creation */
    EntityContext entityContext;

    
    /**
     * Shared by every instance and used here only at DEBUG level.
     */
    private static final Logger localLogger =
      LogManager.getLogger ("com.renlalio.metrica.cs.schedulingservice");


    /**
     * Keeps the context the container hands over; unsetEntityContext clears it again.
     */
    public void setEntityContext (EntityContext entityContext)
    {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_entity_context");
        this.entityContext = entityContext;
    }


    /* setters/getters for container-managed fields */
    public void setTaskStatus(Integer taskStatus) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_task_status");
        this.taskStatus = taskStatus;
    }

    public void setQueuedUntil(Long queuedUntil) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_queued_until_time");
        this.queuedUntil = queuedUntil;
    }

    public void setLastExecutionStartTime(Long lastExecutionStartTime) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_last_execution_start_time");
        this.lastExecutionStartTime = lastExecutionStartTime;
    }

    public void setLastExecutionEndTime(Long lastExecutionEndTime) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_last_execution_end_time");
        this.lastExecutionEndTime = lastExecutionEndTime;
    }

    /**
     * The remote interface has no setStartTime or setEndTime, so remote clients cannot reach these
     * two setters.
     */
    public void setStartTime(Long startTime) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_period_start_time");
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_period_end_time");
        this.endTime = endTime;
    }

    public void setRetryCount(Integer retryCount) {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_setting_retry_count");
        this.retryCount = retryCount;
    }



    public Integer getGroupID() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_group_id");
        return groupID;
    }

    public Integer getTaskID() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_task_id");
        return taskID;
    }

    public Integer getTaskStatus() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_task_status");
        return taskStatus;
    }

    public Long getQueuedUntil() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_queued_until_time");
        return queuedUntil;
    }

    public Long getLastExecutionStartTime() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_last_execution_start_time");
        return lastExecutionStartTime;
    }

    public Long getLastExecutionEndTime() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_last_execution_end_time");
        return lastExecutionEndTime;
    }

    public Long getStartTime() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_period_start_time");
        return startTime;
    }

    public Long getEndTime() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_period_end_time");
        return endTime;
    }

    public Integer getRetryCount() {
        localLogger.log(
          Log.DEBUG, "sched_state_bean_getting_retry_count");
        return retryCount;
    }



    /**
     * ejbCreate method
     * Creates a new row in the state table.  
     */
    public SchedulerStatePK ejbCreate(Integer groupID, Integer taskID,
          Long startTime, Long endTime, Integer taskStatus, Long queuedUntil, 
          Long lastExecutionStartTime, Long lastExecutionEndTime, Integer retryCount) 
          throws CreateException
    {
        // Copies all nine arguments straight into the persistent fields with no validation, so a
        // null argument is stored as null.
        localLogger.log
          (Log.DEBUG, "sched_state_bean_creating_state_table_bean");

        this.groupID = groupID;
        this.taskID = taskID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.taskStatus = taskStatus;
        this.queuedUntil = queuedUntil;
        this.lastExecutionStartTime = lastExecutionStartTime;
        this.lastExecutionEndTime = lastExecutionEndTime;
        this.retryCount = retryCount;

        localLogger.log
          (Log.DEBUG, "sched_state_bean_created_state_table_bean");
        // Returning null follows the container-managed persistence rule: the container builds the
        // SchedulerStatePK from the stored fields itself.
        return null;
    }
    /* shortened version of ejbCreate */
    public SchedulerStatePK ejbCreate(Integer groupID, Integer taskID,
          Long startTime, Long endTime) throws CreateException {
        // Delegates with null for taskStatus, queuedUntil, both execution times and retryCount.
        // For example, create(1, 2, 1000L, 2000L) yields a row whose status and retry count are
        // null, not zero.
        return ejbCreate (groupID, taskID, startTime, endTime, 
          null, null, null, null, null);
    }
    

    /**
     * Nothing needs doing after the insert, since the bean holds no state that depends on its
     * context or primary key.
     */
    public void ejbPostCreate(Integer groupID, Integer taskID,
          Long startTime, Long endTime, Integer taskStatus, Long queuedUntil, 
          Long lastExecutionStartTime, Long lastExecutionEndTime, Integer retryCount) 
          throws CreateException { }
    /* shortened version of ejbPostCreate */
    public void ejbPostCreate(Integer groupID, Integer taskID,
          Long startTime, Long endTime) throws CreateException {
        // Mirrors the shortened ejbCreate so that a post-create method exists with the same four
        // parameters, as EJB requires.
        ejbPostCreate (groupID, taskID, startTime, endTime, 
          null, null, null, null, null);
    }

    /**
     * Empty because the container deletes the row itself; ejbLoad and ejbStore are empty for the
     * same reason, since the container syncs the public fields with storage.
     */
    public void ejbRemove() throws RemoveException { }
    public void ejbActivate() { }
    public void ejbPassivate() { }
    public void ejbLoad() { }
    public void ejbStore() { }
    public void unsetEntityContext() {
       // Dropping the reference lets the container discard the instance or reuse it with a new
       // context.
       this.entityContext = null;
    }

}
