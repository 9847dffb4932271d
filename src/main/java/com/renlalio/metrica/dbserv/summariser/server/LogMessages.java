/*
 * Defines the summariser server's log message catalogue. Each public static final LogMessage pairs
 * a LogLevel, a "summa_"-prefixed key and a text template whose %s slots callers fill in order.
 * The constants are grouped by level: debug, info, error, warning, fatal and audit. Within a level
 * they are grouped by the operation they trace, often as a request, completed and error or warning
 * set. The fields are built once at class initialisation, and getLogMessages copies each of them
 * into a fresh HashSet for handing over as one collection.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * The class declares no instance fields and no constructor, and every member is static. It is used
 * only through its constants and getLogMessages, with no object to create or share.
 */
public class LogMessages {

   // log entries Debug

	public static final LogMessage RETRY_POLICY7 = new LogMessage(LogLevel.DEBUG, "summa_getRetryPolicy7","Retry policy, groupId=%s, taskId=%s, summary=%s, maxAttempts=%s, timeOut=%s, DelayPeriodType=%s, minimumDelay=%s");	
	/**
	 * Takes four values: the group, task and summary ids, which recur in that order across this
	 * catalogue, then the computed time. For example ("G1", "T4", "S9", t) renders "group id=G1,
	 * task id=T4, summary id=S9, time=t".
	 */
	public static final LogMessage NEXT_EVALUATION_TIME4 = new LogMessage(LogLevel.DEBUG, "summa_getNextEvaluationTime3","Get next evaluation time, group id=%s, task id=%s, summary id=%s, time=%s");	
	/**
	 * The hold off period is passed as two separate values, its type and then its value, after the
	 * three ids, giving five arguments in all.
	 */
	public static final LogMessage HOLDOFF_PERIOD5 = new LogMessage(LogLevel.DEBUG, "summa_getHoldOffPeriod5","Get summary hold off period, groupId=%s, taskId=%s, summaryId=%s, holdOffPeriod type=%s, holdOffPeriod value=%s");	
	
	/**
	 * Needs only the three ids; no period or time values are part of this message.
	 */
	public static final LogMessage HANDLE_EVENT3 = new LogMessage(LogLevel.DEBUG, "summa_handleEvent3","Handle Event, groupId=%s, taskId=%s, summaryId=%s");	
	
	/**
	 * Forms a pair with the next constant. The received message carries only the three ids, while
	 * the ignored message adds the period start and end, for five slots.
	 */
	public static final LogMessage DATA_LOADED_EVENT_RECEIVED3 = new LogMessage(LogLevel.DEBUG, "summa_dataLoadedEventReceived3","Data loaded event received, groupId=%s, taskId=%s, summaryId=%s");	
	/**
	 * Its text states that the summary is disabled, so it records why the event was dropped. The
	 * start time comes before the end time, matching the other period-bearing messages.
	 */
	public static final LogMessage DATA_LOADED_EVENT_IGNORED5 = new LogMessage(LogLevel.DEBUG, "summa_disabledDataLoadedEventIgnored5","Summary disabled,  data loaded event ignored, groupId=%s, taskId=%s, summaryId=%s, startTime=%s, endTime=%s");	
	/**
	 * Mirrors the data loaded pair above for the summary created event. It takes the same three
	 * ids, and the ignored form below adds start and end times.
	 */
	public static final LogMessage SUMMARY_CREATED_EVENT_RECEIVED3 = new LogMessage(LogLevel.DEBUG, "summa_SummaryCreatedEventReceived3","Summary created event received, groupId=%s, taskId=%s, summaryId=%s");	
	public static final LogMessage SUMMARY_CREATED_EVENT_IGNORED5 = new LogMessage(LogLevel.DEBUG, "summa_disabledSummaryCreatedEventIgnored5","Summary disabled,  Summary Created event ignored, groupId=%s, taskId=%s, summaryId=%s, startTime=%s, endTime=%s");	
	/**
	 * Has three slots for the ids only, even though its text names the reporting-period method.
	 */
	public static final LogMessage IS_READY_FOR_REPORTINGPERIOD3 = new LogMessage(LogLevel.DEBUG, "summa_isReadyForReportingPeriod3","isReadyForReportingPeriod method called with groupId=%s, taskId=%s, summaryId=%s");	
	/**
	 * Takes six values: the three ids, start time, end time and then the result, which is placed
	 * last after the period bounds.
	 */
	public static final LogMessage IS_RUNNING_FOR_REPORTINGPERIOD6 = new LogMessage(LogLevel.DEBUG, "summa_isRunningForReportingPeriod5","Is running for reporting period, groupId=%s, taskId=%s, summaryId=%s, startTime=%s, endTime=%s, result =%s ");	
	/**
	 * Takes two summary ids. The first is the summary being recorded as a dependency and the
	 * second is the summary that depends on it. For example ("S2", "S7") renders "Adding
	 * summaryId=S2, as a summary that summaryId=S7 depends on".
	 */
	public static final LogMessage ADDING_DEPENDENT_SUMMARY_ID2 = new LogMessage(LogLevel.DEBUG, "summa_addingDependentSummaryId2","Adding summaryId=%s, as a summary that summaryId=%s depends on");	
	/**
	 * Takes a task id first and then the summary id that depends on it, the same order as the
	 * constant above with a task in the first slot.
	 */
	public static final LogMessage ADDING_DEPENDENT_TASK_ID2 = new LogMessage(LogLevel.DEBUG, "summa_addingDependentTaskId2","Adding taskId=%s, as a summary that summaryId=%s depends on");	
	/**
	 * Reverses the direction of the two constants above: the task in the first slot depends on the
	 * summary in the second slot.
	 */
	public static final LogMessage ADDING_TASK_ID_DEPENDENT2 = new LogMessage(LogLevel.DEBUG, "summa_addingTaskIdDependent2","Adding taskId=%s, as a summary that depends on summaryId=%s ");	
	
	/**
	 * Neither scheduler update message has a slot, so callers pass no arguments. The start-up and
	 * configuration-load cases are told apart only by which constant is logged.
	 */
	public static final LogMessage UPDATE_SCHEDULER_FOR_START = new LogMessage(LogLevel.DEBUG, "summa_updateSchedulerForStart","Updating the tasks in the scheduler for summary start up");
	public static final LogMessage UPDATE_SCHEDULER_FOR_LOAD = new LogMessage(LogLevel.DEBUG, "summa_updateSchedulerForLoad","Updating the tasks in the scheduler for load of new configuration");
	
	/**
	 * Takes the summary id, the period start and end, and the check's result last, for four
	 * values.
	 */
	public static final LogMessage CHECK_HAS_SUMMARY_RUN_FOR_PERIOD4 = new LogMessage(LogLevel.DEBUG, "summa_checkSummaryHasRunForPeriod4","Checked if SummaryId=%s has run for startTime=%s, endTime=%s, result =%s");	

	/**
	 * Takes two summary ids followed by the start and end times, so the first two arguments both
	 * fill SummaryId slots.
	 */
	public static final LogMessage CONVERTED_PERIOD_ALREADY_EXISTS4 = new LogMessage(LogLevel.DEBUG, "summa_convertedPeriodAlreadyExists","Converted period already exists for SummaryId=%s SummaryId=%s, startTime=%s and endTime=%s");		

	
	/**
	 * Takes the caller's source label first and the key being looked up second.
	 */
	public static final LogMessage CHECK_EXECUTED_PERIOD_EXISTS2 = new LogMessage(LogLevel.DEBUG, "summa_checkExecutedPeriodExits3","Source = %s, checking that executed period exists for key = %s");		
	/**
	 * Has no slots.
	 */
	public static final LogMessage CHECK_FOR_ACTIVE_SUMMARIES = new LogMessage(LogLevel.DEBUG, "summa_checkForActiveSummaries","Checking for any active Summaries");
	/**
	 * Takes one value, the source label of the requester.
	 */
	public static final LogMessage GET_EXECUTED_PERIOD_LIST1 = new LogMessage(LogLevel.DEBUG, "summa_getExecutedPeriodList2","Source = %s, has requested the executed period list");
	
	/**
	 * Both parser and table-map messages have no slots. They mark steps of configuration reading
	 * rather than carrying data.
	 */
	public static final LogMessage READ_PARSER_OUTPUT = new LogMessage(LogLevel.DEBUG, "summa_readParserOutput","Reading through output of XML parser");
	public static final LogMessage CREATE_TABLE_MAP = new LogMessage(LogLevel.DEBUG, "summa_createtableMap","Building up an map of the Summaries keyed by Summary table");
	
	/**
	 * The copy and set messages each take a single summary, once for data taken from an existing
	 * summary and once for data set from a new one.
	 */
	public static final LogMessage COPY_DATA_EXISTING_SUMMARY1 = new LogMessage(LogLevel.DEBUG, "summa_copyDataExistingSummary1","Copying latest memory data from existing summary = %s");
	public static final LogMessage SET_DATA_NEW_SUMMARY1 = new LogMessage(LogLevel.DEBUG, "summa_setDataNewSummary1","setting memory data from new summary = %s");
	
