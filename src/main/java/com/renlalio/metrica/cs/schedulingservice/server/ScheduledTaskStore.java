package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A HashTable holding all the added tasks indexed by their integer Group id
 * Each of these groups contained in this table are of type PeriodScheduledTaskGroup
 * which are linked to the PeriodScheduledTask.
 */
public class ScheduledTaskStore
{
    /**
     * Source version
     */
    public static final String SOURCE_VERSION_INFO = "@(#) "
            + "CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/ScheduledTaskStore.java"
            + " CS_r4.79.0.3:aset.001093:1:1 02/17/04 @(#)";

    /**
     * Hold the scheduled tasks. The key is the Group Id, the value is the PeriodScheduledTaskGroup.
     */
    private Map _scheduledTaskGroups = new HashMap();

    /**
     * Executors of the groups.
     */
    private Map _executors = new HashMap();


    /**
    * The single event router shared by all PeriodScheduledTaskGroups of this store.
    */
    private EventRouter _router = new EventRouterImpl(new DynamicEventSubscriberImpl());


    /**
     * Get the group corresponding to the unique group identifier.
     * @param p_group_id the group unique identifier.
     * @return The Group for that id.
     * @throws IllegalArgumentException if there is no such group.
     */
    public PeriodScheduledTaskGroup getGroup(int p_group_id)
    {
        Integer group_id = new Integer(p_group_id);
        PeriodScheduledTaskGroup group = null;

        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_get_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
        // Integer compares by value, so a new Integer for each call still finds the stored entry.
        if(null == (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id))
        {
            // An unknown id throws rather than returning null, so callers need not check for null.
            throw new IllegalArgumentException("sched_group_task_properties_table_incorrect_group_id");
        }
        group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
        return group;
    }

    /**
     * Add a ScheduledTask into the same named group PeriodScheduledTaskGroup as p_task.
     * If the group is not created a new instance of PeriodScheduledTaskGroup will be created.
     * If the PerdiodScheduledTaskGroup is empty, then it will be started. Otherwise nothing will change.
     *
     * @param p_task The task to be added.
     */
    public void addPeriodScheduledTask(PeriodScheduledTask p_task)
    {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_add_task_id_=_%s",new String[] {String.valueOf(p_task)});

        if((null == p_task)||(null == p_task.getTaskUID()))
        {
            throw new IllegalArgumentException("sched_null_scheduled_task");
        }

        Integer group_id = null;
        PeriodScheduledTaskGroup group = null;

        group_id =  new Integer(p_task.getTaskUID().getGroupID());

        /**
         * If the group does not exist create it here.
         */
        if(null == (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id))
        {
            // Every group shares this store's single _router.
            group = new PeriodScheduledTaskGroupImpl(p_task.getTaskUID().getGroupID(),
                                                     50,
                                                     true,
                                                     this._router);
            // The group is stored before it is started, so startExecutionForGroup can find it by
            // id.
            _scheduledTaskGroups.put(group_id,group);
        }
        else
        {
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
        }

        // if group is empty start its execution.
        // need this check to avoid repeated start calls for the same group.
        if(group.isGroupEmpty()){
          startExecutionForGroup(group_id.intValue());
        }

        group.addPeriodScheduledTask(p_task);
    }

    /**
     * Delete ScheduledTask based on the unique group TaskUID. This function will remove the task from it's
     * proper group.
     * @param p_taskUID The TaskUID of the task to be removed
     */
    public void removeScheduledTask(TaskUID p_taskUID)
    {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_remove_task_id_=_%s",new String[] {String.valueOf(p_taskUID)});

       if(null == p_taskUID)
       {
         throw new IllegalArgumentException("sched_null_scheduled_task");
       }

       // Failures are only logged, so the remote caller gets no error when a removal fails.
       try{
          if(!containsTaskUID(p_taskUID))
          {
            SchedulerUtils.getLogger().log(Log.WARNING,"sched_cannot_remove_unregistered_task");
          }
          else
          {
            Integer group_id = null;
            PeriodScheduledTaskGroup group = null;

            group_id =  new Integer(p_taskUID.getGroupID());
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
            group.removePeriodScheduledTask(p_taskUID);

            // If the group have 0 task, stop its execution
            if(group.isGroupEmpty()){
              // This mirrors the start on first add. A later add to this still-stored, empty group
              // starts it again.
              stopExecutionForGroup(p_taskUID.getGroupID());
            }
          }
        }catch(Exception e){
          SchedulerUtils.getLogger().log(Log.ERROR, e, "sched_task_store_remove_task_metrica_business_exception");
        }
    }


