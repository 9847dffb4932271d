package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbcore.util.udt.UTimeImpl;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JDBC abstraction layer.
 */
public class JDBCWrapper
{
	/**
	* Source version control information for JDBCWrapper.java
	*/
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/JDBCWrapper.java DBservices_r4.79.0.3:cset.042184:49:49 10/19/07 @(#)";

   	public final static String	CLASSNAME_UTIME	= "com.renlalio.metrica.dbserv.summariser.server.Utime";
   	
	public static final String tableSeparator            = ",";                   

	protected static ControlVars                       controlVars;

	static public String summariserCategory;	

    static public String      perfDbDataSource ;

    static public String      usernamePerfDB ;
    static public String      passwordPerfDB ;

    static public String      usernameAdminDB ;
    static public String      passwordAdminDB ;

    private static final String _updateStatistics = "update statistics for specific function ";
/**
 Constructor - set up environment.
 <P>
 @exception    MetricaBusinessException   Business error
 <P><B>Exceptions that may be forwarded (associated with other methods):</B>
 @exception    MetricaSystemException    System error
 */

public JDBCWrapper () throws MetricaBusinessException
{
	// These are static fields, so each construction overwrites them for every instance of the
	// class.
	controlVars = ControlVars.getInstance();

	summariserCategory = PropertyUtil.getProperty(PropertyUtil.SummariserCategory);

    perfDbDataSource = PropertyUtil.getProperty(PropertyUtil.PerfDbDataSource);

    // username and password for perfdb and admindb are handled by the connectionmanager
}
/**
 Execute the required Summary SPR. This assumes that there will be only
 one.
 @param    spr             The name of the SPR.
 @param    period          The ReportingPeriod to summarise.
 @param    summaryCrlVars  Details of the summary being run.
 @return   JDBCRes         The result of the SPR execution.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaBusinessException   Business error
 @exception    MetricaSystemException    System error
 */
public JDBCRes executeSPR (String spr, ReportingPeriod period, SummaryControlData summaryCrlVars)
    throws MetricaBusinessException
{
    Connection connection = null;
	PreparedStatement ps = null;
	ResultSet rs = null;

	try
	{
		long first;

        String executedPeriodAsString = "JDBCWrapper.executeSPR " + spr +
                    " Summary= " + summaryCrlVars.getSummaryId() + " starttime= " + SummaryUtils.convertForOutput(period.getStartTime());

        // The start time, end time and summary id are logged before the connection is opened, so
        // the attempt is recorded even if connecting fails.
        String[] substitutions = new String [] {spr, SummaryUtils.convertForOutput(period.getStartTime()), SummaryUtils.convertForOutput(period.getEndTime()), summaryCrlVars.getSummaryId()};
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_executeSPR4", substitutions);


        connection = initConnectionToPerfDB();

		// set up the sql call
		String commandStr = new String(new StringBuffer().append("execute function ")
                           .append(spr).append("( ?, ?, ? )").toString());

		try
		{
			ps = connection.prepareCall(commandStr);
		}
	 	catch (SQLException e)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
         	throw new MetricaSystemException("SQL error received at construction of " + commandStr);
	 	}

        try
        {
        	// Times are passed as int seconds, so the values must fit in an int.
        	ps.setObject(1, new UTimeImpl(new Integer((int) period.getStartTime())));
        }
		catch (Exception e)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
         	throw new MetricaSystemException(
                "Error was received at population Summary starttime parameter with value, exception has been logged  " + SummaryUtils.convertForOutput(period.getStartTime()));
	 	}

		try
        {
        	ps.setObject(2, new UTimeImpl(new Integer((int) period.getEndTime())));
        }
		catch (Exception e)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
         	throw new MetricaSystemException(
                "Error was received at population Summary endtime parameter with value, exception has been logged  " + SummaryUtils.convertForOutput(period.getEndTime()));
	 	}