	/**
	 * Marks the two configuration checks, dependency building and loop detection, with no slots.
	 */
	public static final LogMessage BUILD_DEP_SUMM_INFO = new LogMessage(LogLevel.DEBUG, "summa_BuildDepSummInfo","Building dependent summary information for the Configuration");
	public static final LogMessage CHECK_CONFIG_DEP_LOOP = new LogMessage(LogLevel.DEBUG, "summa_checkConfigDepLoop","Checking for dependency loops in the Configuration");
	
	/**
	 * Has no slots.
	 */
	public static final LogMessage POP_EXEC_PERIODS_DB = new LogMessage(LogLevel.DEBUG, "summa_popExecPeriodsDB","Populating executed periods list from the database");
	
	/**
	 * Takes one source label, as does SYNC_STARTED1 below. A started entry followed by a completed
	 * entry with the same label brackets one synchronized section.
	 */
	public static final LogMessage SYNC_COMPLETED1 = new LogMessage(LogLevel.DEBUG, "summa_syncsectionCompleted1","Source = %s completed synchronized section");	
	public static final LogMessage SYNC_STARTED1 = new LogMessage(LogLevel.DEBUG, "summa_syncsectionStarted1","Source = %s started synchronized section");	
	
	/**
	 * Has no slot, unlike the two summary-info messages that follow, which take one summary or one
	 * summary set.
	 */
	public static final LogMessage LOAD_CONFIG_COMPLETED = new LogMessage(LogLevel.DEBUG, "summa_loadConfigCompleted","Configuration loading completed");	
	public static final LogMessage GET_ALL_SUMMINFO_COMPLETED = new LogMessage(LogLevel.DEBUG, "summa_getAllSummInfoCompleted","Fetching of Summary information for all Summaries completed");	
	public static final LogMessage GET_SUMMINFO_COMPLETED1 = new LogMessage(LogLevel.DEBUG, "summa_getSummInfoCompleted","Fetching of Summary information for summary = %s completed");	
	public static final LogMessage GET_SET_SUMMINFO_COMPLETED1 = new LogMessage(LogLevel.DEBUG, "summa_getSetSummInfoCompleted","Fetching of Summary information for summary set = %s completed");	
	/**
	 * Takes one value, placed where the text counts the ignored events.
	 */
	public static final LogMessage EVENT_DRIVEN_SUMMARY_NOT_ALLOWED1 = new LogMessage(LogLevel.DEBUG, "summa_EventDrivenSummaryNotAllowed","Event Driven Summaries not allowed, %s received events ignored");	
	/**
	 * Takes one summary. Its text says the summary and its data are carried into the new
	 * configuration because that configuration does not contain it.
	 */
	public static final LogMessage RETAIN_EXISTING_SUMMARY1 = new LogMessage(LogLevel.DEBUG, "summa_retainExistingSummary1","Summary = %s is not in the new configutation loaded, appending this summary and it's data to the new configuration");	
	
    /**
     * Takes the attribute used to create the class. CLASS_INSTANTIATION_ERROR1 is the matching
     * failure message.
     */
    public static final LogMessage CLASS_FOR_ATTRIBUTE_CREATED1 = new LogMessage(LogLevel.DEBUG, "summa_classForAttributeCreated1","Successfully created a class using the attribute %s");	
    /**
     * Takes the value first and the summary second, which is the reverse of most messages here
     * where the summary comes first.
     */
    public static final LogMessage GET_AUTORECALCULATE_VALUE2 = new LogMessage(LogLevel.DEBUG, "summa_getAutoRecalculateValue2","Read AutoRecalculate value of %s for Summary %s ");	

    /**
     * Bracket the stored procedure registry verification with no slots.
     * SPR_REGISTRY_TOTAL_VERIFICATION_ERROR1 and SPRREGISTRY_DATA_WARNING report its failures.
     */
    public static final LogMessage START_VERIFICATION_OF_SPREGISTRY_INFO = new LogMessage(LogLevel.DEBUG, "summa_startVerificationOfSprRegistryInfo","Starting verification of Stored Procedure Registry information");
    public static final LogMessage VERIFICATION_OF_SPREGISTRY_INFO_COMPLETED = new LogMessage(LogLevel.DEBUG, "summa_VerificationOfSprRegistryInfoCompleted","Completed verification of Stored Procedure Registry information");
          
    /**
     * Takes five values starting with the task id, with no group id: task id, summary id, start
     * time, end time and the stability delay.
     */
    public static final LogMessage STABILITY_DELAY_RESET_IN_BUFFER_FOR_PERIOD5 =  new LogMessage(LogLevel.DEBUG, "summa_stabilityDelayResetInBufferForPeriod5","Summary Period stability delay has been reset in Event Buffer for TaskId=%s SummaryId=%s, startTime=%s,  endTime=%s and Stability Delay=%s");
	/**
	 * Takes six values, the five from the constant above with a type inserted before the stability
	 * delay.
	 */
	public static final LogMessage PERIOD_ADDED_TO_BUFFER_FOR_PERIOD6 =   new LogMessage(LogLevel.DEBUG, "summa_periodAddedToBufferForPeriod6","Summary Period added to Event Buffer for for TaskId=%s, SummaryId=%s, startTime=%s,  endTime=%s, Type =%s and Stability Delay=%s");
	
    // log entries Info

	public static final LogMessage HANDLE_DATA_LOADED_EVENT5 = new LogMessage(LogLevel.INFO, "summa_handleDataLoadedEvent5","Handle data loaded event, groupId=%s, taskId=%s, summaryId=%s, startTime=%s, endTime=%s");
    public static final LogMessage HANDLE_SUMMARY_CREATED_EVENT5 = new LogMessage(LogLevel.INFO, "summa_handleSummaryCreatedEvent5","Handle Summary Created event, groupId=%s, taskId=%s, summaryId=%s, startTime=%s, endTime=%s");
    
    /**
     * Takes five values: three ids, then start and end. TASK_FAILED_FOR_REPORTINGPERIOD5 uses the
     * same order for the failure case.
     */
    public static final LogMessage RUN_FOR_REPORTINGPERIOD5 = new LogMessage(LogLevel.INFO, "summa_runForReportingPeriod5","Scheduler has requested groupId=%s, taskId=%s, summaryId=%s, to run for reporting period,  startTime=%s, endTime=%s");
    /**
     * Its text carries no reason for the failure, only the three ids and the period.
     */
    public static final LogMessage TASK_FAILED_FOR_REPORTINGPERIOD5 = new LogMessage(LogLevel.INFO, "summa_taskFailedForPeriod5","Summary task failed for groupId=%s, taskId=%s, summaryId=%s,  startTime=%s, endTime=%s");
    
    /**
     * Bracket one database synchronisation pass with no slots. SYNC_LISTS_SIZE2 is logged between
     * them.
     */
    public static final LogMessage SYNC_RUNNING = new LogMessage(LogLevel.INFO, "summa_syncRunning","Database Synchronisation process running");	
    /**
     * Takes the in-memory period count first and the database count second. For example (120, 118)
     * renders "number of periods in memory =120, number of periods in database =118".
     */
    public static final LogMessage SYNC_LISTS_SIZE2 = new LogMessage(LogLevel.INFO, "summa_syncListsSize2","Database Synchronisation process, number of periods in memory =%s, number of periods in database =%s ");	
    public static final LogMessage SYNC_COMPLETED = new LogMessage(LogLevel.INFO, "summa_syncCompleted","Database Synchronisation process has completed");	
    
    /**
     * Takes five values, group id, task id, summary id, start and end. It is followed by the
     * completed message or by REQ_SCHED_RUN_PERIOD_ERROR, and neither of those has a slot.
     */
    public static final LogMessage REQ_SCHED_RUN_PERIOD5 = new LogMessage(LogLevel.INFO, "summa_reqSchedRunPeriod5","Requesting Scheduler to run summary for Group id=%s, TaskId =%s, SummaryId =%s, startTime=%s, endTime=%s ");
    public static final LogMessage REQ_SCHED_RUN_PERIOD_COMPLETED = new LogMessage(LogLevel.INFO, "summa_reqSchedRunPeriodCompleted","Request for Scheduler to run summary completed ");	
    
    /**
     * Has the same five-slot shape as the run request above, for stopping a summary. Its completed
     * and error messages have no slots either.
     */
    public static final LogMessage REQ_SCHED_STOP_PERIOD5 = new LogMessage(LogLevel.INFO, "summa_reqSchedStopPeriod5","Requesting Scheduler to stop summary for Group id=%s, TaskId =%s, SummaryId =%s, startTime=%s, endTime=%s ");
    public static final LogMessage REQ_SCHED_STOP_PERIOD_COMPLETED = new LogMessage(LogLevel.INFO, "summa_reqSchedStopPeriodCompleted","Request for Scheduler to stop summary completed ");	
    
    /**
     * Takes only the group id. The completed message has no slot, and START_SCHED_ERROR and
     * START_SCHED_WARNING cover the failure texts.
     */
    public static final LogMessage START_SCHED1 = new LogMessage(LogLevel.INFO, "summa_startSched1","Requesting Scheduler to start executing for Group id=%s");
    public static final LogMessage START_SCHED_COMPLETED = new LogMessage(LogLevel.INFO, "summa_startSchedCompleted","Request for Scheduler to start executing for Group completed ");	
   
