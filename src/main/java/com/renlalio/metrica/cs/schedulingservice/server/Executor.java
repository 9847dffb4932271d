package com.renlalio.metrica.cs.schedulingservice.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerTimeServiceImpl;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerUtils;
import com.renlalio.metrica.cs.util.general.Timing;

/**
*
* CLASS: Executor <BR>
* Responsible for executing each pass of each groups Task Table<BR>
*/

public class Executor implements Runnable {
    
    public static final String SOURCE_VERSION_INFO = 
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/server/Executor.java CS_r4.79.0.3:cset.001624:4:4 10/06/06 @(#)";
    
    /**
     * Lock to indicate whether executor is running or not
     */
    private MutableBoolean _runLock = new MutableBoolean(false);
    
    /**
     * Reference to the group which is represented by this Task Table
     */
    private final PeriodScheduledTaskGroup _itsGroup;
    
    /**
     * Execution Rate is measured in seconds
     */
    private long _executionRate;
    
 
    /**
     * Holds the running flag and is also the monitor for start and stop. The value is changed in
     * place so that the same object stays the monitor.
     */
    private class MutableBoolean {
        protected volatile boolean value = false;
        private MutableBoolean(boolean v) {value = v;};
    }
            
    /**
     * The rate is in seconds and is read again on every loop in run(), so a change made through
     * setExecutionRate applies from the next pass.
     */
    public Executor(PeriodScheduledTaskGroup itsGroup, long executionRate) {
         _itsGroup = itsGroup;
         _executionRate = executionRate;
    }
      
    public Executor(PeriodScheduledTaskGroup itsGroup) {
         this(itsGroup,1);
    }
        
    /**
     * changes the default executionRate. <BR>
     * Execution Rate is measured in seconds
     */
    public void setExecutionRate(long l) {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_setting_execution_rate_execution_rate_=_%s", 
		        					  new String[] {Long.valueOf(l).toString()}); 
        _executionRate = l;
    }
    
    /**
     * @return true if runlock is true else returns false. If true then the group is currently executing <BR>
     */
    public boolean isRunning() {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_is_executor_running_is_executor_running_%s",
                        new String[] {_runLock.toString()});
        