		try
        {
        	// The third parameter is also filled with the period start time.
        	ps.setObject(3, new UTimeImpl(new Integer((int) period.getStartTime())));
        }
		catch (Exception e)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
         	throw new MetricaSystemException(
                "Error was received at population Summary out_ts parameter with value, exception has been logged " + SummaryUtils.convertForOutput(period.getStartTime()));
	 	}

	    // add the execution of this summary to the list of active summaries
	    // taking care to ensure that we are reusing the same executedPeriod
	    // object for the given key
	    ExecutedPeriod executedPeriod = ExecutedPeriod.getExecutedPeriod(controlVars.getExecutedPeriods(executedPeriodAsString),
	    		ExecutedPeriod.generateKey(new String(summaryCrlVars.getSummaryId()), period.getStartTime()), executedPeriodAsString);

	    // The statement is attached to the shared execution record before executeQuery runs, so it
	    // can be reached for cancellation while the call is still in progress. If no record exists
	    // for this summary and start time, nothing is executed, and the statement is still closed
	    // in the finally block.
	    if (executedPeriod != null)
	    {
	    	executedPeriod.setStatement(ps);
	    }
	    else
	    {
        	SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_executionInformationMissingForPeriodError");
	    	throw new MetricaBusinessException ("The summary" + summaryCrlVars.getSummaryId() + " had no execution information record for period starting " + SummaryUtils.convertForOutput(period.getStartTime()));
	    }

		// The elapsed time reported on completion is measured from here, after the statement is
		// registered. It therefore includes the timeout setup, the execution and reading the
		// result.
		first = DbUtilities.getCurrentTime();

        SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SPR_EXECUTE4, (new LogMessageParameters()).add(spr).add(summaryCrlVars.getSummaryId()).add(SummaryUtils.convertForOutput(period.getStartTime())).add(SummaryUtils.convertForOutput(period.getEndTime())));

		try
		{
			// Set the time out to the maximum time for the given period type
			ps.setQueryTimeout(SummaryUtils.getTimePeriodTimeOut(summaryCrlVars.getPeriodType(), summaryCrlVars.getSummaryTable()));
		}
		catch (Exception e)
		{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_setQueryTimeoutSPRError");
			throw new MetricaSystemException("Error was received when calling the Summary SPR to setQueryTimeout, exception has been logged  ");
		}

		try
		{
			rs = ps.executeQuery();
		}
		catch (SQLException se) {
			// Error code -213 is treated as a cancellation, not a failure: the caller gets a
			// JDBCRes flagged as cancelled and no exception is raised. Any other SQL error code is
			// logged and rethrown as a system exception.
			if (se.getErrorCode() == -213) {
				// Cancellation occured. Notify caller.
				boolean cancelled = true;
				SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_TIMEOUT, (new LogMessageParameters()).add(commandStr));
				return new JDBCRes(cancelled);
			}
			else {
	         	SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_executeSPRError");
				throw new MetricaSystemException("Summary has failed due to SQL Exception, Error code: "  + se.getErrorCode() + ", Command: " + commandStr);
			}
		}
	 	catch (Exception e)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
         	throw new MetricaSystemException("Error was received when calling the Summary SPR to execute, exception has been logged  ");
	 	}


        if (rs == null)
        {
        	SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_emptyResultSet");
            throw new MetricaSystemException("Null Result Set returned from summary execution");
        }

		// Only the first row of the result is read. A result with no rows is treated as a failure.
		if (!rs.next())
		{
			SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_executeSPRError");
			throw new MetricaSystemException("result set from summary execution did not contain information");
		}

		JDBCRes jdbcRes = null;

	 	try
	 	{
		  	// The first column is read as a long and the second as an int to build the result.
		  	jdbcRes = new JDBCRes(rs.getLong(1), rs.getInt(2));
	 	}
	 	catch (Exception e)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
         	throw new MetricaSystemException("SQL error was received when reading values returned from Summary SPR, exception has been logged  ");
	 	}

		long second = DbUtilities.getCurrentTime();

        SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SPR_EXECUTE_COMPLETED7, (new LogMessageParameters()).add(spr).add(summaryCrlVars.getSummaryId()).add(SummaryUtils.convertForOutput(period.getStartTime())).add(SummaryUtils.convertForOutput(period.getEndTime())).add(jdbcRes.getExitCode()).add(jdbcRes.getNrows()).add(second-first));

		return jdbcRes;
	}
	catch (MetricaBusinessException e)
	{
		throw e;
	}
	catch (MetricaSystemException e)
	{
		throw e;
	}
	catch (Exception e)
	{
      	SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSPRError");
      	throw new MetricaSystemException("Error was received at attempt to execute a Summary SPR ");
	}
    finally
    {
		closeConnection(connection, ps, rs);
	}
}
/**
 Cancels a Statement
 @param st                  Statement to cancel.
 @return                    true if cancellation succsful. False otherwise.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
 public boolean cancelStatement(Statement st) throws MetricaSystemException
 {

 	SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_cancelStatement");

	try
	{
		// The connection is taken before cancelling so it can be closed afterwards. If cancel
		// itself throws, false is returned at once and nothing is closed.
		Connection con = st.getConnection();

		try
		{
			st.cancel();
			SummariserLoggerUtil.getLogger().log(LogMessages.CANCEL_STATEMENT_COMPLETED);
		}
		catch (Exception se)
		{
			// Cancellation failed. Return false.
			SummariserLoggerUtil.getLogger().log(Log.WARNING, "summa_cancelStatementError");
			return false;
		}

		closeConnection(con, st);

		return true;
	}
	catch (Exception se)
	{
		SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_cancelStatementError");
		return false;
	}
}
/**
 Calculate the next Summary time.
 This routine will look at the input Utime and calculate the next Utime
 required for Summary.
 @param    inTime          Time for which the next Summary is to
                           be run.
 @param    period          The period is the period type such as 5 min etc.

 @return   long            The calculated next time.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
public long calculateNextTime(long inTime, String  period) throws MetricaSystemException
{
	SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_calculateNextTime2", new String[]{SummaryUtils.convertForOutput(inTime), period});

	Connection connection = null;
	PreparedStatement ps = null;
	ResultSet rs = null;

	// The connection is opened before the try block, so a connection failure is thrown directly
	// and is not wrapped with the time and period.
	connection = initConnectionToPerfDB();

	try
	{
        // The procedure name is resolved from the period type, for example by appending
        // "_CalculateNextTime".
        String spr = getSummariserCreatedSPReference(period+"_CalculateNextTime");

		// set up the sql call
		String commandStr = new String(new StringBuffer().append("execute function ")
                 .append(spr).append("( ? )").toString());

		ps = connection.prepareCall(commandStr);
        ps.setObject(1, new UTimeImpl(new Integer((int) inTime)));

		if ((rs = ps.executeQuery()) == null)
        {
        	SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_emptyResultSet");
            throw new MetricaSystemException("Null Result Set returned from Query execution");
        }

		if (!rs.next())
		{
			SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_calculateNextTimeError");
			throw new MetricaSystemException("unable to calculate next time");
		}
		SummariserLoggerUtil.getLogger().log(LogMessages.SPR_COMPLETED1, (new LogMessageParameters()).add(spr));
        // The next time is returned in seconds, converted by getUtimeAsLong.
        return getUtimeAsLong(rs.getObject(1));
	}
	catch (Exception e)
	{
        SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_calculateNextTimeError");
		throw new MetricaSystemException("error during calculation of next time for time " + SummaryUtils.convertForOutput(inTime) + "period " +  period);
	}
	finally
	{
		closeConnection(connection, ps, rs);
	}

}
/**
 Calculate the Summary period and valid/invalid flag for given input values.
 @param    inTime          Time for which the Summary period is to
                           be calculated.
 @param    period          The period is the period type such as 5 min etc.
 @param    allowSingleSummary	Passed on to the period calculation procedure.
 @return   ValidityPeriod  The calculated Summary period - ie the start/end
                           of the period - and its valid flag.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
public ValidityPeriod calculatePeriod(long inTime, String  period, boolean allowSingleSummary) throws MetricaSystemException
{
	SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_calculatePeriod3",
		new String[]{SummaryUtils.convertForOutput(inTime), period, String.valueOf(allowSingleSummary)});

	Connection connection = null;
	PreparedStatement ps = null;
	ResultSet rs = null;

	connection = initConnectionToPerfDB();

	try
	{
        String spr = getSummariserCreatedSPReference(period+"_CalculatePeriod");

		// set up the sql call
		String commandStr = new String(new StringBuffer().append("execute function ").append(spr).append("( ?, ? )").toString());

		ps = connection.prepareCall(commandStr);

        // The first parameter is the time in int seconds; the second is passed to the procedure
        // unchanged.
        ps.setObject(1, new UTimeImpl(new Integer((int) inTime)));
        ps.setBoolean(2, allowSingleSummary);

		if ((rs = ps.executeQuery()) == null)
        {
        	SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_emptyResultSet");
            throw new MetricaSystemException("Null Result Set");
        }

		if (!rs.next())
		{
			SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_calculatePeriodError");
			throw new MetricaSystemException("unable to calculate period");
		}
		SummariserLoggerUtil.getLogger().log(LogMessages.SPR_COMPLETED1, (new LogMessageParameters()).add(spr));

		// Extract summary period and valid flag.
		ReportingPeriod summaryPeriod = new ReportingPeriod(getUtimeAsLong(rs.getObject(1)),   // startT
														 	getUtimeAsLong(rs.getObject(2)));  // endT
		boolean valid = true;

		// The third column may be missing; the period is then treated as valid.
		try {
			valid = rs.getBoolean(3);
		} catch (Exception sqle) { }

		ValidityPeriod validityPeriod = new ValidityPeriod(summaryPeriod, valid);
		SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_calculatedPeriod3", new String[]{SummaryUtils.convertForOutput(validityPeriod.getPeriod().getStartTime()),
																						SummaryUtils.convertForOutput(validityPeriod.getPeriod().getEndTime()),
																						String.valueOf(validityPeriod.isValid())});

        return validityPeriod;
	}
	catch (Exception e)
	{
        SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_calculatePeriodError");
		throw new MetricaSystemException("calculatePeriod() failed");
	} finally {
		closeConnection(connection, ps, rs);
	}
}
/**
 Calculate all the time periods between two supplied time periods.
 @param    startPeriod        Summary period (of type ValidityPeriod) - period and validity flag.
 @param    endPeriod          Summary period (of type ValidityPeriod) - period and validity flag.
 @param    period             The period type such as 5 min etc.

 @return   List of periods (of type ReportingPeriod), each representing the next 
 			sumary period for that object. May be empty if there is none.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
public List calculatePeriods(ValidityPeriod startPeriod, ValidityPeriod endPeriod, String period) throws MetricaSystemException
{
	// Extract summary period and valid flag.
	ReportingPeriod startReportingPeriod = startPeriod.getPeriod();
	ReportingPeriod endReportingPeriod = endPeriod.getPeriod();
	
	SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_calculatePeriods2", new String[]{SummaryUtils.convertForOutput(startReportingPeriod.getStartTime()),
																					 SummaryUtils.convertForOutput(endReportingPeriod.getEndTime())});

	Connection con = null;
	CallableStatement callStmt = null;
	List nextPeriods = new ArrayList();

	con = initConnectionToPerfDB();

	try
	{
		String spr = getSummariserCreatedSPReference(period+"_CalculatePeriod");

		String commandStr = new String(new StringBuffer().append("execute function ").append(spr).append("( ?, ? )").toString());

		// One prepared call is reused for every step of the iteration. calculateIntermediatePeriod
		// resets its parameters each time, and only this method closes it.
		callStmt = con.prepareCall(commandStr);

		// Add the start period to the periods list.
		if (startPeriod.isValid()) {
			nextPeriods.add(startReportingPeriod);
		}

		// Iterate through periods between supplied periods calculating endTime of each summary period
		ValidityPeriod intermediatePeriod = calculateIntermediatePeriod(startReportingPeriod.getEndTime() + 1, period, true, callStmt);
		ReportingPeriod intermediateReportingPeriod  = intermediatePeriod.getPeriod();
		// Only periods starting strictly before the end period are collected here. The end period
		// itself is added once, after the loop.
		while (intermediateReportingPeriod.getStartTime() < endReportingPeriod.getStartTime())
		{
			// Add the period to the periods list.
			if (intermediatePeriod.isValid()) {
				nextPeriods.add(intermediateReportingPeriod);
			}

			// Calculate next period.
			intermediatePeriod = calculateIntermediatePeriod(intermediateReportingPeriod.getEndTime() + 1, period, true, callStmt);
			intermediateReportingPeriod  = intermediatePeriod.getPeriod();
		}
		
		// Add the end period to the periods list.
		if (endPeriod.isValid()) {
			nextPeriods.add(endReportingPeriod);
		}

        SummariserLoggerUtil.getLogger().log(LogMessages.SPR_COMPLETED1, (new LogMessageParameters()).add(spr));

	}
	catch (Exception e)
	{
       SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_calculatePeriodsError");
       throw new MetricaSystemException("calculate periods failed");
	}
	finally
	{
		closeConnection(con, callStmt);
	}
	return nextPeriods;
}
/**
 Calculate the Summary period using an already prepared statement.
 @param    inTime          Time for which the Summary period is to
                           be calculated.
 @param    period          The period is the period type such as 5 min etc.
 @param    allowSingleSummary	Passed on to the period calculation procedure.
 @param    callStmt        The prepared database statement used to derive the summary period.
                           Its parameters are cleared and set on each call.
 @return   ValidityPeriod  The calculated Summary period.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
private ValidityPeriod calculateIntermediatePeriod(long inTime, String  period, boolean allowSingleSummary, PreparedStatement callStmt) throws MetricaSystemException
{
	ResultSet rs = null;

	try
	{
		// Parameters are cleared because the same statement is reused across calls. The result set
		// is closed here, but the statement belongs to the caller.
		callStmt.clearParameters();
		callStmt.setObject(1, new UTimeImpl(new Integer((int) inTime)));
		callStmt.setBoolean(2, allowSingleSummary);

		if ((rs = callStmt.executeQuery()) == null)
        {
        	SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_emptyResultSet");
            throw new MetricaSystemException("Null Result Set");
        }

		if (!rs.next())
		{
			SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_calculatePeriodError");
			throw new MetricaSystemException("unable to intermediate calculate period");
		}

		// Here the times are converted through UTimeImpl.toInteger rather than getUtimeAsLong.
		ReportingPeriod summaryPeriod = new ReportingPeriod(UTimeImpl.toInteger((UTimeImpl) rs.getObject(1)).intValue(),    // startT
		  													        UTimeImpl.toInteger((UTimeImpl) rs.getObject(2)).intValue());   // endT
		boolean valid = true;

		// The third column may be missing; the period is then treated as valid.
		try {
			valid = rs.getBoolean(3);
		} catch (Exception sqle) { }

        return new ValidityPeriod(summaryPeriod, valid);
	}
	catch (Exception e)
	{
        SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_calculatePeriodError");
		throw new MetricaSystemException("unable to calculate intermediate period");
	} finally {
		closeResultset(rs);
	}
}
/**
 Execute an Insert or Update on a table.
 @param    statement       SQL with ? replacement but no ,.

 @param    valuesToSet     List of objects in the correct order to
                           be placed into the ?.

 Boolean   returns         true  an update/insert was
                           performed.
 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
public boolean executeUpdateInsert (String statement,  ArrayList valuesToSet) throws MetricaSystemException
{
    SummariserLoggerUtil.getLogger().log(LogMessages.EXECUTE_SELECT_UPDATE_INSERT1, (new LogMessageParameters()).add(statement));
	int result = 0;
	PreparedStatement ps = null;

	// Inserts, updates and selects go through initConnectionToDB, which uses the administration
	// database unless a subclass overrides it.
	Connection connection = initConnectionToDB();

	try
	{
		try
		{
			ps = connection.prepareStatement(statement);
		}
	 	catch (SQLException se)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_executeUpdateInsertError");
         	throw new MetricaSystemException("SQL error received at construction of " + statement);
	 	}

	 	try
	 	{
			ps = substValues(ps, valuesToSet);
	 	}
	 	catch (SQLException se)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_executeUpdateInsertError");
         	throw new MetricaSystemException("SQL error was received at population of values for statement " + statement);
	 	}

		try
		{
			result = ps.executeUpdate();
		}
	 	catch (SQLException se)
	 	{
         	SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_executeUpdateInsertError");
         	throw new MetricaSystemException("SQL error was received at execution of statement " + statement);
	 	}

        SummariserLoggerUtil.getLogger().log(LogMessages.EXECUTE_SELECT_UPDATE_INSERT_COMPLETED1, (new LogMessageParameters()).add(statement));

        // Returns true only when at least one row was affected; an update that matches nothing
        // returns false.
        if (0 != result)
			return true;
		else
			return false;
	}
	catch (MetricaSystemException se)
	{
		throw se;
	}
	catch (Exception e)
	{
        SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeUpdateInsertError");
		throw new MetricaSystemException("Error was received at attempt to insert or update data using statement " + statement);
	}
	finally
	{
		closeConnection(connection, ps);
	}
}
/**
 Execute a select on a table.
 @param    statement       SQL with ? replacement but no ,.
 @param    valuesToSet     List of objects in the correct order to be placed into the ?.
 @param    handler         callback

 @return Map               Query results as built by the handler.

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaBusinessException   Business error
 @exception    MetricaSystemException    System error
 */