    /**
     * Determines if a ScheduledTaskGroup is present in the store.
     * @param p_group_id The group identifier of the group.
     * @return boolean true if the group exists, otherwise false.
     */
    public boolean containsGroup(int p_group_id)
    {
      Integer group_id = new Integer(p_group_id);
      // This is true even for a group with no tasks, because groups leave the map only on
      // shutdown.
      return this._scheduledTaskGroups.containsKey(group_id);
    }


    /**
     * Determines if a certain ScheduledTask is present in the store.
     * @param p_taskUID The TaskUID of the task or set of tasks for which the query is intended
     * @return boolean true if the task is contained, otherwise false
     */
    public boolean containsTaskUID(TaskUID p_taskUID)
    {
       if(null == p_taskUID)
       {
         throw new IllegalArgumentException("sched_null_scheduled_task");
       }

        boolean isPresent = false;
        PeriodScheduledTaskGroup group = null;
        Integer group_id = new Integer(p_taskUID.getGroupID());
        // A missing group gives false, not an exception; only a null UID throws.
        if(null != (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id))
        {
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
            isPresent = group.containsTaskWithUID(p_taskUID);
        }
        return isPresent;
    }

    /**
     * Start execution of a particular group.
     * @param p_group_id The group_id of the group to be started.
     */
    public void startExecutionForGroup(int p_group_id)
    {
        Integer group_id = new Integer(p_group_id);
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_start_group_execution_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
        PeriodScheduledTaskGroup group = null;

        if(null != (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id))
        {
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
            group.startExecution();
        }
        else
        {
            throw new IllegalArgumentException("sched_group_task_properties_table_incorrect_group_id");
        }
    }

    /**
     * Stop execution of a particular group.
     * @param p_group_id The group_id of the group to be stopped.
     */
    public void stopExecutionForGroup(int p_group_id)
    {
        Integer group_id = new Integer(p_group_id);
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_start_group_execution_group_id_=_%s",new String[] {String.valueOf(group_id)});
        PeriodScheduledTaskGroup group = null;

        if(null != (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id))
        {
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
            group.stopExecution();
        }
        else
        {
            throw new IllegalArgumentException("sched_group_task_properties_table_incorrect_group_id");
        }
    }

    /**
     * Flag end of execution of a task; success or failure
     * @param p_periodTaskUID The PeriodTaskUID completing its execution
     * @param p_result Boolean value of whether successful(true) or failed(false) completion
     */
    public void taskCompleted(PeriodTaskUID p_periodTaskUID, boolean p_result)
    {
       SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_task_completed_period_task_uid_=_%s",new String[] {String.valueOf(p_periodTaskUID)});

       if(null == p_periodTaskUID)
       {
          throw new IllegalArgumentException("sched_null_scheduled_task");
       }

       // The group id inside the PeriodTaskUID's TaskUID routes the call to its group.
       Integer group_id = new Integer(p_periodTaskUID.getTaskUID().getGroupID());
       PeriodScheduledTaskGroup group = null;

       if(null != (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id))
       {
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
            group.taskCompleted(p_periodTaskUID,p_result);
       }
       else
       {
            throw new IllegalArgumentException("sched_group_task_properties_table_incorrect_group_id");
       }
    }

