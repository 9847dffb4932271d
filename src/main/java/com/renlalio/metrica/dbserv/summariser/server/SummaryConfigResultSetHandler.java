/*
 * Turns the rows of a summary configuration query into SummaryControlData objects in a map
 * supplied by the caller, keyed by summary ID. For each row it reads the columns into a SummConfig
 * and applies the summaryattribute column through SummaryAttribute.setConfiguration. It then wraps
 * the config and sets the earliest and latest times on the wrapper. An SQLException is logged and
 * rethrown as MetricaSystemException, and the completion message is logged whether loading
 * succeeds or not.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.StringTokenizer;

public class SummaryConfigResultSetHandler extends ResultSetHandler {

    public SummaryConfigResultSetHandler() {
    }
  /** Loads the summary configurations from the result set into the given map.
   * Errors are logged and thrown.
   *
   * @param rs a ResultSet object containing the data.
   * @param m the map into which data should be put.
   * @return the map holding a SummaryControlData per summary.
   */

  public Map handleSelectResultSet(ResultSet rs, Map m) throws MetricaSystemException,
      MetricaBusinessException {

    // These locals are reused for every row and overwritten before use, so no value carries over
    // from one row to the next.
    int iTmp = 0;
    String summaryId = "";
    String summarytable = "";
    String spname = "";
    String spowner = "";
    String spdatasource = "";
    int taskid = 0;
    String dependentTableStr = "";
    String[] dependentTable;
    String userdescription = "";
    boolean enabled = true;
    long holdoffperiod = 0;
    long nextTimeLong = 0;
    String summaryattribute = "";
    long earliestStartTimeLong = 0;
    long latestEndTimeLong = 0;
    String summaryset = "";
    long retryTimeout = 0;
    int noOfRetries = 0;
    long retryDelay = 0;
    long summaryDelay = 0;
    boolean metaLayerDefined = false;
    try {
      while (rs.next()) {
        summaryId = rs.getString("summaryid");
        taskid = rs.getInt("taskid");
        metaLayerDefined = rs.getBoolean("metalayerdefined");
        summarytable = rs.getString("summarytable");
        spname = rs.getString("spname");
        spowner = rs.getString("spowner");
        spdatasource = rs.getString("spdatasource");
        dependentTableStr = rs.getString("dependenttables");
        // The column is split on commas and each part trimmed. For example, "a, b,c" gives
        // {"a","b","c"} and an empty string gives an empty array. ",," gives no empty entries
        // because StringTokenizer skips empty tokens.
        StringTokenizer dependentTableTokens = new StringTokenizer(dependentTableStr, ",");

        iTmp = dependentTableTokens.countTokens();
        dependentTable = new String[iTmp];

        for (int i = 0; i < iTmp; i++) {
          dependentTable[i] = dependentTableTokens.nextToken().trim();
        }
        userdescription = rs.getString("userdescription");
        enabled = rs.getBoolean("enabled");
        // These integer columns are read with getInt and widened to long, so a SQL NULL becomes 0.
        holdoffperiod = rs.getInt("holdoffperiod");
        nextTimeLong = JDBCWrapper.getUtimeAsLong(rs.getObject("nexttime"));

        summaryset = rs.getString("summaryset");
        retryTimeout = rs.getInt ("retrytimeout");
        retryDelay = rs.getInt ("retrydelay");
        summaryDelay = rs.getInt ("summarydelay");
        noOfRetries = rs.getInt ("noofretries");

        earliestStartTimeLong = JDBCWrapper.getUtimeAsLong(rs.getObject ("earlieststarttime"));
        latestEndTimeLong = JDBCWrapper.getUtimeAsLong(rs.getObject("latestEndTime"));
        SummConfig summaryConfig =
            new SummConfig(taskid, summaryId, metaLayerDefined,
                           summarytable, spname, spowner, spdatasource,
                           dependentTable, userdescription, enabled,
                           holdoffperiod, nextTimeLong,
                           summaryset, retryTimeout, noOfRetries, retryDelay, summaryDelay, autoRecalculate);

        // The attribute is applied only once the SummConfig exists. A wrong-length value throws
        // MetricaBusinessException, which is not caught here, so loading stops with the earlier
        // rows already in the map.
        summaryattribute = rs.getString("summaryattribute");
        SummaryAttribute.setConfiguration(summaryConfig, summaryattribute);

        SummaryControlData data = new SummaryControlData(summaryConfig);

        data.setEarliestStartTimeNoDataBaseChange(earliestStartTimeLong);
        data.setLatestEndTimeNoDataBaseChange(latestEndTimeLong);

        // If two rows give equal keys, Map.put keeps the data from the later row.
        m.put(DbUtilities.generateKey(new Object[] {summaryId}), data);

      }
    }
    catch (SQLException e) {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_executeSelectSQLError");
      throw new MetricaSystemException(e.toString());
    }
    finally {
        SummariserLoggerUtil.getLogger().log (LogMessages.POP_MEM_DB_COMPLETED);
    }
    // Returns the same map that was passed in, now holding the loaded rows.
    return m;
  }

  /**
   * Not assigned in this class, so unless it is set elsewhere in the package it is false when
   * passed to the SummConfig constructor. setConfiguration then sets summconfig.autorecalculate
   * from the column.
   */
  boolean autoRecalculate;
  public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";
}