public Map executeSelect (String statement,  ArrayList valuesToSet, ResultSetHandler handler) throws MetricaSystemException, MetricaBusinessException
{
    SummariserLoggerUtil.getLogger().log(LogMessages.EXECUTE_SELECT_UPDATE_INSERT1, (new LogMessageParameters()).add(statement));
	PreparedStatement ps = null;
	ResultSet rs = null;

	Connection connection = initConnectionToDB();

	try
	{
		ps = connection.prepareStatement(statement);
		ps = substValues(ps, valuesToSet);
		rs = ps.executeQuery();
        SummariserLoggerUtil.getLogger().log(LogMessages.EXECUTE_SELECT_UPDATE_INSERT_COMPLETED1, (new LogMessageParameters()).add(statement));
		// The handler gets a new empty map for each call. The result set is closed as soon as the
		// handler returns, so the handler must not keep it.
		return handler.handleSelectResultSet(rs, new HashMap());
	}
	catch (SQLException se)
	{
		SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_executeSelectSQLError");
		throw new MetricaSystemException("SQL error received dring execution of statement " + statement);
	}
	finally
	{
		closeConnection(connection, ps, rs);
	}
}

/**
 converts a utime object as returned from the db (expressed as an object) to a long
 number of seconds

 @param      ute          Utime object returned from db.
 @return     Utime        Long

 <P><B>Exceptions that may be forwarded:</B>
 @exception    MetricaSystemException    System error
 */