        // The flag is cleared as soon as a stop is requested, not when the thread ends. This can
        // return false while a final pass is still running.
        return _runLock.value;
    }
    
	/**
	* Execute one pass of the Task Table<BR>
	* Checks for completed Tasks and sets States as appropriate in the GroupStateTable<BR>
	* If Task has failed then a retry policy is applied if appropriate<BR>
	* Checks all tasks to see if their criteria have been met<BR>
	* Executes all tasks which have met their criteria<BR>
	*/    
	public void executorPass() {
		// The order matters. Completed and failed tasks are recorded first so the retry stage sees
		// this pass's failures. Criteria are evaluated before execute, so only tasks queued in
		// this pass run.
		try {
		    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_start_of_executor_pass");
		    
            Timing t1 = new Timing(SchedulerUtils.getPerformanceLogger(), "Executer::executorPass() - call to updateCompletedTasks()");
			updateCompletedTasks();
            t1.finished();
            
            Timing t2 = new Timing(SchedulerUtils.getPerformanceLogger(), "Executer::executorPass() - call to retry()");
			retry();
            t2.finished();
            
            Timing t3 = new Timing(SchedulerUtils.getPerformanceLogger(), "Executer::executorPass() - call to evaluate()");
			evaluate();
            t3.finished();
            
            Timing t4 = new Timing(SchedulerUtils.getPerformanceLogger(), "Executer::executorPass() - call to execute()");
			execute();
            t4.finished();
            
            Timing t5 = new Timing(SchedulerUtils.getPerformanceLogger(), "Executer::executorPass() - call to monitor()");
			monitor();
            t5.finished();
            
		    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_end_of_executor_pass");
		} catch (Throwable t) {
		    SchedulerUtils.getLogger().log(Log.ERROR, "sched_end_of_executor_pass");
		    t.printStackTrace();
		}
	}
    
    /**
     * Checks criteria for all tasks and queues those that have met their criteria for execution
     */
    public void evaluate() {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_executing_evaluate_stage");
        _itsGroup.evaluateCriteria();
    }
      
    /**
     * Executes all tasks which have met their criteria<BR>
     */
    public void execute() {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_executing_execute_stage");
        _itsGroup.executeQueuedTasks();    
    }
    
    /**
     * Applies the group's retry policies to failed tasks<BR>
     */
    public void retry() {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_executing_retry_stage");
        _itsGroup.applyRetryPolicies();
    }
    
    /**
     * Checks tasks which have completed. Completed tasks are dropped from the Task Table<BR>
     */
    public void updateCompletedTasks() {
        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_executing_update_completed_task_stage");
        _itsGroup.updateCompletedTasks();
    }
    
    /**
     * Monitors the group's scheduled task table<BR>
     */
    public void monitor() {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_executing_monitor_stage");
		_itsGroup.monitorScheduledTaskTable();
    }
    
    /**
     * Forces a refresh of the snapshot of the group's task table<BR>
     */
    public void refreshSnapshot() {
		SchedulerUtils.getLogger().log(Log.DEBUG,"sched_refreshing_snapshot");
		_itsGroup.refreshSnapshotOfTaskTable();
    }
 
    // Starts of the thread that is this Executor
    public void startExecutor() {
	    synchronized(_runLock) {
		    if (!_runLock.value){
		        SchedulerUtils.getLogger().log(Log.DEBUG,"sched_starting_executor");
		        Thread t = new Thread(this);
			    // The flag is set before start() so the new thread's loop sees it as true. A
			    // second call while running does nothing.
			    _runLock.value = true;
                t.start();
		    }
	    }
    }
    
    // Stops this Executor, waiting up to a minute for the running thread to finish.
    public void stopExecutor() {
	    SchedulerUtils.getLogger().log(Log.DEBUG,"sched_stopping_executor");
	    synchronized(_runLock) {
		    if(_runLock.value) {
                // Clearing the flag makes the loop in run() exit after its current pass or sleep.
                _runLock.value = false;
		        try {
					SchedulerUtils.getLogger().log(Log.WARNING, "Starting wait ...");
                    // wait() releases the monitor so run() can enter its synchronized block and
                    // notify. After 60000 ms, one minute, this returns even if the thread has not
                    // finished.
                    _runLock.wait(60000);
                     SchedulerUtils.getLogger().log(Log.WARNING, "Finished wait");
			    } catch(InterruptedException e) {
				    SchedulerUtils.getLogger().log(Log.ERROR,"sched_stopping_executor");
			    }
		    }
	    }    
    }  
   
    public void run() {
		try {
	    
		    SchedulerUtils.getLogger().log(Log.DEBUG,"sched_running_executor");
		    while(_runLock.value) {
		        long start = SchedulerTimeServiceImpl.timeService().nowInUtime();
		        executorPass();
		        long stop = SchedulerTimeServiceImpl.timeService().nowInUtime();
		        // Only the time left after the pass is slept. For example, with a rate of 5 and a
		        // pass taking 2, it sleeps 3000 ms. A pass that takes as long as the rate or
		        // longer starts the next pass at once.
		        long waitTime = _executionRate - (stop - start);
		        if(waitTime>0) {
			        try {
	                    Thread.sleep(1000L * waitTime);
			        } catch(InterruptedException e) {
				        SchedulerUtils.getLogger().log(Log.ERROR,"sched_running_executor");
			        }
			    }
		    }
			SchedulerUtils.getLogger().log(Log.WARNING, "Thread complete");

            // Wakes a stopExecutor caller waiting on the same monitor.
            synchronized(_runLock) {
		        SchedulerUtils.getLogger().log(Log.WARNING, "Notifying all ... ");
                _runLock.notifyAll();
		        SchedulerUtils.getLogger().log(Log.WARNING, "Notifyed all");
		    }
		} catch (Throwable t) {
			SchedulerUtils.getLogger().log(Log.FATAL, t, "sched_task_factory_stop_exception");						
		}
    }
}