    /**
     * Takes only the group id. GET_SCHED_SNAPHOT_ERROR and GET_SCHED_SNAPHOT_WARNING are its
     * failure messages.
     */
    public static final LogMessage GET_SCHED_SNAPHOT1 = new LogMessage(LogLevel.INFO, "summa_getSchedSnapshot1","Requesting Snapshot from Scheduler for Group id=%s");
    public static final LogMessage GET_SCHED_SNAPHOT_COMPLETED = new LogMessage(LogLevel.INFO, "summa_getSchedSnapshotCompleted","Requesting Snapshot from Scheduler for Group completed ");	
       
    /**
     * Has no slot, while the completed message takes the ping result as its one value.
     */
    public static final LogMessage PING_SCHED = new LogMessage(LogLevel.INFO, "summa_pingSched","Pinging the Scheduler");
    public static final LogMessage PING_SCHED_COMPLETED1 = new LogMessage(LogLevel.INFO, "summa_pingSchedCompleted1","Pinging the Scheduler completed with result=%s");	
         
    /**
     * Takes three values in this order: group id, number of concurrent tasks and scheduler
     * periodicity.
     */
    public static final LogMessage SET_SCHED_PROP3 = new LogMessage(LogLevel.INFO, "summa_setSchedProp2","Setting the Scheduler properties for Group id=%s to Concurrent tasks=%s and Scheduler Periodicity =%s");
    public static final LogMessage SET_SCHED_PROP_COMPLETED = new LogMessage(LogLevel.INFO, "summa_setSchedPropCompleted","Setting the Scheduler properties for Group completed ");	

    /**
     * Takes the group id and then the task id. REMOVE_SCHED_TASK_COMPLETED has no slot and its
     * text notes the task is removed only if present.
     */
    public static final LogMessage CHECK_SCHED_HAS_TASK2 = new LogMessage(LogLevel.INFO, "summa_checkingSchedulerhasTask2","Checking the Scheduler has task for Group id=%s and task id = %s");	
    public static final LogMessage REMOVE_SCHED_TASK_COMPLETED = new LogMessage(LogLevel.INFO, "summa_removeSchedTaskCompleted","Removing of task(if in Scheduler)completed ");	
     
    
    /**
     * Takes the group id. STOP_SCHEDULER_ERROR1 and STOP_SCHEDULER_WARNING1 give the two failure
     * texts.
     */
    public static final LogMessage STOP_SCHED1 = new LogMessage(LogLevel.INFO, "summa_stopSched1","Requesting Scheduler to stop executing for Group id=%s");
    public static final LogMessage STOP_SCHED_COMPLETED = new LogMessage(LogLevel.INFO, "summa_stopSchedCompleted","Request for Scheduler to stop executing for Group completed ");	
          
    /**
     * Takes group id, task id and summary id in that order. ADD_SCHEDULER_TASK_ERROR is the
     * failure message.
     */
    public static final LogMessage ADD_SCHED_TASK3 = new LogMessage(LogLevel.INFO, "summa_addingSchedulerTask3","Adding a task to the Scheduler for Group id=%s and task id = %s and Summary id =%s");	
    public static final LogMessage ADD_SCHED_TASK_COMPLETED = new LogMessage(LogLevel.INFO, "summa_addingSchedulerTaskCompleted","Adding a task to the Scheduler completed ");
    
    /**
     * Takes the table type. The completed message and the two remote reference messages below have
     * no slots.
     */
    public static final LogMessage GET_METABLELIST1 = new LogMessage(LogLevel.INFO, "summa_getMetaTableList1","Getting a Meta Table List from the Meta-Layer for table type =%s");
    public static final LogMessage GET_METABLELIST_COMPLETED = new LogMessage(LogLevel.INFO, "summa_getMetaTableListCompleted","Getting a Meta Table List from the Meta-Layer completed ");
    public static final LogMessage GET_METABLELIST_REMOTE_REF = new LogMessage(LogLevel.INFO, "summa_getMetaTableRemoteRef","Getting a Meta Table remote reference");
    public static final LogMessage GET_METABLELIST_REMOTE_REF_COMPLETED = new LogMessage(LogLevel.INFO, "summa_getMetaTableRemoteRefCompleted","Getting a Meta Table remote reference completed ");
    
    /**
     * Bracket fetching the registry remote reference, with no slots.
     */
    public static final LogMessage GET_SPREGISTRY_REMOTE_REF = new LogMessage(LogLevel.INFO, "summa_getSPRegistryRemoteRef","Getting a SPRegistry remote reference");
    public static final LogMessage GET_SPREGISTRY_REMOTE_REF_COMPLETED = new LogMessage(LogLevel.INFO, "summa_getSPRegistryRemoteRefCompleted","Getting a SPRegistry remote reference completed ");
              
    /**
     * Takes four values: source label, stored procedure name, owner and data source. Its completed
     * message takes only the source label, and GET_SPINFO_ERROR3 takes the last three without the
     * source.
     */
    public static final LogMessage GET_SPINFO4 = new LogMessage(LogLevel.INFO, "summa_getSPInfo4","Source =%s, Getting a reference from the SPRegistry for SP name =%s, SP Owner =%s and DataSource = %s");
    public static final LogMessage GET_SPINFO_COMPLETED1 = new LogMessage(LogLevel.INFO, "summa_getSPInfoCompleted","Source =%s, Getting a Stored Procedure Reference from the SPRegistry completed ");
          
    /**
     * Takes the procedure name first, then summary id, period start and period end.
     * REQ_SPR_EXECUTE_COMPLETED7 uses the same first four slots and adds exit code, row count and
     * duration.
     */
    public static final LogMessage REQ_SPR_EXECUTE4 = new LogMessage(LogLevel.INFO, "summa_reqSPRExecute5","Requested summary stored procedure %s to execute for Summary id =%s, period start time = %s and period end time = %s");	
    
    /**
     * Bracket removal of the MetaLayer reference with no slots.
     */
    public static final LogMessage REMOVE_METALAYER_REF =   new LogMessage(LogLevel.INFO, "summa_removeMetaLayer","Removing of MetaLayer Reference");
    public static final LogMessage REMOVE_METALAYER_REF_COMPLETED =   new LogMessage(LogLevel.INFO, "summa_removeMetaLayerCompleted","Removal of MetaLayer Reference completed ");
    /**
     * Has no slot.
     */
    public static final LogMessage POP_MEM_DB_COMPLETED =   new LogMessage(LogLevel.INFO, "summa_popMemDBCompleted","Population of memory from the database completed ");
    
    /**
     * Takes seven values: the event's domain, type and event names, then summary id, task id,
     * start and end.
     */
    public static final LogMessage TASK_COMPLETION_EVENT_RAISED7 =  new LogMessage(LogLevel.INFO, "summa_taskCompletionEventRaised7","An event of domain name=%s, type name=%s and event name=%s has been raised for Summary id =%s, task id =%s, period start time = %s and period end time = %s");	
    /**
     * Takes seven values: the three event naming parts, the summary table name, the row count,
     * start and end. RAISED_SUMM_CREATED_EVENT3 keeps only the table name and the two times.
     */
    public static final LogMessage RAISING_SUMM_CREATED_EVENT7 =  new LogMessage(LogLevel.INFO, "summa_raisingSumCreatedEvent7","Raising a Summary created event for domain name=%s, type name=%s and event name=%s, Summary table name =%s, number of rows=%s, period start time=%s, period end time=%s");
    public static final LogMessage RAISED_SUMM_CREATED_EVENT3 =  new LogMessage(LogLevel.INFO, "summa_raisedSumCreatedEvent3","Successfully raised a Summary created event for Summary table name =%s, period start time=%s, period end time=%s");

    /**
     * Takes one stored procedure name.
     */
    public static final LogMessage SPR_COMPLETED1 = new LogMessage(LogLevel.INFO, "summa_sPRCompleted1","Completed Exection SPR %s, on the database");	
    public static final LogMessage CANCEL_STATEMENT_COMPLETED =  new LogMessage(LogLevel.INFO, "summa_cancelStatementCompleted","Cancellation of Summary on the database completed ");
    /**
     * Takes the statement text, as does its completed message. The cancel message between them has
     * no slot.
     */
    public static final LogMessage EXECUTE_SELECT_UPDATE_INSERT1 = new LogMessage(LogLevel.INFO, "summa_executeSelectUpdateInsert1","Executing statement %s , on the database ");
    public static final LogMessage EXECUTE_SELECT_UPDATE_INSERT_COMPLETED1 = new LogMessage(LogLevel.INFO, "summa_executeSelectUpdateInsertCompleted1","Completed Executing  statement %s , on the database ");
      
    // log entries Error
    
    public static final LogMessage SUMMARY_DISABLED = new LogMessage(LogLevel.ERROR, "summa_summaryDisabledError","Error, The Summary is currently disabled");
       