public static long getUtimeAsLong (Object ute) throws MetricaSystemException
{
	long utime = 0;
	try
	{
		utime = ((Date) ((UTimeImpl) ute).getElement().getValue()).getTime();
	}
	catch (Exception e)
	{
    	SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
    	throw new MetricaSystemException("Unable to convert the java.lang.Object passed in to a valid Utime object.");
	}

	// The value from the database is in milliseconds and must be a whole number of seconds; any
	// non-zero millisecond part is rejected rather than rounded. For example 1200000 ms becomes
	// 1200 s, while 1200500 ms throws.
	if (utime % 1000 > 0)
		throw new  MetricaSystemException("The date parameter should only contain time to an accuracy of seconds(rightmost 3 digits should be zero's)");
	else
		utime = utime / 1000;

	return utime;
}
/**
 * Closes a Statement and its associated ResultSet, followed by a ends a unit of work and the
 * connection to an sql database and releases JDBC resources immediately.
 * <P>
 * @param connection An sql connection
 * @param stmt The Statement to close.
 * @param rslt The ResultSet to close.
 */
public void closeConnection(Connection connection, Statement stmt, ResultSet rslt) throws MetricaSystemException {
	// The close order is result set, then statement, then connection, and each step skips a null
	// argument. A failure in an earlier step throws before the later resources are closed.
	closeResultset(rslt);
	closeConnection(connection, stmt);
}
/**
 * Closes a Statement followed by a ends a unit of work and the connection to an sql
 * database and releases JDBC resources immediately.
 * <P>
 * @param connection An sql connection
 * @param stmnt The Statement to close.
 */
