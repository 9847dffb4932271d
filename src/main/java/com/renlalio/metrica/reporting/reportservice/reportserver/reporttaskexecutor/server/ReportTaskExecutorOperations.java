package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 **
 **  IDL operations of interface 'ReportTaskExecutor'.
 **
 */
public interface ReportTaskExecutorOperations
{
	//   addScheduledTaskWithDate()
	/**
	 *
	 *
	 *   Adds a scheduled task to list of scheduled tasks to be run.
	 *
	 *   @param taskClassName the name of the task class
	 *   @param taskId the task ID
	 *   @param summaryTableNames the summary tables associated with this task
	 *   @param userId the user ID for running the task
	 *
	 *   @exception DuplicateTaskException if the ID has already been registered
	 *   @exception TaskCreationException if the task cannot be created for this
	 *   	task ID.
	 */
	void addScheduledTaskWithDate(String taskClassName, int taskId, String summaryTableNames[], String userId)
		throws DuplicateTaskException, TaskCreationException;

	//   runOfflineTask()
	/**
	 *
	 *
	 *   Run an offline report
	 */
	void runOfflineTask(String className, int taskId, String userId)
		throws TaskCreationException;
	//   removeScheduledTask()
	/**
	 *
	 *
	 *   Removes a report task from the list of tasks to be executed.
	 *
	 *   @param taskId the ID of the task which is to be removed
	 *
	 *   @exception TaskNotFoundException if no task can be found for this
	 *   	task ID.
	 */
	void removeScheduledTask(int taskId)
		throws TaskNotFoundException;
	//   runScheduledTaskWithDate()
	/**
	 *
	 *
	 *   Runs a report task for this task ID. If no task can be found for this
	 *   task ID, an error is logged.
	 */
	void runScheduledTaskWithDate(int taskId,long evaluateDate);
	//   stop()
	/**
	 *
	 *
	 *   Stops the report task executor.
	 */
	void stop();
	//   restart()
	/**
	 *
	 *
	 *   Restarts the report task executor.
	 */
	void restart();
	//   status()
	/**
	 *
	 *
	 *   Gets the current status of the report task executor.
	 */
	java.lang.String status();
}
