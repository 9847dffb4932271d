package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 * Interface for a Factory which creates/removes Tasks
 */
interface SchedulerTaskFactory
{
  /**
   * Implementations keep at most one task per id. createTask rejects an existing id, removeTask
   * rejects an unknown one, and isTaskRegistered reports which case applies.
   */
  String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/SchedulerTaskFactory.java reporting_r4.79.0.4:aset.002157:2:1 03/15/04 @(#)";

  /**
   * Return true if the specified task id has been registered with this factory
   * 
   * @param taskId the id of the task
   */
  public boolean isTaskRegistered(int taskId);
          
  /**
   * Create a task with the specified Id
   * 
   * @param taskId
   * @param taskCriteria the criteria to use for triggering the task
   * @throws DuplicateTaskException if the task already exists
   */
  public void createTask(int taskId, SchedulerCriteria taskCriteria)
    throws DuplicateTaskException;
  
  /**
   * Remove a task with the specified Id
   * 
   * @param taskId
   * @throws TaskNotFoundException if no such task exists
   */
  public void removeTask(int taskId)
    throws TaskNotFoundException;
}
