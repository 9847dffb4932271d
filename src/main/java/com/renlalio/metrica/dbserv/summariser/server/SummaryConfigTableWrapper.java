/*
 * Persists summary configuration to the summariser_config table and reads it back. Each public
 * static method builds a fresh JDBCWrapper and fills an ArrayList whose positions match the ?
 * placeholders of one fixed statement. It then passes both to executeUpdateInsert or
 * executeSelect. updateConfiguration replaces the whole table from a map of SummaryControlData,
 * while the single-column methods change one row by summary id. The three time updates write an
 * audit log entry only after their statement returns.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbcore.util.udt.UTimeImpl;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class SummaryConfigTableWrapper
{
  public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/" + 
  "src/com/renlalio/metrica/dbserv/summariser/server/SummaryConfigTableWrapper.java" +
  " DBservices_r4.79.0.3:cset.033628:27:21 11/27/03" +
  " @(#)";
  
  /**
   * Every statement string below is built from this table name when the class loads.
   */
  private static String TABLE_SUMMARY_CONFIG = new String("summariser_config");  
  private static String DELETE_FROM_TABLE_COMMAND = 
    new String("delete from " + TABLE_SUMMARY_CONFIG);
  /**
   * The twenty placeholders have no column list, so they bind to the table's columns in
   * declaration order. updateConfiguration fills positions 0 to 19 in that same order, so adding a
   * column means changing the placeholder count and the parameter list together.
   */
  private static String INSERT_INTO_TABLE_COMMAND = 
    new String("insert into " + TABLE_SUMMARY_CONFIG +
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
  private static String UPDATE_ENABLED_COMMAND    =
   new String("update " + TABLE_SUMMARY_CONFIG + " set enabled = ? where summaryid = ?");
   
  private static String UPDATE_NEXT_TIME_COMMAND = 
  new String("update " + TABLE_SUMMARY_CONFIG + " set nexttime = ? where summaryid = ?");
  
  private static String UPDATE_EARLIEST_START_TIME_COMMAND = 
  new String("update " + TABLE_SUMMARY_CONFIG + " set earlieststarttime = ? where summaryid = ?");
  
  private static String UPDATE_LATEST_END_TIME_COMMAND = 
  new String("update " + TABLE_SUMMARY_CONFIG + " set latestEndTime = ? where summaryid = ?");
    
private static String selectFromTableCommand = 
  new String("select * from " + TABLE_SUMMARY_CONFIG);
  
/**
 * UPDATE_ATTRIBUTE_PART1 and UPDATE_ATTRIBUTE_PART2 wrap a column name that updateAttribute
 * splices into the statement text, because a column name cannot be bound as a ? parameter.
 */
private static String UPDATE_ATTRIBUTE_PART1 = new String("update " + TABLE_SUMMARY_CONFIG + " set ");

private static String UPDATE_ATTRIBUTE_PART2 = new String(" = ? where summaryid = ?");

  /**
   * Clears the table, then inserts one row per value of pcsSummaries; keys are cast to String and
   * used only to look up values. With an empty map the table is left empty.
   */
  public static void updateConfiguration(Map pcsSummaries) 
    throws MetricaBusinessException, MetricaSystemException
  {
  
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_updateConfiguration");
    
    JDBCWrapper jdbcWrapper = new JDBCWrapper();
    // The delete takes no bind values, hence the empty list. It runs before any insert so that
    // rows for summaries no longer in the map do not survive.
    jdbcWrapper.executeUpdateInsert(DELETE_FROM_TABLE_COMMAND,new ArrayList());
    for (Iterator iterator = pcsSummaries.keySet().iterator(); iterator.hasNext(); ) 
    {
	    SummaryControlData pcsSummary = (SummaryControlData)pcsSummaries.get((String)iterator.next());
      
      ArrayList parameters = new ArrayList();         
      // The first column holds the key DbUtilities.generateKey builds from the lower-cased,
      // trimmed summary id.
      parameters.add(0, DbUtilities.generateKey(new Object[] { pcsSummary.getSummaryId()}));      
      parameters.add(1, new Integer(pcsSummary.getTaskId()));
      parameters.add(2, new Boolean(pcsSummary.getMetaLayerDefined()));
      parameters.add(3, pcsSummary.getSummaryTable());
      parameters.add(4, pcsSummary.getSPname());
      parameters.add(5, pcsSummary.getSPowner());
      parameters.add(6, pcsSummary.getSPdatasource());
      // Dependent table names are joined with commas. For {"a","b"} the loop builds "a,b," (length
      // 4), and substring(0, 3) drops the trailing comma to give "a,b". A null or empty array
      // stores an empty string.
      String strDependentTables = "";
      if (pcsSummary.getDependenTables() != null)
      {
		    for (int i=0; i < pcsSummary.getDependenTables().length; ++i)
		    {
		      strDependentTables = strDependentTables + pcsSummary.getDependenTables()[i] +",";
		    }
		    if (strDependentTables.length() > 0)
		      strDependentTables = strDependentTables.trim().substring(0, strDependentTables.length() - 1);
      } 
      parameters.add(7, strDependentTables);
      parameters.add(8, pcsSummary.getUserDescription());
      parameters.add(9, new Boolean(pcsSummary.isSummaryEnabled()));
      // Periods and times are longs narrowed to int, so only values within int range are stored
      // unchanged. Times are wrapped in UTimeImpl for their columns.
      parameters.add(10, new Integer((int)pcsSummary.getHoldOffPeriod()));
      parameters.add(11, new UTimeImpl(new Integer((int)pcsSummary.getNextTime())));      
      parameters.add(12, pcsSummary.getSummarySet());      
      parameters.add(13, new Integer((int)pcsSummary.getRetryTimeout()));
      parameters.add(14, new Integer((int)pcsSummary.getRetryDelay()));
      parameters.add(15, new Integer((int)pcsSummary.getSummaryDelay()));
      parameters.add(16, new Integer(pcsSummary.getRetryAttempts()));
      parameters.add(17, new UTimeImpl(new Integer((int)pcsSummary.getEarliestStartTime())));
      parameters.add(18, new UTimeImpl(new Integer((int)pcsSummary.getLatestEndTime())));
      parameters.add(19, new SummaryAttribute().getMappedAttributeValue(pcsSummary));
      // The log parameters follow the order of CONFIG_UPDATE_FOR_SUMMARY19 rather than the column
      // order (next time comes fifth), so the two lists must be kept in step separately.
      SummariserLoggerUtil.getLogger().log(LogMessages.CONFIG_UPDATE_FOR_SUMMARY19, new LogMessageParameters()
        .add(pcsSummary.getSummaryId())
        .add(pcsSummary.getTaskId())
        .add(pcsSummary.getMetaLayerDefined())
        .add(pcsSummary.getSummaryTable())
        .add(SummaryUtils.convertForOutput(pcsSummary.getNextTime()))
        .add(pcsSummary.getSPname())
        .add(pcsSummary.getSPowner())
        .add(pcsSummary.getSPdatasource())
        .add(strDependentTables)      
        .add(pcsSummary.isSummaryEnabled())
        .add(pcsSummary.getHoldOffPeriod())
        .add(pcsSummary.getSummarySet())
        .add(pcsSummary.getRetryTimeout())
        .add(pcsSummary.getRetryDelay())
        .add(pcsSummary.getRetryAttempts())
        .add(pcsSummary.getSummaryDelay())
        .add((String)new SummaryAttribute().getMappedAttributeValue(pcsSummary))
        .add(SummaryUtils.convertForOutput(pcsSummary.getEarliestStartTime()))
        .add(SummaryUtils.convertForOutput(pcsSummary.getLatestEndTime())));     
      jdbcWrapper.executeUpdateInsert(INSERT_INTO_TABLE_COMMAND, parameters);
    }    
  }
  
  public static void updateEnabled(String pcsSummaryId, boolean enabled)
    throws MetricaBusinessException, MetricaSystemException
  {
    JDBCWrapper jdbcWrapper = new JDBCWrapper();
    ArrayList parameters = new ArrayList();
    parameters.add(0, new Boolean(enabled));
    parameters.add(1,pcsSummaryId);    
    
    jdbcWrapper.executeUpdateInsert(UPDATE_ENABLED_COMMAND, parameters);
    
  }
  
  /**
   * Sets one column of the row for summaryId. attributeName goes verbatim into the statement as
   * the column name and value is bound as given, so the caller must pass an existing column name
   * and a value that column accepts.
   */
  public static void updateAttribute(String summaryId, String attributeName,
                                     Object value)
            throws MetricaBusinessException, MetricaSystemException
  {
    JDBCWrapper           jdbcWrapper = new JDBCWrapper();
    ArrayList             parameters  = new ArrayList();
    
    parameters.add(0, value);
    parameters.add(1, summaryId);

    jdbcWrapper.executeUpdateInsert(UPDATE_ATTRIBUTE_PART1 + attributeName + 
                                    UPDATE_ATTRIBUTE_PART2, 
                                    parameters);  
  }
  
  /**
   * Writes the row first, then logs an audit entry with the time formatted by SummaryUtils. If the
   * update throws, nothing is logged.
   */
  public static void updateNextTime(String summaryId, long nextTime) 
    throws MetricaBusinessException, MetricaSystemException
  {
    JDBCWrapper jdbcWrapper = new JDBCWrapper();
    ArrayList parameters = new ArrayList();
    parameters.add(0, new UTimeImpl(new Integer((int)nextTime)));
    parameters.add(1, summaryId);
    
    jdbcWrapper.executeUpdateInsert(UPDATE_NEXT_TIME_COMMAND, parameters);
        
    SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_updateNextTime",
      new String [] { summaryId, SummaryUtils.convertForOutput(nextTime)});

  }

  /**
   * Runs select * with no bind values and lets SummaryConfigResultSetHandler turn the rows into
   * the returned map.
   */
  public static Map getAllSummaryConfigInfo() 
    throws MetricaBusinessException, MetricaSystemException
  {
    ArrayList parameters = new ArrayList();
    JDBCWrapper jdbcWrapper = new JDBCWrapper();
    return jdbcWrapper.executeSelect(selectFromTableCommand, parameters, new SummaryConfigResultSetHandler());    
  }

  /**
   * Same pattern as updateNextTime, applied to the earliestStartTime column.
   */
  public static void updateEarliestStartTime(String pcsSummaryId, long ulNextTime) throws MetricaBusinessException, MetricaSystemException
  {
    JDBCWrapper jdbcWrapper = new JDBCWrapper();
    ArrayList parameters = new ArrayList();
    parameters.add(0, new UTimeImpl(new Integer((int)ulNextTime)));
    parameters.add(1, pcsSummaryId);
    
    jdbcWrapper.executeUpdateInsert(UPDATE_EARLIEST_START_TIME_COMMAND, parameters);
    
    SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_updateEarliestStartTime",
      new String [] { pcsSummaryId, SummaryUtils.convertForOutput(ulNextTime)});
    
  }
  
  /**
   * Same pattern as updateNextTime, applied to the latestEndTime column.
   */
  public static void updateLatestEndTime(String pcsSummaryId, long ulNextTime) throws MetricaBusinessException, MetricaSystemException
  {
    JDBCWrapper jdbcWrapper = new JDBCWrapper();
    ArrayList parameters = new ArrayList();
    parameters.add(0, new UTimeImpl(new Integer((int)ulNextTime)));
    parameters.add(1, pcsSummaryId);
    
    jdbcWrapper.executeUpdateInsert(UPDATE_LATEST_END_TIME_COMMAND, parameters);
    
    SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_updateLatestEndTime",
      new String [] { pcsSummaryId, SummaryUtils.convertForOutput(ulNextTime)});
   
  } 
 
}
