/*
 * Reads and writes rows of the summariser_periods table, where updates and deletes pick a period
 * by summary id and start time. Each static method builds a positional parameter list whose order
 * must match the ? placeholders of its SQL text, and hands both to a new SysJDBCWrapper.
 * getAllSummaryPeriodInfo instead passes a SummaryPeriodResultSetHandler, which turns the whole
 * table into a Map.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

import java.util.ArrayList;
import java.util.Map;

public class SummaryPeriodTableWrapper
{

    public static final String SOURCE_VERSION_INFO = "@(#) " + "DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java " + "DBservices_r4.79.0.3:cset.034176:8:8 " + "12/11/03 " + "@(#)";

    private static String _summariserPeriodsTable = new String ("summariser_periods");

    private static String _deleteFromTableCommand = new String ("delete from " + _summariserPeriodsTable + " where summaryid = ? and startTime = ?");

    /**
     * The insert names no columns, so the eight values must follow the table's own column order.
     * store supplies them as summary id, period start, period end, status, execution start,
     * execution end, reason and information.
     */
    private static String _insertIntoTableCommand = new String ("insert into " + _summariserPeriodsTable + " values(?,?,?,?,?,?,?,?)");

    private static String _updateStatusCommand = new String ("update " + _summariserPeriodsTable + " set status = ?, lastExecutionStartTime = ?," + " lastExecutionEndTime= ?, reason = ?," + " information = ?" + " where summaryid = ? and startTime = ?");

    private static String _selectCommand = new String ("select * from " + _summariserPeriodsTable);

    public static boolean updateStatus (String summaryId, long startTime, int status, long executionStartTime, long executionEndTime, String reason, String info) throws MetricaBusinessException
    {
        SysJDBCWrapper sysJdbc = new SysJDBCWrapper ();
        // Positions 0 to 4 fill the SET clause and 5 to 6 fill the WHERE clause; for example,
        // status 2 goes to index 0 while the summary id goes to index 5.
        ArrayList params = new ArrayList ();
        params.add (0, new Integer (status));
        params.add (1, new Long (executionStartTime));
        params.add (2, new Long (executionEndTime));
        params.add (3, reason);
        params.add (4, info);
        params.add (5, summaryId);
        params.add (6, new Long (startTime));
        // The boolean from executeUpdateInsert is returned as is, whereas store and remove discard
        // theirs.
        return sysJdbc.executeUpdateInsert (_updateStatusCommand, params);
    }

    public static void store (String summaryId, ReportingPeriod period, int status, long executionStartTime, long executionEndTime, String reason, String info) throws MetricaBusinessException
    {
        SysJDBCWrapper sysJdbc = new SysJDBCWrapper ();
        ArrayList params = new ArrayList ();
        params.add (0, summaryId);
        params.add (1, new Long (period.getStartTime ()));
        params.add (2, new Long (period.getEndTime ()));
        params.add (3, new Integer (status));
        params.add (4, new Long (executionStartTime));
        params.add (5, new Long (executionEndTime));
        params.add (6, reason);
        params.add (7, info);
        sysJdbc.executeUpdateInsert (_insertIntoTableCommand, params);
    }

    public static void remove (String summaryId, long startTime) throws MetricaBusinessException
    {
        SysJDBCWrapper sysJdbc = new SysJDBCWrapper ();
        ArrayList params = new ArrayList ();
        params.add (0, summaryId);
        params.add (1, new Long (startTime));
        sysJdbc.executeUpdateInsert (_deleteFromTableCommand, params);
    }

    public static Map getAllSummaryPeriodInfo () throws MetricaBusinessException
    {
        ArrayList params = new ArrayList ();
        SysJDBCWrapper sysJdbc = new SysJDBCWrapper ();
        // The empty parameter list matches the select, which has no placeholders.
        return sysJdbc.executeSelect (_selectCommand, params, new SummaryPeriodResultSetHandler ());
    }
}
