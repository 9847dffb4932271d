package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.cs.schedulingservice.server.TaskEvent;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.StructuredEventUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CosNotification.StructuredEvent;

/**
 * Implementation of a <CODE>CommonServicesSchedulerTask</CODE> to run a scheduled report
 * task.
 *
 */
public class CommonServicesSchedulerTaskImpl extends CommonServicesSchedulerTask {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/CommonServicesSchedulerTaskImpl.java reporting_r4.79.0.4:aset.002141:1:1 03/15/04 @(#)";

  // Event processor for this task.
  private final StructuredEventProcessor _eventProcessor;

  // List of events which this task is interested in.
  private List _eventList;

  /**
   * Constructor.
   *
   * @param groupID ID of group the task belongs to.
   * @param taskID ID of the task.
   * @param criteria Criteria used to initialise the task.
   */
  public CommonServicesSchedulerTaskImpl(int groupID, int taskID, SchedulerCriteria criteria) {
    super(groupID, taskID);
    // Both are built from the same criteria: the processor decides whether an arriving event
    // triggers a run, and the list tells the scheduler which events to deliver.
    _eventProcessor = new SummaryEventProcessor(criteria);
    _eventList = createSummaryCreatedEvents(criteria);
  }

  public void handleEvent(StructuredEvent event) {
    // If required run the scheduled report task.
    if(_eventProcessor.process(event)) {
      // The event's "earliest time" value becomes the date passed to the report run.
      runScheduledReportTask(StructuredEventUtils.getFilterableValueAsLong(RTEConstants.EVENT_START_TIME, event));
    }
  }

  public List getEvents() {
    // Logged at info level on every call.
    LogWriter.writeInfo("CommonServicesSchedulerTaskImpl.getEvents() assigning Events to Scheduler (taskId=" + _id.getTaskID() + ')');
    return _eventList;
  }

  /**
   * Run a scheduled report task on the report task executor.
   *
   * @param dateAndTime
   */
  private void runScheduledReportTask(Long dateAndTime) {
    if(LogWriter.debugMessagesWillBeLogged()) {
      LogWriter.writeDebug("CommonServicesSchedulerTaskImpl invoking RTE runScheduledTaskWithDate() "
        + "(taskId=" + _id.getTaskID()
        + ",date=" + dateAndTime
        + ')');
    }
    // The scheduler task ID is reused as the report task ID, so the two must be the same number.
    ReportTaskExecutorOperationsHolder.getReportTaskExecutor().runScheduledTaskWithDate(_id.getTaskID(), dateAndTime.longValue());
  }

  /**
   * Creates list of "summary created" events which are sent to the Scheduler
   * thus enabling this task.
   *
   * @param criteria Criteria used to initialize this task.
   * @return List containing "summary created" events.
   */
  private List createSummaryCreatedEvents(SchedulerCriteria criteria) {

    // The initial capacity of 5 is only a sizing hint; the list grows with the number of tables.
    List list = new ArrayList(5);
    LogWriter.writeDebug("Invoking createSummaryCreatedEvents(SchedulerCriteria) method");
    // The criteria must be a String[] of table names; any other type fails this cast with
    // ClassCastException.
    String[] criteriaString = (String[])criteria.getCriteria();

    // One summary-created TaskEvent per table name, keyed by TABLE_NAME. An empty array gives an
    // empty list.
    for(int i = 0; i < criteriaString.length; i++) {
      if(LogWriter.debugMessagesWillBeLogged()) {
        LogWriter.writeDebug("Creating TaskEvent for table " + criteriaString[i]);
      }
      Map criterias = new HashMap();
      criterias.put(RTEConstants.EVENT_TABLE_NAME, criteriaString[i]);
      TaskEvent event = new TaskEvent(RTEConstants.EVENT_DOMAIN_NAME, RTEConstants.SUMMARY_CREATED_TYPE, null, criterias);
      list.add(event);
    }

    return list;
  }
}
