package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.PropertyFinder;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.ReportTaskExecutorUtils;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.StructuredEventUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;

/**
 * Listens for summary table created events and triggers report execution when all the 
 * summary tables have been created for the 'execution time'.
 */
final class SummaryEventProcessor implements StructuredEventProcessor
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/SummaryEventProcessor.java reporting_r4.79.0.4:aset.002161:1:1 03/15/04 @(#)";
    
  private static final int HOUR = 60*60;  // seconds
  private static final int DAY = HOUR*24;  // seconds
  /**
   * 31 days, which is 2,678,400 seconds. This is the default data age limit when the property is
   * not set.
   */
  private static final int MONTH = DAY*31;  // seconds
  /**
   * How long do we keep summary data around for?
   */
  private static final int DATA_AGE_LIMIT = PropertyFinder.getPropertyAsInt("reporting_summaryEventDataAgeLimit", MONTH);
  /**
   * How often do we clean up old data (Millisecs)
   */
  private static final long CLEANUP_INTERVAL = DAY * 1000;

  /**
   * The event type we are interested in
   */
  private EventType SUMMARY_EVENT_TYPE = new EventType("NGN", RTEConstants.SUMMARY_CREATED_TYPE);
  
  /**
   * The names of the tables we are waiting to create data in.
   */
  private String[] _tableNames;
  
  /**
   * How long (seconds) will we wait before removing existing data 
   */
  private long _dataAgeLimit;
  
  /**
   * How often the cleanup of data will happen
   */
  private long _cleanupInterval;
  
  /**
   * When we receive a summary created event we keep it in a Map, keyed on the earliest time of the data in the table.
   */
  private Map/*<Long, TableChecker>*/ _summaryTableData;
  
  /**
   * Lock for synchronization of access to the data structures
   */
  private Boolean LOCK = new Boolean(true);

  /**
   * Creates a processor using DATA_AGE_LIMIT and CLEANUP_INTERVAL for the DataAgeLimit and the cleanup interval respectively.
   */
  public SummaryEventProcessor(SchedulerCriteria schedulerCriteria)
  {
    // Mixed units: the age limit is in seconds and the cleanup interval is in milliseconds.
    this(schedulerCriteria, DATA_AGE_LIMIT, CLEANUP_INTERVAL);
  }

  /**
   * Create a processor with the given dataAgeLimit and cleanup interval
   * 
   * @param dataAgeLimit
   *          the date age limit in seconds
   * @param cleanupInterval
   *          the cleanup interval in milliseconds
   */
  public SummaryEventProcessor(SchedulerCriteria schedulerCriteria, int dataAgeLimit, long cleanupInterval)
  {
    // Assumes the criteria hold a String array; any other criteria type fails here with
    // ClassCastException. The array is shared with the criteria.
    _tableNames = (String[])schedulerCriteria.getCriteria();
    _dataAgeLimit = dataAgeLimit;
    _cleanupInterval = cleanupInterval;
    LogWriter.writeInfo("SummaryEventProcessor initialised: dataAgeLimit="+dataAgeLimit+", cleanupInterval="+cleanupInterval);
  }

  /**
   * Process the given event.  If the event is the right type, and all 
   * the required summaries are present and accounted for, return true.
   * 
   * @param event
   *          the event
   */
  public boolean process(StructuredEvent event)
  {
    /*
     * Log all events at debug so that we see what events the scheduler is receiving
     */
    if ( LogWriter.debugMessagesWillBeLogged() )
    {
      // The guard avoids building the event text when debug output is off.
      LogWriter.writeDebug(StructuredEventUtils.toString(event));  // could be a performance hit
    }
    
    if ( StructuredEventUtils.isType(event, SUMMARY_EVENT_TYPE) )
    {
      String tableName = StructuredEventUtils.getFilterableValue("TABLE_NAME", event);
      // The same earliest time from different tables maps to one TableChecker. HashMap matches
      // Long keys by value.
      Long date = StructuredEventUtils.getFilterableValueAsLong("earliest time", event);
      // If either value is null, checkOff ignores the event and returns false.
      return checkOff(date, tableName);
    }
    return false;
  }
  
  /**
   * Returns true once every required table has reported for the event's date. The checker stays
   * until cleanUp removes it, so a later event for that date returns true again.
   */
  private boolean checkOff(Long date, String tableName)
  {
    boolean reportsNeedToBeExecuted = false;
    // if the table name hasn't been initialised, then we can't do anything
    if (null != date && null != tableName)
    {
      // if the table is not one that we need to wait for, then we don't need to do anything
      if (tableNeedsCheckingOff(tableName))
      {
        // LOCK guards the map and its checkers. cleanUp takes the same lock, and initialise is
        // only called while it is held.
        synchronized(LOCK)
        {
          // need to create the map before we do anything with it
          initialise();

          // find/create the checker for this date
          TableChecker checker = (TableChecker)_summaryTableData.get(date);
          if (null == checker)
          {
            // Each checker shares _tableNames, so table order matches its checkedOff flags.
            checker = new TableChecker(_tableNames, date);
            _summaryTableData.put(date, checker);
          }
          checker.checkOff(tableName);

          // check to see whether we can execute or not
          reportsNeedToBeExecuted = checker.allCheckedOff();
        }
      }
    }
    return reportsNeedToBeExecuted;
  }
  
  /**
   * If not already initialised, initialise the Map and start the Cleaner
   */
  private void initialise()
  {
    // The map and the cleaner thread are created lazily on the first relevant event. Because this
    // runs under LOCK, only one cleaner is started per processor.
    if (_summaryTableData == null)
    {
      _summaryTableData = new HashMap();
      // start the cleaner
      Cleaner cleaner = new Cleaner(_cleanupInterval, this);
      // The cleaner is a daemon, so it does not keep the JVM alive. It holds this processor only
      // weakly and stops once the processor has been collected.
      cleaner.start();
    }
  }
  
  /**
   * Check to see whether the given table name is one we are interested in.
   * 
   * @param tableName
   *          the name of the table
   * @return true If the table name matches one in {@link #_tableNames}
   */
  private boolean tableNeedsCheckingOff(String tableName)
  {
    boolean tableNeedsCheckingOff = false;
    if ( ReportTaskExecutorUtils.indexOf(tableName, _tableNames) >= 0 )
    {
      tableNeedsCheckingOff = true;
    }
    return tableNeedsCheckingOff;
  }
  
  /**
   * Called only by the cleaner, which starts after the map exists, so the map is never null here.
   */
  private void cleanUp()
  {
    // Current time in seconds, matching the event dates and _dataAgeLimit.
    final long now = System.currentTimeMillis()/1000;
    synchronized (LOCK)
    {
      for (Iterator i=_summaryTableData.keySet().iterator(); i.hasNext(); )
      {
        Long date = (Long)i.next();
        long dateDiff = now - date.longValue();
        // Strictly greater: with the default limit of 2,678,400, a date exactly that old is kept
        // and one a second older is removed.
        if (dateDiff > _dataAgeLimit)
        {
          LogWriter.writeInfo("SummaryEventDataManager cleaning up date "+date.longValue()+" at "+now+", age is "+dateDiff+" (Age Limit is "+_dataAgeLimit+")");
          // Removing through the iterator avoids ConcurrentModificationException.
          i.remove();
        }
      }
    }
  }
  
  /**
   * Calls cleanUp every _sleepTime milliseconds, the first call after one full interval. An
   * interrupt, or the collection of the processor, ends the thread.
   */
  static class Cleaner extends Thread
  {
    private long _sleepTime;
    private WeakReference _parent;
    
    Cleaner(long sleepTime, SummaryEventProcessor parent)
    {
      _parent = new WeakReference(parent);
      _sleepTime = sleepTime;
      this.setDaemon(true);
    }
    
    public void run()
    {
      LogWriter.writeInfo("SummaryEventProcessor Cleaner thread started");
      for(;;)
      {
        // Cleanup sleeps for a period of time
        try
        {
          sleep(_sleepTime);
        }
        catch (InterruptedException ignored) { return; }
        // Then does its thing
        SummaryEventProcessor parent = (SummaryEventProcessor)_parent.get();
        if (parent == null)
        {
          return;
        }
        parent.cleanUp();
      }
    }
  }
  
  /**
   * Tracks, for one date, which required tables have reported. The index in checkedOff matches the
   * index in tableNames.
   */
  static class TableChecker
  {
    String [] tableNames;
    boolean [] checkedOff;
    Long date;
    
    TableChecker(String [] tableNames, Long date)
    {
      this.tableNames = tableNames;
      this.date = date;
      checkedOff = new boolean[tableNames.length];
      for (int i=0; i<checkedOff.length; i++) checkedOff[i] = false;
      if ( LogWriter.debugMessagesWillBeLogged() )
      {
        LogWriter.writeDebug( "Adding "+this.toString() );
      }
    }
    
    void checkOff(String tableName)
    {
      int index = ReportTaskExecutorUtils.indexOf(tableName, tableNames);
      // Names not in the list are ignored, and checking a table off twice has no further effect.
      if (index >= 0) 
      {
        checkedOff[index] = true;
        if ( LogWriter.debugMessagesWillBeLogged() )
        {
          LogWriter.writeDebug( "Checking off table "+tableName+": "+this.toString() );
        }
      }
    }
    
    /**
     * Would also return true for an empty list, which SummaryEventCriteria does not allow.
     */
    boolean allCheckedOff()
    {
      for (int i=0; i<checkedOff.length; i++)
      {
        if ( !checkedOff[i] )
        {
          return false;
        }
      }
      return true;
    }

    public String toString()
    {
      // Example: "TableChecker (date=100): Table a=true, Table b=false".
      StringBuffer buff = new StringBuffer("TableChecker (date=").append(date).append(')').append(':');
      for (int i=0; i<checkedOff.length; i++)
      {
        if (i > 0) buff.append(',');
        buff.append(' ').append("Table ").append(tableNames[i]).append('=').append(checkedOff[i]);
      }
      return buff.toString();
    }
  }
}