    /**
     * Takes the group id. Its text blames a failed scheduler connection, while
     * UPDATE_SCHEDULER_PROPERTIES_WARNING1 has the same slot and suggests the group may have no
     * tasks.
     */
    public static final LogMessage UPDATE_SCHEDULER_PROPERTIES_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_updateSchedulerPropertiesError1","Update of scheduler properties failed for groupId=%s, could not connect to the scheduler service");
    /**
     * Has one group id slot. Its warning counterpart, STOP_SCHEDULER_WARNING1, gives the no-tasks
     * explanation.
     */
    public static final LogMessage STOP_SCHEDULER_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_stopSchedulerError1","Stopping scheduler execution failed for groupId=%s, could not connect to the scheduler service");
    /**
     * Takes group id, then summary id, then task id. This puts summary before task, unlike the
     * group, task, summary order used by most messages. REMOVE_SCHEDULER_TASK_WARNING3 has the
     * same order.
     */
    public static final LogMessage REMOVE_SCHEDULER_TASK_ERROR3 = new LogMessage(LogLevel.ERROR, "summa_removeSchedulerTaskError3","removing task from scheduler failed for groupId=%s, SummaryId=%s, TaskId=%s, could not connect to the scheduler service");
    /**
     * Takes one summary id whose dependency lists were not empty when rebuilding began.
     */
    public static final LogMessage NON_EMPTY_DEPENDENCY_LIST_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_nonEmptyDependencyListError1","attempt to rebuild dependency information with non empty dependency lists for Summary Id =%s ");
    /**
     * Takes the start time and then the end time it exceeded.
     */
    public static final LogMessage START_TIME_GREATER_THAN_END_TIME_ERROR2 = new LogMessage(LogLevel.ERROR, "summa_startTimeGreaterThanEndTimeError1","Passsed in start time =%s is greater than the end time=%s ");
    /**
     * DUPLICATE_SUMMARY_ID_ERROR and INVALID_PERSISTENT_PERIOD_STATE each have one %s slot even
     * though neither name ends in a number.
     */
    public static final LogMessage DUPLICATE_SUMMARY_ID_ERROR = new LogMessage(LogLevel.ERROR, "summa_duplicateSummaryIDError","Error attempting to load a configuration with a duplictate Summary Id =%s");
    public static final LogMessage INVALID_PERSISTENT_PERIOD_STATE = new LogMessage(LogLevel.ERROR, "summa_invalidPersistantPeriodStateError1","Error attempt to set a persistant period to invalid state = %s");
      
    /**
     * Takes seven values: summary, start time, target state, execution start, execution end,
     * reason and information. There is no period end slot, unlike STORE_PERSISTENT_PERIOD_ERROR8,
     * which adds the end time after the start for eight.
     */
    public static final LogMessage UPDATE_PERSISTENT_PERIOD_STATUS_ERROR7 = new LogMessage(LogLevel.ERROR, "summa_updatePersistantPeriodStateError7","Error attempting to set a persistant period status for Summary = %s and StartTime = %s to state = %s, execution start time = %s , execution end time = %s, reason = %s and information = %s in the database");
    public static final LogMessage STORE_PERSISTENT_PERIOD_ERROR8 = new LogMessage(LogLevel.ERROR, "summa_storePersistantPeriodError8","Error attempting to store a period for Summary = %s, StartTime = %s, EndTime = %s,status = %s execution start time = %s, execution end time = %s, reason = %s and information = %s in the database");
	/**
	 * Takes two values, the summary and the period start time.
	 */
	public static final LogMessage PERIOD_NOT_IN_LIST_ERROR2 = new LogMessage(LogLevel.ERROR, "summa_PeriodNotInListError3","Error period for Summary = %s, StartTime = %s is not in period list");
	/**
	 * Takes three values, with the unexpected state after the summary and start time.
	 */
	public static final LogMessage PERIOD_IN_UNEXPECTED_STATE_ERROR3 = new LogMessage(LogLevel.ERROR, "summa_PeriodInUnexpectedStateError3","Error period for Summary = %s, StartTime = %s is in unexpected state = %s");
 	/**
 	 * Takes three values: summary id, start and end. CHECK_HAS_SUMMARY_RUN_FOR_PERIOD4 is the
 	 * non-error form with a result slot.
 	 */
 	public static final LogMessage CHECK_HAS_SUMMARY_RUN_FOR_PERIOD_ERROR3 = new LogMessage(LogLevel.ERROR, "summa_checkSummaryHasRunForPeriodError3","Error when Checking if SummaryId=%s has run for startTime=%s, endTime=%s");	
 	/**
 	 * Takes the summary and start time of the executed period that had no matching summary.
 	 */
 	public static final LogMessage SUMMARY_NOT_FOUND_FOR_PERIOD2 = new LogMessage(LogLevel.ERROR, "summa_SummaryNotFoundForPeriod2","Error , A Summary was not found for executed period Summary = %s, StartTime = %s");	
	/**
	 * Takes six values: summary, start, end, status, execution start and execution end. It has no
	 * reason or information slots, unlike REMOVING_PERISTANT_PERIOD8.
	 */
	public static final LogMessage REMOVE_PERSISTENT_PERIOD_ERROR6 = new LogMessage(LogLevel.ERROR, "summa_removePersistantPeriodError6","Error attempting to remove a period for Summary = %s, StartTime = %s, EndTime = %s,status = %s execution start time = %s and execution end time = %s from the database");
   	/**
   	 * The two synchronisation error messages have no slots. One reports an interrupted thread and
   	 * the other a failed executed period check.
   	 */
   	public static final LogMessage SYNC_PROCESS_INTERRUPTED_ERROR = new LogMessage(LogLevel.ERROR, "summa_syncProcessInterruptedError","Error, The Synchronisation Process thread has been interrupted");	
   	public static final LogMessage SYNC_CHECK_EXECUTEDPERIODS_ERROR = new LogMessage(LogLevel.ERROR, "summa_syncCheckExecutedPeriodsError","Error in the executed period checking for the synchronisation Process ");	

   	/**
   	 * The run and stop request error messages have no slots. Details of a failure are not part of
   	 * their text.
   	 */
   	public static final LogMessage REQ_SCHED_RUN_PERIOD_ERROR = new LogMessage(LogLevel.ERROR, "summa_reqSchedRunPeriodError","Error in request for Scheduler to run summary.");
   	public static final LogMessage REQ_SCHED_STOP_PERIOD_ERROR = new LogMessage(LogLevel.ERROR, "summa_reqSchedStopPeriodError","Error in request for Scheduler to stop summary.");
   	
   	/**
   	 * Has no slot. START_SCHED_WARNING is the softer text that suggests an empty scheduler.
   	 */
   	public static final LogMessage START_SCHED_ERROR = new LogMessage(LogLevel.ERROR, "summa_startSchedError","Error in request for Scheduler to start executing for Group.");
   	
   	
   	/**
   	 * Has no slot. GET_SCHED_SNAPHOT_WARNING is its no-tasks counterpart.
   	 */
   	public static final LogMessage GET_SCHED_SNAPHOT_ERROR = new LogMessage(LogLevel.ERROR, "summa_getSchedSnapshotError","Error Requesting Snapshot from Scheduler for Group.");
   		
    /**
     * Has no slot.
     */
    public static final LogMessage PING_SCHED_ERROR = new LogMessage(LogLevel.ERROR, "summa_pingSchedError","Error pinging the Scheduler");
    
    /**
     * Takes procedure name, owner and data source, without the source label that GET_SPINFO4
     * starts with.
     */
    public static final LogMessage GET_SPINFO_ERROR3 = new LogMessage(LogLevel.ERROR, "summa_getSPInfoError3","Error Getting a reference from the SPRegistry for SP name =%s, SP Owner =%s and DataSource = %s");
    
    /**
     * Has no slot.
     */
    public static final LogMessage SUMMARY_DRIVER_PROCESS_ERROR = new LogMessage(LogLevel.ERROR, "summa_summaryDriverProcessError","Error in attempt get the Summary Stored procedure information ");
    /**
     * Takes six values: summary, scheduler task id, start, end, exit code and row count.
     */
    public static final LogMessage SUMMARY_DRIVER_FAILED_SUMMARY_ERROR6 = new LogMessage(LogLevel.ERROR, "summa_summaryDriverfailedSummaryError6","Failure in execution of a summary on the database, Summary=%s, scheduler task id=%s, period start time=%s, period end time=%s, exit code=%s, number of rows =%s");
    /**
     * Takes the value that could not be turned into a class.
     */
    public static final LogMessage CLASS_INSTANTIATION_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_classInstantiationError","Failed to instantiate a class using the value %s, either the attribute does not exist or the command not support it ");
    /**
     * Takes summary, attribute and value. This order differs from
     * UPDATE_SUMMARY_CONFIGURATION_ATTRIBUTE3, which takes attribute, value, then summary.
     */
    public static final LogMessage UPDATE_OF_SUMMARY_ERROR3 = new LogMessage(LogLevel.ERROR, "summa_updateOfSummaryError3","Error updating Summary %s for attribute %s and value %s");