public void closeConnection(Connection connection, Statement stmnt) throws MetricaSystemException {
	closeStatement(stmnt);
	closeConnection(connection);
}
/**
 * Ends a unit of work and closes the connection to an sql database and
 * releases JDBC resources immediately.
 * <P>
 * @param connection An sql connection
 */
public void closeConnection(Connection connection) throws MetricaSystemException
{
	try
	{
		// A null connection is ignored. Assigning null afterwards does not affect the caller's
		// reference.
		if (connection !=null)
		{
			connection.close();
			connection = null;
		}
	}
	catch (SQLException se)
	{
		SummariserLoggerUtil.getLogger().log(Log.ERROR, se, "summa_closeConnectionError");
		throw new MetricaSystemException("SQL Error at attempt close an SQL connection");
	}
}
/**
 * closes an sql statement and releases JDBC resources immediately.
 * <P>
 * @param st The Statement to close.
 */
public void closeStatement(Statement st) throws MetricaSystemException
{
	try
	{
		if (st != null)
		{
			st.close();
			st = null;
		}
	}
	catch (SQLException se)
	{
        SummariserLoggerUtil.getLogger().log(LogMessages.CLOSE_STATEMENT_ERROR, se);
		throw new MetricaSystemException("SQL Error at attempt close an SQL statement");
	}
}
/**
 * Closes an sql result set and releases JDBC resources immediately.
 * <P>
 * @param rs The ResultSet to close.
 */
