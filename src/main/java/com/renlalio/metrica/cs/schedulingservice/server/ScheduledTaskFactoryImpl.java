package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryPOA;
import com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import java.util.Date;

/**
 * This is the CORBA servant for the scheduler. Every operation delegates to one
 * ScheduledTaskStore, and status() reports one of "Starting", "Running" or "Stopping".
 */
public class ScheduledTaskFactoryImpl extends ScheduledTaskFactoryPOA
{
  /* Source version */
   public static final String SOURCE_VERSION_INFO = "@(#) "
           + "CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/ScheduledTaskFactoryImpl.java"
           + " CS_r4.79.0.3:aset.001092:1:1 02/17/04 @(#)";

   private ScheduledTaskStore _store = new ScheduledTaskStore();
   private String _currentState = "Starting";
   /**
    * This field is static, so each new instance overwrites it, and stop() unbinds whichever name
    * was set last.
    */
   private static String _namingServiceEntry = null;

   /**
    * Constructor: stores the naming service entry under which this server is bound.
    */
   public ScheduledTaskFactoryImpl(String p_namingServiceEntry)
   {
      this._namingServiceEntry = p_namingServiceEntry;
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_construction");
      // The state never returns to "Running" after stop() sets "Stopping".
      _currentState = "Running";
   }

