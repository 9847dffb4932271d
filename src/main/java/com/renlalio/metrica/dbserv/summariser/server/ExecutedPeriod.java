/*
 * Keeps the execution state of one reporting period of one summary in memory and mirrors every
 * status change to the summary period table. Copies of the period, id and status are taken on
 * construction and handed out on access, so callers cannot change the held values. setStatus
 * stamps start or end times, logs, and updates the table row, inserting it through store when no
 * row was updated. The static store, remove and getExecutedPeriod keep a caller's map, keyed by
 * summary id plus period start, in step with the table.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.Statement;
import java.util.Iterator;
import java.util.Map;

/**

 * This class represents an ExectedPeriod which may be held in memory as well as in the

 * SUMMARY_PERIOD table.

 *

 */

public class ExecutedPeriod {



	public static final String SOURCE_VERSION_INFO =

			"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"+

			"server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";



	//Placeholder value for when no value exists for a field

	public static String EMPTYSTRING = "";

	/**
	 * Stands in for an empty reason or information in log parameters so the log shows a visible
	 * marker instead of a blank.
	 */
	public static String NO_VALUE = "NO VALUE";

  

    /**
     * Held as a private copy so later changes to the caller's period cannot change this record or
     * its key.
     */
    private final ReportingPeriod  _period;

    private final String _summaryId;

    /**
     * Set by callers while the period runs; setStatus clears it on any status other than
     * EXECUTING.
     */
    private Statement _statement;

    private PersistantPeriodStatus _persistantPeriodStatus;

    /**
     * Both times are set by every constructor, so the zero defaults are replaced at construction.
     */
    private long _lastExecutionStartTime = 0;

    private long _lastExecutionEndTime = 0;

    /**
     * Never null: the constructor and setStatus both map a null argument to EMPTYSTRING.
     */
    private String _reason;

    private String _information;



    /**

     *  Public constructor for a new ExecutedPeriod in memory.

     *  The ExecutedPeriod will not be written to the persistant table

     *  until its setStatus method is called.

     *  @param summaryId summaryId containing the historic data

     *  @param period the reporting period executed

     *  @param status the current status of the period

     *  @throws MetricaBusinessException

     */

    public ExecutedPeriod(  final String summaryId,

                            final ReportingPeriod period,

                            final PersistantPeriodStatus status)

    throws MetricaBusinessException{



        // A new in-memory period starts now and has no end yet, marked by
        // SummaryControlData._noTimeValue, with empty reason and information.
        this(   summaryId,

        		period,

                status,

                DbUtilities.getCurrentTime(),

                SummaryControlData._noTimeValue,

                EMPTYSTRING,

                EMPTYSTRING);

    }



    public ExecutedPeriod(  final String summaryId,

                            final ReportingPeriod period,

                            final PersistantPeriodStatus status,

                            final long lastExecutionStartTime,

                            final long lastExecutionEndTime,

                            final String reason,

                            final String information

    		             )

    throws MetricaBusinessException{



        // Rebuilds the period from its start and end instead of keeping the caller's reference.
        _period = new ReportingPeriod(	period.getStartTime(),

        		                        period.getEndTime());



        _summaryId = new String(summaryId);





        // The status is copied by value because setStatus later changes this object in place.
        _persistantPeriodStatus = new PersistantPeriodStatus(status.getvalue());



        _lastExecutionStartTime = lastExecutionStartTime;

        _lastExecutionEndTime = lastExecutionEndTime;

        _reason = (null != reason) ? reason : EMPTYSTRING;

        _information = (null != information) ? information : EMPTYSTRING;

    }



    /**
     * Each call returns a new ReportingPeriod, so changes by the caller do not reach this record.
     */
    public ReportingPeriod getPeriod() throws MetricaBusinessException {

        return new ReportingPeriod(   _period.getStartTime(),

        		                      _period.getEndTime());



    }



    public String getSummaryId(){

        return new String(_summaryId);

    }