    /** Updates the group wide properties of the PeriodScheduledTaskGroup identified by p_group_id
     * @param p_group_id The group identifier of the group.
     * @param p_properties A fresh set of properties for this PerdiodScheduledTaskGroup.
     */
    public void updateGroupProperties(int p_group_id, TaskGroupProperties p_properties)
    {
       SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_update_group_properties_group_id_=_%s",new String[] {String.valueOf(p_group_id)});

       if(null == p_properties)
       {
          throw new IllegalArgumentException("sched_null_scheduled_task");
       }

       PeriodScheduledTaskGroup group = null;

       if(null != (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(new Integer(p_group_id)))
       {
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(new Integer(p_group_id));
            group.setGroupProperties(p_properties);
       }
       else
       {
            throw new IllegalArgumentException("sched_group_task_properties_table_incorrect_group_id");
       }
    }

    public void startRequestForPeriodTaskUID(PeriodTaskUID p_periodTaskUID)
    {
       SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_start_request_period_task_uid_=_%s",new String[] {String.valueOf(p_periodTaskUID)});
       try
       {
           if(null == p_periodTaskUID)
           {
            throw new IllegalArgumentException("sched_null_scheduled_task");
           }

           // This check guarantees that the group lookup below finds a group. Only
           // MetricaBusinessException is caught, so IllegalArgumentException reaches the caller.
           if(!containsTaskUID(p_periodTaskUID.getTaskUID()))
           {
                throw new MetricaBusinessException("sched_cannot_start_nonexistant_task");
           }

           PeriodScheduledTaskGroup group = null;
           Integer group_id = new Integer(p_periodTaskUID.getTaskUID().getGroupID());
           group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
           group.startRequestForPeriodTaskUID(p_periodTaskUID);
      }
      catch (MetricaBusinessException mbe)
      {
          SchedulerUtils.getLogger().log(Log.ERROR, mbe, "sched_task_store_remove_task_metrica_business_exception");
      }
    }

    public boolean stopRequestForPeriodTaskUID(PeriodTaskUID p_periodTaskUID)
    {
       SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_stop_request_period_task_uid_=_%s",new String[] {String.valueOf(p_periodTaskUID)});
       try
       {
            if(null == p_periodTaskUID)
            {
               throw new IllegalArgumentException("sched_null_scheduled_task");
            }

            if(!containsTaskUID(p_periodTaskUID.getTaskUID()))
            {
               throw new MetricaBusinessException("sched_cannot_stop_nonexistant_task");
            }

            PeriodScheduledTaskGroup group = null;
            Integer group_id = new Integer(p_periodTaskUID.getTaskUID().getGroupID());
            group = (PeriodScheduledTaskGroup)_scheduledTaskGroups.get(group_id);
            // The group's result is returned as it is; an unknown task gives false through the
            // catch below.
            return group.stopRequestForPeriodTaskUID(p_periodTaskUID);
       }
       catch (MetricaBusinessException mbe)
       {
          SchedulerUtils.getLogger().log(Log.ERROR, mbe, "sched_task_store_remove_task_metrica_business_exception");
          return false;
       }
    }

    /**
     * Shutdown the ScheduledTaskStore. This will iterate over the ScheduledTaskGroups, stop the groups
     * which are in running mode and clear all records about those tasks.
     * Postcondition: All running groups are shut down.
     */
    public void shutdown()
    {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_store_shutdown_in_progress");
        Collection groups = _scheduledTaskGroups.values();

        if(null != groups)
        {
            Iterator iter = groups.iterator();
            PeriodScheduledTaskGroup group = null;

            while(iter.hasNext())
            {
                group = (PeriodScheduledTaskGroup)iter.next();

                // Only running groups are stopped, but records are cleared for every group.
                if(group.isExecutorRunning())
                {
                    group.stopExecution();
                }
                group.clearRecordsForGroup();
            }
            // The router is shared by all groups, so its subscriptions are removed once, after
            // every group has been handled.
            _router.removeAllSubscriptions();
        }
        // After this, containsGroup returns false for every id, and adding a task creates a new
        // group.
        _scheduledTaskGroups.clear();
    }
}
