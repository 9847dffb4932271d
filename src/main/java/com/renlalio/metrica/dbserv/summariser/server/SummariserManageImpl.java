/*
 * Implements the summariser's management interface: each public operation logs its request, works
 * on the summary configuration map and executed-period map held by the shared ControlVars, drives
 * the scheduler through SummaryUtils, and turns internal Metrica exceptions into their CORBA
 * counterparts. Loading configuration merges the new XML with existing summaries, keeping their
 * task ids and times and numbering new ones above the highest id, then updates scheduler, database
 * and memory in that order. Status queries join the scheduler snapshot with the summariser's
 * executed periods by task id and reporting period. shutDown stops work, unregisters tasks, tears
 * down both CORBA objects and exits the process.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskState;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.NamingContext;
import org.omg.PortableServer.POA;

/**
 * Servant behind the summariser management interface. Most public operations are synchronized on
 * this object, so configuration loads, status reads, enable/disable and suspend/resume run one at
 * a time. runSummary, runSummarySet, stopSummary, stopSummarySet, dumpConfigData, isSuspended and
 * shutDown are not synchronized and may overlap with them.
 */
public class SummariserManageImpl extends SummariserManagePOA
{

  public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserManageImpl.java DBservices_r4.79.0.3:cset.034695:67:57 01/08/04 @(#)";

  /** The group id for the scheduler to use, this value is provided by the properties file and set at the creation of the Summariser.
   */
  public static int summarySchedulerGroupId;
  /**
   * Naming-service name of the summary accept object, read from properties by the constructor;
   * shutDown logs it and unbinds it from the default naming context. Being static, each new
   * instance overwrites the value for all instances.
   */
  public static String summaryAcceptName;
  /**
   * Naming-service name under which this manager is bound; shutDown unbinds it after destroying
   * the manager's POA.
   */
  public static String summaryManagerName;
  private SummaryServerApp _parent = null;
  /**
   * Singleton from ControlVars.getInstance() holding the live configuration map, the
   * executed-period map, the task-to-summary map and the active, suspended, start-failure and
   * shutdown flags that every operation consults.
   */
  private ControlVars _controlVars = null;
  /**
   * Converts between configuration XML and the summary map: xmlToConfigData is used by
   * loadConfigData and configDataToXML by dumpConfigData.
   */
  private XMLProcessor _xp = null;

  /**
   * Reads the accept name, manager name and scheduler group id from properties. A failure is
   * logged and rethrown as a MetricaSystemException, so construction does not complete with the
   * fields below it unset.
   */
  public SummariserManageImpl() throws MetricaSystemException
  {
    try
    {
      // All three values are static, so if a later read throws, the fields already assigned keep
      // their new values and the rest keep those of any earlier construction.
      summaryAcceptName = PropertyUtil.getProperty(PropertyUtil.SummaryAcceptName);
      summaryManagerName = PropertyUtil.getProperty(PropertyUtil.SummaryManagerName);
      String schedulerId = PropertyUtil.getProperty(PropertyUtil.SummarySchedulerGroupId);
      try
      {
      // A missing or non-numeric value ends here: Integer.parseInt("12") gives group 12, while
      // null or "1 2" throws NumberFormatException.
      summarySchedulerGroupId = Integer.parseInt(schedulerId);
      }
      catch (NumberFormatException n)
      {
        // This is thrown inside the outer try, so it reaches the MetricaSystemException handler
        // below, which logs and rethrows it.
        throw new MetricaSystemException("Unable to convert string property \"summarySchedulerGroupId\" to required type integer.");
      }
      // ControlVars and the XML processor are obtained only after every property has been read and
      // parsed.
      _controlVars = ControlVars.getInstance();
      _xp = new XMLProcessor();
    }
    catch (MetricaBusinessException bx)
    {
      // A business exception from any of the calls above is logged and reissued as a
      // MetricaSystemException carrying only its message, so callers handle one exception type.
      SummariserLoggerUtil.getLogger().log(Log.ERROR, bx, "summa_summariserManageError");
      throw new MetricaSystemException(bx.getMessage());
    }    
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_summariserManageError");
      // This also covers the group-id conversion failure; it is logged once here and rethrown
      // unchanged.
      throw sx;
    }
  }