    /**
     * Takes one summary.
     */
    public static final LogMessage GET_AUTORECALCULATE_VALUE_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_getAutoRecalculateValueError1","Error reading AutoRecalculate value for Summary %s ");
    
    /**
     * Takes four values: summary, task id, start and end. The text ends by naming an SQL error,
     * while SQL_ERROR_INFO5 carries the detail in its fifth slot.
     */
    public static final LogMessage SUMMARY_DRIVER_FAILED_SQL_ERROR4 = new LogMessage(LogLevel.ERROR, "summa_summaryDriverfailedSQLError4","Failure in execution of a summary on the database, Summary=%s, scheduler task id=%s, period start time=%s, period end time=%s, SQL Error");
    public static final LogMessage SQL_ERROR_INFO5 = new LogMessage(LogLevel.ERROR, "summa_SQLErrorInfo5","SQL error information for Summary=%s, scheduler task id=%s, period start time=%s, period end time=%s, %s");
    /**
     * Takes the string that failed to parse. SQL_INFO_PARSE_ERROR is the same failure without a
     * slot.
     */
    public static final LogMessage SQL_INFO_PARSE_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_SQLInfoPargeError1","Error Parsing SQL error information, wrong format for String = %s,");
    public static final LogMessage SQL_INFO_PARSE_ERROR = new LogMessage(LogLevel.ERROR, "summa_SQLInfoPargeError","Error Parsing SQL error information");
    /**
     * Takes the SQL error code first and a second value after it.
     */
    public static final LogMessage HANDLING_RESULT_SET_SQL_ERROR2 = new LogMessage(LogLevel.ERROR, "summa_handlingResultSetSQLError","Error handling result set, SQL Error code =%s, %s");
    
    /**
     * Takes the attribute string and a second value describing the problem.
     */
    public static final LogMessage SUMMARYATTRIBUTE_STRING_ERROR2 = new LogMessage(LogLevel.ERROR, "summa_summaryAttributeStringError2","Error handling the Summary Attribute String %s, %s");
    

    /**
     * Takes one summary. SUMM_SUMMCONFIG_NOT_EXIT_ERROR1 also takes one summary, for the case
     * where the summary or its configuration is absent.
     */
    public static final LogMessage GET_SUMM_SPINFO_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_getSummSPInfoError1","Error getting a Stored Procedure reference for Summary %s");
    public static final LogMessage SUMM_SUMMCONFIG_NOT_EXIT_ERROR1 = new LogMessage(LogLevel.ERROR, "summa_summSummconfigNotExistError1","Error the Summary configuration or Summary %s do not exist");
        
    /**
     * Takes the summary and a detail value. METALAYER_TOTAL_VERIFICATION_ERROR1 takes one value
     * listing the affected summary tables.
     */
    public static final LogMessage METALAYER_VERIFICATION_ERROR2  = new LogMessage(LogLevel.ERROR, "summa_metaLayerVerificationError2","Error during verification of MetaLayer data for summary %s, %s");
    public static final LogMessage METALAYER_TOTAL_VERIFICATION_ERROR1  = new LogMessage(LogLevel.ERROR, "summa_metaLayerTotalVerificationError1","During verification of metalayer data, errors were found in the following summary tables, %s");
   
    /**
     * Takes one value listing the summaries that failed registry verification.
     */
    public static final LogMessage SPR_REGISTRY_TOTAL_VERIFICATION_ERROR1  = new LogMessage(LogLevel.ERROR, "summa_sprRegistryTotalVerificationError1","During verification of stored procedure registry data, errors were found for the following summaries, %s");
  
    /**
     * Has one %s slot, though its name ends in no number.
     */
    public static final LogMessage SUMMARY_TIMEOUT = new LogMessage(LogLevel.ERROR, "summa_executeSPRTimeoutError","Summary has timed out %s");

    /**
     * These five templates end with a %e slot instead of %s. It is their only slot, so each takes
     * one argument.
     */
    public static final LogMessage ADD_SCHEDULER_TASK_ERROR = new LogMessage(LogLevel.ERROR, "summa_addSchedulerTaskError","Error adding a task to the scheduler %e");
    public static final LogMessage CONFIG_ERROR_AT_START = new LogMessage(LogLevel.ERROR, "summa_configErrorAtStart","Error setting up configuration at summariser start %e");
    public static final LogMessage LOG_EXCEPTION = new LogMessage(LogLevel.ERROR, "summa_logException","Exception %e");
    public static final LogMessage CLOSE_STATEMENT_ERROR = new LogMessage(LogLevel.ERROR, "summa_closeStatementError","Error at attempt to close an SQL Statement %e");
    public static final LogMessage CLOSE_RESULT_SET_ERROR = new LogMessage(LogLevel.ERROR, "summa_closeResultSetError","Error at attempt to close an SQL result set %e");
    
  // log entries Warning
	
   	public static final LogMessage UPDATE_SCHEDULER_PROPERTIES_WARNING1 = new LogMessage(LogLevel.WARNING, "summa_updateSchedulerPropertiesWarning1","Update of scheduler properties failed for groupId=%s, there may be no tasks registered for the group");
    /**
     * Takes the group id. Its text explains the failure as a group with no registered tasks, in
     * contrast to the connection failure in STOP_SCHEDULER_ERROR1.
     */
    public static final LogMessage STOP_SCHEDULER_WARNING1 = new LogMessage(LogLevel.WARNING, "summa_stopSchedulerWarning1","Stopping scheduler execution failed for groupId=%s, there may be no tasks registered for the group");
    /**
     * Takes group id, summary id and task id. Its text says the task may already be gone from the
     * scheduler.
     */
    public static final LogMessage REMOVE_SCHEDULER_TASK_WARNING3 = new LogMessage(LogLevel.WARNING, "summa_removeSchedulerTaskWarning3","removing task from scheduler failed for groupId=%s, SummaryId=%s, TaskId=%s, this task may no longer be on the scheduler");
    /**
     * Has no slot. Its text says the summariser starts with no configuration and stays suspended
     * after a MetaLayer read failure.
     */
    public static final LogMessage METALAYER_DATA_WARNING  = new LogMessage(LogLevel.WARNING, "summa_metaLayerDataWarning","Error during the read of Meta Layer data for the configuration, the Summariser will start(with no configuration)and remain suspended");
    /**
     * Takes summary and start time. Its text says a new record will be created when the period is
     * missing from the database.
     */
    public static final LogMessage PERSISTENT_PERIOD_NOT_ON_DB_WARNING2 = new LogMessage(LogLevel.WARNING, "summa_PersistantPeriodNotInDBWarning2","Warning persistant period for Summary = %s and StartTime = %s was not found on DB at update, a new record will be created");
	/**
	 * Neither scheduler warning has a slot. Both attribute the failure to an empty scheduler.
	 */
	public static final LogMessage START_SCHED_WARNING = new LogMessage(LogLevel.WARNING, "summa_startSchedWarning","Warning attempt to start scheduler failed possibly due to no tasks in scheduler.");
  	public static final LogMessage GET_SCHED_SNAPHOT_WARNING = new LogMessage(LogLevel.WARNING, "summa_getSchedSnapshotWarning","Warning attempt to get scheduler snapshot failed possibly due to no tasks in scheduler.");
  	/**
  	 * Has no slot.
  	 */
  	public static final LogMessage CLEARING_REFERENCE_METALAYER_WARNING  = new LogMessage(LogLevel.WARNING, "summa_clearingReferenceMetaLayerWarning","Error when clearing the reference to the Metalayer statefrul session bean");	
   	/**
   	 * Takes six values: summary, start, end, status, execution start and execution end. It is
   	 * logged for a period found in the database but not in memory.
   	 */
   	public static final LogMessage SYNC_UNEXPECTED_EXECUTEDPERIOD_MISMATCH_WARNING6  = new LogMessage(LogLevel.WARNING, "summa_unexpectedExecutedPeriodMismatchWarning6","DB Synchronisation process, period Summary = %s, StartTime = %s, EndTime = %s,status = %s execution start time = %s and execution end time = %s is on the database but not in memory");	
  	/**
  	 * Has no slot.
  	 */
  	public static final LogMessage SQL_INFORMATION_LOGGING_WARNING  = new LogMessage(LogLevel.WARNING, "summa_sqlInformationLoggingWarning"," Error during attempt to select and printout SQL error information logged by the Summary SPR");	

    /**
     * Has no slot. It gives the same suspended-start outcome as METALAYER_DATA_WARNING for
     * registry verification errors.
     */
    public static final LogMessage SPRREGISTRY_DATA_WARNING  = new LogMessage(LogLevel.WARNING, "summa_SPRRegistryDataWarning","Error during the verification of Stored Procedure Registry data for the configuration, the Summariser will start(with no configuration)and remain suspended");
 
    /**
     * Takes a source label and the procedure name for which no registry versions were found to
     * delete.
     */
    public static final LogMessage SPRREGISTRY_ENTRY_NOT_EXIST_WARNING2  = new LogMessage(LogLevel.WARNING, "summa_SPRRegistryEntryNotExistWarning2","Source %s, Warning, attempted to delete all versions of procedure %s from SPR Registry but none were found");
    
