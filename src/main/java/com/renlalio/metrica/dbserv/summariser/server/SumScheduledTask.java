/*
 * Adapts one configured summary to the scheduling service as a period-based scheduled task. The
 * scheduler asks it which reporting periods are ready, tells it to run, stop or fail them, and
 * passes it notification events. Candidate periods arrive three ways: user requests through
 * startRequestForPeriodTaskUID, scheduled periods whose delays have passed, and loader or
 * summary-created events. Events are collected in _eventsReceived, expanded into buffered periods
 * in _eventPeriods, and released once any stability delay has expired. isReadyForReportingPeriod
 * gathers all of these into _periodsToRun, and readyToRunPeriods holds back periods whose related
 * summaries are active or whose inputs are not yet summarised. All summary data comes from the
 * SummaryAccept object, and retry and hold-off settings are cached and re-read at most every 15
 * seconds.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask;
import com.renlalio.metrica.cs.schedulingservice.server.TaskEvent;
import com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.LoaderEventState;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.HoldOffPeriod;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.RetryPolicy;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStaticFinals;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskState;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CosNotification.StructuredEvent;

/**
 * Implements PeriodScheduledTask for a single summary, known to the scheduler by _id and to
 * SummaryAccept by _SummaryId. The public methods other than the constructor catch and log
 * failures of their SummaryAccept calls instead of passing them on.
 */
public class SumScheduledTask implements PeriodScheduledTask
{

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SumScheduledTask.java DBservices_r4.79.0.3:cset.041695:27:27 08/22/06 @(#)";

    /**
     * Scheduler identity for this summary. Its group and task IDs appear in the log lines, and its
     * task ID is also passed to runSummary and matched against snapshot records.
     */
    private final TaskUID _id;
    private final String _SummaryId;
    /**
     * Table names whose notifications this summary reacts to. Each becomes one TaskEvent in
     * _eventList, built once in the constructor.
     */
    private final List _dependentRawTables;
    private final List _dependentSummTables;
    /**
     * Task IDs of other summaries, paired by index with _dependentSummaryIds. readyToRunPeriods
     * reads both arrays with the same index, so they must line up and the ID array must be at
     * least as long.
     */
    private final int[] _dependentSummaries;
    private final String[] _dependentSummaryIds;
    /**
     * Event type name for summary-created notifications. handleEvent compares incoming type names
     * with it, and it is also the type of each summary-table TaskEvent.
     */
    private final String _SummaryCreatedType;
    /**
     * Candidate periods waiting to be handed to the scheduler. It mixes plain ReportingPeriod
     * entries with UserRequestReportingPeriod wrappers. It is a synchronized set because user
     * requests add to it while readyToRunPeriods iterates over it and removes from it.
     */
    private Set _periodsToRun;
    /**
     * Raw event periods (SummaryEventPeriod) added by the two event handlers.
     * processReceivedEvents drains it on each readiness check.
     */
    private Set _eventsReceived;
    private SummaryAccept _task;
    private List _eventList;
    /**
     * Buffered SummaryEventSummaryPeriod entries expanded from received events, each waiting out
     * any stability delay. It is a plain HashSet, filled under the _eventsReceived lock and
     * drained by processPeriodsToBeReturned.
     */
    private Set _eventPeriods;
    /**
     * Last known enabled flag of the summary, refreshed from _task by the start-request, event and
     * evaluation paths. A refresh that throws leaves the previous value in place.
     */
    private boolean _enabled;
    /**
     * Cached retry policy and hold-off period. They start from the constructor values and are
     * replaced when getRetryPolicy and getHoldOffPeriod re-read them.
     */
    private RetryPolicy _retryPolicy;
    private HoldOffPeriod _holdOffPeriod;
   
    /**
     * One day in seconds (86400), in the same unit as getCurrentTime. getNextEvaluationTime
     * schedules the next check this far ahead when it has nothing better to go on.
     */
    private final int EvaluationTimeDelay = 24*60*60;
    /**
     * Seconds subtracted from now when work is pending, so the returned evaluation time has
     * already passed. For example, at time 1000 it returns 990.
     */
    private final int _currentTimeReduction = 10;
   
    /**
     * Time of the last hold-off re-read, in seconds. Starting at 0 makes the first
     * getHoldOffPeriod call re-read, and the 15 second delay throttles later reads.
     */
    private long _lastHoldoffReadTime = 0;
    private int _holdoffReadDelay = 15;
    /**
     * Same pair for the retry policy. The initial 0 forces a re-read on the first getRetryPolicy
     * call.
     */
    private long _lastRetryReadTime = 0;
    private int _RetryReadDelay = 15;
   
    /**
     * Decides whether summary-created events wait through the stability delay. It is read from
     * properties at the end of the constructor, defaults to false, and only
     * handleSummaryCreatedEvent uses it.
     */
    private boolean _SummariserStabilityOnSummaryTables = false;
   

    /**
     * Rejects a null for any object argument, copies the two table lists, and keeps the two arrays
     * by reference. It builds the TaskEvent list before reading the stability property.
     */
    public SumScheduledTask(
            SummaryAccept task,
            List dependentRawTables,
            List dependentSummTables,
            int[] dependentSummaries,
            String[] dependentSummaryIds,
            TaskUID id,
            String SummaryId,
            boolean enabled,
            RetryPolicy retryPolicy,
            long holdOffPeriod,
            String SummaryCreatedType,
            boolean isSummariserStabilityOnSummaryTables)
    throws MetricaBusinessException
        {

        // Each of these references is dereferenced later without further checks, so all of them
        // are rejected here with a business exception.
        if (null == task ||
                null == dependentRawTables ||
                null == dependentSummTables ||
                null == dependentSummaries ||
                null == dependentSummaryIds ||
                null == SummaryCreatedType ||
                null == id ||
                null == retryPolicy ||
                null == SummaryId)
        {
            throw new MetricaBusinessException("Incorrect criteria parameters");
        }

        _task = task;
        _SummaryId = SummaryId;
        _id = id;
        // Copying the lists means later changes to the caller's lists cannot alter the events
        // built below. The arrays are stored as given, so changes to them remain visible here.
        _dependentRawTables = new ArrayList( dependentRawTables );
        _dependentSummTables = new ArrayList( dependentSummTables );
        _dependentSummaries = dependentSummaries;
        _dependentSummaryIds = dependentSummaryIds;
        _SummaryCreatedType = SummaryCreatedType;
        // Synchronized wrappers, because request and event handlers write these two sets and the
        // evaluation path reads them. Iterating over them still requires holding the set's own
        // lock, as calulateEventPeriods and readyToRunPeriods do.
        _periodsToRun = Collections.synchronizedSet( new HashSet() );
        _eventsReceived = Collections.synchronizedSet( new HashSet() );
        _eventPeriods = new HashSet();
        _enabled = enabled;
        _retryPolicy = retryPolicy;
        // The long hold-off value is wrapped as a fixed-delay period. getHoldOffPeriod later
        // replaces it with the value read from _task.
        _holdOffPeriod = new HoldOffPeriod(
                SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE, new Long( holdOffPeriod ) );


        _eventList = new ArrayList();

        // Loader events are added before summary events, so all raw-table entries come first in
        // _eventList. Both calls need _eventList and _id to be set already.
        createLoaderTaskEvents();
        createSummaryTaskEvents();
       
        //get the property for summariser stability on summaries
        _SummariserStabilityOnSummaryTables = Boolean.valueOf(
            PropertyUtil.getProperty("com.renlalio.metrica.dbserv.summariser",
            PropertyUtil.SummariserStabilityOnSummaryTables,
            "false")).booleanValue();
       
    }


    /**
     * Builds one TaskEvent of type DataLoaded per raw table, with the table name in its TABLE_NAME
     * property. An empty raw-table list adds nothing.
     */
    private void createLoaderTaskEvents() throws MetricaBusinessException
    {
        Iterator it = _dependentRawTables.iterator();

        while (it.hasNext())
        {
            String rawTable = (String)it.next();
            Map prop = new HashMap();
            prop.put( "TABLE_NAME", rawTable );

            TaskEvent anEvent = new TaskEvent(
                    "NGN", "DataLoaded",
                    null, prop );

            _eventList.add( anEvent );
            SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                "summa_dataLoadedDependentTableAdded4",
                    new String[] {Integer.toString( _id.getGroupID() ),
                            Integer.toString( _id.getTaskID() ), _SummaryId, rawTable } );
        }
    }


