package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * <code>SummaryPeriodResultSetHandler</code> handles the result set returned 
 * from a Summariser_periods table.
 *
 * @see ResultSetHandler
 */
public class SummaryPeriodResultSetHandler extends ResultSetHandler {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";

    /**
     * Constructor
     */
    public SummaryPeriodResultSetHandler() {
        super();
    }

    /**
     * Process the result set from a Summariser_periods table select and populates the input Map with the
     * persisted Summariser_periods
     *
     * @param rs The ResultsSet from a Summariser_periods table.
     * @param map The map that the persisted Summariser_periods will be loaded into.
     * @return a <code>Map</code> populated with all the persisted Summariser_periods.
     * @exception MetricaSystemException.
     * @exception MetricaBusinessException.
     * @see ResultSet
     * @see ExecutedPeriod
     * @see ReportingPeriod
     */
    public Map handleSelectResultSet(ResultSet rs, Map map) throws MetricaSystemException, MetricaBusinessException {
        // Adds one ExecutedPeriod per row to the map passed in and returns that same map. A row
        // whose key is already present replaces the earlier entry.
        try {
            while(rs.next()) {
                String summaryid = rs.getString("summaryid");
                // Columns are read by name. A SQL NULL reads as 0 in a numeric column and as null
                // in a text column.
                ReportingPeriod period = new ReportingPeriod(rs.getLong("startTime"),rs.getLong("endTime"));
                PersistantPeriodStatus status = new PersistantPeriodStatus(rs.getInt("status"));
                long lastExecutionStartTime = rs.getLong("lastExecutionStartTime");
                long lastExecutionEndTime = rs.getLong("lastExecutionEndTime");
                String reason = rs.getString("reason");
                String information = rs.getString("information");
                ExecutedPeriod execPeriod = new ExecutedPeriod(summaryid, period, status, lastExecutionStartTime, lastExecutionEndTime, reason, information);
                map.put(execPeriod.getKey(), execPeriod);
            }
        }
        catch(SQLException ex) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_executeSelectSQLError");
            throw new MetricaSystemException("SQL Error received during attempt to read result set from Summariser_periods Select");
        }
        finally {
            // Runs on every path, so the completion message is logged even after a SQL error.
            SummariserLoggerUtil.getLogger().log(LogMessages.POP_MEM_DB_COMPLETED);
        }
        return map;
    }
}
