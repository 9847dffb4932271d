/*
 * Registers, checks and removes report tasks in a remote scheduler reached through a name lookup,
 * keying each task by a configured group ID and the caller's task ID. createTask replaces an
 * existing task with the same ID instead of raising DuplicateTaskException, then wraps the
 * criteria in a CommonServicesSchedulerTaskImpl and adds it. Every RemoteException goes through
 * handleException, which logs it as fatal and rethrows it as an unchecked MetricaSystemException.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryHelper;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.PropertyFinder;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.ReportTaskExecutorUtils;

import java.rmi.RemoteException;

/**
 * Factory to create/destroy Common Services Scheduler tasks.
 */
class CommonServicesSchedulerTaskFactory implements SchedulerTaskFactory {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/CommonServicesSchedulerTaskFactory.java reporting_r4.79.0.4:aset.002140:2:1 03/15/04 @(#)";

  private static final String SCHEDULER_NS_NAME = "NGN/scheduler/ScheduledTaskFactory";

  private ScheduledTaskFactory _scheduler;

  private static final int DEFAULT_GROUP_ID = 500;
  private static final String GROUP_ID_PROPERTY_NAME = "reporting_schedulerGroupId";
  /**
   * Read once at class load; every check, create and remove call in this factory uses this one
   * group, falling back to 500 as the default.
   */
  private static final int GROUP_ID = PropertyFinder.getPropertyAsInt(GROUP_ID_PROPERTY_NAME, DEFAULT_GROUP_ID);

  /**
   * Default constructor.
   */
  public CommonServicesSchedulerTaskFactory() {
  }

  /**
   * @see SchedulerTaskFactory#isTaskRegistered
   */
  public boolean isTaskRegistered(int taskID) {
    // Task identity is the pair (group, task): with the default group, task 7 becomes (500, 7).
    TaskUID id = new TaskUID(GROUP_ID, taskID);

    try {
      return getScheduler().containsTaskUID(id);
    }
    catch(RemoteException ex) {
      handleException("isTaskRegistered()", ex);
      return false; // execution never arrives here as metrica exception is thrown
    }
  }

  /**
   * @see SchedulerTaskFactory#createTask
   */
  public void createTask(int taskID, SchedulerCriteria criteria) throws
      DuplicateTaskException {
    // A task already registered under this ID is removed first, so the add replaces it; if removal
    // reports it missing, that is only logged and creation continues.
    if(isTaskRegistered(taskID)) {
      try {
      	removeTask(taskID);
      }
      catch(TaskNotFoundException ex) {
        LogWriter.writeInfo("createTask cannot remove duplicate task #" + taskID);
      }
    }
    LogWriter.writeInfo("CommonServicesTaskFactory creating CS Scheduler task "
        + "(groupId=" + GROUP_ID
        + ",taskId=" + taskID
        + ", criteria=" + criteria
        + ')');
    CommonServicesSchedulerTaskImpl task = new CommonServicesSchedulerTaskImpl(GROUP_ID, taskID, criteria);

    try {
      getScheduler().addPeriodScheduledTask(GROUP_ID, taskID, task);
    }
    catch(RemoteException ex) {
      handleException("createTask()", ex);
    }

    LogWriter.writeDebug("CommonServicesTaskFactory task added to CS Scheduler");
  }

  /**
   * @see SchedulerTaskFactory#removeTask
   */
  public void removeTask(int taskID) throws TaskNotFoundException {
    // Checking first turns an unknown ID into TaskNotFoundException before any removal call, at
    // the cost of an extra remote call.
    if(!isTaskRegistered(taskID)) {
      throw new TaskNotFoundException("Task " + taskID + " not registered with CS Scheduler");
    }
    LogWriter.writeInfo("CommonServicesTaskFactory removing task "
        + "(taskId=" + taskID +") from CS Scheduler");

    try {
    	getScheduler().removePeriodScheduledTask(GROUP_ID, taskID);
  	}
 	  catch(RemoteException ex) {
    	handleException("removeTask()", ex);
  	}
  }

  /**
   * Get reference to Scheduler.
   *
   * @return Scheduler object.
   */
  private ScheduledTaskFactory getScheduler() {
  	// Looked up on first use and cached; later calls reuse the same reference.
  	if(_scheduler == null) {
			_scheduler = ScheduledTaskFactoryHelper.narrow(
			    ReportTaskExecutorUtils._lookup(SCHEDULER_NS_NAME));
		}
    return _scheduler;
  }

  /**
   * Handle exception generated during Scheduler call.
   *
   * @param methodName Name of method which failed.
   * @param ex
   */
  private static void handleException(String methodName, RemoteException ex) {
    String message = "CommonServicesTaskFactory." + methodName +
        " call to CS Scheduler failed";
    LogWriter.writeFatal(message, ex);
    // Always throws, so no caller statement after handleException runs; the unchecked exception
    // passes through the callers' declared exceptions.
    throw new MetricaSystemException(message, ex);
  }

}