    public String getReason() {

        return new String(_reason);

    }



    public String getInformation() {

        return new String(_information);

    }



    /**
     * The key joins the summary id and the start time in decimal; for id "S1" and start 1000 the
     * key is "S11000". It matches generateKey for the same inputs, which lets getExecutedPeriod
     * find entries that store put in the map.
     */
    public String getKey(){

        return new String(_summaryId + Long.toString(_period.getStartTime()));

    }



    /**
     * Builds a lookup key without an instance, in the same form getKey produces.
     */
    public static String generateKey(final String summaryId, final long startTime){



        return new String(summaryId + Long.toString(startTime));



    }



    public Statement getStatement() {

        return _statement;

    }



    public void setStatement(Statement value) {

        _statement = value;

    }



    public PersistantPeriodStatus getStatus() throws MetricaBusinessException {

        return new PersistantPeriodStatus(_persistantPeriodStatus.getvalue());

    }



    /**
     * Clears reason and information to empty while changing the status.
     */
    public void setStatus(final PersistantPeriodStatus statusValue) throws MetricaBusinessException {



        this.setStatus(statusValue, EMPTYSTRING,EMPTYSTRING);



    }



    public void setStatus(final PersistantPeriodStatus statusValue,

    		              final String reason,

    		              final String information) throws MetricaBusinessException {



        // The in-memory status, times and text change first, so they stay changed even when the
        // table update below throws.
        _persistantPeriodStatus.setvalue(statusValue.getvalue());

        _reason = (null != reason) ? reason : EMPTYSTRING;

        _information = (null != information) ? information : EMPTYSTRING;



        // status value 1 marks the period as running

        if (_persistantPeriodStatus.getvalue() == PersistantPeriodStatus.EXECUTING) {

            // Entering EXECUTING restarts the run: start time becomes now and the end time is
            // reset to the no-time marker.
            _lastExecutionStartTime = DbUtilities.getCurrentTime();

            _lastExecutionEndTime = SummaryControlData._noTimeValue;

        } else {

            // Any other status ends the run at the current time and drops the held Statement.
            _lastExecutionEndTime = DbUtilities.getCurrentTime();

            _statement = null;

        }



        try {

            SummariserLoggerUtil.getLogger().log(LogMessages.UPDATING_PERISTANT_PERIOD_STATUS7,

                    new LogMessageParameters().add(getSummaryId()).add(

                            SummaryUtils.convertForOutput(_period.getStartTime())).add(

                            _persistantPeriodStatus.getvalue()).add(

                            SummaryUtils.convertForOutput(getLastExecutionStartTime())).add(SummaryUtils.convertForOutput(getLastExecutionEndTime())).add(

                            EMPTYSTRING.equals(getReason()) ? NO_VALUE : getReason()).add(

                            EMPTYSTRING.equals(getInformation()) ? NO_VALUE : getInformation()));

            // updateStatus returning false is taken to mean no row exists for this id and start
            // time; a warning is logged and store inserts the row with the current values.
            if (!SummaryPeriodTableWrapper.updateStatus(getSummaryId(),

                                                        _period.getStartTime(),

                                                        _persistantPeriodStatus.getvalue(),

                                                        getLastExecutionStartTime(),

                                                        getLastExecutionEndTime(),

                                                        getReason(),

                                                        getInformation())) {

                SummariserLoggerUtil.getLogger().log(

                        LogMessages.PERSISTENT_PERIOD_NOT_ON_DB_WARNING2,

                        new LogMessageParameters().add(_summaryId).add(

                                SummaryUtils.convertForOutput(_period.getStartTime())));

                store();

            }

        } catch (MetricaBusinessException e) {

            SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_PERSISTENT_PERIOD_STATUS_ERROR7,

                    new LogMessageParameters().add(_summaryId).add(

                            SummaryUtils.convertForOutput(_period.getStartTime())).add(

                            _persistantPeriodStatus.getvalue()).add(

                            SummaryUtils.convertForOutput(getLastExecutionStartTime())).add(SummaryUtils.convertForOutput(getLastExecutionEndTime())).add(

                            EMPTYSTRING.equals(getReason()) ? NO_VALUE : getReason()).add(

                            EMPTYSTRING.equals(getInformation()) ? NO_VALUE : getInformation()));

            // Rethrows the same exception after logging it with the values that failed to update.
            throw (e);

        }



    }



    /**

     * Store method stores the SummaryPeriod to the SUMMARY_PERIOD table.

     * @throws MetricaBusinessException

     */

    private void store()

    throws MetricaBusinessException{

        // Inserts a row built from the current state; on failure the values are logged and the
        // exception rethrown.
        try {

            SummariserLoggerUtil.getLogger().log(LogMessages.STORING_PERISTANT_PERIOD8,

                    new LogMessageParameters().add(getSummaryId()).add(

                            SummaryUtils.convertForOutput(_period.getStartTime())).add(

                            SummaryUtils.convertForOutput(_period.getEndTime())).add(

                            _persistantPeriodStatus.getvalue()).add(

                            SummaryUtils.convertForOutput(getLastExecutionStartTime())).add(SummaryUtils.convertForOutput(getLastExecutionEndTime())).add(

                            EMPTYSTRING.equals(getReason()) ? NO_VALUE : getReason()).add(

                            EMPTYSTRING.equals(getInformation()) ? NO_VALUE : getInformation()));



            SummaryPeriodTableWrapper.store(getSummaryId(),

                                            getPeriod(),

                                            _persistantPeriodStatus.getvalue(),

                                            getLastExecutionStartTime(),

                                            getLastExecutionEndTime(),

                                            getReason(),

                                            getInformation());

        } catch (MetricaBusinessException e) {

            SummariserLoggerUtil.getLogger().log(LogMessages.STORE_PERSISTENT_PERIOD_ERROR8,

                    new LogMessageParameters().add(getSummaryId()).add(

                            SummaryUtils.convertForOutput(_period.getStartTime())).add(

                            SummaryUtils.convertForOutput(_period.getEndTime())).add(

                            _persistantPeriodStatus.getvalue()).add(

                            SummaryUtils.convertForOutput(getLastExecutionStartTime())).add(SummaryUtils.convertForOutput(getLastExecutionEndTime())).add(

                            EMPTYSTRING.equals(getReason()) ? NO_VALUE : getReason()).add(

                            EMPTYSTRING.equals(getInformation()) ? NO_VALUE : getInformation()));



            throw (e);

        }



    }





    /**

     * Remove method removes the SummaryPeriod from the

     * SUMMARY_PERIOD table if it exists

     * @throws MetricaBusinessException

     */

    private void remove()

    throws MetricaBusinessException{

        // Deletes the row identified by summary id and period start; the logged end time and
        // status are only context.
        try {

            SummariserLoggerUtil.getLogger().log(LogMessages.REMOVING_PERISTANT_PERIOD8,

                    new LogMessageParameters().add(getSummaryId()).add(

                            SummaryUtils.convertForOutput(_period.getStartTime())).add(

                            SummaryUtils.convertForOutput(_period.getEndTime())).add(

                            _persistantPeriodStatus.getvalue()).add(

                            SummaryUtils.convertForOutput(_lastExecutionStartTime)).add(SummaryUtils.convertForOutput(_lastExecutionEndTime)).add(

                            EMPTYSTRING.equals(getReason()) ? NO_VALUE : getReason()).add(

                            EMPTYSTRING.equals(getInformation()) ? NO_VALUE : getInformation()));

            // Only the summary id and start time pick the row, so the period end plays no part in
            // the delete.
            SummaryPeriodTableWrapper.remove(getSummaryId(), _period.getStartTime());

        } catch (MetricaBusinessException e) {

            SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_PERSISTENT_PERIOD_ERROR6,

                    new LogMessageParameters().add(getSummaryId()).add(

                            SummaryUtils.convertForOutput(_period.getStartTime())).add(

                            SummaryUtils.convertForOutput(_period.getEndTime())).add(

                            _persistantPeriodStatus.getvalue()).add(

                            SummaryUtils.convertForOutput(_lastExecutionStartTime)).add(SummaryUtils.convertForOutput(_lastExecutionEndTime)));

            throw (e);

        }



    }



 

    /**

     * Static procedure to remove a particular summary period from the input map

     */

    public static void remove(final Iterator i,

            				  final ExecutedPeriod summaryPeriod)

    throws MetricaBusinessException{



        // The map entry is removed through the caller's iterator first, so if the table delete
        // then throws, the entry is already gone from memory. This method takes no lock on the map
        // itself.
        i.remove();



        //Removes the SummaryPeriod from the SUMMARY_PERIOD table if it exists

        summaryPeriod.remove();



    }



    /**

     * Static procedure to add a particular period to the input map

     * of execution periods for the summary

     */

    public static void store(   final Map map,

            					final ExecutedPeriod summaryPeriod)

    throws MetricaBusinessException{



        // put replaces any entry under the same key before the row is written; if the write
        // throws, the new entry stays in the map. This method takes no lock on the map itself.
        map.put(summaryPeriod.getKey(),summaryPeriod);



        //store the SummaryPeriod to the SUMMARY_PERIOD table

        summaryPeriod.store();



    }



    /**
     * Two records are equal when their periods and summary ids are equal; status, times, reason
     * and information are ignored.
     */
    public boolean equals(Object x) {



        boolean isEqualTo=false;



        try {



            if(x instanceof ExecutedPeriod) {



                ExecutedPeriod aPeriod = (ExecutedPeriod)x;



                // Any exception raised while comparing, such as from getPeriod, is caught below
                // and the result stays false.
                if (((_period.equals(aPeriod.getPeriod())) &&

                    (_summaryId.equals(aPeriod.getSummaryId())))){

                    isEqualTo = true;

                }

                else{

                    isEqualTo = false;

                }

            }

            else{

                isEqualTo = false;

            }



        } catch (Exception e) {

            //do nothing, default will be to return false

        }



        return isEqualTo;



    }



    /**
     * Only the period feeds the hash, so records of different summaries for the same period share
     * a hash bucket.
     */
    public int hashCode(){

        return _period.hashCode();



    }



    /**

     * Accessor method to enable access to the last execution start time

     * @return _lastExecutionStartTime

     */

    public long getLastExecutionStartTime() {

        return _lastExecutionStartTime;

    }



    /**

     * Accessor method to enable access to the last execution end time

     * @return _lastExecutionEndTime

     */

    public long getLastExecutionEndTime() {

        return _lastExecutionEndTime;

    }



    /**

     * Static method to check if executed period exists.

     * @return ExecutedPeriod object matching the key or null if not found.

     * @throws MetricaBusinessException

     */

    public static ExecutedPeriod getExecutedPeriod( final Map historicalSummaryMap,

                                						final String key,

                                						final String summaryId ) throws MetricaBusinessException {

        // Stays null when the key is absent, which is what callers get back.
        ExecutedPeriod executedPeriod = null;



        SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_EXECUTED_PERIOD_EXISTS2,

                new LogMessageParameters().add(summaryId).add(key));

        // Both the key check and the fetch happen under the map's own lock, so another thread
        // holding that lock cannot remove the entry between them.
        synchronized (historicalSummaryMap) {

            SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1,

                    new LogMessageParameters().add(summaryId));



            if (historicalSummaryMap.containsKey(key)) {

                executedPeriod = (ExecutedPeriod) historicalSummaryMap.get(key);

            }

        }

        // The completion message is logged after the lock is released, so logging does not extend
        // the time the map is held.
        SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1,

                new LogMessageParameters().add(summaryId));



        return executedPeriod;

    }



}
