/*
 * Holds the runtime state of one summary. It keeps a SummConfig record for its configured values,
 * three dependency lists, a period type and an earliest-start / latest-end time window. Getters
 * mostly read straight from the SummConfig. For next time, the enabled flag and the time window,
 * setters write summariser_config through SummaryConfigTableWrapper before changing memory, so a
 * failed write leaves the object as it was. noDependencyLoopCheck walks the string dependency ids
 * through a map of all summaries to find cycles. The next-time, enable/disable, time-window and
 * loop-check methods are synchronized on the instance.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SummaryControlData
{
  public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/" + 
  "src/com/renlalio/metrica/dbserv/summariser/server/SummaryControlData.java" +
  " DBservices_r4.79.0.3:cset.032760:18:15 11/07/03" +
  " @(#)";
  
  /**
   * Backing record for the configured values. Many setters write straight into its public fields,
   * and getSummaryConfiguration copies it back out.
   */
  private SummConfig _conFigTab;
  private ControlVars _controlVars;
  /**
   * String ids followed by noDependencyLoopCheck; every id stored here must be a key in the map
   * passed to that check, since the value found for it is cast and called on.
   */
  private ArrayList _dependentSummaryIds = new ArrayList();
  /**
   * _dependentSummaries and _summariesDependent hold task ids as Integer objects. The first is
   * filled at given indexes; the second is appended to at the end.
   */
  private ArrayList _dependentSummaries = new ArrayList();
  private ArrayList _summariesDependent = new ArrayList();
  private String _periodType; 
  /**
   * The time window is kept here rather than in SummConfig, so getSummaryConfiguration does not
   * carry it.
   */
  private long _latestEndTime;  
  private long _earliesStartTime;
  /**
   * A stored time equal to _noTimeValue (0) counts as unset, and the window setters then accept
   * any new value.
   */
  public static long _noTimeValue = 0;
  
  /**
   * Keeps a reference to the given record and looks up the ControlVars instance. A
   * MetricaSystemException from that lookup is logged and rethrown, so no half-built object is
   * returned.
   */
  public SummaryControlData(SummConfig conFigTab) throws MetricaSystemException
  {
    try
    {
	    _conFigTab = conFigTab;
	    _controlVars = ControlVars.getInstance();
    }
    catch (MetricaSystemException e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryControlDataConstructorError");
      
      throw e;
    }      
  }
  
  /**
    Checks that none of the dependent summaries leads back to this summary.
  
    @param htSummaries - the map of all PCS Summaries
    @return true if no dependency chain loops back to this summary, false otherwise 
  */
  public synchronized boolean noDependencyLoopCheck(Map htSummaries)
  {
    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_noDependencyLoopCheck1",
      new String [] {getSummaryId()});
    
    // Each direct dependent starts its own recursive walk carrying this summary's id, so reaching
    // this summary again anywhere below counts as a loop.
    String [] strDependentSummaries = getDependentSummaryIDs();
    
    for (int i = 0; i < strDependentSummaries.length; ++i)
    {
      SummaryControlData childSummary = (SummaryControlData)htSummaries.get(strDependentSummaries[i]);
      
      if (!childSummary.noDependencyLoopCheck(_conFigTab.summaryId, htSummaries)) 
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryControlDataDependencyLoop",
          new String [] {_conFigTab.summaryId + ""});      
        
        return false;
      }
    }
    
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_noDependencyLoop",
      new String [] {_conFigTab.summaryId + ""});
        
    return true;
  }
  
  /**
   * Recursive step: returns false if this summary, or any summary below it, carries summaryId,
   * which is the ID of the summary where the check began, or if a chain below it loops.
   */
  public synchronized boolean noDependencyLoopCheck(String summaryId, Map htSummaries)
  {
    return noDependencyLoopCheck(summaryId, htSummaries, new HashSet());
  }
  
  private synchronized boolean noDependencyLoopCheck(String summaryId, Map htSummaries, Set path)
  {
    // The path set holds the nodes on the current chain, so path.add fails on a revisit. For A ->
    // B -> C -> B, the second visit to B fails here even though B is not the starting summary.
    if (_conFigTab.summaryId == summaryId || !path.add(this))
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryControlDatanoDependencyLoopCheckParentNotOk",
        new String [] {_conFigTab.summaryId + ""});
      
      return false;
    }
    
    String [] strDependentSummaries = getDependentSummaryIDs();
    
    for (int i = 0; i < strDependentSummaries.length; ++i)
    {
      SummaryControlData childSummary = (SummaryControlData)htSummaries.get(strDependentSummaries[i]);
      
      if (!childSummary.noDependencyLoopCheck(summaryId, htSummaries, path)) 
      {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_summaryControlDatanoDependencyLoopCheckParentNotOk",
          new String [] {_conFigTab.summaryId + ""});
        
        return false;
      }
    }
    
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_summaryControlDatanoDependencyLoopCheckParentOk",
      new String [] {_conFigTab.summaryId + ""});
    // Removing the node once its branch succeeds lets another branch reach it again, so a shared
    // dependent (A -> B -> D and A -> C -> D) is not taken for a loop. On failure the node stays
    // in path, but the whole check returns false at once.
    path.remove(this);

    return true;
  }
  
  public void setDependenTables(String[] dependenTables)
  {
    _conFigTab.dependentTables = dependenTables;
  }
  
  public String[] getDependenTables()
  {
    return _conFigTab.dependentTables;
  }

        public void setPeriodType(String PeriodType)
        {
          this._periodType = PeriodType;
        }
  
        public String getPeriodType()
        {
          return _periodType;         
        }  
  
  /**
   * Inserts at index and shifts later entries right. Index must be between 0 and the current size,
   * or ArrayList throws IndexOutOfBoundsException.
   */
  public void addDependentSummary(int index, int ulSummary)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.ADDING_DEPENDENT_TASK_ID2,
                                         new LogMessageParameters()
                                         .add(ulSummary)
                                         .add(getSummaryId()));
    
    _dependentSummaries.add(index, new Integer(ulSummary));
  }
  
  public void clearDependentSummaries()
  {
    _dependentSummaries.clear();
  }
  
  /**
   * Copies the Integer list into a new int array, so changes to the array do not reach this
   * object.
   */
  public int[] getDependentSummaries()
  {    
    int ulSummariesDim = _dependentSummaries.size();
    int[] ulSummaries = new int[ulSummariesDim];
    int idx = 0;
    Iterator iterator = _dependentSummaries.iterator();
    while (iterator.hasNext())
    {
      ulSummaries[idx++] = ((Integer)iterator.next()).intValue();
    }
    return ulSummaries;
  }
  
  /**
   * Returns the internal list itself, so adding or removing through it changes this object's
   * dependencies without logging.
   */
  public List getDependentSummariesList()
  {
    return _dependentSummaries;
  }
  
  public void addSummaryDependent(int ulTaskId)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.ADDING_TASK_ID_DEPENDENT2,
                                         new LogMessageParameters()
                                         .add(ulTaskId)
                                         .add(getSummaryId()));
    
    _summariesDependent.add(new Integer(ulTaskId));
  }
  
  public void clearSummariesDependent()
  {
    _summariesDependent.clear();
  }
   
  /**
   * Same array copy as getDependentSummaries, applied to the appended task ids.
   */
  public int[] getSummariesDependent()
  {
    int ulSummariesDepentDim = _summariesDependent.size();
    int[] ulSummariesDepent = new int[ulSummariesDepentDim];
    int idx = 0;
    Iterator iterator = _summariesDependent.iterator();
    while (iterator.hasNext())
    {
      ulSummariesDepent[idx++] = ((Integer)iterator.next()).intValue();
    }
    return ulSummariesDepent;
  }
  
  public List getSummariesDependentList()
  {
    return _summariesDependent;
  }
  
  public void addDependentSummaryID(int index, String summaryID)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.ADDING_DEPENDENT_SUMMARY_ID2,
                                         new LogMessageParameters()
                                         .add(summaryID)
                                         .add(getSummaryId()));
    
    _dependentSummaryIds.add(index, summaryID);
  }
  
  public void clearDependentSummaryIDs()
  {
    _dependentSummaryIds.clear();
  }
  
  /**
   * Copies the ids into a new array in list order; the loop check walks dependents in this order.
   */
  public String[] getDependentSummaryIDs()
  {
    int summaryIdsDim = _dependentSummaryIds.size();
    String[] summaryIds = new String[summaryIdsDim];
    int idx = 0;
    Iterator iterator = _dependentSummaryIds.iterator();
    while (iterator.hasNext())
    {
      summaryIds[idx++] = (String)iterator.next();
    }
    return summaryIds;
  }
  
  public List getDependentSummaryIDsList()
  {
    return _dependentSummaryIds;
  }    
  
  /**
   * The field changes only after the database write returns, so a failure leaves getNextTime
   * unchanged. Any exception other than MetricaSystemException, including a
   * MetricaBusinessException from the update, is logged and rethrown as a MetricaSystemException,
   * the only checked exception declared here.
   */
  public synchronized void setNextTime(long nextTime) throws MetricaSystemException        
  { 
    try
    {
	  SummaryConfigTableWrapper.updateNextTime(_conFigTab.summaryId, nextTime);
	  _conFigTab.nextTime = nextTime;	
    } 
    catch (MetricaSystemException e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
        "summa_summaryControlDataSetNextTimeError");
      
      throw e; 
    }
    catch (Exception e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
        "summa_summaryControlDataSetNextTimeError");
      
      throw new MetricaSystemException("Error during setting of next time");       
    }    
  }
  
  public synchronized long getNextTime()
  {	  
	  return _conFigTab.nextTime;
  }
  
  public long getSummaryDelay()
  { 
    return _conFigTab.summaryDelay; 
  }
  
  public long getHoldOffPeriod()
  { 
    return _conFigTab.holdOffPeriod;
  }
  
  public int getRetryAttempts()
  {
	  return _conFigTab.noOfRetries;
  }
  
  public long getRetryDelay()
  {    
    return _conFigTab.retryDelay; 
  }
  
  public long getRetryTimeout()
  {
    return _conFigTab.timeout;
  }
  
  public synchronized boolean isSummaryEnabled()
  {
    return _conFigTab.enabled;
  }
  
  /**
   * enableSummary and disableSummary also write the database first, so an exception from
   * updateEnabled leaves the in-memory flag untouched.
   */
  public synchronized void enableSummary() throws MetricaBusinessException, MetricaSystemException
  {    
    SummaryConfigTableWrapper.updateEnabled(_conFigTab.summaryId, true);
    _conFigTab.enabled = true;
  }
  
  public synchronized void disableSummary() throws MetricaBusinessException, MetricaSystemException
  {
    SummaryConfigTableWrapper.updateEnabled(_conFigTab.summaryId, false);
    _conFigTab.enabled = false;
  }
  
  /**
   * Returns the id lower-cased and trimmed. This form is used in log messages, for the row key in
   * updateConfiguration, and in getSummaryConfiguration.
   */
  public String getSummaryId()
  {
    return _conFigTab.summaryId.toLowerCase().trim();
  }
  
  public boolean getMetaLayerDefined()
  {
    return _conFigTab.metalayerdefined;
  }
  
  public String getUserDescription()
  { 
    return _conFigTab.userDescription; 
  }
  
  public String getSummarySet()
  {
    return _conFigTab.summarySet.toLowerCase().trim();
  }
  
  public String getSummaryTable()
  {
    return _conFigTab.summaryTable;
  }     
  
  public int getTaskId()
  {
    return _conFigTab.taskId;
  }
  
  public void setTaskId(int ulTaskId)
  {
    _conFigTab.taskId = ulTaskId;
  }
  
        public void setSPname(String SPname)
        {
          _conFigTab.SPname = SPname;
        }
  
        public String getSPname()
        {
          return _conFigTab.SPname;
        }
  
        public void setSPowner(String SPowner)
        {
          _conFigTab.SPowner = SPowner;
        }
  
        public String getSPowner()
        {
          return _conFigTab.SPowner;
        }
        
        public void setSPdatasource(String SPdatasource)
        {
          _conFigTab.SPdatasource = SPdatasource;
        }
  
        public String getSPdatasource()
        {
          return _conFigTab.SPdatasource;
        }
  
        /**
         * The in-memory value is set first because a mapped attribute's stored value is derived
         * from this whole object and must see the new boolean. A mapped attribute writes that
         * derived value to the column named by getDBName. An unmapped one writes the Boolean
         * itself to the column named after the attribute.
         */
        public void setBoolean(UpdateBooleanConfigurationAttribute configurationAttribute,
                                                              Boolean value)
          throws MetricaBusinessException
        {
          ConFigHelper.setBoolean(configurationAttribute.getAttributeName(), value, _conFigTab); 
          if (configurationAttribute.IsMapped()) 
          {
            SummaryConfigTableWrapper.updateAttribute(_conFigTab.summaryId,
                                                      configurationAttribute.getMappedAttribute().getDBName(), 
                                                      configurationAttribute.getMappedAttribute().getMappedAttributeValue(this));
          } 
          else
          {
            SummaryConfigTableWrapper.updateAttribute(_conFigTab.summaryId, configurationAttribute.getAttributeName(),value);
          }
        }
  
        public boolean IsAutoRecalculateOn()
        {
          return _conFigTab.autorecalculate; 
        }
  
  /**
   * Builds a new SummConfig from the getters, so the id and summary set come back normalised. The
   * time window, period type and dependency lists are not part of it.
   */
  public SummConfig getSummaryConfiguration()
  {
    return new SummConfig(getTaskId(),
                                                 getSummaryId(),
                                                 getMetaLayerDefined(),
                                                 getSummaryTable(),
                                                 getSPname(),
                                                 getSPowner(),
                                                 getSPdatasource(),
                                                 getDependenTables(),
                                                 getUserDescription(),
                                                 isSummaryEnabled(),
                                                 getHoldOffPeriod(),
                                                 getNextTime(),
                                                 getSummarySet(),
                                                 getRetryTimeout(),
                                                 getRetryAttempts(),
                                                 getRetryDelay(),
                                                 getSummaryDelay(),
                                                 IsAutoRecalculateOn());                                                
  }
  
  /**
   * Only moves the start earlier. With 0 stored, any time is taken; with 500 stored, 300 is
   * written and 700 is ignored without touching the database. Both Metrica exception types are
   * logged and rethrown as they are, and anything else becomes a MetricaSystemException naming the
   * summary.
   */
  public synchronized void setEarliestStartTime(long earliestStartTime) 
                           throws MetricaBusinessException
  {
    try
    {
      if ((_noTimeValue == _earliesStartTime) || (_earliesStartTime > earliestStartTime))
      {
        SummaryConfigTableWrapper.updateEarliestStartTime(_conFigTab.summaryId, earliestStartTime);
        _earliesStartTime = earliestStartTime;
      }
    }
    catch (MetricaSystemException e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
        "summa_summaryControlDataSetEarliestStartTimeError");
      
      throw e; 
    }
    catch (MetricaBusinessException e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
      "summa_summaryControlDataSetEarliestStartTimeError");
      
      throw e; 
    }
    catch (Exception e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
      "summa_summaryControlDataSetEarliestStartTimeError");
      
      throw new MetricaSystemException("Error was received at attempt " +
                                      "to set the earliest start time for the summary " + 
                                      _conFigTab.summaryId);       
    }      
  }
  
  /**
   * Sets the field in memory only and skips the earlier-only rule, so it can also move the start
   * later or back to 0.
   */
  public synchronized void setEarliestStartTimeNoDataBaseChange(long earliestStartTime)
  {
    _earliesStartTime = earliestStartTime;
  }
  
  public synchronized long getEarliestStartTime()
  {
    return _earliesStartTime;
  }
    
  /**
   * Memory-only counterpart that skips the later-only rule of setLatestEndTime.
   */
  public synchronized void setLatestEndTimeNoDataBaseChange(long latestEndTime)
  {
    _latestEndTime = latestEndTime;
  }
  
  /**
   * Mirror of setEarliestStartTime that only moves the end later: with 0 stored any value is
   * taken, and with 500 stored, 800 is written but 200 is ignored. The database is written before
   * the field changes, and exceptions are handled the same way.
   */
  public synchronized void setLatestEndTime(long latestEndTime) throws MetricaBusinessException
  {
    try
    {
      if ((_noTimeValue == _latestEndTime) || (_latestEndTime < latestEndTime))
      {
        SummaryConfigTableWrapper.updateLatestEndTime(_conFigTab.summaryId, latestEndTime);	        
        _latestEndTime = latestEndTime;
      }
    }    
    catch (MetricaBusinessException e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e, 
      "summa_SummaryControlDataSetLatestEndTimeError");
      
      throw e; 
    } 
    catch (MetricaSystemException e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
        "summa_SummaryControlDataSetLatestEndTimeError");
      
      throw e; 
    }  
    catch (Exception e)
    {    
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
      "summa_SummaryControlDataSetLatestEndTimeError");
      
      throw new MetricaSystemException("Error was received at attempt " +
                                       "to set the latest end time for the summary " + 
                                       _conFigTab.summaryId);
    }
  }
  
  public synchronized long getLatestEndTime()
  {
    return _latestEndTime; 
  }
}