 // log entries Fatal
  	public static final LogMessage EVENT_SERVICE_NOT_FOUND = new LogMessage(LogLevel.FATAL, "summa_eventServiceConnectionNotFound","Error, unable to establish connection to the Event service");	
  	/**
  	 * The fatal messages cover failures to reach the event and notification services, with no
  	 * slots. Their AUDIT counterparts record successful connections.
  	 */
  	public static final LogMessage NOTIFICATION_SERVICE_NOT_FOUND = new LogMessage(LogLevel.FATAL, "summa_notificationServiceConnectionNotFound","Error, unable to establish connection to the Notification service");	
  	
 // log entries Audit
    public static final LogMessage NOTIFICATION_SERVICE_FOUND = new LogMessage(LogLevel.AUDIT, "summa_notificationServiceConnectionFound","Connection established to the Notification service");	
	/**
	 * Has no slot.
	 */
	public static final LogMessage EVENT_SERVICE_FOUND = new LogMessage(LogLevel.AUDIT, "summa_eventServiceConnectionFound","Connection established to the Event service");	
	
	/**
	 * Takes seven values in the same order as UPDATE_PERSISTENT_PERIOD_STATUS_ERROR7, so one
	 * argument list can feed both the audit entry and its error.
	 */
	public static final LogMessage UPDATING_PERISTANT_PERIOD_STATUS7 = new LogMessage(LogLevel.AUDIT, "summa_updatingPersistantPeriodStatus7","Updating status of period Summary = %s and StartTime = %s to status = %s, execution start time = %s, execution end time = %s, reason = %s and information = %s, in the database ");
	/**
	 * Takes eight values in the same order as STORE_PERSISTENT_PERIOD_ERROR8.
	 */
	public static final LogMessage STORING_PERISTANT_PERIOD8 = new LogMessage(LogLevel.AUDIT, "summa_storingPersistantPeriod8","Storing period Summary = %s, StartTime = %s, EndTime = %s,status = %s execution start time = %s, execution end time = %s, reason = %s and information = %s, in the database ");
	/**
	 * Takes eight values, with reason and information at the end. REMOVE_PERSISTENT_PERIOD_ERROR6
	 * stops after execution end time, so only its first six values line up with these.
	 */
	public static final LogMessage REMOVING_PERISTANT_PERIOD8 = new LogMessage(LogLevel.AUDIT, "summa_removingPersistantPeriod8","Removing period Summary = %s, StartTime = %s, EndTime = %s,status = %s execution start time = %s, execution end time = %s, reason = %s and information = %s, from the database");
	/**
	 * Takes the same six values as SYNC_UNEXPECTED_EXECUTEDPERIOD_MISMATCH_WARNING6, here
	 * recording that the period is removed from memory.
	 */
	public static final LogMessage SYNC_REMOVING_EXECUTEDPERIOD6  = new LogMessage(LogLevel.AUDIT, "summa_syncRemovingExecutedPeriod6","Synchronisation process removing period Summary = %s, StartTime = %s, EndTime = %s,status = %s execution start time = %s and execution end time = %s, from memory");
	/**
	 * Takes nineteen values in a fixed order, starting with the summary and task id and ending
	 * with earliest start time and latest end time. A call that skips or reorders one shifts every
	 * later value into the wrong label.
	 */
	public static final LogMessage CONFIG_UPDATE_FOR_SUMMARY19 = new LogMessage(LogLevel.AUDIT, "summa_configUpdateForSummary18","For Summary = %s, updating the the configuration with Configuration data, Task id = %s, MetaLayerDefined =%s, Summary table =%s, NextTime = %s, SP Name = %s, SP Owner= %s, SP data source = %s dependent tables =%s, enabled = %s, hold off = %s, Set =%s, retry timout = %s, retry delay = %s, retry attempts = %s, summary delay = %s,SummmaryAttribute = %s, earliest start time = %s and latest end time = %s");	
  
	/**
	 * Takes property context and then property name. CONNECT_TO_NF_SERVICE2 uses the same pair for
	 * the notification service.
	 */
	public static final LogMessage CONNECT_TO_EVENT_SERVICE2 = new LogMessage(LogLevel.AUDIT, "summa_connectToEventService2","Establishing a Connection to the Event service using Property context= %s and property name= %s");
    public static final LogMessage CONNECT_TO_NF_SERVICE2 = new LogMessage(LogLevel.AUDIT, "summa_connectToNFService2","Establishing a Connection to the Notification service using Property context= %s and property name= %s");	
  	/**
  	 * Takes domain name and then type name.
  	 */
  	public static final LogMessage REQUEST_ALL_CHANNEL_NAMES2 = new LogMessage(LogLevel.AUDIT, "summa_requestAllChannelNames2","Requesting all available channel names for Domain name = %s and type name = %s");	
  	/**
  	 * REQUEST_CHANNEL_FOR_NAME1 and CREATE_CHANNEL_FOR_NAME1 each take the channel name. The
  	 * create text applies when the requested channel was not found.
  	 */
  	public static final LogMessage REQUEST_CHANNEL_FOR_NAME1 = new LogMessage(LogLevel.AUDIT, "summa_requestChannelForName1","Requesting a channel for name = %s");	
  	public static final LogMessage CREATE_CHANNEL_FOR_NAME1 = new LogMessage(LogLevel.AUDIT, "summa_createChannelForName1","Channel not found, Creating a channel with name = %s");	
  	/**
  	 * The three channel supplier messages have no slots.
  	 */
  	public static final LogMessage INIT_CONNECT_SUPPLIER = new LogMessage(LogLevel.AUDIT, "summa_initConnectSupplier","Initialising and connecting a channel supplier");	
  	public static final LogMessage INIT_CONNECT_SUPPLIER_SUCCESS = new LogMessage(LogLevel.AUDIT, "summa_initConnectSupplierSuccess","Channel supplier Initialised and connected successfully ");	
  	public static final LogMessage CREATE_SUPPLIER = new LogMessage(LogLevel.AUDIT, "summa_createSupplier","Creating Channel supplier");	

  	/**
  	 * The two home reference messages each take the name used for the lookup.
  	 */
  	public static final LogMessage GET_SPREGISTRY_HOME1 = new LogMessage(LogLevel.AUDIT, "summa_getSPRegistryHome1","Getting SPR Registry Home reference using name = %s");	
  	public static final LogMessage GET_METALAYER_HOME1 = new LogMessage(LogLevel.AUDIT, "summa_getMetaLayerHome1","Getting MetaLayer Home reference using name = %s");	
  	
  	
  	/**
  	 * The name service and POA messages have no slots.
  	 */
  	public static final LogMessage BIND_NAMESERVE = new LogMessage(LogLevel.AUDIT, "summa_bindNameServe","Binding to the name service");
  	public static final LogMessage GET_ROOTPOA = new LogMessage(LogLevel.AUDIT, "summa_getRootPOA","Getting the Root POA reference");
  	public static final LogMessage GET_POAMANAGER = new LogMessage(LogLevel.AUDIT, "summa_getPOAManager","Getting the POA manager reference");

    /**
     * Takes the name used to look up the scheduler.
     */
    public static final LogMessage GET_SCHEDULER_REF1 = new LogMessage(LogLevel.AUDIT, "summa_getSchedulerRef1","Getting a Scheduler reference using name = %s");	
 
    /**
     * A create message, a no-existing-instance message and a success message, none with slots. The
     * create, new and success trio below for the accept interface has the same shape.
     */
    public static final LogMessage CREATE_SUMMARY_MANAGE = new LogMessage(LogLevel.AUDIT, "summa_createSummaryManage","Creating a Summary Manager Interface");	
    public static final LogMessage CREATE_NEW_SUMMARY_MANAGE = new LogMessage(LogLevel.AUDIT, "summa_createSummaryManageNew","No existing Summary Manager Interface, Creating new instance");	
	public static final LogMessage CREATE_SUMMARY_MANAGE_SUCCESS = new LogMessage(LogLevel.AUDIT, "summa_createSummaryManageSuccess","Created a Summary Manager Interface successfully");   
    
	
	public static final LogMessage CREATE_SUMMARY_ACCEPT = new LogMessage(LogLevel.AUDIT, "summa_createSummaryAccept","Creating a Summary Accept Interface");	
    public static final LogMessage CREATE_NEW_SUMMARY_ACCEPT = new LogMessage(LogLevel.AUDIT, "summa_createSummaryAcceptNew","No existing Summary Accept Interface, Creating new instance");	
	public static final LogMessage CREATE_SUMMARY_ACCEPT_SUCCESS = new LogMessage(LogLevel.AUDIT, "summa_createSummaryAcceptSuccess","Created a Summary Accept Interface successfully");   
    
	/**
	 * The ORB, synchronisation start and activation messages have no slots.
	 */
	public static final LogMessage GET_ORBREF = new LogMessage(LogLevel.AUDIT, "summa_getOrbRef","Getting an Orb reference");
	public static final LogMessage GOT_ORBREF = new LogMessage(LogLevel.AUDIT, "summa_gotOrbRef","Got an Orb reference");
	public static final LogMessage START_SYNC_PROCESS = new LogMessage(LogLevel.AUDIT, "summa_startSyncProcess","Starting the Synchronisation process");	
	public static final LogMessage ACTIVATING_ORB = new LogMessage(LogLevel.AUDIT, "summa_activatingORB","Activating the ORB");	
		
