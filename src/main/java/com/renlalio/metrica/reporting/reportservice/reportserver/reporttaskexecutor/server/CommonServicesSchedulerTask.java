package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.HoldOffPeriod;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.RetryPolicy;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStaticFinals;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.omg.CosNotification.StructuredEvent;

/**
 * Represents a scheduled task which can be executed by the Common Services
 * Scheduler.
 * <p>
 * Subclasses must implement handleEvent and getEvents which are used to
 * process events which arrive for the task.
 *
 */
public abstract class CommonServicesSchedulerTask implements PeriodScheduledTask {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/CommonServicesSchedulerTask.java reporting_r4.79.0.4:aset.002139:1:1 03/15/04 @(#)";

  /**
   * Group and task IDs that identify this task to the scheduler; set only by the protected
   * constructor.
   */
  protected TaskUID _id;


  /**
   * Prevents default constructor from being called
   */
  private CommonServicesSchedulerTask() {
  }

  /**
   * Protected constructor.
   *
   * @param groupID The ID of the group the task will belong to.
   * @param taskID The ID of the task.
   */
  protected CommonServicesSchedulerTask(int groupID, int taskID) {
    _id = new TaskUID(groupID, taskID);
  }

  /**
   * Handle an event.
   * This method must be implemented by subclasses of this class, to
   * process any event which arrives for the task.
   *
   * @param event
   */
  public abstract void handleEvent(StructuredEvent event);

  /**
   * Get the events which this task is interested in.
   * This method must be implemented by subclasses of this class, to
   * return a List of TaskEvents which this task is interested in.
   * The events which arrive are forwarded to the task's handleEvent()
   * method.
   *
   * @return List of TaskEvents.
   */
  public abstract List getEvents();

  // ====== Implementation of Common Services PeriodScheduledTask interface ==================================================

  public HoldOffPeriod getHoldOffPeriod() {
    // Zero delay, of the fixed-delay period type.
    return new HoldOffPeriod(SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE, new Long(0));
  }

  /**
   * Period callbacks do nothing of their own: failures are ignored, and the task always reports
   * itself running, accepts stop requests and agrees to run for any period.
   */
  public void taskFailedForReportingPeriod(ReportingPeriod period) {
  }

  public boolean isRunningForReportingPeriod(ReportingPeriod period) {
    return true;
  }

  public boolean stopRequestForPeriodTaskUID(PeriodTaskUID taskUID) {
    return true;
  }

  public void startRequestForPeriodTaskUID(PeriodTaskUID taskUID) {
  }

  public boolean runForReportingPeriod(ReportingPeriod period) {
    return true;
  }

  /**
   * Always a new empty set, whatever the snapshot holds.
   */
  public Set isReadyForReportingPeriod(StateTableSnapShot snapshot) {
    return new HashSet();
  }

  public RetryPolicy getRetryPolicy() {
    // Every numeric value in the retry policy is zero, with the fixed-delay period type.
    return new RetryPolicy(new Integer(0), SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE, new Long(0), new Long(0));
  }

  /**
   * Always 0; no evaluation time is computed here.
   */
  public long getNextEvaluationTime() {
    return 0;
  }

  public TaskUID getTaskUID() {
    return _id;
  }

}