   /**
    * Removes a scheduledTask from the Scheduler.
    * IF this is the last task in the local Group, THEN the execution of the task group is stopped.
    * @param p_group_id the unique group identifier of the task to be removed.
    * @param p_task_id  the unique task identifier of the task to be removed.
    */
   public void removePeriodScheduledTask(int p_group_id, int p_task_id)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_remove_task_group_id_=_%s_task_id_=_%s",new String[] {String.valueOf(p_group_id),String.valueOf(p_task_id)});
      _store.removeScheduledTask(new TaskUID(p_group_id,p_task_id));
   }

   /**
    * Adds a new scheduledTask to the Scheduler. If there is no corresponding task group,
    * a task group in the Scheduler instance will be created.
    * @param p_group_id the unique group identifier of the task
    * @param p_task_id the unique task identifier the of task;
    * @param p_task this is a new scheduledTask to be added to the scheduler
    */
   public void addPeriodScheduledTask(int p_group_id, int p_task_id, com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask p_task)
   {
      // This must be read before the add below, because the store creates the group during the
      // add.
      boolean isNewlyCreccatedGroup = !_store.containsGroup(p_group_id);

      //create a new or find a local group with this group id or task
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_add_task_group_id_=_%s_task_id_=_%s",new String[] {String.valueOf(p_group_id),String.valueOf(p_task_id)});
      _store.addPeriodScheduledTask(p_task);

      //start the group execution if the group is new.
      if(isNewlyCreccatedGroup){
      	startExecutionForGroup(p_group_id);
      }
   }

   /**
    * Start executing a particular local task group to the Task Factory.
    * @param p_group_id the unique group identifier of the task group in charge of this task
    */
   public void startExecutionForGroup(int p_group_id)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_start_execution_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
      _store.startExecutionForGroup(p_group_id);
   }

   /**
    * Stop executing a particular local task group to the Task Factory.
    * @param p_group_id the unique group identifier of the task group in charge of this task
    */
   public void stopExecutionForGroup(int p_group_id)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_stop_execution_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
      _store.stopExecutionForGroup(p_group_id);
   }
   /**
    * Update the current Task Group properties
    * @param p_group_id the unique group identifier of the task group in charge of this task
    * @param p_properties the new properties of this TaskGroup
    */
   public void updateGroupProperties(int p_group_id, com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties p_properties)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_update_properties_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
      _store.updateGroupProperties(p_group_id,p_properties);
   }

   public void startRequestForPeriodTaskUID(PeriodTaskUID p_uid)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_start_request_period_task_uid_=_%s",new String[] {p_uid.toString()});
      _store.startRequestForPeriodTaskUID(p_uid);
   }

   public boolean stopRequestForPeriodTaskUID(PeriodTaskUID p_uid)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_stop_request_period_task_uid_=_%s",new String[] {p_uid.toString()});
      return _store.stopRequestForPeriodTaskUID(p_uid);
   }

   /**
    * This operation may be useful to detect whether the server is alive.
    * @return a string containing the current date and time.
    */
   public String ping()
   {
      // The date is formatted by Date.toString in the JVM's default time zone.
      return new String("Scheduler alive on : " + new Date(System.currentTimeMillis()));
   }

   /**
    * Get a StateTableSnapShot of a given group.
    * @return a StateTableSnapShot valuetype
    */
   public com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot snapShotForGroup(int p_group_id)
   {
     // An unknown group id throws IllegalArgumentException from getGroup, and the exception
     // reaches the remote caller.
     return _store.getGroup(p_group_id).getStateTableSnapShot();
   }

   /**
    * Determines if a task with the given TaskUID is registered with the Scheduler.
    * @return true if the task is contained, otherwise false.
    */
   public boolean containsTaskUID(com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID p_uid)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_contains_task_id_=_%s",new String[] {p_uid.toString()});
      return this._store.containsTaskUID(p_uid);
   }

   /**
    * This operation will clear all data for a particular group. It will stop the execution for this group
    * and clear the entries of the group's state table snapshot.
    * @param p_group_id the global unique group identifier.
    * @return true: if the group is properly deleted. false: if there is no group with this id.
    */
   public boolean clearForGroupID(int p_group_id)
   {
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_task_factory_clear_for_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
      // Only execution and snapshot entries are cleared here. The group and its tasks stay in the
      // store, so containsGroup remains true afterwards.
      if(_store.containsGroup(p_group_id)){
        // stop local execution.
        this._store.stopExecutionForGroup(p_group_id);
        // delete all related entries.
        this._store.getGroup(p_group_id).getStateTableSnapShot().clearForGroupID(p_group_id);
        return true;
      }
      SchedulerUtils.getLogger().log(Log.DEBUG,"sched_group_id_does_not_exist_group_id_=_%s",new String[] {String.valueOf(p_group_id)});
      return false;
   }

   public int stop()
   {    
     this._currentState = "Stopping";
     SchedulerUtils.getLogger().log(Log.INFO, "sched_scheduler_stopping");

     // shutdown the store, this will shutdown all groups.
     this._store.shutdown();

     // The result is 1 if the unbind returned false or threw, and 0 otherwise. The store has
     // already shut down in both cases.
     boolean isError = false;

     //deregister with naming service
     try {
       SchedulerUtils.getLogger().log(Log.DEBUG, "sched_task_factory_registering_with_naming_service");
       if(NamingServiceWrapper.unbind(OrbWrapper.instance().getOrb(), _namingServiceEntry)){
         SchedulerUtils.getLogger().log(Log.DEBUG, "sched_task_factory_registered_with_naming_service");
       } else{
         isError = true;
         SchedulerUtils.getLogger().log(Log.ERROR, "sched_task_factory_not_deregistered_with_naming_service");
       }
     }catch(Exception _excep){
       isError = true;
       SchedulerUtils.getLogger().log(Log.ERROR, _excep, "Exception");
       SchedulerUtils.getLogger().log(Log.ERROR, "sched_task_factory_not_deregistered_with_naming_service");
     }

       // defer the exit so that stop can return its value to the caller first.
       Thread _localTimer = new Thread(new localTimer());
       // The JVM exits from this thread about one second later, with status 0 whatever isError is.
       // This runs on every call to stop().
       _localTimer.start();

     SchedulerUtils.getLogger().log(Log.INFO, "sched_scheduler_stopped");
     return isError ? 1 : 0;
   }

   /**
    * Try to restart the Scheduler
    * @return 0 if success negative if fail.
    */
   public int restart()
   {
     // Restart is not supported; this always returns -1.
     return -1;
   }

   /**
    * Exposes internal state.
    * valid values are: "Running","Stopping","Starting"
    * @return the current status of the Scheduler;
    */
   public String status()
   {
     return this._currentState;
   }

     /**
     * A simple Timer Task used only to spawn a new thread to delay the shutdown of
     * the scheduler.
     */
    public class localTimer implements Runnable
    {
       public void run()
       {
            try{
             // An interrupt ends the wait early, and the exit still follows.
             Thread.sleep(1000);
            }catch(Exception e)
            {
            }
            System.exit(0);
       }
    }
}