public void closeResultset(ResultSet rs) throws MetricaSystemException
{
	try
	{
		if (rs != null)
		{
			rs.close();
			rs = null;
		}
	}
	catch (SQLException se)
	{
        SummariserLoggerUtil.getLogger().log(LogMessages.CLOSE_RESULT_SET_ERROR, se);
		throw new MetricaSystemException("SQL Error at attempt close an SQL Result set ");
	}
}

/**
 * Updates the statistics on a given procedure.
 *
 * @param procedureName the name of the procedure to update stats on
 *
 */
public void updateProcedureStatistics(String procedureName)
{
	SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_STATISTICS_STARTED1, (new LogMessageParameters()).add(procedureName));
	ArrayList paramValues = new ArrayList();
	// The procedure name is appended directly to the statement text, and no parameters are bound.
	// The boolean result of the update is not checked.
	executeUpdateInsert(_updateStatistics + procedureName,
		paramValues);
	SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_STATISTICS_COMPLETED1, (new LogMessageParameters()).add(procedureName));
}

/**
 * Values are bound by comparing the runtime class name with the type strings in DbUtilities. List
 * position i maps to placeholder i+1.
 */
private PreparedStatement substValues(PreparedStatement ps, ArrayList valuesToSet) throws SQLException
{
	String objClassStr;
	Object listObjObj;

	for (int i=0; i < valuesToSet.size(); i++)
	{
		// SQL parameter indexes start at 1 while i starts at zero
		int j = i + 1;

		// Entries must not be null, because the class is read from each value.
		listObjObj = valuesToSet.get(i);

		// set each value with the setter matching its type
		objClassStr =  listObjObj.getClass().toString();

		if (objClassStr.equals(DbUtilities.byteClassType))
		{
			ps.setByte(j, ((Byte) listObjObj).byteValue());
		}
		else if (objClassStr.equals(DbUtilities.shortClassType))
		{
			ps.setShort(j, ((Short) listObjObj).shortValue());
		}
		else if (objClassStr.equals(DbUtilities.integerClassType))
		{
			ps.setInt(j, ((Integer) listObjObj).intValue());
		}
		else if (objClassStr.equals(DbUtilities.booleanClassType))
		{
			ps.setBoolean(j, ((Boolean) listObjObj).booleanValue());
		}
		else if (objClassStr.equals(DbUtilities.stringClassType))
		{
			ps.setString(j, (String) listObjObj);
		}
		else if (objClassStr.equals(DbUtilities.longClassType))
		{
			ps.setLong(j, ((Long) listObjObj).longValue());
		}
		else if (objClassStr.equals(DbUtilities.utimeClassType))
		{
			ps.setObject(j, (UTimeImpl) listObjObj);
		}
		else
		{
			// A value of an unrecognised type is only logged. Its placeholder is left unset and
			// the loop carries on.
			SummariserLoggerUtil.getLogger().log(Log.WARNING, "summa_sqlUnrecognisedType1", new String[]{listObjObj.getClass().toString()});
		}
	}
	return ps;
}