	/**
	 * Takes the name of the interface being removed. The shutdown messages that follow have no
	 * slots.
	 */
	public static final LogMessage REMOVE_INTERFACE1 = new LogMessage(LogLevel.AUDIT, "summa_removeInterface1","Removing the %s interface");	
	public static final LogMessage UNBIND_NAMESERVE = new LogMessage(LogLevel.AUDIT, "summa_unBindNameServe","Unbinding from the name service");	
	public static final LogMessage STOP_SYNC_PROCESS = new LogMessage(LogLevel.AUDIT, "summa_stopSyncProcess","Stopping the Synchronisation process");	
	public static final LogMessage SHUTDOWN_COMPLETED_SUCCESS = new LogMessage(LogLevel.AUDIT, "summa_shutdownCompletedSuccess","Shut Down process completed successfully");	
	
	/**
	 * Takes attribute, value and then summary.
	 */
	public static final LogMessage UPDATE_SUMMARY_CONFIGURATION_ATTRIBUTE3 = new LogMessage(LogLevel.AUDIT, "summa_updateSummaryConfigurationAttribute3","Update of summary configuration attribute %s to value %s for Summary %s");
	/**
	 * The statistics start and completed messages each take the stored procedure name.
	 */
	public static final LogMessage UPDATE_STATISTICS_STARTED1 = new LogMessage(LogLevel.AUDIT, "summa_updateStatisticsStarted1","Updating statistics on the database for stored procedure %s ");	
	public static final LogMessage UPDATE_STATISTICS_COMPLETED1 = new LogMessage(LogLevel.AUDIT, "summa_updateStatisticsCompleted1","Completed Update of statistics on the database for stored procedure %s ");	
	
	/**
	 * Takes seven values: procedure name, summary id, start, end, exit code, row count and
	 * duration.
	 */
	public static final LogMessage REQ_SPR_EXECUTE_COMPLETED7 = new LogMessage(LogLevel.AUDIT, "summa_reqSPRExecuteCompleted7","Summary stored procedure %s completed execution for Summary id =%s, period start time = %s, end time = %s, exit code = %s, no of rows = %s, duration = %s");	
	
	/**
	 * Takes eight values. The result comes first, then summary, scheduler task id and group id,
	 * then start and end. The duration, in seconds by its text, is followed by the row count.
	 */
	public static final LogMessage SUMMARY_TASK_COMPLETED8 = new LogMessage(LogLevel.AUDIT, "summa_summaryTaskCompleted8","Summary task completed, Result = %s, Summary =%s, Scheduler task id =%s, Scheduler Group Id=%s, period start time=%s, period end time=%s, task duration was %s second(s) and number of rows=%s");
	/**
	 * Takes a source label and a procedure name, as does its completed message.
	 */
	public static final LogMessage REMOVE_SPR_VERSIONS_STARTED2 = new LogMessage(LogLevel.AUDIT, "summa_removeSPRVersionsStarted2","Source %s, Requested the SPR registry to remove all versions of stored procedure %s ");
	public static final LogMessage REMOVE_SPR_VERSIONS_COMPLETED2 = new LogMessage(LogLevel.AUDIT, "summa_removeSPRVersionsCompleted2","Source %s, SPR registry completed removal of all versions of stored procedure %s ");		
	/**
	 * Takes source label, template and target stored procedure, as does its completed message.
	 */
	public static final LogMessage CONVERT_TEMPLATE_STARTED3 = new LogMessage(LogLevel.AUDIT, "summa_convertTemplateStarted3","Source %s, Requested the SPR registry to convert template %s to stored procedure %s ");
	public static final LogMessage CONVERT_TEMPLATE_COMPLETED3 = new LogMessage(LogLevel.AUDIT, "summa_convertTemplateCompleted3","Source %s, SPR registry completed converting template %s to stored procedure %s ");	
	