  /**
   * Replaces the summary configuration from XML. Preconditions: the summariser is suspended and no
   * executed period is EXECUTING, otherwise a business exception is thrown. Existing summaries
   * present in the new XML keep their runtime fields, ones missing from it are retained when
   * overrideAutoFlag is false and dropped otherwise, and new ones get fresh task ids. The merged
   * map is checked, its dependencies are loaded and tested for loops, the scheduler is updated and
   * the database written. ControlVars receives the new map only if every earlier step succeeds.
   */
  public synchronized void loadConfigData(String configXML, boolean overrideAutoFlag)
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_loadConfigData");
      Map newConfigMap = null;
      Map pastSummInfo = null;
      Map currentConfig = null;
      Map currentTableRef = null;
      Map newTableRef = null;
      // Identifies this caller to getExecutedPeriods and in the sync log messages.
      String callerName = "SummariserManageImp.loadConfigData ";
      // Loading is refused while the summariser is active; suspendSummariser must be called first.
      if (isSuspended() == false)
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summariserActiveError");
        throw new MetricaCorbaBusinessException("Error, summariser active");
      }
      // The shared executed-period map is locked while it is scanned, matching
      // pdsGetSummariserPeriods, addSummariserPeriods and shutDown, which also read it under
      // synchronized(executedPeriods).
      Map executedPeriods = _controlVars.getExecutedPeriods(callerName);
      SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_FOR_ACTIVE_SUMMARIES);
      synchronized (executedPeriods)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(callerName));
        Collection values = executedPeriods.values();
        for (Iterator it = values.iterator() ; it.hasNext() ; )
        {
          ExecutedPeriod period = (ExecutedPeriod)it.next();
          // status 1 is executing
          if (PersistantPeriodStatus.EXECUTING == period.getStatus().getvalue())
          {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summariserHasActiveSummariesError");
            // The first executing period aborts the load before anything is parsed or changed.
            throw new MetricaCorbaBusinessException("Error, summariser has active summaries");
          }
        }
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1, new LogMessageParameters().add(callerName));
      // The XML is parsed only after both guards pass; a malformed document surfaces here as an
      // exception and is converted by the handlers at the end.
      newConfigMap = _xp.xmlToConfigData(configXML);
      // check to see if we are in start failure.
      if ((_controlVars.isSummariserInStartFailure() == true) && (getCurrentConfigList().size() == 0))
      {
        // we can restart
        pastSummInfo = SummaryConfigTableWrapper.getAllSummaryConfigInfo();
        // currentConfig and pastSummInfo name the same map object; currentConfig is the one locked
        // and cleared once the load succeeds.
        currentConfig = pastSummInfo;
      }
      else
      {
      // get a reference to the current summary info
        pastSummInfo = getCurrentConfigList();
        currentConfig = pastSummInfo;
      }
      /* if there are no summaries configured on db, max taskid will default to 0,
       if there are summaries, we should get the max taskid on the config map
         and set it to this value, as all configured summaries will have task values.
       */
      int taskId = getMaxTaskId(pastSummInfo);
      // Used for the checks, table maps and scheduler updates below, all of which work on
      // newConfigMap.
      SummaryUtils summUtil = new SummaryUtils();
      // check for existing summaries and modify the new config with
      // summariser specific info not configured
      Iterator it = pastSummInfo.keySet().iterator();
      // Walks the existing summaries to carry their state into the new configuration. Keys are
      // compared directly, so both maps must key summaries the same way.
      for ( ; it.hasNext() ; )
      {
        String sumIdx = (String)it.next();
        SummaryControlData pastData = (SummaryControlData)pastSummInfo.get(sumIdx);
        if (newConfigMap.containsKey(sumIdx) == true)
      {
        // set new configuration summCD fields with other existing
        // fields, such as NextExecutionTime and task id.
        SummaryControlData currData = (SummaryControlData)newConfigMap.get(sumIdx);
        // The new entry takes the old next execution time, task id, earliest start and latest end;
        // all configured attributes come from the new XML.
        setDataFromExistingSummary(currData, pastData);
      }
      else
      { // This summary has been removed in the new configuration
        // do we load in the removed summaries
        if (overrideAutoFlag == false)
        {
            // A removed summary is kept as a fresh object built from its stored configuration,
            // with its earliest start and latest end. Its key is in pastSummInfo, so the
            // new-summary loop below gives it no new task id.
            SummaryControlData tempData = createNewSummaryFromExisting(pastData);
            newConfigMap.put(sumIdx, tempData);
        }
      }
      }
      /* now metaCheck this new summ config.*/
      summUtil.metaCheck(newConfigMap);
      // Runs on the merged map, so retained summaries are checked along with the new XML.
      SummaryUtils.SPRRegistryCheck(newConfigMap); // check that SPRs are registered
      // create a table map for the new configuration
      newTableRef = summUtil.createTableMap(newConfigMap);
      // create a table map for existing configuration
      currentTableRef = summUtil.createTableMap(pastSummInfo);
      // determine if we are adding or updating config.
      for (Iterator nI = newConfigMap.keySet().iterator() ; nI.hasNext() ;)
      {
      String newSumIdx = (String)nI.next();
      SummaryControlData newData = (SummaryControlData)newConfigMap.get(newSumIdx);
      // Only keys absent from the existing map count as new; kept and retained summaries already
      // had their task ids settled above.
      if (pastSummInfo.containsKey(newSumIdx) == false)
      {
        // new summary, give it the next task id
        taskId = taskId + 1;
        // Example: existing task ids 3 and 7 give taskId 7, so two new summaries get 8 and 9 in
        // newConfigMap's iteration order. setDataForNewSummary may also throw for an invalid next
        // time, which aborts the load before the scheduler is touched.
        setDataForNewSummary(newData, taskId);
      }
      }
      // load dependent summary info
      summUtil.LoadDependentSummaryInfo(newConfigMap, newTableRef);
      // check that there is no loops to execution.
      summUtil.checkForDependencyLoopsInConfiguration(newConfigMap);
      // if we are in a start failure state, process to entry
      if ((_controlVars.isSummariserInStartFailure() == true) && (getCurrentConfigList().size() == 0))
      {
        // we are on a start failure, we need to upload the config to scheduler
        summUtil.updateSchedulerForStart(newConfigMap, newTableRef);
      }
      else
      {
        // update the scheduler with the appropriate changes
      summUtil.updateSchedulerForLoad(currentConfig, newConfigMap, currentTableRef, newTableRef, overrideAutoFlag);
      }
      // update contents of config on database
      synchronized(currentConfig)
      {
      // The scheduler has already been updated at this point. A database failure is rethrown as a
      // system exception that skips setSummConfigList, so memory keeps the old configuration, and
      // the message advises a restart.
      try
      {
        SummaryConfigTableWrapper.updateConfiguration(newConfigMap);
      }
      catch (Exception e)
      {
        throw new MetricaSystemException("Error received at attempt to update the configuration on the database, recommend restarting the summariser as there may be mismatches with scheduler data, Original error was "+e.getMessage());
      }
      // update current config
      _controlVars.setSummConfigList(newConfigMap);
      // clear the cached summ config map.
      currentConfig.clear();
      // The monitor is held on the object captured when the block was entered, so setting the
      // variable to null does not affect the lock release.
      currentConfig = null;
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.LOAD_CONFIG_COMPLETED);
    }
    catch (MetricaCorbaSystemException csx)
    {
      // CORBA exceptions built above are already in their final form and pass through unwrapped;
      // these handlers must stay ahead of the broader ones.
      throw csx;
    }
    catch (MetricaCorbaBusinessException cbx)
    {
      throw cbx;
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, bx, "summa_loadConfigDataError");
      // Configuration problems found by the checks reach the caller as business exceptions
      // carrying only the message.
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_loadConfigDataError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_loadConfigDataError");
      // Any other exception, including runtime ones, is reported as a system exception.
      throw new MetricaCorbaSystemException(ex.getMessage());
    }
    catch (Throwable t)
    {
      // The error is also written to standard output before it is logged and wrapped, as in every
      // operation here.
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_runtimeError");
      throw new MetricaCorbaSystemException(t.getMessage());
    }
  }
 
  /**
   * Returns the current configuration as XML through the holder. It is not synchronized, so it can
   * run while a load is in progress. Every failure is reported as a system exception built from
   * toString, which includes the exception class name.
   */
  public void dumpConfigData(org.omg.CORBA.StringHolder configXML) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_dumpConfigData");
    try
    {
      String result = "";
      Map summInfo = getCurrentConfigList();
      // An empty configuration map is passed to configDataToXML as it is; what that produces for
      // it is decided there.
      result = _xp.configDataToXML(summInfo);
      // The caller receives the result only through this out parameter.
      configXML.value = result;
      return;
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_dumpConfigDataError");
        throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_dumpConfigDataError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Returns one SummInfo per configured summary, each with a SummaryStatus whose flags summarise
   * every known period of its task. The map from parseStateTable already includes the summariser's
   * own executed periods, so a summary with history but no scheduler entries still gets flags.
   */
  public synchronized void getAllSummInfo(SummInfoSeqHolder summariserStatuses)throws MetricaCorbaSystemException,MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getAllSummInfo");
      Map resultMap = getCurrentConfigList();
    // The array is sized to the configuration, so an empty configuration returns an empty array
    // without consulting the scheduler.
    SummInfo[] summs = new SummInfo[resultMap.size()];
      if (resultMap.isEmpty() == false)
      {
        // Maps a task id rendered as a decimal string, for example task 7 to "7", to the flags
        // gathered for that task.
        Map summaryTaskStatusMap = new HashMap();
        SummaryStatus status = null;
        SummaryPeriodStatus periodStatus = null;
        // We always return back a list of periodstatuses for each period although some maybe empty.
        Map stateTableCntList = parseStateTable(summarySchedulerGroupId, null);
      /* step 1, for all items in snapshot, collect the period states per task id */
        for (Iterator it = stateTableCntList.keySet().iterator() ; it.hasNext() ; )
        {
          // get the key.
          PeriodTaskUID puid = (PeriodTaskUID)it.next();
          // get the status
          periodStatus = (SummaryPeriodStatus)stateTableCntList.get(puid);
          // does an existing summaryTaskStatus Exist
          String taskIdStr = new Integer(puid.getTaskUID().getTaskID()).toString();
          // The first period seen for a task creates an all-false status; later periods only set
          // more flags.
          if (summaryTaskStatusMap.containsKey(taskIdStr) == false)
          {
            summaryTaskStatusMap.put(taskIdStr, new SummaryStatus(false, false, false, false, false));
          }
          // Flags are ORed across periods: a task with one completedFailed and one queued period
          // ends with both flags true. A period that is unexpected sets no flag.
          status = (SummaryStatus)summaryTaskStatusMap.get(taskIdStr);
          // update the summaryTaskStatusEntry.
          if (periodStatus.periodStat.equals(PeriodStatus.completedFailed) == true)
          {
            status.completedFailed = true;
          }
          else if (periodStatus.periodStat.equals(PeriodStatus.completedSuccessful) == true)
          {
            status.completedSuccessful = true;
          }
          else if (periodStatus.periodStat.equals(PeriodStatus.executing) == true)
          {
            status.executing = true;
          }
          else if (periodStatus.periodStat.equals(PeriodStatus.queued) == true)
          {
            status.queued = true;
          }
          else if (periodStatus.periodStat.equals(PeriodStatus.retry) == true)
          {
            status.retry = true;
          }
        }
        // now for each summary, build the summInfo with the collected task status.
      int counter = 0;
      for (Iterator it = resultMap.keySet().iterator() ; it.hasNext() ; )
      {
        String summaryId = (String)it.next();
        SummaryControlData summCD = (SummaryControlData)resultMap.get(summaryId);
        // now check for the summary taskId existing in the snapshot
        String taskIdStr = new Integer(summCD.getTaskId()).toString();
        // Looked up by the same string form of the task id that was used when gathering.
        if (summaryTaskStatusMap.containsKey(taskIdStr) == true)
        {
          status = (SummaryStatus)summaryTaskStatusMap.get(taskIdStr);
          summs[counter++] = new SummInfo(summCD.getSummaryId(), summCD.getUserDescription(), summCD.getSummarySet(), summCD.isSummaryEnabled(), summCD.IsAutoRecalculateOn(), status);
        }
        else
        {
          // this summary does not have an entry in the scheduler snapshot.
          SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_snapshotUnavailable1", new String[] {""+summCD.getTaskId()});
          // A summary with no period in either source is reported with every flag false and only a
          // debug message.
          summs[counter++] = new SummInfo(summCD.getSummaryId(), summCD.getUserDescription(), summCD.getSummarySet(), summCD.isSummaryEnabled(), summCD.IsAutoRecalculateOn(), new SummaryStatus(false, false, false, false, false));
        }
      }
      }
      // counter ends equal to the array length, because each configured summary fills exactly one
      // slot.
      summariserStatuses.value = summs;
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_ALL_SUMMINFO_COMPLETED);
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getAllSummInfoError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_getAllSummInfoError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Works like getAllSummInfo but is limited to summaries whose set name equals summarySet after
   * lowercasing and trimming, so " Daily " matches "daily". An unknown set yields an empty array
   * rather than an error.
   */
  public synchronized void getSetSummInfo(String summarySet, SummInfoSeqHolder summariserStatuses)throws MetricaCorbaSystemException,MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getSetSummInfo1", new String[]{summarySet});
      Map summsInfo = getCurrentConfigList();
      SummInfo[] summs;
      // With no configuration the scheduler is not consulted and the array is empty.
      if (summsInfo.isEmpty() == false)
      {
        Map summaryTaskStatusMap = new HashMap();
        SummaryStatus status = null;
        SummaryPeriodStatus periodStatus = null;
      // parse the statetable here to get the current status information.
        Map stateTableCntList = parseStateTable(summarySchedulerGroupId, null);
      /* step 1, for all items in snapshot, collect the period states per task id */
      for (Iterator it = stateTableCntList.keySet().iterator() ; it.hasNext() ; )
      {
        // get the key.
        PeriodTaskUID puid = (PeriodTaskUID)it.next();
        // get the status
        periodStatus = (SummaryPeriodStatus)stateTableCntList.get(puid);
        // does an existing summaryTaskStatus Exist
        String taskIdStr = new Integer(puid.getTaskUID().getTaskID()).toString();
        // Same per-task flag gathering as in getAllSummInfo.
        if (summaryTaskStatusMap.containsKey(taskIdStr) == false)
        {
          summaryTaskStatusMap.put(taskIdStr, new SummaryStatus(false, false, false, false, false));
        }
        status = (SummaryStatus)summaryTaskStatusMap.get(taskIdStr);
        // update the summaryTaskStatusEntry.
        if (periodStatus.periodStat.equals(PeriodStatus.completedFailed) == true)
        {
          status.completedFailed = true;
        }
        else if (periodStatus.periodStat.equals(PeriodStatus.completedSuccessful) == true)
        {
          status.completedSuccessful = true;
        }
        else if (periodStatus.periodStat.equals(PeriodStatus.executing) == true)
        {
          status.executing = true;
        }
        else if (periodStatus.periodStat.equals(PeriodStatus.queued) == true)
        {
          status.queued = true;
        }
        else if (periodStatus.periodStat.equals(PeriodStatus.retry) == true)
        {
          status.retry = true;
        }
      }
      /* now get all summaries that belong to the set */
      Map tempMap = new HashMap();
      for (Iterator it = summsInfo.keySet().iterator() ; it.hasNext() ;)
      {
        String summaryId = (String)it.next();
        SummaryControlData summCD = (SummaryControlData)summsInfo.get(summaryId);
        // Summaries outside the set are skipped here, after the flags for every task have been
        // gathered.
        if (summCD.getSummarySet().toLowerCase().trim().equals(summarySet.toLowerCase().trim()) == true)
        {
          // Re-keyed with DbUtilities.generateKey, so the result array is sized by the number of
          // distinct keys in the set.
          String key = DbUtilities.generateKey(new Object[] {summCD.getSummaryId()});
          tempMap.put(key, summCD);
        }
      }
      summs = new SummInfo[tempMap.size()];
      int counter = 0;
      Iterator tempIterator = tempMap.keySet().iterator();
      for (; tempIterator.hasNext() ;)
      {
        String summaryId = (String)tempIterator.next();
        SummaryControlData summCD = (SummaryControlData)tempMap.get(summaryId);
        // A null entry ends the call with an empty array and an error naming the summary and set.
        if (summCD != null)
        {
        // now check for the summary taskId existing in the snapshot
        String taskIdStr = new Integer(summCD.getTaskId()).toString();
        if (summaryTaskStatusMap.containsKey(taskIdStr) == true)
        {
          status = (SummaryStatus)summaryTaskStatusMap.get(taskIdStr);
          summs[counter++] = new SummInfo(summCD.getSummaryId(), summCD.getUserDescription(), summCD.getSummarySet(), summCD.isSummaryEnabled(), summCD.IsAutoRecalculateOn(), status);
        }
        else
        {
          // this summary does not have an entry in the scheduler snapshot.
          SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_snapshotUnavailableError1", new String[]{""+summCD.getTaskId()});
          // Unlike getAllSummInfo, a summary with no periods is logged at ERROR here; it still
          // appears with all flags false.
          summs[counter++] = new SummInfo(summCD.getSummaryId(), summCD.getUserDescription(), summCD.getSummarySet(), summCD.isSummaryEnabled(), summCD.IsAutoRecalculateOn(), new SummaryStatus(false, false, false, false, false));
        }
        }
        else
        {
          SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryMissingFromSet2", new String[]{summaryId,summarySet});
          summariserStatuses.value = new SummInfo[0];
          SummariserLoggerUtil.getLogger().log(LogMessages.GET_SET_SUMMINFO_COMPLETED1, new LogMessageParameters().add(summarySet));
          return; // summary does not exist in this set, just return an empty summInfo array
        }
      }
      }
      else
      {
        // no summaries defined
        summs = new SummInfo[summsInfo.size()];
      }
      summariserStatuses.value = summs;
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SET_SUMMINFO_COMPLETED1, new LogMessageParameters().add(summarySet));
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSetSummInfoError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_getSetSummInfoError");
      throw new MetricaCorbaSystemException(t.toString());
    }
    }

  /**
   * Returns the configuration and every known period status for one summary. An unknown id is a
   * business exception; otherwise parseStateTable, restricted to this summary's task, supplies the
   * periods in HashMap order.
   */
  public synchronized void getSummInfo(String summaryID, DetailedSummaryInfoHolder summariserStatus)throws MetricaCorbaSystemException,MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getSummInfo1", new String[]{new String(summaryID)});
      SummaryPeriodStatus[] entrys = null;
      String key = null;
      Object data = null;
      Map resultMap = getCurrentConfigList();
      // Lookups go through DbUtilities.generateKey, the same key form used by runSummary,
      // stopSummary and the enable and disable operations.
      key = DbUtilities.generateKey(new Object[] {summaryID});
      if (resultMap.containsKey(key) == false)
      {
        MetricaCorbaBusinessException ex = new MetricaCorbaBusinessException("summary "+summaryID+" does not exist");
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryID});
        throw ex;
      }
      else
      {
      data = resultMap.get(key);
        // now get all the period information for the summary's task from the scheduler.
        try
        {
        // We always return back a list of periodstatuses for each period although some maybe empty.
        Map stateTableCntList = parseStateTable(summarySchedulerGroupId, (SummaryControlData)data);
        // One entry per distinct PeriodTaskUID from the scheduler snapshot and the summariser's
        // executed periods together; zero entries give an empty array, not null.
        entrys = new SummaryPeriodStatus[stateTableCntList.size()];
        int counter = 0;
        for (Iterator it = stateTableCntList.keySet().iterator() ; it.hasNext() ; )
        {
          PeriodTaskUID puid = (PeriodTaskUID)it.next();
          entrys[counter++] = (SummaryPeriodStatus)stateTableCntList.get(puid);
        }
        }
        catch (Exception ex)
        {
          SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSummInfoError");
          // Wrapped here as a system exception; the outer handler rethrows it unchanged.
          throw new MetricaCorbaSystemException(ex.getMessage());
        }
      // Only the configuration and the period type are returned, not runtime fields such as next
      // time or task id.
      SummControlData ctrlData = new SummControlData(((SummaryControlData)data).getSummaryConfiguration(), ((SummaryControlData)data).getPeriodType());
      summariserStatus.value = new DetailedSummaryInfo(ctrlData, entrys);
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SUMMINFO_COMPLETED1, new LogMessageParameters().add(summaryID));
    }
    catch (MetricaCorbaSystemException csx)
    {
      throw csx;
    }
    catch (MetricaCorbaBusinessException cbx)
    {
      throw cbx;
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSummInfoError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_getSummInfoError");
      throw new MetricaCorbaSystemException(t.toString());
    }

  }

  /**
   * Fills resultMap with summary id to control data, and taskToSummaryIdMapRef with task id to
   * summary id, for every summary the pattern selects. A pattern ending in * selects by prefix:
   * "sales*" keeps keys starting with "sales", and "*" alone keeps every key. Any other pattern
   * must match one key after lowercasing and trimming, or a business exception is thrown.
   */
  private void getIncludedSummaries(Map summaryConfig, String summaryPattern, Map resultMap, Map taskToSummaryIdMapRef) throws MetricaBusinessException
  {
    // first determine if the command is targeted at a set or an individual summary
    if (summaryPattern.lastIndexOf("*") == summaryPattern.length() - 1)
    {
      // we have a wildcard so get all summary names that match up with this
      String summaryPatternNoWildCard = summaryPattern.substring(0, summaryPattern.length() -1);
      // now loop through the summaryConfig map
      for (Iterator it = summaryConfig.keySet().iterator() ; it.hasNext();)
      {
        String summaryId = (String)it.next();
        // Only the prefix is lowercased and trimmed; the map keys are compared as stored.
        if (summaryId.startsWith(summaryPatternNoWildCard.toLowerCase().trim()) == true)
        {
          SummaryControlData summ = (SummaryControlData)summaryConfig.get(summaryId);
          resultMap.put(summ.getSummaryId(), summ);
          // Task ids are boxed as Integer so that filterPeriodByTask and the state-table merge can
          // look them up by value.
          taskToSummaryIdMapRef.put(new Integer(summ.getTaskId()), summ.getSummaryId());
        }
      }
    }
    else
    {
      // we have supplied a specific summary
      if (summaryConfig.containsKey(summaryPattern.toLowerCase().trim()) == true)
        {
        SummaryControlData summ = (SummaryControlData)summaryConfig.get(summaryPattern.toLowerCase().trim());
        // resultMap is keyed by getSummaryId(), not by the lookup key used in summaryConfig.
        resultMap.put(summ.getSummaryId(), summ);
        taskToSummaryIdMapRef.put(new Integer(summ.getTaskId()), summ.getSummaryId());
        }
      else
        {
          // Thrown as a business exception, which getDetailedPeriodInformation reports as a CORBA
          // business exception.
          MetricaBusinessException bx = new MetricaBusinessException("summary "+summaryPattern+" does not exist");
          SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryPattern});
          throw bx;
        }
    }
  }


  /* convert the scheduler task state code to the summariser period status */
  private PeriodStatus convertSchedulerstatusToPeriodStatus(int schedulerStatus)
  {
    PeriodStatus result = null;
    // Scheduler states with no summariser counterpart, and codes not listed, become unexpected and
    // are logged, so the result is never null.
    switch (schedulerStatus)
    {
      case TaskState.RUNNING:
      {
        result = PeriodStatus.executing;
        break;
      }
      case TaskState.NOT_RUNNING:
      {
        result = PeriodStatus.unexpected;
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","NOT_RUNNING"});
        break;
      }
      case TaskState.QUEUED:
      {
        result = PeriodStatus.queued;
        break;
      }
      case TaskState.COMPLETED_SUCCESSFULLY:
      {
        result = PeriodStatus.completedSuccessful;
        break;
      }
      case TaskState.COMPLETED_UNSUCCESSFULLY:
      {
        result = PeriodStatus.completedFailed;
        break;
      }
      case TaskState.UNREGISTERED:
      {
        result = PeriodStatus.unexpected;
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","UNREGISTERED"});
        break;
      }
      case TaskState.NEW_ENTRY:
      {
        result = PeriodStatus.unexpected;
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","NEW_ENTRY"});
        break;
      }
      case TaskState.RETRY:
      {
        result = PeriodStatus.retry;
        break;
      }
      default:
      {
        result = PeriodStatus.unexpected;
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","unknown"});
        break;
      }
    }
    return result;
  }

  /* convert the summariser executed period status to the period status */
  private PeriodStatus convertSummaryPeriodstatusToPeriodStatus(ExecutedPeriod summaryPeriod) throws MetricaBusinessException
  {
    PeriodStatus result = null;
    // Only EXECUTING, COMPLETED_SUCCESSFULLY and COMPLETED_FAILED have counterparts. Any other
    // stored value becomes unexpected and is logged with the summary id, the period start and the
    // raw value.
    switch (summaryPeriod.getStatus().getvalue())
    {
      case PersistantPeriodStatus.EXECUTING:
      {
        result = PeriodStatus.executing;
        break;
      }
      case PersistantPeriodStatus.COMPLETED_SUCCESSFULLY:
      {
        result = PeriodStatus.completedSuccessful;
        break;
      }
      case PersistantPeriodStatus.COMPLETED_FAILED:
      {
        result = PeriodStatus.completedFailed;
        break;
      }
      default :
      {
        result = PeriodStatus.unexpected;
        SummariserLoggerUtil.getLogger().log(LogMessages.PERIOD_IN_UNEXPECTED_STATE_ERROR3, new LogMessageParameters().add(summaryPeriod.getSummaryId()).add(SummaryUtils.convertForOutput(summaryPeriod.getPeriod().getStartTime())).add(summaryPeriod.getStatus().getvalue()));
      }
      }
    return result;
  }


  /**
   * Passes a scheduler record only when its task id is a key of the map given, here the
   * task-to-summary map; an Integer key matches by value.
   */
  private boolean filterPeriodByTask(CommandOptions options, Map summsConfigRef, Integer taskId)
  {
    boolean result = true;
    if (summsConfigRef.containsKey(taskId) == false)
    {
      result = false;
    }
    return result;
  }

  /**
   * Passes an executed period only when its summary id is a key of the map given.
   */
  private boolean filterPeriodBySummary(CommandOptions options, Map summsConfigRef, String summaryId)
  {
    boolean result = true;
    if (summsConfigRef.containsKey(summaryId) == false)
    {
      result = false;
    }
    return result;
  }


  /**
   * Filters only when a status was requested: with statusSupplied false every period passes.
   * Otherwise a period is dropped when its status differs, for example when completedFailed was
   * requested and the period is queued.
   */
  private boolean filterPeriodByStatus(CommandOptions options, PeriodStatus status, PeriodStatus key)
  {
    boolean result = true;
    if ((options.statusSupplied == true) && !(status.equals(key)))
    {
      result = false;
    }
    return result;
  }

  /**
   * Without a start time every period passes. With a start time only, the period must contain it,
   * start inclusive and end exclusive: for a period from 1000 to 2000, start 1000 passes and 2000
   * fails. With both times, the period passes if it contains the start, contains the end, or lies
   * wholly within the range.
   */
  private boolean filterPeriodByTime(CommandOptions options, long startTime, long endTime, ReportingPeriod key)
  {
    boolean result = true;
    if ((options.timeSupplied == true) && options.endtimeSupplied == false)
    {
      if ((startTime < key.getStartTime()) || (startTime >= key.getEndTime()))
      {
        result = false;
      }
    }
    else if ((options.timeSupplied == true) && (options.endtimeSupplied == true))
    {
      // calculate the overlap on the ranges
      if ((startTime >= key.getStartTime()) && (startTime < key.getEndTime()))
      { // start
        // Example: the range 1500 to 2500 against the period 1000 to 2000 passes here on its
        // start.
        result = true;
      }
      else if ((endTime >= key.getStartTime()) && (endTime < key.getEndTime()))
      { // end
        // Example: the range 500 to 1500 against the period 1000 to 2000 passes here on its end.
        result = true;
      }
      else if ((startTime <= key.getStartTime()) && (endTime >= key.getEndTime()))
      { // whole period within boundaries of start end or end time.
        // Example: the range 500 to 2500 covers the period 1000 to 2000 entirely.
        result = true;
      }
      else
      {
        // Example: the range 2500 to 3000 misses the period 1000 to 2000.
        result = false;
      }
    }
    return result;
  }


  /* add the summariser's executed periods that pass the filters to the result map */
  private Map pdsGetSummariserPeriods(Map resultMap, int summarySchedulerGroupId, CommandOptions options, Map tempSummConfigRef, PeriodStatus status, long startTime, long endTime) throws MetricaBusinessException
  {
    String dbKey=null;
    String callerName = "SummariserManageImp.pdsGetSummariserPeriods ";
    // The summariser's own record of periods; it is read under its lock, and the entries built
    // below are new objects filled from its values.
    Map executedPeriods = _controlVars.getExecutedPeriods(callerName);
    synchronized (executedPeriods)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(callerName));
      Collection values = executedPeriods.values();
      for (Iterator it = values.iterator() ; it.hasNext() ; )
      {
        ExecutedPeriod period = (ExecutedPeriod)it.next();
        // Each period's persisted state is converted before filtering, so the status filter
        // compares PeriodStatus values from both sources alike.
        PeriodStatus periodStatus = convertSummaryPeriodstatusToPeriodStatus(period);
        // tempSummConfigRef selects the summaries; unlike in pdsParseStateTable, no task filter
        // applies here.
        if ((filterPeriodByStatus(options, status, periodStatus) == true)&&(filterPeriodByTime(options, startTime, endTime, period.getPeriod()) == true)&&(filterPeriodBySummary(options, tempSummConfigRef, period.getSummaryId()) == true))
        {
          //construct the period.
          SummaryPeriodStatus summarystatus = new SummaryPeriodStatus(new SummaryPeriod(period.getPeriod().getStartTime(), period.getPeriod().getEndTime()), periodStatus, period.getLastExecutionStartTime());
          // Duration is the last execution end minus the last execution start; for example, 4000
          // minus 1000 gives 3000.
          DetailedPeriodStatus newItem = new DetailedPeriodStatus(summarystatus, period.getSummaryId(), period.getLastExecutionEndTime() - period.getLastExecutionStartTime(), period.getReason(), period.getInformation());
          // pdsParseStateTable looks entries up with ExecutedPeriod.generateKey(summaryId, start),
          // so its merge finds these only when getKey yields that same form.
          resultMap.put(period.getKey(), newItem);
        }
      }
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1, new LogMessageParameters().add(callerName));
    return resultMap;
  }

  /* merge the scheduler snapshot periods that pass the filters into the result map */
  private Map pdsParseStateTable(Map resultMap, int schedulerGroupId, CommandOptions options, Map summsConfigRef, Map taskToSummaryIdMapRef, PeriodStatus status, long periodStart, long periodEnd) throws MetricaBusinessException
  {
    try
    {
      Object key=null;
      // A new snapshot is fetched on each call, so it may differ from the one parseStateTable used
      // in another request.
      for (Iterator it = SummaryUtils.getSnapShot(schedulerGroupId).iterator() ; it.hasNext() ; )
      {
        StateTableRecord rec = (StateTableRecord)it.next();
        ReportingPeriod period = rec.getPeriodTaskUID().getReportingPeriod();
        // convert the scheduler state to a period status.
        PeriodStatus periodStatus = convertSchedulerstatusToPeriodStatus(rec.getTaskStatus());
        // build a key for insertion into result set, if we find it already updating the summaryPeriod Status only where appropriate.
        String dbKey = ExecutedPeriod.generateKey((String)taskToSummaryIdMapRef.get(new Integer(rec.getPeriodTaskUID().getTaskUID().getTaskID())), period.getStartTime());
        /* do the filters return a true or a false. */
        if ((filterPeriodByStatus(options, status, periodStatus) == true)&&(filterPeriodByTime(options, periodStart, periodEnd, period) == true)&&(filterPeriodByTask(options, taskToSummaryIdMapRef, new Integer(rec.getPeriodTaskUID().getTaskUID().getTaskID())) == true))
        {
          // update or insert
          if (resultMap.containsKey(dbKey) == true)
          {
         // there is no execution info in the scheduler table, so only update the state
         if ((periodStatus.equals(PeriodStatus.queued) == false) && (periodStatus.equals(PeriodStatus.retry) == false))
         {
           // Among the remaining states only executing changes the entry; completed and unexpected
           // scheduler states leave the summariser's entry unchanged.
           if (periodStatus.equals(PeriodStatus.executing))
           {
         // update the summaryPeriodStatus to executing.
         DetailedPeriodStatus dps = (DetailedPeriodStatus)resultMap.get(dbKey);
         if (dps.SummaryPeriodStat.periodStat != PeriodStatus.executing)
         {
           dps.SummaryPeriodStat.periodStat = periodStatus;
           // The time is cleared together with the switch to executing; an entry already executing
           // keeps its time.
           dps.SummaryPeriodStat.lastExecutionTime = SummaryControlData._noTimeValue;
         }
           }
         }
         else
         {
            ((DetailedPeriodStatus)resultMap.get(dbKey)).SummaryPeriodStat.periodStat = periodStatus;
         }
          }
          else
          {
         // Records for summaries outside taskToSummaryIdMapRef never get here because the task
         // filter rejected them, so the summary id looked up below is known.
         if (periodStatus.equals(PeriodStatus.queued) || periodStatus.equals(PeriodStatus.retry) || periodStatus.equals(PeriodStatus.executing))
         {
           ReportingPeriod tempPeriod = period;
           // Scheduler records carry no execution details, so the duration and times are the
           // no-time marker and the reason and information are empty.
           DetailedPeriodStatus newItem = new DetailedPeriodStatus(new SummaryPeriodStatus(new SummaryPeriod(tempPeriod.getStartTime(), tempPeriod.getEndTime()), periodStatus, SummaryControlData._noTimeValue), (String)taskToSummaryIdMapRef.get(new Integer(rec.getPeriodTaskUID().getTaskUID().getTaskID())), SummaryControlData._noTimeValue, ExecutedPeriod.EMPTYSTRING, ExecutedPeriod.EMPTYSTRING);
             resultMap.put(dbKey, newItem);
         }
         else if (periodStatus.equals(PeriodStatus.completedSuccessful) || periodStatus.equals(PeriodStatus.completedFailed))
         {
             // A completed period missing from the summariser's records is only reported as a
             // warning.
             SummariserLoggerUtil.getLogger().log(Log.WARNING, "summa_parseStateTableWarning1", new String[]{new String("period in state "+periodStatus.toString()+" not in summariser, some period data will be missing")});
           // just log the message for warning here.
           ReportingPeriod tempPeriod = period;
           DetailedPeriodStatus newItem = new DetailedPeriodStatus(new SummaryPeriodStatus(new SummaryPeriod(tempPeriod.getStartTime(), tempPeriod.getEndTime()), periodStatus, SummaryControlData._noTimeValue), (String)taskToSummaryIdMapRef.get(new Integer(rec.getPeriodTaskUID().getTaskUID().getTaskID())), SummaryControlData._noTimeValue, ExecutedPeriod.EMPTYSTRING, ExecutedPeriod.EMPTYSTRING);
         }
          }
        }
      else
      {
        // now we must remove from the result map if key exists and current period state is below
        if (resultMap.containsKey(dbKey) == true && (periodStatus.equals(PeriodStatus.queued) || periodStatus.equals(PeriodStatus.retry) || periodStatus.equals(PeriodStatus.executing)))
        {
          // Example: a status filter of completedSuccessful keeps a period the summariser recorded
          // as successful, but if the scheduler now shows it queued, the record fails the filter
          // and the entry is removed because the live state no longer matches.
          resultMap.remove(dbKey);
        }
      }
      }
      return resultMap;
    }
    catch (java.lang.IllegalArgumentException ax)
    {
      // An IllegalArgumentException stops the merge and returns what was merged so far, with a
      // warning instead of an error.
      SummariserLoggerUtil.getLogger().log(Log.WARNING, "summa_parseStateTableWarning1", new String[]{ax.getMessage()});
      return resultMap;
    }
    catch (MetricaBusinessException mbx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mbx, "summa_parseStateTableError");
      throw new MetricaBusinessException(mbx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_parseStateTableError");
      // Any other failure becomes a system exception carrying only its message.
      throw new MetricaSystemException(ex.getMessage());
    }
  }


  /**
   * Returns detailed period records for the summaries selected by options and summaryId, filtered
   * by status and time when those options are set. Summariser periods are gathered first and
   * scheduler records merged over them, so the summariser's execution details survive unless the
   * scheduler reports a live state.
   */
  public synchronized void getDetailedPeriodInformation(CommandOptions options, String summaryId, PeriodStatus status, long startTime, long endTime, DetailedPeriodStatusSeqHolder summariserStatuses) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      DetailedPeriodStatus[] entrys = null;
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getSummInfo1", new String[]{new String("detailedinfo")});

      Map resultMap;
      // get summary information
      Map currentSummConfig = getCurrentConfigList();
      Map tempSummConfigRef = new HashMap();
      Map taskToSummaryIdMapRef = new HashMap();
      resultMap = new HashMap();
      // Without a summary id, every configured summary is included and the task map comes from
      // ControlVars. With one, getIncludedSummaries builds both maps and may throw for an unknown
      // name.
      if (options.summaryIdSupplied == false)
      {
        // no summary supplied, use all summaries
        tempSummConfigRef = currentSummConfig;
        taskToSummaryIdMapRef = _controlVars.getTaskToSummaryIDMap();
      }
      else
      {
        // get the matched summaries and populate taskToSummaryIdMapRef...
        getIncludedSummaries(currentSummConfig, summaryId, tempSummConfigRef, taskToSummaryIdMapRef);
      }
      // populate the results with the summarisers periods first to give precedence to summariser states.
      resultMap = pdsGetSummariserPeriods(resultMap, summarySchedulerGroupId, options, tempSummConfigRef, status, startTime, endTime);
      // update the results with the remaining period states not represented in the summariser, by comparing task ids and the reporting period
      resultMap = pdsParseStateTable(resultMap, summarySchedulerGroupId, options, tempSummConfigRef, taskToSummaryIdMapRef, status, startTime, endTime);
      // now we have all the information, we return this as a corba structure.
      Object key = null;
      // The array is built from the merged map in its iteration order; an empty map yields an
      // empty array.
      entrys = new DetailedPeriodStatus[resultMap.size()];
      int counter = 0;
      for (Iterator it = resultMap.keySet().iterator() ; it.hasNext() ; )
      {
        // The keys are the String period keys written by both merge steps.
        key = (String)it.next();
        entrys[counter++] = (DetailedPeriodStatus)resultMap.get(key);
      }
      summariserStatuses.value = entrys;
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getSummInfo1", new String[]{new String("detailedinfo_finished")});
    }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_getSummInfoError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (MetricaBusinessException bx)
    {
      // Business failures, such as an unknown summary name, are logged without the exception
      // object and returned as business exceptions.
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_getSummInfoError");
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSummInfoError");
      // The message joins the fixed text directly to the exception message with no separator.
      throw new MetricaCorbaSystemException("Error executing period status command"+", Exception has been logged"+ex.getMessage());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_getSummInfoError");
      throw new MetricaCorbaSystemException(t.getMessage());
    }
  }


  /**
   * Starts one summary for the period containing timestamp. The checks run in order: summariser
   * not suspended, summary configured, summary enabled, period valid; each failure is a business
   * exception. It is not synchronized, and runSummarySet calls it once per member.
   */
  public void runSummary(String summaryId, long timestamp) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_runSummary1", new String[]{new String(""+summaryId)});
      SummaryControlData summCD = null;
      // isSuspended logs each call at INFO, so a set run logs it once per member.
      if (isSuspended() == true)
      {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, Summariser is currently suspended");
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summariserSuspendedError");
        throw ex;
      }

      String key = DbUtilities.generateKey(new Object[] {summaryId});
      Map summsRef = getCurrentConfigList();
      if (summsRef.containsKey(key) == false)
      {
      MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("summary does not exist");
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryId});
      throw ex;
    }
    // ensure the summary is enabled.
      summCD = (SummaryControlData)summsRef.get(key);
      // The enabled state is checked only after the summary is found, so an unknown name reports
      // non-existence first.
      if (!summCD.isSummaryEnabled())
      {
    SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DISABLED);     //This summary has been disabled.
    throw new MetricaCorbaBusinessException("Error, Summary is currently disabled");
      }
	
      // calculate a time period here for the summary, based on the timestamp.
      JDBCWrapper jw = new JDBCWrapper();
      // The period comes from the summary's period type; the third argument is false here and true
      // in setDataForNewSummary.
      ValidityPeriod newPeriod = jw.calculatePeriod(timestamp, summCD.getPeriodType(), false);
      if (newPeriod.isValid() == false)
      {
        MetricaCorbaBusinessException bx = new MetricaCorbaBusinessException("invalid period supplied");
        // The exception with its trace goes to DEBUG, and only the message key goes to ERROR.
        SummariserLoggerUtil.getLogger().log(Log.DEBUG,bx, "summa_runSummaryError");
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_runSummaryError");
        throw bx;
      }
      // get the Reportingperiod.
      ReportingPeriod perd = newPeriod.getPeriod();
      // Hands the request to the scheduler with this summariser's group id and the summary's task
      // id.
      SummaryUtils.startUserRequest(summarySchedulerGroupId, summCD.getTaskId(), summCD.getSummaryId(), perd);
      }
      catch (MetricaCorbaSystemException mx)
      {
        throw mx;
      }
      catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
      catch (MetricaSystemException sx)
      {
        // System failures are logged without the exception object; the message travels in the
        // CORBA exception.
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_runSummaryError");
        throw new MetricaCorbaSystemException(sx.getMessage());
      }
      catch (Exception ex)
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_runSummaryError");
        throw new MetricaCorbaSystemException(ex.toString());
      }
      catch (Throwable t)
      {
        t.printStackTrace();
        System.out.println(t.getMessage());
        SummariserLoggerUtil.getLogger().log(Log.ERROR, t,"summa_runSummaryError");
        throw new MetricaCorbaSystemException(t.toString());
      }
  }

  /**
   * Runs every summary whose set name equals summarySet after lowercasing and trimming, and
   * continues past individual failures. An unknown set is a business exception. If any member
   * failed, one business exception lists their ids afterwards, though the other members have
   * already been started.
   */
  public void runSummarySet(String summarySet, long timestamp) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_runSummarySet1", new String[]{new String(""+summarySet)});
      // Collects failed summary ids as "id, " pieces for the final message.
      String TempSummNames = "";
      if (isSuspended() == true)
      {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, Summariser is currently suspended");
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summariserSuspendedError");
        throw ex;
      }
      String summaryId = null;
      boolean setFound = false;
      int errorCount = 0;
      int runCount = 0;
      Map summsRef = getCurrentConfigList();
      // Iterates the configured summaries in map order; each member call reads the configuration
      // again itself.
      for (Iterator it = summsRef.keySet().iterator() ; it.hasNext() ; )
      {
        SummaryControlData summCD = (SummaryControlData)summsRef.get((String)it.next());
        if (summarySet.toLowerCase().trim().equals(summCD.getSummarySet().toLowerCase().trim()) == true)
        {
          // set has been found.
          setFound = true;
          // Now that we've found that the summary set exists, process it, we ignore exceptions
          // and continue running summaries, and report exceptions for each period that we
          // get exceptions for.
          try
          {
            // runCount counts attempts, not successes; the debug line below reports it together
            // with errorCount.
            runCount++;
            runSummary(summCD.getSummaryId(), timestamp);
          }
          catch (MetricaCorbaBusinessException ex)
          {
            // Business failures, such as a disabled member or an invalid period, were already
            // logged inside runSummary, so only the id is recorded.
            errorCount++;
            TempSummNames = TempSummNames + summCD.getSummaryId()+", ";
          }
          catch (Exception ex)
          {
            // System failures from a member are logged as warnings and counted like business ones.
            errorCount++;
            SummariserLoggerUtil.getLogger().log(Log.WARNING, ex,"summa_runSummarySetError");
            TempSummNames = TempSummNames + summCD.getSummaryId()+", ";
          }
        }
      }
      // Tested after the loop, so a set whose every member failed still reports the failures
      // rather than non-existence.
      if (!setFound)
      {
      MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, The Following Summary set does not exist : "+summarySet);
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, ex,"summa_runSummarySetError");
      SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_runSummarySetError");
      throw ex;
      }
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_runSummarySet2", new String[]{""+runCount, ""+errorCount});
      if (errorCount > 0)
      {
        // strip the trailing separator from the summary names
        String temp = TempSummNames.trim();
        // Example: "a, b, " trims to "a, b," and dropping the last character gives "a, b". An
        // errorCount above zero means at least one "id, " piece was added, so the string is never
        // empty here.
        temp = temp.substring(0, (temp.length()-1));
      MetricaCorbaBusinessException tempec =new MetricaCorbaBusinessException(new String
             ("failed to run : "+temp));
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, tempec,"summa_runSummarySetError");
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_runSummarySetError");
      throw tempec;
      }
    }
    catch (MetricaCorbaSystemException mx)
      {
        throw mx;
      }
      catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_runSummarySetError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_runSummarySetError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t,"summa_runSummarySetError");
      throw new MetricaCorbaSystemException(t.toString());
    }

  }

  /**
   * Stops one summary's run for the period containing timestamp. It returns true only when the
   * summariser's record for that period is EXECUTING and SummaryUtils.stopSummaryForPeriod reports
   * success. A period that is not recorded or not executing returns false without error; an
   * unknown summary is a business exception.
   */
  public boolean stopSummary(String summaryId, long timestamp) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    boolean value = false;
    String callerName = "SummariserManageImp.stopSummary ";
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummary1", new String[]{new String(""+summaryId)});
      String key = DbUtilities.generateKey(new Object[] {summaryId});
      Map summsRef = getCurrentConfigList();
      Object summCD = null;
      if (summsRef.containsKey(key) == false)
      {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("summary does not exist");
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryId});
        throw ex;
      }
      summCD = summsRef.get(key);
      // get the periodStatus for this period, and then determine if we are running.
      try
      {
        // calculate a time period here for the summary, based on the timestamp.
        JDBCWrapper jw = new JDBCWrapper();
        ValidityPeriod newPeriod = jw.calculatePeriod(timestamp, ((SummaryControlData)summCD).getPeriodType(), false);
        // get the Reportingperiod.
        ReportingPeriod perd = newPeriod.getPeriod();
        // The executed-period key is built from summaryId as passed and the period start, while
        // the configuration lookup above used the generated key.
        String periodKey = ExecutedPeriod.generateKey(summaryId, perd.getStartTime());
        // callerName is passed to getExecutedPeriods for its logging; a null result means the
        // summariser holds no record for this period.
        ExecutedPeriod summaryPeriod = ExecutedPeriod.getExecutedPeriod(_controlVars.getExecutedPeriods(callerName), periodKey, callerName);
        // status 1 is executing
        if ((summaryPeriod != null) && (PersistantPeriodStatus.EXECUTING == summaryPeriod.getStatus().getvalue()))
        {
         value = SummaryUtils.stopSummaryForPeriod(summarySchedulerGroupId, ((SummaryControlData)summCD).getTaskId(), ((SummaryControlData)summCD).getSummaryId(), perd);
        }
        }
      catch (MetricaSystemException sx)
      {
        // Inner failures become CORBA system exceptions, which the outer handler then rethrows
        // unchanged.
        SummariserLoggerUtil.getLogger().log(Log.ERROR,sx, "summa_stopSummaryError");
        throw new MetricaCorbaSystemException(sx.getMessage());
      }
      catch (Exception ex)
      {
          SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_stopSummaryError");
          throw new MetricaCorbaSystemException(ex.getMessage());
      }
    }
    catch (MetricaCorbaSystemException mx)
      {
        throw mx;
      }
      catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_stopSummaryError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_stopSummaryError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_stopSummaryError");
      throw new MetricaCorbaSystemException(t.toString());
    }
    // Still false unless the stop was attempted and succeeded.
    return value;
  }



  /**
   * Stops every member of the set for the period containing timestamp. A member whose stopSummary
   * returns false counts as failed, so a member that was simply not executing also puts its id in
   * the final business exception. Unlike runSummarySet, no suspension check is made.
   */
  public boolean stopSummarySet(String summarySet, long timestamp) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummarySet1", new String[]{new String(""+summarySet)});
      int errorCount = 0;
      int runCount = 0;
      boolean setFound = false;
      boolean value = true;
      String TempSummNames = "";
      String summaryId = null;
      Map summsRef = getCurrentConfigList();
      for (Iterator i = summsRef.keySet().iterator() ; i.hasNext() ; )
      {
        SummaryControlData summCD = (SummaryControlData)summsRef.get((String)i.next());
        if (summarySet.toLowerCase().trim().equals(summCD.getSummarySet().toLowerCase().trim()) == true)
        {
          setFound = true;
          // Now that we've found that the summary set exists, process it, we ignore exceptions
      // and continue stopping summaries, and report exceptions for each period that we
        // get exceptions for.
        try
        {
          runCount++;
          // false covers both a failed stop and a member with no executing period.
          if (stopSummary(summCD.getSummaryId(), timestamp) == false)
      {
        errorCount++;
        value = false;
              TempSummNames = TempSummNames + summCD.getSummaryId()+", ";
      };
        }
        catch (MetricaCorbaBusinessException ex)
        {
          errorCount++;
          value = false;
          TempSummNames = TempSummNames + summCD.getSummaryId()+", ";
        }
        catch (Exception ex)
        {
          errorCount++;
          value = false;
          TempSummNames = TempSummNames + summCD.getSummaryId()+", ";
          SummariserLoggerUtil.getLogger().log(Log.WARNING, ex, "summa_stopSummarySetError");
        }
        }
      }
      // As in runSummarySet, this is tested only after every member has been tried.
      if (!setFound)
      {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, The Following Summary set does not exist : "+summarySet);
        SummariserLoggerUtil.getLogger().log(Log.DEBUG,ex, "summa_stopSummarySetError");
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_stopSummarySetError");
        throw ex;
      }
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_stopSummarySet2", new String[]{""+runCount, ""+errorCount});
      if (errorCount > 0)
      {
        // strip the trailing separator from the summary names
        String temp = TempSummNames.trim();
        // Same removal of the trailing separator as in runSummarySet.
        temp = temp.substring(0, (temp.length()-1));
        MetricaCorbaBusinessException tempec = new MetricaCorbaBusinessException(new String("failed to stop : "+temp));
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, tempec, "summa_stopSummarySetError");
      SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_stopSummarySetError");
      throw tempec;
      }
    // Reached only when errorCount is zero, and value is cleared only together with an errorCount
    // increment, so this returns true.
    return value;
  }
    catch (MetricaCorbaBusinessException bx)
      {
        // Business exceptions built above pass through unwrapped; others reaching the handlers
        // below are wrapped.
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_stopSummarySetError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_stopSummarySetError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_stopSummarySetError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }



  /**
   * Reactivates the summariser and starts its scheduler group. It is refused with a business
   * exception after a start failure or when no configuration is loaded, and it does nothing when
   * the summariser is already active.
   */
  public synchronized void resumeSummariser() throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_resumeSummariser");
      // If we are in start failure, no resuming the summariser until
      // configuration is loaded correctly.
      if (_controlVars.isSummariserInStartFailure() == true)
      {
      throw new MetricaBusinessException("Resume not allowed, Summariser did not start correctly, re-start Summariser or load new configuration and re-start Summariser");
      }
      else if (getCurrentConfigList().isEmpty() == true)
      {
    throw new MetricaBusinessException("Resume not allowed, there is no Summary configuration loaded");
      }
      else if (_controlVars.isSummariserActive() == false)
    {
        // The active flag is set before the scheduler is configured and started, so an exception
        // from either reaches the caller with the flag already active.
        _controlVars.setSummariserActive();
        SummaryUtils.setSchedulerProperties(summarySchedulerGroupId);
          // now start the scheduler
        SummaryUtils.startScheduler(summarySchedulerGroupId);
    }
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(Log.DEBUG,bx, "summa_resumeSummariserError");
      SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_resumeSummariserError");
      // toString adds the exception class name to the message the caller sees.
      throw new MetricaCorbaBusinessException(bx.toString());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_resumeSummariserError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_resumeSummariserError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }



  /**
   * Marks the summariser suspended and then stops its scheduler group. It runs whatever the
   * current state is, so calling it again stops the scheduler again; loadConfigData requires this
   * state.
   */
  public synchronized void suspendSummariser() throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_suspendSummariser");
      _controlVars.setSummariserSuspended();
      SummaryUtils.stopScheduler(summarySchedulerGroupId);
    }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_suspendSummariserError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_suspendSummariserError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_suspendSummariserError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Reports the inverse of the active flag in ControlVars and logs the answer at INFO each time it
   * is asked.
   */
  public boolean isSuspended() throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      boolean result = _controlVars.isSummariserActive();
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_isSuspended1", new String[]{""+!result});
      return !result; 
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_isSuspendedError");
    throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_isSuspendedError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Changes one attribute of a configured summary in memory.
   * DbUtilities.createInstanceOfAttributeClass picks a handler from the attribute name, and that
   * handler applies newValue to the SummaryControlData found by the generated key.
   */
  public synchronized void updateSummary(String summaryName, String attribute, String newValue) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_SUMMARY_CONFIGURATION_ATTRIBUTE3, new LogMessageParameters().add(attribute).add(newValue).add(summaryName));
    // Reads ControlVars directly rather than through getCurrentConfigList; failures still reach
    // the handlers below.
    Map summsRef = _controlVars.getSummConfigList();
      String key = DbUtilities.generateKey(new Object[] {summaryName});
    Object summCD = null;
      if (summsRef.containsKey(key) == false)
    {
      MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("summary does not exist");
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryName});
      throw ex;
    }
    summCD = (SummaryControlData)summsRef.get(key);
    // using the attribute passed, get the correct class for the instance.
      DbUtilities.createInstanceOfAttributeClass(attribute).updateAttributeValue(newValue, (SummaryControlData)summCD);
    }
    catch (MetricaSystemException sx)
    {
      // Every failure logs the summary, attribute and value, then the exception, before it is
      // converted.
      SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_OF_SUMMARY_ERROR3, new LogMessageParameters().add(summaryName).add(attribute).add(newValue));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, sx);
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_OF_SUMMARY_ERROR3, new LogMessageParameters().add(summaryName).add(attribute).add(newValue));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, bx);
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
      catch (MetricaCorbaBusinessException cbx)
    {
        throw cbx;
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_OF_SUMMARY_ERROR3, new LogMessageParameters().add(summaryName).add(attribute).add(newValue));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_OF_SUMMARY_ERROR3, new LogMessageParameters().add(summaryName).add(attribute).add(newValue));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, t);
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Enables every member of the set, matching set names after lowercasing and trimming. Unlike
   * enableSummary, members already enabled are enabled again without complaint; an unknown set is
   * a business exception.
   */
  public synchronized void enableSet(String setName) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_enableSet1", new String[]{new String(""+setName)});
      boolean setFound=false;
      Map summsCD = _controlVars.getSummConfigList();
      for (Iterator it = summsCD.keySet().iterator() ; it.hasNext() ;)
      {
        SummaryControlData summCD = (SummaryControlData)summsCD.get((String)it.next());
        if (setName.toLowerCase().trim().equals(summCD.getSummarySet().toLowerCase().trim()) == true)
        {
        setFound =true;
        summCD.enableSummary();
      }
    }
    // Checked after the whole map has been walked, so every matching member is already enabled
    // when the result is known.
    if (!setFound)
    {
      MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, The Following Summary set does not exist : "+setName);
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, ex, "summa_enableSetError");
      SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_enableSetError");
      throw ex;
    }
    }
    catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_enableSetError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, bx, "summa_enableSetError");
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_enableSetError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_enableSetError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Disables every member of the set with the same matching and error rules as enableSet; members
   * already disabled are not reported.
   */
  public synchronized void disableSet(String setName) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_disableSet1", new String[]{new String(""+setName)});
      boolean setFound=false;
      Map summsCD = _controlVars.getSummConfigList();
      for (Iterator it = summsCD.keySet().iterator() ; it.hasNext() ;)
      {
        SummaryControlData summCD = (SummaryControlData)summsCD.get((String)it.next());
        if (setName.toLowerCase().trim().equals(summCD.getSummarySet().toLowerCase().trim()) == true)
        {
        setFound = true;
        summCD.disableSummary();
      }
      }
      if (!setFound)
      {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, The Following Summary set does not exist : "+setName);
        SummariserLoggerUtil.getLogger().log(Log.DEBUG,ex,"summa_disableSetError");
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_disableSetError");
        throw ex;
      }
      }
    catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_disableSetError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, bx, "summa_disableSetError");
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_disableSetError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_disableSetError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Enables one summary found by its generated key. An unknown summary or one already enabled is a
   * business exception, and the request is logged at AUDIT level.
   */
  public synchronized void enableSummary(String summaryName) throws MetricaCorbaSystemException,MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_enableSummary1", new String[]{new String(""+summaryName)});
      // get the summ Info, then update the summInfo.
      Map summsRef = _controlVars.getSummConfigList();
      String key = DbUtilities.generateKey(new Object[] {summaryName});
      if (summsRef.containsKey(key) == false)
      {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("summary does not exist");
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryName});
        throw ex;
      }
      SummaryControlData summCD = (SummaryControlData)summsRef.get(key);
      if(summCD.isSummaryEnabled())
      {
    MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, summary " + summaryName +" already enabled");
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, ex,"summa_enableSummaryError");
    SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_enableSummaryError");
    throw ex;
      }
      // Changes only the in-memory data; runSummary reads this flag before starting a run.
      summCD.enableSummary();
    }
    catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_enableSummaryError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, bx, "summa_enableSummaryError");
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_enableSummaryError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_enableSummaryError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Mirror of enableSummary: it refuses unknown or already disabled summaries and then disables
   * the summary in memory.
   */
  public synchronized void disableSummary(String summaryName) throws MetricaCorbaSystemException,MetricaCorbaBusinessException
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_disableSummary1", new String[]{new String(""+summaryName)});
      // get the summ Info, then update the summInfo.
      Map summsRef = _controlVars.getSummConfigList();
    String key = DbUtilities.generateKey(new Object[] {summaryName});
      if (summsRef.containsKey(key) == false)
    {
      MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("summary does not exist");
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryDoesNotExistError1", new String[]{summaryName});
      throw ex;
    }
    SummaryControlData summCD = (SummaryControlData)summsRef.get(key);
      if (!summCD.isSummaryEnabled())
    {
        MetricaCorbaBusinessException ex =new MetricaCorbaBusinessException("Error, summary "+summaryName+" already disabled");
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, ex, "summa_disableSummaryError");
        SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_disableSummaryError");
        throw ex;
      }
      // From here on runSummary refuses this summary until it is enabled again.
      summCD.disableSummary();
    }
    catch (MetricaCorbaBusinessException bx)
      {
        throw bx;
      }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, sx, "summa_disableSummaryError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }
    catch (MetricaBusinessException bx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, bx,"summa_disableSummaryError");
      throw new MetricaCorbaBusinessException(bx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"disableSummaryError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t, "summa_disableSummaryError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Shuts the summariser down in stages: set the shutdown flag, suspend, stop executing summaries,
   * unregister every configured task, deactivate and unbind the accept object and then the manager
   * object, stop the database sync thread, and exit the process. Failures in suspending, stopping
   * and unregistering are logged and skipped. A failure while tearing down either CORBA object
   * aborts the rest and is returned as a system exception.
   */
  public void shutDown() throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    String callerName = "SummariserManageImp.shutDown ";
    try
    {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_shutDown");
      // The shutdown flag is set before anything is stopped.
      _controlVars.setSummariserInShutDown();
      try
      {
        // Suspension stops the scheduler group; an error here is logged and shutdown continues.
        suspendSummariser();
      }
      catch (Exception ex)
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_shutdownError1", new String[]{ex.getMessage()});
        // Do nothing, just continue
      }
      int errorCount = 0;
      int runCount = 0;
      boolean setFound = false;
      String TempSummNames = "";
      ReportingPeriod summaryId = null;
      try
      {
        // stop any summaries that are still executing.
        Map executedPeriods = _controlVars.getExecutedPeriods(callerName);
        Map periodsCopy = null;
        synchronized (executedPeriods)
        {
          // A copy taken under the lock is iterated, so stopSummary, which fetches the
          // executed-period map itself, runs with the lock released, and changes to the live map
          // do not disturb this loop.
          periodsCopy = new HashMap(executedPeriods);
        }
        for (Iterator it = periodsCopy.keySet().iterator() ; it.hasNext() ; )
        {
          ExecutedPeriod period = (ExecutedPeriod)periodsCopy.get((String)it.next());
          try
          {
            // status 1 is executing
            if (PersistantPeriodStatus.EXECUTING == period.getStatus().getvalue())
            {
              // The period's own start time serves as the timestamp, and stopSummary derives the
              // period from it.
              if (stopSummary(period.getSummaryId(), period.getPeriod().getStartTime()) == false)
              {
                setFound = true;
                runCount++;
                // Both a false return and an exception count as a failure; the loop goes on to the
                // next period.
                errorCount++;
                TempSummNames = TempSummNames + period.getSummaryId() + ", ";
              };
            }
          }
          catch (Exception ex)
          {
            setFound = true;
            runCount++;
            errorCount++;
            TempSummNames = TempSummNames + period.getSummaryId() + ", ";
          }
        }  
      // if summaries failed to stop, write them to the log
        if (errorCount > 0)
        {
          // strip the trailing separator from the summary names
          String temp = TempSummNames.trim();
          temp = temp.substring(0, (temp.length()-1));
          // Summaries that failed to stop are only warned about; shutdown proceeds regardless.
          SummariserLoggerUtil.getLogger().log(Log.WARNING, "summa_shutdownError1", new String[]{new String("failed to stop some summaries, before starting up ensure the following summaries are no longer running: "+temp)});
         }
        // unregister the summariser tasks from the scheduler.
        SummaryUtils summUtils = new SummaryUtils();
        // Tasks are removed for every configured summary, executing or not; each failure is logged
        // and the loop continues.
        Map summsRef = _controlVars.getSummConfigList();
        for (Iterator i = summsRef.keySet().iterator() ; i.hasNext() ; )
      {
          SummaryControlData summCD = (SummaryControlData)summsRef.get((String)i.next());
          try
          {
            summUtils.removeTaskFromScheduler(summCD);
          }
          catch (Exception ex)
          {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_removePeriodScheduledTaskError");
          }
        }  
      }
      catch (Exception ex)
      {
          // A failure while reading the maps skips the remaining stop and unregister work but not
          // the CORBA teardown.
          SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_shutdownError1", new String[]{ex.getMessage()});
      }
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_ORBREF);
    // get orb ref.
    OrbWrapper orbWrapper = OrbWrapper.create(new String[0]);
        // bind name services
        SummariserLoggerUtil.getLogger().log(LogMessages.BIND_NAMESERVE);
        NamingServiceWrapper nsw = new NamingServiceWrapper();
      // Names are unbound from the default naming context of this ORB.
      NamingContext inc = nsw.getDefaultNC(orbWrapper.getOrb());
    SummariserLoggerUtil.getLogger().log(LogMessages.GET_ROOTPOA);
      // get root poa
    POA rootPOA     = orbWrapper.getRootPoa();
    SummariserLoggerUtil.getLogger().log(LogMessages.GET_POAMANAGER);
      POA poa = null;
      rootPOA.the_POAManager();
    // this poa must already have previously been created
    try
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_INTERFACE1,new LogMessageParameters().add(summaryAcceptName));
      // The POA name is derived from the accept interface's repository id; passing true to
      // find_POA lets the parent's adapter activator create the POA if it does not exist yet.
      String poaLocation = DbUtilities.generatePoaName(null, SummaryAcceptHelper.id(), false);
      POA rootPoaRef = rootPOA;
      poa = rootPoaRef.find_POA(poaLocation,true);
      try
      {
        // The object id is the repository id's bytes in the platform default charset, which must
        // equal the id the object was activated with.
        poa.deactivate_object(SummaryAcceptHelper.id().getBytes());// deactivate the summary accept object
      }
      catch (Exception ex)
      {
        throw new MetricaSystemException(ex.getMessage());
      }
      try
      {
      // destroy(false, false) neither etherealizes servants nor waits for requests in progress to
      // finish.
      poa.destroy(false,false);
      }
      catch (Exception ex)
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_shutdownError");
      throw new MetricaSystemException(ex.getMessage());
      }
      // Unbinding happens only after the POA is destroyed; any failure in this block aborts
      // shutdown before the manager object is touched.
      inc.unbind(DbUtilities.parseContext(summaryAcceptName, false, inc));
    }
      catch (Exception ex)
    {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_namingUnbindError");
        throw new MetricaSystemException(ex.getMessage());
    }
    try
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_INTERFACE1, new LogMessageParameters().add(summaryManagerName));
      String poaLocation = DbUtilities.generatePoaName(null, SummariserManageHelper.id(), false);
      poa = rootPOA.find_POA(poaLocation,true);
      // Same deactivate, destroy and unbind sequence as for the accept object, but a deactivation
      // failure here goes straight to the handler below without its own log entry.
      poa.deactivate_object(SummariserManageHelper.id().getBytes());// deactivate the summariser manage object
      try
      {
      poa.destroy(false,false);
      }
      catch (Exception ex)
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR,ex, "summa_shutdownError");
      throw new MetricaSystemException(ex.getMessage());
      }
      // The last naming change; after it the manager can no longer be found by this name.
      inc.unbind(DbUtilities.parseContext(summaryManagerName, false, inc));
    }
      catch (Exception ex)
    {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_namingUnbindError");
        throw new MetricaSystemException(ex.getMessage());
    }
    // stop scheduling the sync obect as we are leaving.
    SummariserLoggerUtil.getLogger().log(LogMessages.STOP_SYNC_PROCESS);
    // The database sync thread is stopped only when both objects were torn down without error.
    _controlVars.getSynchroniseWithDB().stopThread();
    SummariserLoggerUtil.getLogger().log(LogMessages.SHUTDOWN_COMPLETED_SUCCESS);
    // exit the process from a separate thread
    Timer tt = new Timer();
    // System.exit runs on a new thread after Timer's one-second sleep, which lets this call return
    // to its client before the process ends.
    Thread tTread = new Thread(tt);
    // start the thread
    tTread.start();
    }
    catch (MetricaSystemException sx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR,sx, "summa_shutdownError");
      throw new MetricaCorbaSystemException(sx.getMessage());
    }  
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_shutdownError");
      throw new MetricaCorbaSystemException(ex.toString());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.out.println(t.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, t,"summa_shutdownError");
      throw new MetricaCorbaSystemException(t.toString());
    }
  }

  /**
   * Returns the configuration map from ControlVars; any exception, checked or not, becomes a
   * MetricaSystemException carrying only its message.
   */
  private Map getCurrentConfigList() throws MetricaSystemException
  {
    Map summInfo;
    try
    {
      summInfo = _controlVars.getSummConfigList();
    }
    catch (Exception ex)
    {
    throw new MetricaSystemException(ex.getMessage());
    }
    return summInfo;
  }

  /**
   * Returns the largest task id in the map, or 0 when the map is empty or every id is 0 or below.
   * Example: ids 3, 7 and 5 give 7.
   */
  private int getMaxTaskId(Map summInfo)
  {
//     get the max taskId on the summaryConfig map.
    int taskId = 0;
    for (Iterator it = summInfo.keySet().iterator() ; it.hasNext() ; )
    {
      String sumIdx = (String)it.next();
      SummaryControlData summCD = (SummaryControlData)summInfo.get(sumIdx);
      if (summCD.getTaskId() > taskId)
      {
        taskId = summCD.getTaskId();
      }
    }
    return taskId;
  }

  /**
   * Carries the runtime state of an existing summary into its entry in a newly loaded
   * configuration; the configured attributes stay those of the new entry.
   */
  private void setDataFromExistingSummary(SummaryControlData newData, SummaryControlData existingData)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.COPY_DATA_EXISTING_SUMMARY1, new LogMessageParameters().add(existingData.getSummaryId()));
    newData.setNextTime(existingData.getNextTime());
    newData.setTaskId(existingData.getTaskId());
    newData.setEarliestStartTimeNoDataBaseChange(existingData.getEarliestStartTime());
    newData.setLatestEndTimeNoDataBaseChange(existingData.getLatestEndTime());
  }

  /**
   * Rebuilds a summary dropped from the new XML from its stored configuration and keeps only its
   * earliest start and latest end; the other runtime fields are those the constructor sets.
   */
  private SummaryControlData createNewSummaryFromExisting(SummaryControlData existingData)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.RETAIN_EXISTING_SUMMARY1, new LogMessageParameters().add(existingData.getSummaryId()));
    SummaryControlData retainedData = new SummaryControlData(existingData.getSummaryConfiguration());
    retainedData.setEarliestStartTimeNoDataBaseChange(existingData.getEarliestStartTime());
    retainedData.setLatestEndTimeNoDataBaseChange(existingData.getLatestEndTime());
    return retainedData;
  }

  /**
   * Prepares a summary new to the configuration: it assigns taskId, resets the earliest start and
   * latest end to the no-time marker, and moves the next time onto the end of the period
   * calculatePeriod returns for it. An invalid period is a business exception, which in
   * loadConfigData aborts the load before the scheduler or database is changed.
   */
  private void setDataForNewSummary(SummaryControlData newData, int taskId) throws MetricaBusinessException
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.SET_DATA_NEW_SUMMARY1, new LogMessageParameters().add(newData.getSummaryId()));
    newData.setTaskId(taskId);
    newData.setEarliestStartTimeNoDataBaseChange(SummaryControlData._noTimeValue);
    newData.setLatestEndTimeNoDataBaseChange(SummaryControlData._noTimeValue);
    // now validate the nexttime, if it is not on a period boundary,
    // adjust it and log it.
    long nextTime = newData.getNextTime();
    JDBCWrapper jw = new JDBCWrapper();
    ValidityPeriod newPeriod = jw.calculatePeriod(newData.getNextTime(), newData.getPeriodType(), true);
    if (newPeriod.isValid() == true)
    {
      // Example: with a next time of 1030 and a returned period ending at 1100, the next time
      // becomes 1100 and the change is logged at DEBUG; a value already equal is left alone.
      if (nextTime != newPeriod.getPeriod().getEndTime())
          {
            newData.setNextTime(newPeriod.getPeriod().getEndTime());
            SummariserLoggerUtil.getLogger().log(Log.DEBUG,"summa_adjustingNextTime2", new String[]{SummaryUtils.convertForOutput(nextTime), SummaryUtils.convertForOutput(newData.getNextTime())});
          }
    }
    else
    {
    SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_invalidNextTimeSupplied2", new String[]{""+newData.getSummaryId(), SummaryUtils.convertForOutput(nextTime)});
        throw new MetricaBusinessException("supplied nextTime ("+SummaryUtils.convertForOutput(nextTime)+") for summary "+newData.getSummaryId()+" is invalid."); 
    }
  }

  /* build the period statuses from the scheduler snapshot, restricted to one summary's task if data is passed. */
  private Map parseStateTable(int schedulerGroupId, SummaryControlData summaryData) throws MetricaSystemException,MetricaBusinessException
  {
    Integer taskIdRef = null;
    // With summary data, only records of its task id are kept and only its executed periods are
    // added; without it, every record in the group is kept.
    if (summaryData != null)
    {
      taskIdRef = new Integer(summaryData.getTaskId());
      // you have a task id
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_parseStateTable2", new String[]{""+schedulerGroupId, ""+ taskIdRef.intValue()});
    }
    else SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_parseStateTable1", new String[]{""+ schedulerGroupId});
    // Keyed by PeriodTaskUID so that addSummariserPeriods can tell whether the scheduler already
    // reported a period.
    Map result = new HashMap();
    int rowNumber=0;
    try
    {
      for (Iterator it = SummaryUtils.getSnapShot(schedulerGroupId).iterator() ; it.hasNext() ; )
      {
        StateTableRecord rec = (StateTableRecord)it.next();
        ReportingPeriod period = rec.getPeriodTaskUID().getReportingPeriod();
        // convert the scheduler task state code to a period status.
        PeriodStatus status = null;
     // Same mapping as convertSchedulerstatusToPeriodStatus: unknown and non-summariser states
     // become unexpected and are logged.
     switch (rec.getTaskStatus())
     {
       case TaskState.RUNNING:
       {
         status = PeriodStatus.executing;
         break;
       }
       case TaskState.NOT_RUNNING:
       {
         status = PeriodStatus.unexpected;
         SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","NOT_RUNNING"});
         break;
       }
       case TaskState.QUEUED:
       {
         status = PeriodStatus.queued;
         break;
       }
       case TaskState.COMPLETED_SUCCESSFULLY:
       {
         status = PeriodStatus.completedSuccessful;
         break;
       }
       case TaskState.COMPLETED_UNSUCCESSFULLY:
       {
         status = PeriodStatus.completedFailed;
         break;
       }
       case TaskState.UNREGISTERED:
       {
         status = PeriodStatus.unexpected;
         SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","UNREGISTERED"});
         break;
       }
       case TaskState.NEW_ENTRY:
       {
         status = PeriodStatus.unexpected;
         SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","NEW_ENTRY"});
         break;
       }
       case TaskState.RETRY:
       {
         status = PeriodStatus.retry;
         break;
       }
       default:
       {
         status = PeriodStatus.unexpected;
         SummariserLoggerUtil.getLogger().log(Log.ERROR,"summa_parseStateTableError",new String[]{"TaskState","unknown"});
         break;
       }
     }
      // The scheduler's last execution end time seeds lastExecutionTime; addSummariserPeriods
      // later overwrites it where the summariser has its own record.
      SummaryPeriodStatus summaryStatus = new SummaryPeriodStatus(new SummaryPeriod(period.getStartTime(), period.getEndTime()), status, rec.getLastExecutionEndTime().longValue());
      // keep only the periods of the requested task, if one was given
    Integer tempTaskId = new Integer(rec.getPeriodTaskUID().getTaskUID().getTaskID());
    if (taskIdRef != null)
    {
      if (taskIdRef.intValue() == tempTaskId.intValue())
         {
        result.put(rec.getPeriodTaskUID(), summaryStatus);
         }
    }
    else
    {
      // Records come from the snapshot first; the summariser's executed periods are merged in
      // after the loop.
      result.put(rec.getPeriodTaskUID(), summaryStatus);
    }
      }
    // now add all entries from summariser.
    addSummariserPeriods(result, schedulerGroupId, summaryData);
    }
    catch (java.lang.IllegalArgumentException ax)
    {
      // An IllegalArgumentException is only warned about and the partial result is returned; if it
      // comes from the snapshot loop, the summariser's periods are not added.
      SummariserLoggerUtil.getLogger().log(Log.WARNING, "summa_parseStateTableWarning1", new String[]{ax.getMessage()});
    }
    catch (MetricaBusinessException mx)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mx, "summa_parseStateTableError");
      throw new MetricaBusinessException(mx.getMessage());
    }
    catch (Exception ex)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex,"summa_parseStateTableError");
      throw new MetricaSystemException(ex.getMessage());
    }
    return result;
  }

  /**
   * Adds each executed period the scheduler did not report, with its persisted state converted,
   * and for periods the scheduler did report it overwrites only the last execution time. Keys are
   * built as a PeriodTaskUID from the group id, the summary's task id and the period, so a period
   * is recognised when that key equals a snapshot key.
   */
  private Map addSummariserPeriods(Map result, int schedulerGroupId, SummaryControlData data) throws MetricaBusinessException
  {
    Map summInfo = getCurrentConfigList();
    String callerName = "SummariserManageImp.addSummariserPeriods ";
    Map executedPeriods = _controlVars.getExecutedPeriods(callerName);
    synchronized (executedPeriods)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(callerName));
      Collection values = executedPeriods.values();
      for (Iterator i = values.iterator() ; i.hasNext() ; )
      {
        ExecutedPeriod period = (ExecutedPeriod)i.next();
        PeriodTaskUID key = null;
        // Without data, the summary's task id comes from the configuration; periods of summaries
        // that are no longer configured are logged and skipped.
        if (null == data)
        {
          // get the sumaryid 
          String lookupKey = DbUtilities.generateKey(new Object[] {period.getSummaryId()});
          if (summInfo.containsKey(lookupKey) == true)
          {
          key = new PeriodTaskUID(new TaskUID(schedulerGroupId, ((SummaryControlData)summInfo.get(lookupKey)).getTaskId()), period.getPeriod());
          }
          else
          {
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_NOT_FOUND_FOR_PERIOD2, new LogMessageParameters().add(period.getSummaryId()).add(SummaryUtils.convertForOutput(period.getPeriod().getStartTime())));
            continue;
          }
        }
        else
        {
          // With data, only periods of that summary, matched by exact summary id, are used.
          if ((null == data) || (data != null && data.getSummaryId().equals(period.getSummaryId()) == false))
          {
            continue;
          }
          key = new PeriodTaskUID(new TaskUID(schedulerGroupId, data.getTaskId()), period.getPeriod());
        }
        if (result.containsKey(key) == false)
        {
          PeriodStatus status = null;
          // Same conversion as convertSummaryPeriodstatusToPeriodStatus, including the log entry
          // for unexpected stored values.
          switch (period.getStatus().getvalue())
          {
            case PersistantPeriodStatus.EXECUTING:
            {
              status = PeriodStatus.executing;
              break;
            }
            case PersistantPeriodStatus.COMPLETED_SUCCESSFULLY:
            {
              status = PeriodStatus.completedSuccessful;
              break;
            }
            case PersistantPeriodStatus.COMPLETED_FAILED:
            {
              status = PeriodStatus.completedFailed;
              break;
          }
            default :
            {
              status = PeriodStatus.unexpected;
            SummariserLoggerUtil.getLogger().log(LogMessages.PERIOD_IN_UNEXPECTED_STATE_ERROR3, new LogMessageParameters().add(period.getSummaryId()).add(SummaryUtils.convertForOutput(period.getPeriod().getStartTime())).add(period.getStatus().getvalue()));
            }
            }
          SummaryPeriodStatus sps = new SummaryPeriodStatus(new SummaryPeriod(period.getPeriod().getStartTime(), period.getPeriod().getEndTime()), status, period.getLastExecutionEndTime());
          result.put(key, sps);
          }
        else
        {
          // The scheduler's status is kept, and only the time is replaced with the summariser's
          // last execution end.
          SummaryPeriodStatus sps = (SummaryPeriodStatus)result.get(key);
          // update the period with the latest time, keeping the scheduler state.
          sps.lastExecutionTime = period.getLastExecutionEndTime();
        }
      }
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1, new LogMessageParameters().add(callerName));
    return result;
  }

    /**
     * Runnable started by shutDown to end the process after a delay. It is an inner class, so each
     * instance holds a reference to the servant that created it.
     */
    public class Timer implements Runnable
    {

  public void run()
  {
      try
      {
        // waits for 1 second before exiting.
        int waitTime = 1;
        // waitTime is in seconds: 1 times 1000 gives a sleep of 1000 milliseconds.
        Thread.sleep(waitTime*1000);
      }
      catch (Exception ex)
      {
        // swallow error, we are exiting anyway
      }
      // Exits with status 0 whether or not the sleep was interrupted.
      System.exit(0);
  }
    }

}