private Connection initConnectionToAdminDB() throws MetricaSystemException
{
    try
    {
        // Any failure to obtain a connection is logged and turned into a system exception.
        return DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin); 
    }
    catch (Exception e)
    {
         SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_databaseConnectionError");
         throw new MetricaSystemException("Error was received at attempt to connect to the Administration database ");
    }
}

private Connection initConnectionToPerfDB() throws MetricaSystemException
{
    try
    {
        return DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaPerformance);
    }
    catch (Exception e)
    {
         SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_databaseConnectionError");
         throw new MetricaSystemException("Error was received at attempt to connect to the Perfromance database ");
    }
}

/**
 * Procedure references are cached in the shared ControlVars under the key (the period type
 * followed by a suffix). Only the first request for a key looks it up through SummaryUtils, and
 * later calls reuse the stored value.
 */
private String getSummariserCreatedSPReference(String key) throws MetricaBusinessException
{
    String summariserCreatedSPRef = controlVars.getSummariserCreatedSPRef(key);
            
    if (null == summariserCreatedSPRef)
    {
        summariserCreatedSPRef = SummaryUtils.getStoredProcedureInfo(key, summariserCategory, perfDbDataSource).getDbReference();

        controlVars.addSummariserCreatedSPRef(key, summariserCreatedSPRef);
    }
    return summariserCreatedSPRef;
}

// connection used for select, update and insert statements
protected Connection initConnectionToDB() throws MetricaSystemException
{
	return initConnectionToAdminDB();
}

}