	/**
	 * Has one %s slot for the summary.
	 */
	public static final LogMessage GET_SUMMARY_EXECUTION_TIMEOUT = new LogMessage(LogLevel.AUDIT, "summa_getTimePeriodTimeOut","Setting the period execution Timeout for the summary %s ");	
	
 
   	

	
	
	
	  /**
	   * Returns a new HashSet on each call, filled with each LogMessage constant declared above. A
	   * caller that adds to or removes from the result does not change what later calls return.
	   * The set is raw, so elements come back as Object and must be cast to LogMessage.
	   */
	  public static Set getLogMessages()        
	  {
		  // A HashSet keeps no insertion order, so the order of the add calls below has no effect
		  // on iteration order.
		  HashSet set = new HashSet();
		  // Adding a new constant to the class requires a matching add here, because nothing
		  // collects the fields automatically.
		  set.add(SUMMARY_DISABLED);
		  set.add(EVENT_SERVICE_FOUND);
		  set.add(EVENT_SERVICE_NOT_FOUND);
		  set.add(NOTIFICATION_SERVICE_NOT_FOUND);
		  set.add(NOTIFICATION_SERVICE_FOUND);
		  set.add(NEXT_EVALUATION_TIME4);
		  set.add(RETRY_POLICY7);
		  set.add(HOLDOFF_PERIOD5);
		  set.add(HANDLE_EVENT3);
		  set.add(DATA_LOADED_EVENT_RECEIVED3);
		  set.add(HANDLE_DATA_LOADED_EVENT5);
		  set.add(DATA_LOADED_EVENT_IGNORED5);
		  set.add(SUMMARY_CREATED_EVENT_RECEIVED3);
		  set.add(HANDLE_SUMMARY_CREATED_EVENT5);
		  set.add(SUMMARY_CREATED_EVENT_IGNORED5);
		  set.add(IS_READY_FOR_REPORTINGPERIOD3);
		  set.add(IS_RUNNING_FOR_REPORTINGPERIOD6);
		  set.add(RUN_FOR_REPORTINGPERIOD5);
		  set.add(TASK_FAILED_FOR_REPORTINGPERIOD5);
		  set.add(UPDATE_SCHEDULER_PROPERTIES_WARNING1);
		  set.add(UPDATE_SCHEDULER_PROPERTIES_ERROR1);
		  set.add(STOP_SCHEDULER_WARNING1);
		  set.add(STOP_SCHEDULER_ERROR1);
		  set.add(ADD_SCHEDULER_TASK_ERROR);
		  set.add(REMOVE_SCHEDULER_TASK_WARNING3);
		  set.add(REMOVE_SCHEDULER_TASK_ERROR3);
		  set.add(LOG_EXCEPTION);
		  set.add(CONFIG_ERROR_AT_START);
		  set.add(NON_EMPTY_DEPENDENCY_LIST_ERROR1);
		  set.add(ADDING_DEPENDENT_SUMMARY_ID2);
		  set.add(ADDING_DEPENDENT_TASK_ID2);
		  set.add(ADDING_TASK_ID_DEPENDENT2);
		  set.add(UPDATE_SCHEDULER_FOR_START);
		  set.add(UPDATE_SCHEDULER_FOR_LOAD);
		  set.add(METALAYER_DATA_WARNING);
		  set.add(START_TIME_GREATER_THAN_END_TIME_ERROR2);
		  set.add(CLEARING_REFERENCE_METALAYER_WARNING);
		  set.add(CLOSE_STATEMENT_ERROR);
		  set.add(CLOSE_RESULT_SET_ERROR);
          set.add(DUPLICATE_SUMMARY_ID_ERROR);
          set.add(INVALID_PERSISTENT_PERIOD_STATE);
          set.add(PERSISTENT_PERIOD_NOT_ON_DB_WARNING2);
		  set.add(UPDATING_PERISTANT_PERIOD_STATUS7);
          set.add(UPDATE_PERSISTENT_PERIOD_STATUS_ERROR7);
          set.add(STORE_PERSISTENT_PERIOD_ERROR8);
          set.add(STORING_PERISTANT_PERIOD8);
          set.add(PERIOD_NOT_IN_LIST_ERROR2);
          set.add(PERIOD_IN_UNEXPECTED_STATE_ERROR3);
          set.add(CHECK_HAS_SUMMARY_RUN_FOR_PERIOD4);
          set.add(CHECK_HAS_SUMMARY_RUN_FOR_PERIOD_ERROR3);
		  set.add(SUMMARY_NOT_FOUND_FOR_PERIOD2);
		  set.add(CONVERTED_PERIOD_ALREADY_EXISTS4);
		  set.add(REMOVING_PERISTANT_PERIOD8);
		  set.add(REMOVE_PERSISTENT_PERIOD_ERROR6);
		  set.add(SYNC_REMOVING_EXECUTEDPERIOD6);
		  set.add(SYNC_RUNNING);
		  set.add(SYNC_LISTS_SIZE2);
		  set.add(SYNC_PROCESS_INTERRUPTED_ERROR);
		  set.add(SYNC_CHECK_EXECUTEDPERIODS_ERROR);
		  set.add(SYNC_COMPLETED);
		  set.add(REQ_SCHED_RUN_PERIOD5);
		  set.add(REQ_SCHED_RUN_PERIOD_COMPLETED);
		  set.add(REQ_SCHED_RUN_PERIOD_ERROR);
		  set.add(REQ_SCHED_STOP_PERIOD5);
		  set.add(REQ_SCHED_STOP_PERIOD_COMPLETED);
		  set.add(REQ_SCHED_STOP_PERIOD_ERROR);
		  set.add(START_SCHED1);
		  set.add(START_SCHED_COMPLETED);
		  set.add(START_SCHED_ERROR);
	      set.add(START_SCHED_WARNING);
	      set.add(GET_SCHED_SNAPHOT1 );
	      set.add(GET_SCHED_SNAPHOT_COMPLETED);
	      set.add(GET_SCHED_SNAPHOT_ERROR);
	      set.add(GET_SCHED_SNAPHOT_WARNING);
		  set.add(PING_SCHED);
		  set.add(PING_SCHED_COMPLETED1);
		  set.add(PING_SCHED_ERROR);
		  set.add(SET_SCHED_PROP3);
		  set.add(SET_SCHED_PROP_COMPLETED);
		  set.add(CHECK_SCHED_HAS_TASK2);
		  set.add(REMOVE_SCHED_TASK_COMPLETED);
		  set.add(STOP_SCHED1);
		  set.add(STOP_SCHED_COMPLETED);
		  set.add(ADD_SCHED_TASK3);
		  set.add(ADD_SCHED_TASK_COMPLETED);
	      set.add(GET_METABLELIST1);
	      set.add(GET_METABLELIST_COMPLETED);
	      set.add(GET_METABLELIST_REMOTE_REF);
	      set.add(GET_METABLELIST_REMOTE_REF_COMPLETED);
	      set.add(GET_SPREGISTRY_REMOTE_REF);
	      set.add(GET_SPREGISTRY_REMOTE_REF_COMPLETED);
	      set.add(GET_SPINFO4);
	      set.add(GET_SPINFO_COMPLETED1);
	      set.add(GET_SPINFO_ERROR3);  
	      set.add(SUMMARY_DRIVER_PROCESS_ERROR);
	      set.add(REQ_SPR_EXECUTE4);
	      set.add(REQ_SPR_EXECUTE_COMPLETED7);
	      set.add(REMOVE_METALAYER_REF);
	      set.add(REMOVE_METALAYER_REF_COMPLETED);
	      set.add(CHECK_EXECUTED_PERIOD_EXISTS2);
		  set.add(CHECK_FOR_ACTIVE_SUMMARIES);
		  set.add(GET_EXECUTED_PERIOD_LIST1);
		  set.add(READ_PARSER_OUTPUT);
		  set.add(CREATE_TABLE_MAP);
		  set.add(COPY_DATA_EXISTING_SUMMARY1);
		  set.add(SET_DATA_NEW_SUMMARY1);
		  set.add(BUILD_DEP_SUMM_INFO);
		  set.add(CHECK_CONFIG_DEP_LOOP);
		  set.add(CONFIG_UPDATE_FOR_SUMMARY19);
		  set.add(POP_MEM_DB_COMPLETED);
		  set.add(POP_EXEC_PERIODS_DB);
		  set.add(SYNC_COMPLETED1);
		  set.add(SYNC_STARTED1);
		  set.add(LOAD_CONFIG_COMPLETED);
		  set.add(GET_ALL_SUMMINFO_COMPLETED);
		  set.add(GET_SUMMINFO_COMPLETED1);
		  set.add(GET_SET_SUMMINFO_COMPLETED1);
	      set.add(EVENT_DRIVEN_SUMMARY_NOT_ALLOWED1);
	      set.add(RETAIN_EXISTING_SUMMARY1);
	      set.add(SUMMARY_DRIVER_FAILED_SUMMARY_ERROR6);
	      set.add(SUMMARY_TASK_COMPLETED8);
	      set.add(TASK_COMPLETION_EVENT_RAISED7);
	      set.add(RAISING_SUMM_CREATED_EVENT7);
	      set.add(RAISED_SUMM_CREATED_EVENT3);
	      set.add(CONNECT_TO_EVENT_SERVICE2);
	      set.add(CONNECT_TO_NF_SERVICE2);
	      set.add(REQUEST_ALL_CHANNEL_NAMES2);
	      set.add(REQUEST_CHANNEL_FOR_NAME1);
	      set.add(CREATE_CHANNEL_FOR_NAME1);
	      set.add(INIT_CONNECT_SUPPLIER);
	      set.add(INIT_CONNECT_SUPPLIER_SUCCESS);
	      set.add(CREATE_SUPPLIER);
	      set.add(GET_SPREGISTRY_HOME1);
	      set.add(GET_METALAYER_HOME1);
	      set.add(BIND_NAMESERVE);
	      set.add(GET_ROOTPOA);
	      set.add(GET_POAMANAGER);
	      set.add(GET_SCHEDULER_REF1);
		  set.add(CREATE_SUMMARY_MANAGE);
		  set.add(CREATE_NEW_SUMMARY_MANAGE);
		  set.add(CREATE_SUMMARY_MANAGE_SUCCESS);
		  set.add(CREATE_SUMMARY_ACCEPT);
		  set.add(CREATE_NEW_SUMMARY_ACCEPT);
		  set.add(CREATE_SUMMARY_ACCEPT_SUCCESS);
		  // GET_SCHEDULER_REF1 was already added further up. Adding the same reference again
		  // leaves the set unchanged, because a set holds an element only once.
		  set.add(GET_SCHEDULER_REF1);
		  set.add(GET_ORBREF);
		  set.add(GOT_ORBREF);
		  set.add(START_SYNC_PROCESS);
		  set.add(ACTIVATING_ORB);
		  set.add(EXECUTE_SELECT_UPDATE_INSERT1);
		  set.add(SYNC_UNEXPECTED_EXECUTEDPERIOD_MISMATCH_WARNING6);
		  set.add(SPR_COMPLETED1);
		  set.add(CANCEL_STATEMENT_COMPLETED);
		  set.add(EXECUTE_SELECT_UPDATE_INSERT_COMPLETED1);
		  set.add(UPDATE_SUMMARY_CONFIGURATION_ATTRIBUTE3);
		  set.add(CLASS_INSTANTIATION_ERROR1);
		  set.add(CLASS_FOR_ATTRIBUTE_CREATED1);
		  set.add(UPDATE_OF_SUMMARY_ERROR3);
		  set.add(GET_AUTORECALCULATE_VALUE2);
		  set.add(GET_AUTORECALCULATE_VALUE_ERROR1);
        set.add(SUMMARY_DRIVER_FAILED_SQL_ERROR4);
        set.add(  SQL_ERROR_INFO5);
        set.add(  SQL_INFO_PARSE_ERROR1);
        set.add(  SQL_INFO_PARSE_ERROR);
        set.add(  HANDLING_RESULT_SET_SQL_ERROR2);
        set.add(  SQL_INFORMATION_LOGGING_WARNING);
        set.add(  SUMMARYATTRIBUTE_STRING_ERROR2);
		  set.add(START_VERIFICATION_OF_SPREGISTRY_INFO);
		  set.add(VERIFICATION_OF_SPREGISTRY_INFO_COMPLETED);
		  set.add(SPRREGISTRY_DATA_WARNING);
		  set.add(GET_SUMM_SPINFO_ERROR1);
		  set.add(SUMM_SUMMCONFIG_NOT_EXIT_ERROR1);
		  set.add(REMOVE_SPR_VERSIONS_STARTED2);
		  set.add(REMOVE_SPR_VERSIONS_COMPLETED2);
		  set.add(CONVERT_TEMPLATE_STARTED3);
		  set.add(CONVERT_TEMPLATE_COMPLETED3);
		  set.add(SPRREGISTRY_ENTRY_NOT_EXIST_WARNING2);
		  set.add(METALAYER_VERIFICATION_ERROR2);
  		  set.add(METALAYER_TOTAL_VERIFICATION_ERROR1);
  		  set.add(SPR_REGISTRY_TOTAL_VERIFICATION_ERROR1);
		  set.add(UPDATE_STATISTICS_STARTED1);
		  set.add(UPDATE_STATISTICS_COMPLETED1);
		  set.add(GET_SUMMARY_EXECUTION_TIMEOUT);
          set.add(SUMMARY_TIMEOUT);
		  set.add(STABILITY_DELAY_RESET_IN_BUFFER_FOR_PERIOD5);
		  set.add(PERIOD_ADDED_TO_BUFFER_FOR_PERIOD6);
		  set.add(REMOVE_INTERFACE1);
		  set.add(UNBIND_NAMESERVE);
		  set.add(STOP_SYNC_PROCESS);
		  set.add(SHUTDOWN_COMPLETED_SUCCESS);
		  // The set is returned with no further copy or wrapper.
		  return set;
	  }
	  
	
	  
	  
}