    /**
     * Works like createLoaderTaskEvents, but for summary tables. It uses the configured
     * summary-created type, which is the same type handleEvent checks for in its second branch.
     */
    private void createSummaryTaskEvents() throws MetricaBusinessException
    {
        Iterator it = _dependentSummTables.iterator();

        while (it.hasNext())
        {
            String SummTable = (String)it.next();
            Map prop = new HashMap();
            prop.put( "TABLE_NAME", SummTable );

            TaskEvent anEvent = new TaskEvent(
                    "NGN", _SummaryCreatedType,
                    null, prop );

            _eventList.add( anEvent );
            SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                "summa_summaryDependentTableAdded4",
                    new String[] {Integer.toString( _id.getGroupID() ),
                            Integer.toString( _id.getTaskID() ), _SummaryId, SummTable } );
        }
    }



    /**
     * Asks _task to stop the summary for the requested period and returns its answer. Any
     * exception is logged and reported as false, so the scheduler sees a failed stop rather than
     * an error.
     */
    public boolean stopRequestForPeriodTaskUID( PeriodTaskUID periodTaskUID)
    {
        boolean retVal = false;
        ReportingPeriod periodWithLatency = periodTaskUID.getReportingPeriod();

        SummariserLoggerUtil.getLogger().log( Log.INFO,
            "summa_stopTaskForPeriod5",
                new String[] {Integer.toString( _id.getGroupID() ),
                        Integer.toString( _id.getTaskID() ), _SummaryId,
                        SummaryUtils.convertForOutput( periodWithLatency.getStartTime() ),
                        SummaryUtils.convertForOutput( periodWithLatency.getEndTime() )} );

        // SummaryPeriod is the form _task accepts; it carries the same start and end as the
        // reporting period.
        SummaryPeriod aPeriod =
            new SummaryPeriod( periodWithLatency.getStartTime(), periodWithLatency.getEndTime() );
        try
        {
            if(_task.stopSummary( _SummaryId, aPeriod ))
            {
                retVal = true;
            }

        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_stopTaskForPeriodError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_stopTaskForPeriodError");
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_stopTaskForPeriodError" );
        }
        return retVal;
    }



    /**
     * Queues a user-requested period if the summary is enabled, refreshing the flag from _task
     * first. If the refresh fails, the previous flag decides. A disabled summary drops the request
     * without logging it.
     */
    public void startRequestForPeriodTaskUID( PeriodTaskUID periodTaskUID )
    {
        ReportingPeriod periodWithLatency = periodTaskUID.getReportingPeriod();

        SummariserLoggerUtil.getLogger().log( Log.DEBUG,
            "summa_userRequestForPeriod5",
                new String[] {Integer.toString( _id.getGroupID() ),
                        Integer.toString( _id.getTaskID() ), _SummaryId,
                        SummaryUtils.convertForOutput( periodWithLatency.getStartTime() ),
                        SummaryUtils.convertForOutput( periodWithLatency.getEndTime() )} );
        try
        {
            _enabled = _task.isSummaryEnabled( _SummaryId );
        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_userRequestForPeriodError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_userRequestForPeriodError" );
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_userRequestForPeriodError" );
        }

        try
        {
            if (_enabled)
            {
                // The wrapper marks the period as user requested, which lets readyToRunPeriods
                // skip the dependent-history coverage test. add returns false when an equal entry
                // is already queued, so a repeated request is only logged.
                UserRequestReportingPeriod urr = new UserRequestReportingPeriod(
                        periodWithLatency );
                if(!_periodsToRun.add( urr ))
                {
                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_userDuplicatePeriodIgnored5",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ),
                                    _SummaryId,
                                    SummaryUtils.convertForOutput( periodWithLatency.getStartTime() ),
                                    SummaryUtils.convertForOutput( periodWithLatency.getEndTime() )} );
                }
            }
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_userRequestForPeriodError" );
        }
    }


    /**
     * Only logs the failure. No queued or buffered state is touched here.
     */
    public void taskFailedForReportingPeriod( ReportingPeriod periodWithLatency  )
    {
        try
        {
            // Checking willBeLogged first avoids building the parameter list and formatting both
            // times when the message would be dropped anyway.
            if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.TASK_FAILED_FOR_REPORTINGPERIOD5 ))
            {
                SummariserLoggerUtil.getLogger().log( LogMessages.TASK_FAILED_FOR_REPORTINGPERIOD5,
                        new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId ).
                            add(SummaryUtils.convertForOutput( periodWithLatency.getStartTime() )).
                                add(SummaryUtils.convertForOutput( periodWithLatency.getEndTime() )));
            }
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_taskFailedForPeriodError" );
        }

    }



    /**
     * Starts the summary for the period through _task, passing this summary's task ID. It returns
     * true when runSummary returns normally, and false, with the error logged, when it throws.
     */
    public boolean runForReportingPeriod(ReportingPeriod periodWithLatency)
    {
        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.RUN_FOR_REPORTINGPERIOD5 ))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.RUN_FOR_REPORTINGPERIOD5,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                        add(SummaryUtils.convertForOutput( periodWithLatency.getStartTime() )).
                            add(SummaryUtils.convertForOutput( periodWithLatency.getEndTime() )));
        }

        boolean retVal = false;
        try
        {
            SummaryPeriod aPeriod = new SummaryPeriod( periodWithLatency.getStartTime(),
                    periodWithLatency.getEndTime() );
            _task.runSummary( _SummaryId, _id.getTaskID(), aPeriod );
            retVal = true;
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_runForPeriodError" );
        }
        return retVal;
    }


    /**
     * Starts from true and turns false only when _task answers that the summary is not running for
     * this period.
     */
    public boolean isRunningForReportingPeriod( ReportingPeriod periodweLatency )
    {
        boolean retVal = true;

        try
        {
            SummaryPeriod aPeriod = new SummaryPeriod(
                    periodweLatency.getStartTime(), periodweLatency.getEndTime() );
            if( !_task.isSummaryRunningForPeriod( _SummaryId, aPeriod ) )
            {
                retVal = false;
            }
            if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.IS_RUNNING_FOR_REPORTINGPERIOD6 ))
            {
                SummariserLoggerUtil.getLogger().log( LogMessages.IS_RUNNING_FOR_REPORTINGPERIOD6,
                        new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                            add(SummaryUtils.convertForOutput( periodweLatency.getStartTime() )).
                                add(SummaryUtils.convertForOutput( periodweLatency.getEndTime() )).add(retVal));
            }

            // on errors the period is still reported as running
        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_isRunningForPeriodError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_isRunningForPeriodError" );
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_isRunningForPeriodError" );
        }
        return retVal;
    }


    /**
     * Main evaluation entry point. It returns an empty set when the summariser is inactive or the
     * summary disabled. Otherwise it merges due scheduled periods and released event periods into
     * _periodsToRun and returns the subset that readyToRunPeriods clears to run now.
     */
    public Set isReadyForReportingPeriod( StateTableSnapShot snapshot )
    {
        Set retVal = new HashSet();
       
        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.IS_READY_FOR_REPORTINGPERIOD3 ))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.IS_READY_FOR_REPORTINGPERIOD3,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId));
        }
        try
        {
            // Both checks run before any work is gathered, so while the summariser is inactive or
            // the summary disabled, queued periods and received events are left as they are.
            if( !_task.isSummariserActive() || !_task.isSummaryEnabled( _SummaryId ) )
            {
                return retVal;
            }

            // Both sources go into _periodsToRun before filtering, so periods held back below stay
            // queued and are tried again on the next call. calulateScheduledPeriods also updates
            // the stored next time through _task.
            Set periods = calulateScheduledPeriods();
            _periodsToRun.addAll( periods );
            periods = this.calulateEventPeriods( snapshot );
            _periodsToRun.addAll( periods );


            retVal = readyToRunPeriods( snapshot );

        }
        catch( MetricaCorbaBusinessException bex )
        {
            // Periods already added to _periodsToRun before the failure stay queued. The method
            // returns an empty set, because retVal is only replaced by the final step.
            SummariserLoggerUtil.getLogger().log( Log.ERROR, bex,
                "summa_isReadyForPeriodError" );
            return retVal;
        }
        catch( MetricaCorbaSystemException ex )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, ex,
                "summa_isReadyForPeriodError" );
            return retVal;
        }
        catch( Exception ex )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, ex,
                "summa_isReadyForPeriodError" );
            return retVal;
        }

        return retVal;
    }



    public TaskUID getTaskUID()
    {
        return _id;
    }


    /**
     * Dispatches notification events by type name: DataLoaded goes to the loader handler, and the
     * configured summary-created type goes to the summary handler. Any other type is logged and
     * ignored.
     */
    public void handleEvent( StructuredEvent event )
    {

        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.HANDLE_EVENT3 ))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.HANDLE_EVENT3,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId));
        }

        // A null event is logged as received and then dropped.
        if( null == event )
            return;

        String eventType = event.header.fixed_header.event_type.type_name;
        SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                "summa_handleEvent1",
                    new String[] {eventType} );

        try
        {
            // DataLoaded is tested first, so a _SummaryCreatedType equal to DataLoaded would
            // always reach the loader handler.
            if( eventType.equals( "DataLoaded" ))
            {
                handleDataLoadedEvent( event );
            }
            else if( eventType.equals( _SummaryCreatedType ))
            {
                handleSummaryCreatedEvent( event );
            }
        }
        catch( MetricaBusinessException mbex )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, mbex,
                    "summa_handleEventError" );
        }
        catch( Exception ex )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, ex,
                    "summa_handleEventError" );
        }
    }


    /**
     * Turns a loader event into a type 1 SummaryEventPeriod covering the event's reporting period.
     * It records the period in _eventsReceived when the summary is enabled. Nothing runs here;
     * processReceivedEvents picks the period up at the next readiness check.
     */
    protected void handleDataLoadedEvent( StructuredEvent event )
    throws MetricaBusinessException
        {
        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.DATA_LOADED_EVENT_RECEIVED3 ))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.DATA_LOADED_EVENT_RECEIVED3,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId));
        }

        SummaryEventPeriod aPeriod = null;
       

        LoaderEventState eventState =
            com.renlalio.metrica.cs.schedulingservice.server.eventhandlers.SchedulerEventHandlers.getLoaderEventState( event );

        // Without event state there is no period to record. The exception is caught and logged by
        // handleEvent.
        if( null == eventState )
        {
            throw new MetricaBusinessException( "Error extracting event state" );
        }

        // data loaded events (type 1) always have the stability delay applied
        aPeriod = new SummaryEventPeriod( eventState.getReportingPeriod().getStartTime(),
                eventState.getReportingPeriod().getEndTime(),
                1, true );

        try
        {
            // The enabled flag is refreshed for each event. If the lookup fails, the last known
            // value decides whether the event is kept.
            _enabled = _task.isSummaryEnabled( _SummaryId );
        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_handleDataLoadedEventError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_handleDataLoadedEventError" );
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_handleDataLoadedEventError" );
        }

        try
        {
            if (_enabled)
            {
                // add returns false for a period that is already waiting, so repeated events for
                // one period collapse into one entry and only the first is logged.
                if( _eventsReceived.add( aPeriod ) )
                {
                    if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.HANDLE_DATA_LOADED_EVENT5 ))
                    {
                        SummariserLoggerUtil.getLogger().log( LogMessages.HANDLE_DATA_LOADED_EVENT5,
                                new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                                    add(SummaryUtils.convertForOutput( aPeriod.getStartTime() )).
                                        add(SummaryUtils.convertForOutput( aPeriod.getEndTime() )));
                    }
                }
            }
            else
            {
                if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.DATA_LOADED_EVENT_IGNORED5 ))
                {
                    SummariserLoggerUtil.getLogger().log( LogMessages.DATA_LOADED_EVENT_IGNORED5,
                            new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                                add(SummaryUtils.convertForOutput( aPeriod.getStartTime() )).
                                    add(SummaryUtils.convertForOutput( aPeriod.getEndTime() )));
                }
            }
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_handleDataLoadedError" );
        }
    }


    /**
     * Same flow as handleDataLoadedEvent, but for summary-created events, tagged as type 2. These
     * events wait through the stability delay only when the stability property was true at
     * construction.
     */
    protected void handleSummaryCreatedEvent( StructuredEvent event )
    throws MetricaBusinessException
        {
        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.SUMMARY_CREATED_EVENT_RECEIVED3 ))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.SUMMARY_CREATED_EVENT_RECEIVED3,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId));
        }

        SummaryEventPeriod aPeriod = null;

        // This class name is neither qualified nor imported, so it resolves to the
        // SchedulerEventHandlers of this package, not the scheduling-service class used in
        // handleDataLoadedEvent. The event type is passed so the state is read for the configured
        // type.
        SummaryEventState eventState = SchedulerEventHandlers.getSummaryEventState
            (event, _SummaryCreatedType);

        if( null == eventState )
        {
            throw new MetricaBusinessException( "Error extracting event state" );
        }

        aPeriod = new SummaryEventPeriod( eventState.getPeriod().getStartTime(),
                eventState.getPeriod().getEndTime(),
                2,
                _SummariserStabilityOnSummaryTables);
       
       
        try
        {
           _enabled = _task.isSummaryEnabled( _SummaryId );
        }
        catch( MetricaCorbaBusinessException e )
        {
           SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
               "summa_handleSummaryCreatedEventError" );
        }
        catch( MetricaCorbaSystemException e )
        {
           SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
               "summa_handleSummaryCreatedEventError" );
        }
        catch( Exception e )
        {
           SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
               "summa_handleSummaryCreatedEventError" );
        }
        try
        {
            if( _enabled )
            {
                // Duplicate periods collapse into one waiting entry here too; a disabled summary
                // only logs the event.
                if( _eventsReceived.add( aPeriod ) )
                {
                    if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.HANDLE_SUMMARY_CREATED_EVENT5 ))
                    {
                        SummariserLoggerUtil.getLogger().log( LogMessages.HANDLE_SUMMARY_CREATED_EVENT5,
                                new LogMessageParameters().
                                add( _id.getGroupID() ).
                                add( _id.getTaskID() ).
                                add( _SummaryId ).
                                add(SummaryUtils.convertForOutput( aPeriod.getStartTime() )).
                                add(SummaryUtils.convertForOutput( aPeriod.getEndTime() ))
                              );
                    }
                }
            }
            else
            {
                if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.SUMMARY_CREATED_EVENT_IGNORED5 ))
                {
                    SummariserLoggerUtil.getLogger().log( LogMessages.SUMMARY_CREATED_EVENT_IGNORED5,
                            new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                                add(SummaryUtils.convertForOutput( aPeriod.getStartTime() )).
                                    add(SummaryUtils.convertForOutput( aPeriod.getEndTime() )));
                }
            }
        }
        catch( Exception e)
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_handleSummaryCreatedEventError" );
        }
    }


    /**
     * Returns the cached retry policy, re-reading it from _task when more than 15 seconds have
     * passed since the last attempt and the summariser is active. If the summariser is inactive or
     * the read fails, the previous policy is returned.
     */
    public RetryPolicy getRetryPolicy()
    {
        try
        {
            //Check if the cached policy needs re-reading
            if(getCurrentTime() - _lastRetryReadTime > _RetryReadDelay)
            {
                // The read time is stamped before the remote calls, so a failed read also waits
                // the full delay before the next try. For example, after a read at 100, calls at
                // 110 and 115 use the cache and a call at 116 re-reads.
                _lastRetryReadTime = getCurrentTime();
                if(_task.isSummariserActive())
                {
                    IntHolder retryAttempts = new IntHolder();
                    LongHolder retryDelayPeriod = new LongHolder();
                    LongHolder retryTimeOutValue = new LongHolder();
                   
                    // The out-parameters come back in the order attempts, delay, timeout. The
                    // RetryPolicy constructor takes attempts, type, timeout, delay. Keep this
                    // mapping when changing either side.
                    _task.getRetryPolicy(_SummaryId, retryAttempts, retryDelayPeriod, retryTimeOutValue);
               
                    _retryPolicy = new RetryPolicy(
                            new Integer( retryAttempts.value ), SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE,
                            new Long(retryTimeOutValue.value), new Long(retryDelayPeriod.value) );
                }
            }
        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getRetryPolicyError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getRetryPolicyError" );
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getRetryPolicyError" );
        }

        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.RETRY_POLICY7))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.RETRY_POLICY7,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                    add( _retryPolicy.getMaxRetryAttempts().toString() ).
                        add( _retryPolicy.getRetryTimeOutValue().toString() ).
                            add( _retryPolicy.getRetryTimeOutType().toString() ).
                                add( _retryPolicy.getMinimumDelayPeriodValue().toString() ));
        }

        return _retryPolicy;
    }


    /**
     * Tells the scheduler when to evaluate this summary next, in seconds. It returns one day ahead
     * when the summariser is inactive, the summary disabled, or a call fails. It returns a time
     * just past when any of the three work sets is non-empty. Otherwise it returns the moment the
     * next scheduled period becomes due.
     */
    public long getNextEvaluationTime()
    {
        long retVal = getCurrentTime() + EvaluationTimeDelay;

        try
        {
            if (_task.isSummariserActive())
            {
                _enabled = _task.isSummaryEnabled( _SummaryId );
                if( _enabled == true )
                {
                    // Work is pending, so evaluate again straight away
                    if( !_eventsReceived.isEmpty() ||
                            !_eventPeriods.isEmpty() ||
                            !_periodsToRun.isEmpty() )
                    {
                        retVal = getCurrentTime() - _currentTimeReduction;
                    }
                    else
                    {
                        TimeinfoHolder th = new TimeinfoHolder();
                        Timeinfo timeInfo = _task.getTimeInfo( _SummaryId );
                        // Uses the same threshold that calulateScheduledPeriods tests against. For
                        // example, nexttime 3600, summarydelay 300 and globaldelay 60 give 3960.
                        retVal = timeInfo.nexttime + timeInfo.summarydelay + timeInfo.globaldelay;
                    }
                }
            }
        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getNextEvaluationTimeError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getNextEvaluationTimeError" );
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getNextEvaluationTimeError" );
        }

        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.NEXT_EVALUATION_TIME4 ))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.NEXT_EVALUATION_TIME4,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                    add( SummaryUtils.convertForOutput( retVal ) ) );
        }

        return retVal;
    }



    /**
     * Uses the same caching as getRetryPolicy. It re-reads the hold-off value from _task at most
     * once per 15 seconds while the summariser is active, always wrapping it as a fixed-delay
     * period.
     */
    public HoldOffPeriod getHoldOffPeriod()
    {
        try
        {
        //Check if the cached hold off period needs re-reading
            if(getCurrentTime() - _lastHoldoffReadTime > _holdoffReadDelay)
            {
                _lastHoldoffReadTime = getCurrentTime();
                if (_task.isSummariserActive())
                {
                    _holdOffPeriod = new
                        HoldOffPeriod(SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE,
                                new Long(_task.getSummaryHoldOffPeriod( _SummaryId )));
                }
            }
        }
        catch( MetricaCorbaBusinessException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getHoldOffPeriodError" );
        }
        catch( MetricaCorbaSystemException e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_getHoldOffPeriodError" );
        }
        catch( Exception e )
        {
            SummariserLoggerUtil.getLogger().log( Log.ERROR, e,
                "summa_ggetHoldOffPeriodError" );
        }

        if( SummariserLoggerUtil.getLogger().willBeLogged( LogMessages.HOLDOFF_PERIOD5))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.HOLDOFF_PERIOD5,
                    new LogMessageParameters().add( _id.getGroupID() ).add( _id.getTaskID() ).add( _SummaryId).
                    add( _holdOffPeriod.getHoldOffPeriodType().toString() ).
                        add( _holdOffPeriod.getHoldOffPeriodValue().toString() ));
        }

        return _holdOffPeriod;

    }


    /**
     * Returns the event list built in the constructor itself, not a copy, so a caller that changes
     * it changes this summary's events.
     */
    public List getEvents()
    {
        SummariserLoggerUtil.getLogger().log( Log.DEBUG, "summa_getEvents" );
        return _eventList;
    }


    /**
     * Whole seconds since the epoch; integer division drops the milliseconds. The timeinfo fields
     * and read delays in this class are compared in this unit.
     */
    private long getCurrentTime()
    {
        return System.currentTimeMillis() / 1000;
    }


    /**
     * Returns the scheduled periods whose end plus both delays has passed, fetched from the
     * summary's next time up to now. It then updates the stored next time based on the newest
     * period taken. Nothing is fetched until now reaches nexttime plus both delays.
     */
    private Set calulateScheduledPeriods()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaBusinessException
        {
        Set periodsForTasks = new HashSet();
        long latestTime = -1;

        Timeinfo timeInfo = _task.getTimeInfo( _SummaryId );

        long currentTime = getCurrentTime();
        // For example, with nexttime 3600, summarydelay 300, globaldelay 60 and now 4000: 4000 is
        // at least 3960, so periods from 3600 to 4000 are fetched.
        if( currentTime >= timeInfo.nexttime + timeInfo.summarydelay + timeInfo.globaldelay)
        {
            SummaryPeriodSeqHolder ph = new SummaryPeriodSeqHolder();
            _task.getAllScheduledPeriods( _SummaryId, timeInfo.nexttime, currentTime, ph );

            SummaryPeriod[] periods = ph.value;
            for(int i = 0; i < periods.length; i++)
            {
                // Each period is tested against its own end. With the numbers above, a period
                // ending at 3600 is taken (3960 ≤ 4000), while one ending at 3900 waits until
                // 4260.
                if(currentTime >= periods[i].endTime + timeInfo.summarydelay + timeInfo.globaldelay )
                {
                    periodsForTasks.add( new ReportingPeriod(
                            periods[i].startTime, periods[i].endTime ) );
                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_newSchedPeriodCreated5",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                    SummaryUtils.convertForOutput( periods[i].startTime ),
                                    SummaryUtils.convertForOutput( periods[i].endTime )} );

                    if( latestTime < periods[i].endTime )
                    {
                        latestTime = periods[i].endTime;
                    }
                }
            }

            // latestTime stays -1 when no period qualified. The next time is updated only when the
            // newest period taken ends at or after the stored next time.
            if( latestTime >= timeInfo.nexttime )
            {
                updateNextTime( periods, currentTime, latestTime );
            }
        }
        return periodsForTasks;
    }



    /**
     * Sets the summary's next time to the earliest fetched period end that is after latestTime and
     * not after currentTime. If there is none, _task calculates it from latestTime. For example,
     * ends of 3600 and 3900 with latestTime 3600 and currentTime 4000 give 3900, the end of the
     * period still waiting for its delays.
     */
    private void updateNextTime( SummaryPeriod[] periods, long currentTime, long latestTime )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
        {
        // Starting at currentTime caps the search, so an end later than now is never chosen.
        long newNextTime = currentTime;
        boolean found = false;

        // Find the earliest period end after latestTime, no later than currentTime
        for( int i = 0; i < periods.length; i ++ )
        {
            if( periods[ i ].endTime > latestTime )
            {
                if (periods[i].endTime <= newNextTime)
                {
                    newNextTime = periods[i].endTime;
                    found = true;
                }
            }
        }

        // If we didn't find one then calc new time
        if( !found )
        {
            newNextTime = _task.calculateSummaryNextTime( _SummaryId, latestTime );
        }

        // Update summary
        _task.setNextTime( _SummaryId, newNextTime );
        SummariserLoggerUtil.getLogger().log( Log.INFO,
            "summa_newNextTimeSet4",
                new String[] {Integer.toString( _id.getGroupID() ),
                        Integer.toString( _id.getTaskID() ), _SummaryId,
                        SummaryUtils.convertForOutput( newNextTime )} );
    }


    /**
     * Moves received events into buffered periods and returns the buffered periods that are
     * released now. Both properties are read on every call. When event-driven summaries are off,
     * or auto recalculation is off for this summary, all received and buffered events are
     * discarded.
     */
    private Set calulateEventPeriods(  StateTableSnapShot snapshot )
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaBusinessException
        {
        Set retVal = new HashSet();
       
        // get the properties
        boolean reRun = Boolean.valueOf(
            PropertyUtil.getProperty(
                PropertyUtil.EventDrivenReRunOfFailedSummary) ).booleanValue();
        boolean isEventDriven = Boolean.valueOf(
            PropertyUtil.getProperty(
                PropertyUtil.EventDrivenSummmary ) ).booleanValue();

        // Iterating a synchronized set requires holding its lock. The handlers' add calls use the
        // same lock, so no event can be added while the set is being drained.
        synchronized( _eventsReceived )
        {
            if( !isEventDriven || !_task.IsAutoRecalculateOn( _SummaryId ))
            {
                SummariserLoggerUtil.getLogger().log( LogMessages.EVENT_DRIVEN_SUMMARY_NOT_ALLOWED1,
                        new LogMessageParameters().add(_eventsReceived.size() ));

                // Clearing both sets means getNextEvaluationTime no longer counts this discarded
                // work as pending.
                _eventsReceived.clear();
                _eventPeriods.clear();
                return retVal;
            }

            processReceivedEvents();
        }
        // process the event periods to be returned
        return processPeriodsToBeReturned(snapshot, reRun);
    }

    /**
     * Walks the buffered periods and releases each one whose wait is over, returning those whose
     * snapshot state allows a run. Periods with a stability delay stay buffered until the current
     * time reaches their buffered-until time; periods without one are decided on the first pass. A
     * released period is removed whether or not its state allowed a run, so a rejected period is
     * dropped rather than retried.
     */
    private Set processPeriodsToBeReturned (StateTableSnapShot snapshot, boolean reRun)
        throws
            MetricaCorbaSystemException,
            MetricaCorbaBusinessException,
            MetricaBusinessException
    {
        int aPeriodState;
        ReportingPeriod aRepPeriod;

        Set retVal = new HashSet();
        Iterator it = _eventPeriods.iterator();
        while (it.hasNext())
        {
            SummaryEventSummaryPeriod period = (SummaryEventSummaryPeriod)it.next();

            aRepPeriod = period.getPeriod();

            SummaryPeriod aPeriod = new SummaryPeriod( period.getStartTime(), period.getEndTime() );

            aPeriodState = snapshot.getStateForPeriodTaskUID(
                    new PeriodTaskUID( _id, aRepPeriod ) );

            if (period.isStabilityDelayToBeApplied())
            {
                // For example, for a period buffered until 5000: at 4999 it is skipped and kept,
                // and at 5000 it is released.
                if (SummaryUtils.getCurrentTime() >= period.getBufferedUntil())
                {
                    if (checkPeriodStateOkForReRun( reRun, aPeriod, aPeriodState ))
                    {
                        retVal.add(aRepPeriod);

                        SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                            "summa_convertedEventPeriodExistsForSummary5",
                                new String[] {Integer.toString( _id.getGroupID() ),
                                        Integer.toString( _id.getTaskID() ), _SummaryId,
                                        SummaryUtils.convertForOutput( period.getStartTime() ),
                                        SummaryUtils.convertForOutput( period.getEndTime() )} );
                    }
                    // remove period from the event list
                    it.remove();
                }
            }
            else
            {
                if (checkPeriodStateOkForReRun( reRun, aPeriod, aPeriodState ))
                {
                    retVal.add(aRepPeriod);

                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_convertedEventPeriodExistsForSummary5",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                    SummaryUtils.convertForOutput( period.getStartTime() ),
                                    SummaryUtils.convertForOutput( period.getEndTime() )} );
                }
                // remove period from the event list
                it.remove();
            }
        }
        return retVal;
    }



    /**
     * Drains _eventsReceived into _eventPeriods. Each received period either renews the stability
     * wait of a buffered period that contains it, is dropped because a buffered period already
     * covers it, or is expanded through _task into the summary's own event periods, which are then
     * buffered. Callers must hold the _eventsReceived lock, as calulateEventPeriods does.
     */
    private void processReceivedEvents()
        throws
            MetricaCorbaSystemException,
            MetricaCorbaBusinessException,
            MetricaBusinessException
    {
        // stability delay used to reset the buffering timeout
        long summaryStabilityDelay = _task.getSummaryStabilityDelay(_SummaryId);

        Iterator it = _eventsReceived.iterator();
        while (it.hasNext())
        {
            SummaryEventPeriod eventPeriod = (SummaryEventPeriod)it.next();

           SummariserLoggerUtil.getLogger().log( Log.DEBUG,
               "summa_eventPeriodToConvert5",
                   new String[] {Integer.toString( _id.getGroupID() ),
                           Integer.toString( _id.getTaskID() ), _SummaryId,
                           SummaryUtils.convertForOutput( eventPeriod.getStartTime() ),
                           SummaryUtils.convertForOutput( eventPeriod.getEndTime() )} );

           // check if the event period is contained; if so its stability delay is reset
           if (eventPeriod.isStabilityDelayToBeApplied() &&
                   ResetStabilityIfSetContainsPeriod(
                       _eventPeriods, eventPeriod, summaryStabilityDelay))
           {
               // The reset search and the containment test below use the same rule on the same
               // set. A delayed event that reaches the test below is therefore never contained, so
               // that test only drops events without a delay.
               logStabilityDelayResetMessage(summaryStabilityDelay, eventPeriod);
           }
           // check if the period to be converted falls under an existing
           // period in the list. if it is, do nothing
           else if (checkIfSetContainsPeriod(_eventPeriods, eventPeriod))
           {
               if( SummariserLoggerUtil.getLogger().willBeLogged
                       (LogMessages.CONVERTED_PERIOD_ALREADY_EXISTS4))
               {
                   SummariserLoggerUtil.getLogger().log(
                       LogMessages.CONVERTED_PERIOD_ALREADY_EXISTS4,
                       new LogMessageParameters().
                           add( _id.getTaskID() ).
                           add( _SummaryId ).
                           add( SummaryUtils.convertForOutput(eventPeriod.getStartTime() ) ).
                           add( SummaryUtils.convertForOutput(eventPeriod.getEndTime() ) )
                         );
               }
           }
           else
           {
               // look for periods to convert the event period into
               SummaryPeriodSeqHolder ph = new SummaryPeriodSeqHolder();
               // _task returns the summary's own periods within the event's start and end, and
               // each becomes a buffered entry. An event with no matching periods leaves nothing
               // behind once it is removed below.
               _task.getAllEventPeriods(_SummaryId, eventPeriod.getStartTime(),
                       eventPeriod.getEndTime(), ph);

               // convert the returned periods into buffered event periods
               SummaryPeriod[] currentPeriods = ph.value;
               for(int i = 0; i < currentPeriods.length; i++ )
               {
                   SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                       "summa_checkingConvertedEventPeriod5",
                           new String[] {Integer.toString( _id.getGroupID() ),
                                   Integer.toString( _id.getTaskID() ), _SummaryId,
                                   SummaryUtils.convertForOutput( currentPeriods[ i ].startTime ),
                                   SummaryUtils.convertForOutput( currentPeriods[ i ].endTime )} );

                   if (eventPeriod.isStabilityDelayToBeApplied())
                   {
                       SummaryEventSummaryPeriod aPd =
                           new SummaryEventSummaryPeriod(
                               currentPeriods[i].startTime,
                               currentPeriods[i].endTime,
                               eventPeriod.getsummaryEventPeriodType(),
                               summaryStabilityDelay, eventPeriod.isStabilityDelayToBeApplied()
                              );

                       // HashSet.add keeps an existing equal element, so the old entry is removed
                       // first. This lets the new one, built with the current stability delay,
                       // take its place.
                       if (_eventPeriods.contains(aPd))
                       {
                           _eventPeriods.remove(aPd);
                           _eventPeriods.add(aPd);
                           logStabilityDelayResetMessage(summaryStabilityDelay, aPd);
                       }
                       else
                       {
                           _eventPeriods.add(aPd);
                           logAddedToBufferMessage(summaryStabilityDelay, eventPeriod, aPd);
                       }
                   }
                   else
                   {
                       // Without a stability delay the entry is added plainly; if an equal entry
                       // is already buffered, add leaves that one in place.
                       SummaryEventSummaryPeriod aPd =
                           new SummaryEventSummaryPeriod(
                               currentPeriods[i].startTime,
                               currentPeriods[i].endTime,
                               eventPeriod.getsummaryEventPeriodType());

                       _eventPeriods.add(aPd);
                       logAddedToBufferMessage(summaryStabilityDelay, eventPeriod, aPd);
                   }
               }
           }

           // Evict from consideration (it's either been processed or deemed unnecessary)
           it.remove();
        } // end while(it)
    }

    //convenience method for processReceivedEvents
    private void logStabilityDelayResetMessage(long summaryStabilityDelay, SummaryEventPeriod eventPeriod)
    {
        // Called with either the received event or the newly buffered period, so the logged bounds
        // are those of whichever was passed.
        if (SummariserLoggerUtil.getLogger().willBeLogged(
            LogMessages.STABILITY_DELAY_RESET_IN_BUFFER_FOR_PERIOD5))
        {
            SummariserLoggerUtil.getLogger().log( LogMessages.STABILITY_DELAY_RESET_IN_BUFFER_FOR_PERIOD5,
                new LogMessageParameters().
                    add( _id.getTaskID() ).
                    add( _SummaryId ).
                    add( SummaryUtils.convertForOutput(eventPeriod.getStartTime() ) ).
                    add( SummaryUtils.convertForOutput(eventPeriod.getEndTime() ) ).
                    add( summaryStabilityDelay)
                    );
        }
    }

    //convenience method for processReceivedEvents
    private void logAddedToBufferMessage(long summaryStabilityDelay,
            SummaryEventPeriod eventPeriod, SummaryEventSummaryPeriod aPd)
    {
        // The event type number is written to the log as text: 1 becomes Data Loaded, and any
        // other value becomes Summary Created.
        if( SummariserLoggerUtil.getLogger().willBeLogged
                (LogMessages.PERIOD_ADDED_TO_BUFFER_FOR_PERIOD6))
        {
            SummariserLoggerUtil.getLogger().log(
                LogMessages.PERIOD_ADDED_TO_BUFFER_FOR_PERIOD6,
                    new LogMessageParameters().
                        add(_id.getTaskID()).
                        add(_SummaryId).
                        add(
                            SummaryUtils.convertForOutput( aPd.getStartTime() )).
                        add(
                            SummaryUtils.convertForOutput( aPd.getEndTime()) ).
                        add(
                            eventPeriod.getsummaryEventPeriodType() == 1 ?
                                "Data Loaded" : "Summary Created").
                        add(summaryStabilityDelay)
                       );
        }
    }

    /**
     * check period state for re running
     */
    private boolean checkPeriodStateOkForReRun(
            boolean reRun,
            SummaryPeriod aPeriod,
            int aPeriodState)
        throws
            MetricaCorbaSystemException,
            MetricaCorbaBusinessException
    {
        // Only the last branch calls _task, so states decided locally cost no remote call. For
        // example, state 4 with reRun false falls through to checkSummaryHasRunForPeriod.
        boolean retVal = false;

        // state 2 never runs; states 3, 0 and 7 always run; state 4 runs when reRun is set;
        // otherwise ask whether the summary has run for the period
        if ( aPeriodState == 2 )
        {
            // do nothing
        }
        else if ( ( aPeriodState == 3 ) ||
                ( aPeriodState == 0 ) ||
                ( aPeriodState == 7 ) ||
                (( aPeriodState == 4 )
                    && reRun == true ) )
        {
            retVal = true;
        }
        else if ( _task.checkSummaryHasRunForPeriod( _SummaryId, aPeriod, reRun ) )
        {
            retVal = true;
        }
        return retVal;
    }



    /**
     * Removes from _periodsToRun and returns the periods that may run now. A period stays queued
     * when the snapshot shows it in state 2, 0 or 7. It also stays when an overlapping period of a
     * summary returned by getSummariesDependent, or of one in _dependentSummaries, is running,
     * queued or retrying. A period that is not user requested also stays when a dependent
     * summary's period history does not cover it.
     */
    private Set readyToRunPeriods( StateTableSnapShot snapshot )
    throws
    MetricaCorbaBusinessException,
    MetricaCorbaSystemException,
    MetricaBusinessException
    {
        int aPeriodState;

        boolean userRequested = false;
        Iterator stIt;
        Iterator it;
        ReportingPeriod aPeriod = null;
        UserRequestReportingPeriod urrp = null;
        Set retVal = new HashSet();

        SummarySeqHolder summHolder = new SummarySeqHolder();
        // Fetched once per call and reused for every queued period.
        _task.getSummariesDependent( _SummaryId, summHolder );
        int[] summaryDependents = summHolder.value;

        StateTableRecord str = null;

        // Holding this lock is required to iterate the synchronized set. It also makes new user
        // requests wait until filtering ends.
        synchronized( _periodsToRun )
        {
            it = _periodsToRun.iterator();

            while (it.hasNext())
            {
                Object obj = it.next();
                userRequested = false;
                try
                {
                    // The cast tells the two entry kinds apart. A plain ReportingPeriod throws
                    // ClassCastException here, and the catch treats it as a scheduled or event
                    // period.
                    urrp = (UserRequestReportingPeriod)obj;
                    aPeriod = urrp.getPeriod();
                    userRequested = true;
                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_checkingUserRequestPeriod5",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                    SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                    SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );
                   
                }
                catch( Exception e )
                {
                    aPeriod = (ReportingPeriod)obj;
                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_checkingNonUserRequestPeriod5",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                    SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                    SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );
                }

                // The snapshot key is rebuilt as a plain ReportingPeriod, so user-requested and
                // other entries are looked up the same way.
                aPeriodState = snapshot.getStateForPeriodTaskUID(
                new PeriodTaskUID( _id, new ReportingPeriod(
                        aPeriod.getStartTime(), aPeriod.getEndTime() ) ) );

                if (( aPeriodState == 2 ) ||
                        aPeriodState == 0 ||
                        aPeriodState == 7 )
                {
                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_periodAlreadyActiveInSnapShot5",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                    SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                    SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );
                   
                    // continue leaves the period in _periodsToRun, so it is checked again on the
                    // next evaluation.
                    continue;
                }
               
                boolean isSkipped = false;
                // skip the period while a summary depending on this one is in state 0, 2 or 7
                // for an overlapping period
                for(int i = 0; i < summaryDependents.length; i++)
                {
                    // The whole snapshot is scanned for each dependent ID. break only leaves the
                    // scan, and the flag test after it leaves the outer loop.
                    stIt = snapshot.iterator();
                    while ( stIt.hasNext() )
                    {
                        str = (StateTableRecord)stIt.next();
                        if ( summaryDependents[ i ] ==
                            str.getPeriodTaskUID().getTaskUID().getTaskID() )
                        {
                            if ( checkPeriodsOverlap(
                                    aPeriod, str.getPeriodTaskUID().getReportingPeriod() ) )
                            {       
                                if (str.getTaskStatus().intValue() == TaskState.RUNNING ||
                                    str.getTaskStatus().intValue() == TaskState.QUEUED ||
                                        str.getTaskStatus().intValue() == TaskState.RETRY )
                                {
                                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                                        "summa_periodAlreadyActiveForSummaryDependent5",
                                            new String[] {Integer.toString( _id.getGroupID() ),
                                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                                    SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                                    SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );
                                   
                                    isSkipped = true;
                                    break;
                                }
                            }
                        }
                    }
                   
                    if(isSkipped)
                        break;
                }
               
                if(isSkipped)
                    continue;
               
                for(int i = 0; i < _dependentSummaries.length; i++)
                {
                    // The history is fetched before the snapshot scan and used after it.
                    // _dependentSummaryIds is indexed in step with _dependentSummaries.
                    SummaryPeriod period = _task.getPeriodHistory( _dependentSummaryIds[ i ] );
                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                        "summa_periodHistoryForDependentSummary6",
                            new String[] {Integer.toString( _id.getGroupID() ),
                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                    _dependentSummaryIds[ i ],
                                SummaryUtils.convertForOutput( period.startTime ),
                                SummaryUtils.convertForOutput( period.endTime )} );
               
                    stIt = snapshot.iterator();
                    while ( stIt.hasNext() )
                    {
                        str = (StateTableRecord)stIt.next();

                        if ( _dependentSummaries[ i ] == str.getPeriodTaskUID().getTaskUID().getTaskID() )
                        {
                            if ( checkPeriodsOverlap(
                                    aPeriod, str.getPeriodTaskUID().getReportingPeriod() ) )
                            {       
                                if (str.getTaskStatus().intValue() == TaskState.RUNNING ||
                                    str.getTaskStatus().intValue() == TaskState.QUEUED ||
                                        str.getTaskStatus().intValue() == TaskState.RETRY )
                                {
                                    SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                                        "summa_periodAlreadyActiveForDependentSummary5",
                                            new String[] {Integer.toString( _id.getGroupID() ),
                                                    Integer.toString( _id.getTaskID() ), _SummaryId,
                                                    SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                                    SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );
                                   
                                    isSkipped = true;
                                    break;
                                }
                            }
                        }
                    }
                    if(isSkipped)
                        break;
                   
                    // Only non user requested periods need the dependent summary's history to cover them
                    if( ( aPeriod.getStartTime() < period.startTime    || aPeriod.getEndTime() > period.endTime ) && userRequested == false )
                    {
                        // For example, with a history of 0 to 7200 and a scheduled period of 3600
                        // to 10800, the end 10800 passes 7200, so the period waits. A
                        // user-requested period with the same bounds would go on.
                        SummariserLoggerUtil.getLogger().log( Log.DEBUG,
                            "summa_dependentSummaryNotRunForPeriod5",
                                new String[] {Integer.toString( _id.getGroupID() ),
                                        Integer.toString( _id.getTaskID() ), _SummaryId,
                                        SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                        SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );

                        isSkipped = true;
                        break;
                    }
                }
               
                if(isSkipped)
                    continue;
               
                // Returned periods are plain ReportingPeriod values, so the user-request marker is
                // not passed on to the scheduler.
                retVal.add( aPeriod );
                it.remove();  // remove through the iterator, not _periodsToRun
               
                SummariserLoggerUtil.getLogger().log( Log.INFO,
                    "summa_periodQueuedToRun5",
                        new String[] {Integer.toString( _id.getGroupID() ),
                                Integer.toString( _id.getTaskID() ), _SummaryId,
                                SummaryUtils.convertForOutput( aPeriod.getStartTime() ),
                                SummaryUtils.convertForOutput( aPeriod.getEndTime() )} );

            } // end while
        }
        return retVal;
    } //readyToRunPeriods


    /**
     * Treats periods as half-open, with the start included and the end excluded. 0–10 and 10–20
     * only touch and give false, while 5–15 and 10–20 give true because 15 falls inside the
     * second.
     */
    private boolean checkPeriodsOverlap( ReportingPeriod one, ReportingPeriod two)
    {
        boolean retVal = false;
        long P1St = one.getStartTime();
        long P1Et = one.getEndTime();
        long P2St = two.getStartTime();
        long P2Et = two.getEndTime();

        if((P1St >= P2St && P1St < P2Et)||  // P1 starts in P2
        (P1Et>P2St && P1Et <= P2Et)|| // P1 ends in P2
        (P1St<=P2St && P1Et>=P2Et)) // P1 includes P2
            retVal = true;

        return retVal;
    }

    /**
     * checks if the outer reporting period contains the inner reporting period.
     */
    private boolean checkIfPeriodContainsPeriod(
            ReportingPeriod outerPeriod,
            ReportingPeriod innerPeriod)
    {
        // Bounds are inclusive, so equal periods count as containing each other. For example,
        // 0–3600 contains 0–3600 and 600–1200, but not 3000–4000.
        boolean retVal = false;
        long P1St = outerPeriod.getStartTime();
        long P1Et = outerPeriod.getEndTime();
        long P2St = innerPeriod.getStartTime();
        long P2Et = innerPeriod.getEndTime();

        // P1 includes P2
        if((P1St<=P2St && P1Et>=P2Et))

            retVal = true;

        return retVal;
    }

   
    /**
     * The period is checked to see if it falls under any of the defined periods in the set.
     */
    private boolean checkIfSetContainsPeriod ( Set periods, ReportingPeriod periodToCheck )
    {
         // Returns at the first container found; an empty set gives false.
         boolean retval = false;
         Iterator it;
         ReportingPeriod currentPeriod = null;

         it = periods.iterator();
         while(it.hasNext())
         {
             currentPeriod = (ReportingPeriod)it.next();
             // check if the event period is contained
             if( checkIfPeriodContainsPeriod( currentPeriod, periodToCheck ) )
             {
                 retval = true;
                 break;
             }
         }
         return retval;
    }


    /**
     * Check if there is a period in the set such the period contains the
     * reporting period.  If so, set the wait for stability delay to true
     * to reset the timeout value.
     */
    private boolean ResetStabilityIfSetContainsPeriod ( Set periods, ReportingPeriod period, long stabilityDelay)
    {
         // Only the first containing entry is renewed. It is marked as delayed even if it was
         // buffered without a delay, and its buffered-until time is reset from stabilityDelay.
         boolean retval = false;
         Iterator it;
         SummaryEventSummaryPeriod aSEP = null;

         it = periods.iterator();
         while(it.hasNext())
         {
             // The cast requires every element to be a SummaryEventSummaryPeriod, which holds for
             // _eventPeriods as processReceivedEvents fills it.
             aSEP = (SummaryEventSummaryPeriod)it.next();
             // check if the event period is contained
             if( checkIfPeriodContainsPeriod( aSEP, period ) )
             {
                 aSEP.setStabilityDelayToBeApplied(true);
                 aSEP.resetBufferedUntil(stabilityDelay);
                 retval = true;
                 break;
             }
         }
         return retval;
    }

} //class
