package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.Iterator;
import java.util.Map;

/**
 * <p> This class periodically checks that the contents of ExecutedPeriods has the same number of entries as the Summary
 * table in the System database. If not, then timeouts have occurred and the results from the Summary table are
 * authoritative.
 *
 */

public class SynchroniseWithDB implements Runnable
{
    public final static String SOURCE_VERSION_INFO =
            "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SynchroniseWithDB.java DBservices_r4.79.0.3:cset.033072:5:5 11/18/03 @(#)";

    private volatile boolean _execute = false;
    private long _rate;
    private ControlVars _controlVars = null;

    public SynchroniseWithDB(long rate)
    {
        _rate = rate;
    }

    public void run()
    {
        _execute = true;
        _controlVars = ControlVars.getInstance();

        String method = "SynchroniseWithDB.run";

        Map executedPeriods;
        Map summariserPeriods;

        // wait for a short time before beginning

        try
        {
            // The first pass waits a full interval, since the delay is 1000 * _rate milliseconds
            // (_rate is in seconds, e.g. 30 gives 30000 ms). An interrupt is only logged and the
            // loop still starts.
            Thread.currentThread().sleep(1000 * _rate);
        }
        catch (InterruptedException e)
        {
            SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_PROCESS_INTERRUPTED_ERROR);
        }

        // this is the DB synchronisation loop

        while (_execute)
        {
            SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_RUNNING);

            // Obtain mutex lock on executed periods so that other updates
            // wait until we have finished.

            try
            {
                executedPeriods = _controlVars.getExecutedPeriods(method);
                // Holding this map's monitor for the whole comparison holds off only code that
                // synchronizes on the same map object.
                synchronized (executedPeriods)
                {
                    SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1,
                            new LogMessageParameters().add(method));

                    summariserPeriods = SummaryPeriodTableWrapper.getAllSummaryPeriodInfo();
                    SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_LISTS_SIZE2,
                            new LogMessageParameters().add(executedPeriods.size()).add(summariserPeriods.size()));

                    // Only the sizes are compared, so equal counts with different keys are not
                    // examined.
                    if (summariserPeriods.size() < executedPeriods.size())
                    {
                        // More entries are stored in ExecutedPeriods than
                        // recorded in the database; the mismatch needs eliminating.

                        synchroniseExecutedPeriodsWithDB(executedPeriods, summariserPeriods);
                    }
                    else if (summariserPeriods.size() > executedPeriods.size())
                    {
                        unexpectedMismatchWithDB(executedPeriods, summariserPeriods);
                    }
                }
            }
            catch (Exception e)
            {
                SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_CHECK_EXECUTEDPERIODS_ERROR);
                SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
            }

            SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1,
                    new LogMessageParameters().add(method));

            try
            {
                // An interrupt here does not end the loop. Only stopThread does, and _execute is
                // read again only after this sleep.
                Thread.currentThread().sleep(1000 * _rate);
            }
            catch (InterruptedException e)
            {
                SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_PROCESS_INTERRUPTED_ERROR);
            }
        }
    }

    public void stopThread()
    {
        // run returns only after the current pass and its sleep have finished.
        _execute = false;
    }

    /**
     * Expects the caller to hold the executedPeriods monitor. Both maps must be keyed by
     * ExecutedPeriod.getKey().
     */
    public void synchroniseExecutedPeriodsWithDB(Map executedPeriods, Map summariserPeriods)
            throws MetricaBusinessException
    {
        Iterator iterExecutedPeriods = executedPeriods.values().iterator();
        while (iterExecutedPeriods.hasNext())
        {
            // An entry whose status value is 1 is kept even when the database has no row for it.
            ExecutedPeriod ep = ((ExecutedPeriod) iterExecutedPeriods.next());

            // remove the executed period if it is not executing
            // and not present in the database.

            if ((PersistantPeriodStatus.EXECUTING!= ep.getStatus().getvalue()) &&
                    (!summariserPeriods.containsKey(ep.getKey())))
            {
                SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_REMOVING_EXECUTEDPERIOD6,
                        new LogMessageParameters().add(ep.getSummaryId()).
                        add(SummaryUtils.convertForOutput(ep.getPeriod().getStartTime())).
                        add(SummaryUtils.convertForOutput(ep.getPeriod().getEndTime())).
                        add(ep.getStatus().getvalue()).
                        add(SummaryUtils.convertForOutput(ep.getLastExecutionStartTime())).
                        add(SummaryUtils.convertForOutput(ep.getLastExecutionEndTime())));

                // Removing through the iterator of the values view deletes the entry from the map
                // itself. Calling executedPeriods.remove here would break the iteration.
                iterExecutedPeriods.remove();
            }
        }
    }

    /**
     * Only logs; neither map is changed. The values of summariserPeriods must be ExecutedPeriod
     * objects or the cast fails.
     */
    public void unexpectedMismatchWithDB(Map executedPeriods, Map summariserPeriods)
            throws MetricaBusinessException
    {
        Iterator iterSummarizerPeriods = summariserPeriods.values().iterator();
        while (iterSummarizerPeriods.hasNext())
        {
            ExecutedPeriod ep = ((ExecutedPeriod) iterSummarizerPeriods.next());

            // Check to see if there are entries in the summariser table that
            // are not in the executed period list. Such entries are only
            // logged as a warning.

            if (! executedPeriods.containsKey(ep.getKey()))
            {
                SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_UNEXPECTED_EXECUTEDPERIOD_MISMATCH_WARNING6,
                        new LogMessageParameters().add(ep.getSummaryId()).
                        add(SummaryUtils.convertForOutput(ep.getPeriod().getStartTime())).
                        add(SummaryUtils.convertForOutput(ep.getPeriod().getEndTime())).
                        add(ep.getStatus().getvalue()).
                        add(SummaryUtils.convertForOutput(ep.getLastExecutionStartTime())).
                        add(SummaryUtils.convertForOutput(ep.getLastExecutionEndTime())));
            }
        }
    }
}
