package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.securitybackdoor.UserDetailsProgrammable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the ReportTaskExecutor interface. The role of the report
 * task executor is to maintain a list of scheduled report tasks and to
 * execute them when event information is produced.
 */
class ReportTaskExecutorImpl extends ReportTaskExecutorPOA {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorImpl.java reporting_r4.79.0.4:aset.002148:2:1 03/15/04 @(#)";
	private final Map _registeredTasks;
	private final SchedulerTaskFactory _scheduler;
	private final ReportTaskExecutorStatus _currentStatus;
	private final TaskRunner _taskRunner;

	/**
	 * Creates a new ReportTaskExecutor instance.
	 */
	public ReportTaskExecutorImpl() {
		_registeredTasks = Collections.synchronizedMap(new HashMap());
		_scheduler = new CommonServicesSchedulerTaskFactory();
		_currentStatus = new ReportTaskExecutorStatus();
		_taskRunner= new TaskRunner();
		LogWriter.writeInfo("Servant class " + getClass().getName() +
				" started");
		_currentStatus.running();
	}

	/**
	 * Adds a scheduled task to list of scheduled tasks to be run.
	 *
	 * @param taskClassName the name of the task class
	 * @param taskId the task ID
	 * @param summaryTableNames the summary tables associated with this task
	 * @param userId the user ID for running the task
	 *
	 * @exception DuplicateTaskException if the ID has already been registered
	 * @exception TaskCreationException if the task cannot be created for this
	 * 	task ID.
	 */
	public void addScheduledTaskWithDate(
		String taskClassName,
		int taskId,
		String[] summaryTableNames,
		String userId)
		throws DuplicateTaskException, TaskCreationException {

		if(null==taskClassName)
			handleException(taskId,
				new TaskCreationException("failed to create task - " +
					"task class name argument is null"));

		if(null==summaryTableNames || summaryTableNames.length==0)
			handleException(taskId,
				new TaskCreationException("failed to create task - " +
					"summary table names argument is empty or null"));

		ReportTask task = ReportTaskFactory.getInstance(taskClassName);
		if(!(task instanceof ScheduledReportTask))
			handleException(taskId,
				new TaskCreationException("failed to create task - " +
					taskClassName + " does not implement ScheduledReportTask"));

		if(_registeredTasks.containsKey(new Integer(taskId)))
			handleException(taskId,
				new DuplicateTaskException("failed to create task - " +
					"task ID already registered"));

		SummaryEventCriteria criteria =
			new SummaryEventCriteria(summaryTableNames);
		_scheduler.createTask(taskId, criteria);
		TaskInfo task_info = new TaskInfo((ScheduledReportTask)task, userId);
		_registeredTasks.put(new Integer(taskId), task_info);
	}

	/**
	 * Run an Offline Report
	 */
	public void runOfflineTask(
		String taskClassName,
		int taskId,
		String userId)
		throws TaskCreationException {
		ReportTask task = ReportTaskFactory.getInstance(taskClassName);
		if(!(task instanceof OfflineReportTask))
			handleException(taskId,
				new TaskCreationException("failed to create task - " +
					taskClassName + " does not implement OfflineReportTask"));
		_taskRunner.runTask(task,new TaskID(taskId),
			new UserDetailsProgrammable(userId,ReportTaskExecutorServerUtils.createApplicationSession(userId)));
	}

	/**
	 * Removes a report task from the list of tasks to be executed.
	 *
	 * @param taskId the ID of the task which is to be removed
	 *
	 * @exception TaskNotFoundException if no task can be found for this
	 * 	task ID.
	 */
	public void removeScheduledTask(int taskId) throws TaskNotFoundException {
		_registeredTasks.remove(new Integer(taskId));
		_scheduler.removeTask(taskId);
	}

	/**
	 * Runs a report task for this task ID. If no task can be found for this
	 * task ID, an error is logged.
	 */
	public void runScheduledTaskWithDate(int taskId, long evaluateDate) {
		TaskInfo task_info=
			(TaskInfo)_registeredTasks.get(new Integer(taskId));
		if(null==task_info) {
			logFatal(taskId, "failed to run task - task not registered");
			return;
		}
		_taskRunner.runTask(task_info.task,new TaskID(taskId,evaluateDate),
			new UserDetailsProgrammable(task_info.userId,ReportTaskExecutorServerUtils.createApplicationSession(task_info.userId)));
	}

	/**
	 * Stops the report task executor.
	 */
	public void stop() {
		_currentStatus.stopping();
		LogWriter.writeInfo("Stopping ReportTaskExecutor");
		new ShutdownThread(this).start();
	}

	/**
	 * Clears the cached report tasks and the registered tasks and
	 * marks the report task executor as running again.
	 */
	public void restart() {
		_currentStatus.restarting();
		ReportTaskFactory.clear();
		_registeredTasks.clear();
		_currentStatus.running();
	}

	/**
	 * Gets the current status of the report task executor.
	 *
	 * @return the current status of the report task executor
	 */
	public String status() {
		return _currentStatus.getStatus();
	}

	/* ------------------- private utilities ----------------------*/
	private static void logFatal(int taskId, String msg) {
		LogWriter.writeFatal("Task (id="+taskId+") operation failed: "+msg);
	}

	private static void handleException(int taskId, TaskNotFoundException ex)
		throws TaskNotFoundException {
		logFatal(taskId, ex.reason);
		throw ex;
	}

	private static void handleException(int taskId, TaskCreationException ex)
		throws TaskCreationException {
		logFatal(taskId, ex.reason);
		throw ex;
	}

	private static void handleException(int taskId, DuplicateTaskException ex)
		throws DuplicateTaskException {
		logFatal(taskId, ex.reason);
		throw ex;
	}

	private static class TaskInfo {
		ScheduledReportTask task;
		String userId;
		TaskInfo(ScheduledReportTask t, String u) {
			task=t;
			userId=u;
		}
	}

	private static class ShutdownThread extends Thread {
		private final ReportTaskExecutorImpl executor;
		private ShutdownThread(ReportTaskExecutorImpl aExecutor) {
			executor = aExecutor;
		}

		public void run() {
			LogWriter.writeInfo("ReportTaskExecutor stopping");
			try {
				executor._orb().shutdown(true);
			} catch (Exception ex) {
				LogWriter.writeFatal("Failed to stop ReportTaskExecutor", ex);
			}
		}
	}

}
