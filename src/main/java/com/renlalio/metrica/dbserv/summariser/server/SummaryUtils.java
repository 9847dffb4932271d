/*
 * Turns UTC time ranges into daily, weekly or monthly reporting periods, and checks summary
 * configuration against the meta-layer and the stored procedure registry. It also keeps the
 * scheduler's task group in step with the loaded summaries. Scheduler, registry and meta-layer
 * services come from the ControlVars singleton, either held in _controlVars since class load or
 * fetched per call. The constructor copies configuration properties into static fields, so it must
 * run before any method that reads the group id, data source, created type or timeouts, and each
 * new instance overwrites them for every caller. The map built by createTableMap, keyed by summary
 * table name, is how dependency wiring and task creation tell summary tables from raw tables. Bad
 * data is reported as MetricaBusinessException and service failures as MetricaSystemException,
 * usually after logging.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties;
import com.renlalio.metrica.cs.schedulingservice.server.SchedulerRuntimeException;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.RetryPolicy;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStaticFinals;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.Type;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.dbserv.utils.TimeUtil;
import com.renlalio.metrica.metalayer.core.MetaTable;
import com.renlalio.metrica.metalayer.core.MetaTableList;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the SummaryUtilsOperations CORBA interface.
 */
public class SummaryUtils implements SummaryUtilsOperations {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryUtils.java DBservices_r4.79.0.3:cset.041660:66:66 08/09/06 @(#)";

    /**
     * Fixed label for this class; it is not read by any method shown here.
     */
    private final String _name  = "SummaryUtils";


    /**
     * Meta-layer table type that metaCheck asks for when it loads every summary table definition
     * in one call.
     */
    private final String _summaryTableType = "summary";
    private static final int startPeriod = 0;
    private static final int endPeriod   = 1;
    // used for any calls to stop/remove/add to the scheduler.
    private static int summarySchedulerGroupId;
    /**
     * These static values are written by the constructor and read by static and instance methods
     * alike, so they stay null until a SummaryUtils has been constructed.
     */
    private static String summaryCreatedType;
    private static String perfDbDataSource;
    private static String dailyExecutionTimeout;
    private static String weeklyExecutionTimeout;
    private static String monthlyExecutionTimeout;
    
    // since the control var class implements a singleton pattern the following creates a home for use in SummaryUtils.
    private static ControlVars _controlVars = null;
    
    // the summary accept interface allows the scheduler to locate the execution object
    private static SummaryAccept _summaryAccept = null;

    /**
     * Runs once per class load so that every instance and static method can share one ControlVars
     * reference.
     */
    static 
    {
        try 
        {
          // If getInstance fails, the error is only logged and _controlVars stays null, so later
          // uses of the field in this class would fail with NullPointerException.
          _controlVars = ControlVars.getInstance();
        }catch(Exception e)
        {
          SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_summaryUtilsError");
          // can't throw an exception from a static initialiser
        }
    }

    /**
     * Reads every property into the shared static fields; a later construction replaces the values
     * seen by all earlier instances.
     */
    public SummaryUtils () throws MetricaBusinessException {

        // Copied as text; the three timeout strings are parsed only when getTimePeriodTimeOut
        // needs one of them.
        summaryCreatedType = PropertyUtil.getProperty(PropertyUtil.SummaryCreatedType);
        perfDbDataSource = PropertyUtil.getProperty(PropertyUtil.PerfDbDataSource);
        dailyExecutionTimeout = PropertyUtil.getProperty(PropertyUtil.DailyExecutionTimeout);
        weeklyExecutionTimeout = PropertyUtil.getProperty(PropertyUtil.WeeklyExecutionTimeout);
        monthlyExecutionTimeout = PropertyUtil.getProperty(PropertyUtil.MonthlyExecutionTimeout);

        // The group id is the only property checked here; a non-numeric value stops construction
        // with a business exception, after the earlier fields have already been overwritten.
        String intValue = PropertyUtil.getProperty(PropertyUtil.SummarySchedulerGroupId);
        try
        {
          // Every addTaskToScheduler, removeTaskFromScheduler and stopScheduler call in
          // updateSchedulerFor* uses this one group id.
          summarySchedulerGroupId = Integer.parseInt(intValue);
        }
        catch(NumberFormatException nfe)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, nfe);
          throw new MetricaBusinessException("Unable to convert string property to required type");
        }
         
    } 

    /**
     * Obtains a list of all event based periods that fall within the passed in time period.
     * The list is either built on daily, weekly or monthly chunks.
     *
     * @param startTime    - the start time in utc
     * @param endTime      - the end time in utc
     * @param periodType   - "daily", "weekly", or "monthly"
     * @return List - of opject type ReportingPeriod
     * @throws MetricaBusinessException
     * @throws MetricaSystemException
     */
    public List getAllEventPeriods(long startTime, long endTime, String periodType)
                    throws MetricaSystemException, MetricaBusinessException {

        // utc in, utc in then start validity period period represents the period for which startTime falls within and likewise for
        // endTime, that is for the first period if the period type selected is "daily" then the availability period between
        // the start time and the first available start of day period just after the start time has a length of < 24 hours.

        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getAllEventPeriods3", new String[] 
           {convertForOutput(startTime), convertForOutput(endTime), periodType});

        // An equal start and end passes this check and yields at most the single period that
        // contains that instant.
        if (startTime > endTime) {
            SummariserLoggerUtil.getLogger().log(LogMessages.START_TIME_GREATER_THAN_END_TIME_ERROR2, 
                new LogMessageParameters().add(startTime).add(endTime));
            MetricaBusinessException mbe = new MetricaBusinessException("Passsed in start time "
                                           + convertForOutput(startTime) + " is greater than the end time " + convertForOutput(endTime));
  
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, mbe);
            throw mbe;
        }

        // Period arithmetic is delegated to JDBCWrapper, so the period boundaries come from its
        // calculatePeriod and calculatePeriods.
        JDBCWrapper jdbcWrapper = new JDBCWrapper();
        List periodList = new ArrayList();
        // The start is calculated with false as the last flag and the end with true; the scheduled
        // variant passes true for both, and this is the only difference between the two methods.
        ValidityPeriod startValidityPeriod = jdbcWrapper.calculatePeriod(startTime, periodType, false);
        ValidityPeriod endValidityPeriod = jdbcWrapper.calculatePeriod(endTime, periodType, true);
        ReportingPeriod startPeriod = startValidityPeriod.getPeriod();
        ReportingPeriod endPeriod = endValidityPeriod.getPeriod();

        // If both ends fall in the same period, no range is built: the list holds that one period
        // when it is valid and is empty otherwise.
        if (startPeriod.getStartTime() == endPeriod.getStartTime()) //If Same Time period add it if it is Valid
        {
            if (startValidityPeriod.isValid()) {
                periodList.add(startPeriod);
            }
        } else { //otherwise get a list previous periods  
            // The list built by calculatePeriods replaces the empty ArrayList created above, so
            // its type and contents are whatever JDBCWrapper returns.
            periodList = jdbcWrapper.calculatePeriods(startValidityPeriod, endValidityPeriod, periodType);
        }

        return periodList;
    }

    /**
     * Obtains a list of all scheduled periods that fall within the passed in time period.
     * The list is either built on daily, weekly or monthly chunks.
     *
     * @param startTime    - the start time in utc
     * @param endTime      - the end time in utc
     * @param periodType   - "daily", "weekly", or "monthly"
     * @return List - of opject type ReportingPeriod
     * @throws MetricaBusinessException
     * @throws MetricaSystemException
     */
    public List getAllScheduledPeriods(long startTime, long endTime, String periodType)
            throws MetricaSystemException, MetricaBusinessException {

        // utc in, utc in then start validity period period represents the period for which startTime falls within and likewise for
        // endTime, that is for the first period if the period type selected is "daily" then the availability period between
        // the start time and the first available start of day period just after the start time has a length of < 24 hours.


        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getAllScheduledPeriods3", new String[] 
            {convertForOutput(startTime), convertForOutput(endTime), periodType});

        // Same guard as getAllEventPeriods: the error is logged once with the raw values and once
        // as an exception, then thrown.
        if (startTime > endTime) {
            SummariserLoggerUtil.getLogger().log(LogMessages.START_TIME_GREATER_THAN_END_TIME_ERROR2, 
                new LogMessageParameters().add(startTime).add(endTime));
            MetricaBusinessException mbe = new MetricaBusinessException("Passsed in start time "
                                           + convertForOutput(startTime) + " is greater than the end time " + convertForOutput(endTime));
  
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, mbe);
            throw mbe;            
            
        }

        JDBCWrapper jdbcWrapper = new JDBCWrapper();
        List periodList = new ArrayList();
        // Unlike getAllEventPeriods, the start instant is calculated with the same true flag as
        // the end.
        ValidityPeriod startValidityPeriod = jdbcWrapper.calculatePeriod(startTime, periodType, true);
        ValidityPeriod endValidityPeriod = jdbcWrapper.calculatePeriod(endTime, periodType, true);
        ReportingPeriod startPeriod = startValidityPeriod.getPeriod();
        ReportingPeriod endPeriod = endValidityPeriod.getPeriod();

        // A single shared period is returned only if valid; otherwise the result is an empty list,
        // not null.
        if (startPeriod.getStartTime() == endPeriod.getStartTime()) //If Same Time period add it if it is Valid
        {
            if (startValidityPeriod.isValid()) {
                periodList.add(startPeriod);
            }
        } else { //otherwise get a list previous periods  
            periodList = jdbcWrapper.calculatePeriods(startValidityPeriod, endValidityPeriod, periodType);
        }

        return periodList;
    }

    
   /**
     * Facilitates the update of the summary scheduler to reflect configuration changes made 
     * at a subsequent load. The scheduler is only updated for an entity if either the dependency
     * or meta-layer is configured before the load and not after or if the dependency list changes
     * on configuration
     *
     * @param  oldControlDataMap  The map of control data wrappers for each entity prior to the reload
     * @param  newControlDataMap  The map of control data wrappers for each entity after a reload
     * @param  oldTableMap  The tables defined as summary entities on this summariser instance prior to the reload
     * @param  newTableMap  The tables defined as summary entities on this summariser instance after the reload
     * @param  isTemplateLoad  True is load was due to a template file load.
     * 
     * @throws MetricaBusinessException
     * @throws MetricaSystemException
     */
    public void updateSchedulerForLoad(Map oldControlDataMap, Map newControlDataMap, 
							Map oldTableMap, Map newTableMap, boolean isTemplateLoad)
						 throws MetricaSystemException, MetricaBusinessException {

        // One accept reference is bound up front and shared by every task added during this
        // reload.
        SummaryAccept summaryAcceptIf = getSummaryAcceptInterface();
        SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_SCHEDULER_FOR_LOAD);
        SummaryControlData operationControlData;
		boolean stopSchedulerRequired = false;

        // First pass: every summary still in the new configuration is compared with its old entry
        // to decide whether its task must be rebuilt.
        Iterator it = newControlDataMap.keySet().iterator();
        while (it.hasNext()) {
		    // an update is required primarily if:
		 
			// 1.  the number of dependent tables changed (dependency change)
            // 2.  prev entry not defined but current is (dependency change)
            // 3.  prev entry defined but not current (dependency change)
            // 4.  dependency added that is a summary and was not a prev dependency (dependency change)
            // 5.  dependency removed that is a summary that was a prev dependency  (dependency change)
        
			boolean isDependentTablesChange = false;

            String key = (String) it.next();
					
		    operationControlData = (SummaryControlData) newControlDataMap.get(key);
				
			// A summary with no old entry is counted as changed, so a newly configured summary
			// always gets a task added.
			if (oldControlDataMap.containsKey(key)) {
				String []tablesPrev = ((SummaryControlData) oldControlDataMap.get(key)).getDependenTables(); 
				String []tablesCurrent = operationControlData.getDependenTables();

				// A different count is enough to mark a change without comparing names.
				if (tablesPrev.length != tablesCurrent.length) {
					isDependentTablesChange = true;	
				}
				else {
					// Membership test of each current name in the previous list; for example
					// previous {a, b} and current {b, a} match, while current {a, c} stops at c
					// and marks a change.
					for (int i = 0; i < tablesCurrent.length && !isDependentTablesChange; ++i) {
						boolean contains = false;
	
						for (int j = 0; !contains && j < tablesPrev.length; ++j) {
							if (tablesCurrent[i].equals(tablesPrev[j])) {
								contains = true;	
							}	
						}
	
						if (!contains) {
							isDependentTablesChange = true;	
						}
					}	

					// check dependency change of any table to a summary and is was a summary and now not so and vice versa.
							
					if (!isDependentTablesChange) {
						// Even with identical names, a change is marked when a dependent table
						// became a summary or stopped being one, because addTaskToScheduler then
						// files it in the other group; for example a table in newTableMap but not
						// in oldTableMap.
						for (int i = 0; i < tablesCurrent.length && !isDependentTablesChange; ++i) {
							if ((oldTableMap.containsKey(tablesCurrent[i]) && !newTableMap.containsKey(tablesCurrent[i])) ||
							    (!oldTableMap.containsKey(tablesCurrent[i]) && newTableMap.containsKey(tablesCurrent[i])))
									isDependentTablesChange = true;  	
						}
					}
				}	
			}
			else
				isDependentTablesChange = true;
					
			// Removal comes before addition so the old task id is free; executed periods are
			// cleared so that periods recorded under the old dependencies are not counted for the
			// rebuilt task.
			if (isDependentTablesChange) {
		        // remove and re-add the task
                removeTaskFromScheduler(operationControlData);

                // remove any executed dependents for this summary

                removeExecutedPeriodsForSummary(operationControlData.getSummaryId());

                // Uses newTableMap so that dependencies are split into summary and raw tables
                // according to the new configuration.
                addTaskToScheduler(operationControlData, newTableMap, summaryAcceptIf);

                // The group is stopped once, on the first changed summary; this method never calls
                // startScheduler, so restarting the group is left to the caller.
                if (!stopSchedulerRequired) {
                    stopScheduler(summarySchedulerGroupId);
                    stopSchedulerRequired = true;
				}
			}
		}	

		// drops
		it = oldControlDataMap.keySet().iterator();

		// Second pass: a summary in the old configuration but missing from the new one is a drop,
		// which is allowed only for a template load.
		while (it.hasNext()) {
        	String key = (String) it.next();
           	operationControlData = (SummaryControlData) oldControlDataMap.get(key);

			// By the time this can throw, the first pass has already rebuilt the tasks for any
			// changed summaries.
			if (!newControlDataMap.containsKey(key)) {
				// A drop outside a template load aborts the update with a business exception
				// naming the dropped summary id.
				if (!isTemplateLoad) {
					// if not dropped due to a template load then configuration changes are invalid.
					MetricaBusinessException me = new MetricaBusinessException("Error, Existing Summary= " + 
								operationControlData.getSummaryId() + " not retained in new Configuration");
					SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, me);
					throw me;
				}

                // On a template load the dropped summary's task and its executed periods are
                // removed, but this pass does not stop the group.
                removeTaskFromScheduler(operationControlData);

                // remove any executed dependents for this summary

                removeExecutedPeriodsForSummary(operationControlData.getSummaryId());
			}
        }  

    }

   /**
    * Facilitates the update of the summary scheduler at initialisation and start up.
    *
    * Adds all the table names to the scheduler.
    *
    * @param  controlDataMap  The map of control data wrappers for each entity
    * @param  tableMap  The tables defined as summary entities on this summariser instance
    * 
    * @throws MetricaBusinessException
    * @throws MetricaSystemException
    */
    public void updateSchedulerForStart(Map controlDataMap, Map tableMap)
            throws MetricaSystemException, MetricaBusinessException {

        // Bound once and passed to each new task so the scheduler can locate the execution object.
        SummaryAccept summaryAcceptIf = getSummaryAcceptInterface();
 
        SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_SCHEDULER_FOR_START);
		boolean stopSchedulerRequired = false;

        // Adds a task for every summary without first checking whether one already exists.
        Iterator it = controlDataMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
			
            addTaskToScheduler((SummaryControlData) controlDataMap.get(key), tableMap, summaryAcceptIf);

            // The group is stopped after the first addition; with an empty map nothing is added
            // and the group is left running.
            if (!stopSchedulerRequired) {
                stopScheduler(summarySchedulerGroupId);
                stopSchedulerRequired = true;
			}
        }
    }   
    
    /**
 	 * This method does some basic meta layer verification of the summary meta layer data.  It ensures that the 
   * meta-layer has a definition for each summary table in the configuration, that period type, dependent tables, 
   * Stored procedure details are all not null.  The period type, and for meta-layer defined summaries the dependent
   * tables and stored procedure details, are written to the controlData objects.
     */  
   public void metaCheck (Map controlDataMap)   throws MetricaSystemException, 
                                                        MetricaBusinessException 
  {
    
    // Logged at entry and again after all summaries pass; the second entry is skipped whenever
    // verification throws.
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_metaCheck"); 
    MetaTableService metaTableServ = null;
    try
    {
      // The service reference is released in the finally block, whether the checks pass or fail.
      metaTableServ = _controlVars.getMetaTableService();
    
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_METABLELIST1, 
            new LogMessageParameters().add(_summaryTableType));

      MetaTableList summMetaTableList = null;
      try
      {
        // One call fetches every summary-type meta table; a null result is logged and then aborts
        // the whole check.
        summMetaTableList = metaTableServ.getTableByType(_summaryTableType);
        if(null == summMetaTableList)
          throw new MetricaBusinessException("The MetaTableList returned by the Meta-Layer was Null");
      }
      catch(MetricaBusinessException ex)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
        throw ex;
      }

      SummariserLoggerUtil.getLogger().log(LogMessages.GET_METABLELIST_COMPLETED);
      // Each summary is checked on its own; errors are caught per summary so that all bad tables
      // are reported together instead of stopping at the first.
      Iterator it = controlDataMap.values().iterator();
      String currSummName = "";
      String erroredSummaries = "";
      while(it.hasNext())
      {
        SummaryControlData controlData = (SummaryControlData) it.next();
        try
        {
          SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getMetaTableData1", new String[] {currSummName+controlData.getSummaryTable()});
          // The lookup is by summary table name within the performance database data source read
          // by the constructor.
          MetaTable summMetaTable = summMetaTableList.getMetaTable(controlData.getSummaryTable(), perfDbDataSource);

          if(null != summMetaTable)
          {
            SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_metaCheck", new String[] {new String("summ table name is " + summMetaTable.getTableName())});
            
            if(null != summMetaTable.getSubType())
            {
              // The meta-layer subtype becomes the period type for every summary, while
              // dependencies and stored procedure details are copied only for meta-layer defined
              // ones.
              controlData.setPeriodType(summMetaTable.getSubType());
              // Summaries not defined in the meta-layer keep the dependent tables and stored
              // procedure details they already hold.
              if(controlData.getMetaLayerDefined())
              {
                Collection dependentTables = summMetaTable.getTableList();
                if((null != dependentTables) && (0 != dependentTables.size()))
                {
                  // The array is sized from the collection; a null table name throws before the
                  // array is stored, so a partly filled array is never kept.
                  String[] dependenTableArray = new String[dependentTables.size()];
                  int position = 0;
                  Iterator itr = dependentTables.iterator();
                  while(itr.hasNext())
                  {
                    MetaTable currMetaTable = (MetaTable) itr.next();
                    if(null != currMetaTable.getTableName())
                    {
                      dependenTableArray[position++] = currMetaTable.getTableName();
                    }
                    else
                    {
                      throw new MetricaBusinessException("Meta Layer Data, a dependent table name is null for summary table "+controlData.getSummaryTable()
                                +" mis-match between Summmary configuration and Meta-Layer");
                    }
                  }
                  // Dependencies are stored before the stored procedure fields are checked, so a
                  // summary whose procedure details are incomplete still has its new dependency
                  // list when the check fails.
                  controlData.setDependenTables(dependenTableArray);
                  // The name, category and data source must all be present; the category is stored
                  // as the procedure owner.
                  if(summMetaTable.getSummarySPName() != null && summMetaTable.getSummarySPCategory() != null && summMetaTable.getDataSource() != null)
                  {
                    controlData.setSPname(summMetaTable.getSummarySPName());
                    controlData.setSPowner(summMetaTable.getSummarySPCategory());
                    controlData.setSPdatasource(summMetaTable.getDataSource());
                  }
                  else
                  {
                    throw new MetricaBusinessException("Meta Layer SP information(either name owner or datasource) is null for summary table "+controlData.getSummaryTable());
                  }

                }
                else
                {
                  throw new MetricaBusinessException("Meta Layer Data, dependent tables null or 0 for summary table "+controlData.getSummaryTable()+
                            " mis-match between Summmary configuration and Meta-Layer");
                }
              }
            }
            else
            {
              throw new MetricaBusinessException("Period Type is Null for summary table "+controlData.getSummaryTable());
            }
          }
          else
          {
            throw new MetricaBusinessException("No MetaLayer data for Summary Table name "+controlData.getSummaryTable());
          }
        }
        catch(MetricaBusinessException ex)
        {
          // Failures are collected by summary table name (SPRRegistryCheck collects summary ids
          // instead), then logged per summary with the summary id and the message.
          erroredSummaries = addErroredSummary(erroredSummaries, controlData.getSummaryTable());
          SummariserLoggerUtil.getLogger().log(LogMessages.METALAYER_VERIFICATION_ERROR2, 
                            new LogMessageParameters().add(controlData.getSummaryId()).add(ex.getMessage()));

        }
        catch(Exception e)
        {
          erroredSummaries = addErroredSummary(erroredSummaries, controlData.getSummaryTable());
          SummariserLoggerUtil.getLogger().log(LogMessages.METALAYER_VERIFICATION_ERROR2, 
                            new LogMessageParameters().add(controlData.getSummaryId()).add(e.getMessage()));
        }    
      }//while
      // One aggregate business exception lists every failed table, for example "t1, t2", after
      // every summary has been tried.
      if(0 != erroredSummaries.length()) // bad errors encountered
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.METALAYER_TOTAL_VERIFICATION_ERROR1, 
          new LogMessageParameters().add(erroredSummaries));
        throw new MetricaBusinessException("During verification of metalayer data, errors were found for the following summary tables, "
          +erroredSummaries+". detailed exceptions have been logged.");
      }   
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_metaCheck");
    }
    catch(MetricaBusinessException mbe)
    {
      // Business and system exceptions pass through unchanged; any other exception is logged and
      // wrapped as a system exception.
      throw mbe;
    }
    catch(MetricaSystemException mse)
    {
      throw mse;
    }
    catch(Exception e)
    {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, e, "summa_metaCheckError");
      throw new MetricaSystemException("Error while reading Summary infromation from the MetaLayer, exception has been logged");
    }
    finally
    {
      // Releases the meta-layer service whenever one was obtained, including after a failure.
      if(null != metaTableServ)
      {
        removeMetaLayer(metaTableServ);
      }
    }

  }

  /**
   * Builds a comma-separated list: "" plus "A" gives "A", and "A" plus "B" gives "A, B".
   */
  private static String addErroredSummary(String currString, String summeryTableName)
  {
    String retVal = "";
    if(0 == currString.length())
      retVal = currString+summeryTableName;
    else
      retVal = currString+", "+summeryTableName;      
    return retVal;
  }

  /**
   * MetricaSystemException is thrown here without a throws clause, so it is an unchecked
   * exception.
   */
  public static void removeMetaLayer(MetaTableService metaTableServ)
  {
    try
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_METALAYER_REF);
      // A failure releasing the reference is logged as a warning plus the exception, then raised
      // as a system exception.
      metaTableServ.remove();
      SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_METALAYER_REF_COMPLETED);
    }
    catch(Exception e)
    {
      MetricaSystemException mse = new MetricaSystemException("Error received at attempt to remove MetaLayer reference");
      SummariserLoggerUtil.getLogger().log(LogMessages.CLEARING_REFERENCE_METALAYER_WARNING);
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
      throw mse;
    }
  }


  /**
   * Reads the procedure name, owner and data source held on each control data object; metaCheck
   * fills these in for meta-layer defined summaries.
   */
  public static void SPRRegistryCheck(Map controlDataMap)  throws MetricaSystemException, 
                                                                  MetricaBusinessException
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.START_VERIFICATION_OF_SPREGISTRY_INFO);
    String erroredSummaries = "";
    Iterator it = controlDataMap.values().iterator();
    while(it.hasNext())
    {
      SummaryControlData controlData = (SummaryControlData) it.next();
      try
      {
        // Only success or failure matters here; the returned SPInfo is discarded.
        getStoredProcedureInfo(controlData.getSPname(), controlData.getSPowner(), controlData.getSPdatasource());
      }
      catch(MetricaBusinessException ex)
      {
        // Both exception types are handled the same way, so the final message lists every summary
        // id whose lookup failed, not only the first.
        erroredSummaries = addErroredSummary(erroredSummaries, controlData.getSummaryId());
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_SUMM_SPINFO_ERROR1, 
                    new LogMessageParameters().add(controlData.getSummaryId()));
      }
      catch(MetricaSystemException e)
      {
        erroredSummaries = addErroredSummary(erroredSummaries, controlData.getSummaryId());
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_SUMM_SPINFO_ERROR1, 
                    new LogMessageParameters().add(controlData.getSummaryId()));
      }
      
    }
    // Throws one business exception naming all failed summaries after every summary has been
    // checked.
    if(0 != erroredSummaries.length()) // bad errors encountered
    {
        SummariserLoggerUtil.getLogger().log(LogMessages.SPR_REGISTRY_TOTAL_VERIFICATION_ERROR1,
          new LogMessageParameters().add(erroredSummaries));
        throw new MetricaBusinessException("During verification of stored procedure registry data, errors were found for following summaries, "
          +erroredSummaries+". detailed exceptions have been logged.");
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.VERIFICATION_OF_SPREGISTRY_INFO_COMPLETED);
  }


  /**
   * Convenience form for callers with no summary context; the log entries are tagged "Non
   * Summary".
   */
  public static SPInfo getStoredProcedureInfo(String spName, String spOwner, String spDatasource)
                  throws MetricaBusinessException
  {
    return getStoredProcedureInfo(spName, spOwner, spDatasource, "Non Summary");
  }

  /**
   * Returns the registry entry only when both the SPInfo and its database reference are non-null;
   * each failure is logged with the name, owner and data source before it is thrown.
   */
  public static SPInfo getStoredProcedureInfo(String spName, String spOwner, String spDatasource, String currSummaryDesc)
                  throws MetricaBusinessException
  {
    SPInfo currSPInfo = null;
    try
    {

      // The registry service is fetched from ControlVars on each call rather than through the
      // cached _controlVars field.
      SPRegistryService spRegServ = ControlVars.getInstance().getSpRegistryService();
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO4, 
        new LogMessageParameters().add(currSummaryDesc).add(spName).add(spOwner).add(spDatasource));

      // get the map of info for the current stored procedure
      try
      {
          // Any error from the registry itself is wrapped as a system exception, while a null
          // result below is treated as bad data.
          currSPInfo = spRegServ.getStoredProcedureInfo(spName, spOwner, spDatasource);
      }
      catch(Exception ex)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
        throw new MetricaSystemException("Error in SPR registry service when trying to read Stored Procedure Registry information for Procedure name = "
          +spName+" Procedure owner = "+spOwner+" Procedure datasource = "+spDatasource);

      }

      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO_COMPLETED1, 
        new LogMessageParameters().add(currSummaryDesc));
      // A missing entry is a business exception, as is a missing database reference below.
      if(null == currSPInfo)
      {
        throw new MetricaBusinessException("Error, Stored Procedure Registry returned an SP info of null for Procedure name = "
          +spName+" Procedure owner = "+spOwner+" Procedure datasource = "+spDatasource);
      }                      
      String currSPRef = null;
      try
      {
        currSPRef = currSPInfo.getDbReference();
      }
      catch(Exception ex)
      {
        SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
        throw new MetricaSystemException("Error when reading data base reference returned from SPR registry for Procedure name = "
          +spName+" Procedure owner = "+spOwner+" Procedure datasource = "+spDatasource);
      }
      // An entry without a database reference is rejected, so callers never receive an SPInfo
      // whose getDbReference is null.
      if(null == currSPRef)
      {
        throw new MetricaBusinessException("Error, Stored Procedure Registry returned database SP reference of null for Procedure name = "
          +spName+" Procedure owner = "+spOwner+" Procedure datasource = "+spDatasource);
      }
    
    }
    catch(MetricaSystemException ex)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO_ERROR3, 
        new LogMessageParameters().add(spName).add(spOwner).add(spDatasource));
      throw ex;
    }
    catch(MetricaBusinessException ex)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO_ERROR3, 
        new LogMessageParameters().add(spName).add(spOwner).add(spDatasource));
      throw ex;
    }
    catch(Exception e)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO_ERROR3, 
        new LogMessageParameters().add(spName).add(spOwner).add(spDatasource));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);      
      throw new MetricaSystemException("Error when trying to read Stored Procedure Registry information for Procedure name = "
        +spName+" Procedure owner = "+spOwner+" Procedure datasource = "+spDatasource);
    }
    return currSPInfo; 
  }


  /**
   * The given procedure name is passed to the template under the parameter key "Explain".
   */
  public static void convertExplainStoredProcedure(String explainSPName) throws MetricaBusinessException 
  {
     HashMap paramMap = new HashMap();
    
    paramMap.put("Explain", explainSPName);
    
    // Generates a procedure with a fixed name, so each call replaces the one generated by the
    // previous call.
    convertStoredProcedure("dbservExplainTemplate", "dbserv_summariser_sp_explain", paramMap);

    PerfJDBCWrapper perfJDBCWrapper = new PerfJDBCWrapper();
    // Statistics are updated only after the conversion succeeds; a conversion failure throws
    // before this line.
    perfJDBCWrapper.updateProcedureStatistics("dbserv_summariser_sp_explain");
  }

  public static void convertPDQStoredProcedure(String pdqSPName) throws MetricaBusinessException
  {
     HashMap paramMap = new HashMap();
    
    paramMap.put("PDQ", pdqSPName);
    convertStoredProcedure("dbservPDQTemplate", "dbserv_summariser_sp_pdq", paramMap);

    PerfJDBCWrapper perfJDBCWrapper = new PerfJDBCWrapper();
    perfJDBCWrapper.updateProcedureStatistics("dbserv_summariser_sp_pdq");
  }

  /**
   * Regenerates spName from a registry template in three steps: delete all existing versions, read
   * the template's entry, then convert the template with the given parameters.
   */
  public static void convertStoredProcedure(String templateName, String spName, HashMap mapOfparamNameAndValue) throws MetricaBusinessException 
  {
    
    String currSummaryDesc = "Non Summary";
    SPInfo tempInfo = null;
    // the procedure category (sp owner in our world) to be used is the category prop.
    String procedureCategory = PropertyUtil.getProperty(PropertyUtil.SummariserCategory);
    // Category and data source come from properties on each call, not from the fields set by the
    // constructor.
    String procedureDataSourceName = PropertyUtil.getProperty(PropertyUtil.PerfDbDataSource);

    SPRegistryService spRegServ = ControlVars.getInstance().getSpRegistryService();

    SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_SPR_VERSIONS_STARTED2,
      new LogMessageParameters().add(currSummaryDesc).add(spName));
    try
    {
      // Clears every registered version before conversion so the new procedure does not meet an
      // existing entry with the same name.
      spRegServ.deleteAllStoredProcedureVersions(spName, procedureCategory, procedureDataSourceName, 
                      false, Type.FUNCTION.toString());

    }
    catch(SprExistingEntryException spree)
    {
      // This exception is only logged as a warning and the conversion carries on; any other
      // exception aborts it as a system exception.
      SummariserLoggerUtil.getLogger().log(LogMessages.SPRREGISTRY_ENTRY_NOT_EXIST_WARNING2, 
                      new LogMessageParameters().add(currSummaryDesc).add(spName));
    }
    catch(Exception e)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
      throw new MetricaSystemException("SPR registry service error when deleting existing versions for "+spName);
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_SPR_VERSIONS_COMPLETED2,
      new LogMessageParameters().add(currSummaryDesc).add(spName));

    SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO4, 
      new LogMessageParameters().add(currSummaryDesc).add(templateName).add(procedureCategory).add(procedureDataSourceName));

    try
    {
      // The template is looked up by name under the same category and data source as the procedure
      // being generated.
      tempInfo = spRegServ.getSPInfo(templateName, procedureCategory, procedureDataSourceName, true, Type.FUNCTION.toString());
    }
    catch(Exception e)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
      throw new MetricaSystemException("SPR registry service error when reading information for template "+templateName);
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPINFO_COMPLETED1, 
      new LogMessageParameters().add(currSummaryDesc));

    SummariserLoggerUtil.getLogger().log(LogMessages.CONVERT_TEMPLATE_STARTED3, 
      new LogMessageParameters().add(currSummaryDesc).add(templateName).add(spName));

    try
    {
      // Only the template's id is needed to drive the conversion.
      spRegServ.convertTemplate(tempInfo.getSpId(), spName, procedureCategory, procedureDataSourceName, 
                mapOfparamNameAndValue, null);
    }
    catch(Exception e)
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
      throw new MetricaSystemException("SPR registry service error converting template "+templateName+" to "+spName);
    }
    SummariserLoggerUtil.getLogger().log(LogMessages.CONVERT_TEMPLATE_COMPLETED3, 
      new LogMessageParameters().add(currSummaryDesc).add(templateName).add(spName));
  }

   
   /**
     * Sets the scheduler properties for the details passed in as arguments
     */  
    public static void setSchedulerProperties(int taskGroup)
    {
        // Any failure other than a scheduler runtime exception is logged and rethrown as a system
        // exception.
        try
        {
            // These initial values are always replaced when both properties parse, and are never
            // used if either fails.
            int numConcurrentTasks = 0;
            long schedulerPeriodicity = 5;

            String concurrentTaskProperty = PropertyUtil.getProperty(PropertyUtil.ConcurrentTasks);
            String schedulerperiodicityProp = PropertyUtil.getProperty(PropertyUtil.SchedulerPeriodicity);
            
            try
            {
              // Both values must parse; a bad periodicity still fails even when the task count
              // parsed.
              numConcurrentTasks = Integer.parseInt(concurrentTaskProperty);
              schedulerPeriodicity = Long.parseLong(schedulerperiodicityProp);

            }
            catch(NumberFormatException nfe)
            {
              SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, nfe);
              // This business exception is caught by the general handler below and reaches the
              // caller as a MetricaSystemException.
              throw new MetricaBusinessException("Unable to convert string property to required type, exception has been logged");
            }

            TaskGroupProperties properties = new TaskGroupProperties(numConcurrentTasks, schedulerPeriodicity);
                
            // a scheduler runtime exception from the update is logged as a warning only.
            SummariserLoggerUtil.getLogger().log(LogMessages.SET_SCHED_PROP3,
              new LogMessageParameters().add(taskGroup).add(numConcurrentTasks).add(schedulerPeriodicity));

            // Applies the concurrency limit and periodicity to the whole task group named by
            // taskGroup.
            _controlVars.getScheduledTaskFactory().updateGroupProperties(taskGroup, properties);
            SummariserLoggerUtil.getLogger().log(LogMessages.SET_SCHED_PROP_COMPLETED);
        }
        catch(SchedulerRuntimeException sre)
        {
          // A scheduler runtime exception is logged as a warning and swallowed, so the caller
          // carries on with the group's previous properties.
          SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_SCHEDULER_PROPERTIES_WARNING1,
            new LogMessageParameters().add(taskGroup));
        }
        catch(Exception e)
        {
          // Any other failure, including a bad property value, ends here.
          SummariserLoggerUtil.getLogger().log(LogMessages.UPDATE_SCHEDULER_PROPERTIES_ERROR1,
            new LogMessageParameters().add(taskGroup));
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);          
          throw new MetricaSystemException("Error at attempt to update the properties for group "+String.valueOf(taskGroup));
        }
    }


    /**
     * Add the task indicated by controlData to the scheduler
     */
    private void addTaskToScheduler(SummaryControlData controlData, Map tableMap, SummaryAccept summaryAcceptIf)
        throws MetricaBusinessException    
    {
        // divide the dependencies up into groups: one group for dependent tables that have no associated summary, the other
        // group are those that do.

        ArrayList tasks = new ArrayList(); 
        // Dependencies that are themselves summaries go to tasks and raw tables go to tables; for
        // example dependencies {raw1, sumA} with sumA in tableMap give tables [raw1] and tasks
        // [sumA].
        ArrayList tables = new ArrayList(); 
        
        String []dependentTables = controlData.getDependenTables();

        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_SchedulerUpdateForSummary1", 
          new String[] {""+controlData.getSummaryId()});
        
        // Every dependent table lands in exactly one of the two lists, so their sizes add up to
        // the dependency count.
        for(int i=0; i<dependentTables.length; i++) {
		
            if (tableMap.containsKey(dependentTables[i])) 
				tasks.add(dependentTables[i]);
			else
				tables.add(dependentTables[i]);
					
        }
        
        // Retries use a fixed-delay policy built from the summary's attempt count, timeout and
        // delay; the task id is made unique by pairing it with the shared group id.
        SumScheduledTask sumScheduledTask = new SumScheduledTask(summaryAcceptIf,
                                                                    tables,
                                                                    tasks,
                                                                    controlData.getDependentSummaries(),
                                                                    controlData.getDependentSummaryIDs(),
                                                                    new TaskUID(summarySchedulerGroupId, controlData.getTaskId()),
                                                                    controlData.getSummaryId(),
            													 	controlData.isSummaryEnabled(),
                                                                    new RetryPolicy(new Integer(controlData.getRetryAttempts()),
                                                                                        SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE,
                                    				new Long(controlData.getRetryTimeout()), new Long(controlData.getRetryDelay())),
                                                                    controlData.getHoldOffPeriod(),
                                                                    summaryCreatedType,
                                                                    controlData.IsAutoRecalculateOn());
                                                                            
        try
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.ADD_SCHED_TASK3,
              new LogMessageParameters().add(summarySchedulerGroupId).add(controlData.getTaskId()).add(controlData.getSummaryId()));
          // Adding a task id that already exists in the group is left to the scheduler;
          // updateSchedulerForLoad removes the old task first.
          _controlVars.getScheduledTaskFactory().addPeriodScheduledTask(summarySchedulerGroupId, 
                                               controlData.getTaskId(), sumScheduledTask);
          SummariserLoggerUtil.getLogger().log(LogMessages.ADD_SCHED_TASK_COMPLETED);
        }
        catch(Exception ex)
        {
          // Any failure is logged and raised as an unchecked system exception, even though only
          // the business exception is declared.
          SummariserLoggerUtil.getLogger().log(LogMessages.ADD_SCHEDULER_TASK_ERROR, ex);
          throw new MetricaSystemException("error while adding task for summary "+controlData.getSummaryId()+" to the scheduler, exception has been logged");
        }
    }
      
   
         
    /**
     * Remove the task indicated by controlData from the scheduler
     */
    public void removeTaskFromScheduler(SummaryControlData controlData)
    {   
        try
        {
            // The task is identified by the shared group id and the summary's task id, the same
            // pair used when it was added.
            TaskUID tUID = new TaskUID(summarySchedulerGroupId, controlData.getTaskId());
            SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_SCHED_HAS_TASK2,
                  new LogMessageParameters().add(summarySchedulerGroupId).add(controlData.getTaskId()));
            
            // Checked first so that removing a summary with no task does nothing instead of asking
            // the scheduler to remove an unknown id.
            if(_controlVars.getScheduledTaskFactory().containsTaskUID(tUID))
            {
                SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_RemovingSummaryFromScheduler1", new String [] 
                  {controlData.getSummaryId()});
                _controlVars.getScheduledTaskFactory().removePeriodScheduledTask(summarySchedulerGroupId, 
                                                controlData.getTaskId());
            }
            SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_SCHED_TASK_COMPLETED);
        }
        catch(Exception e)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.REMOVE_SCHEDULER_TASK_ERROR3,
              new LogMessageParameters().add(summarySchedulerGroupId).add(controlData.getSummaryId()).add(controlData.getTaskId()));
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);          
          // Any error, whether from the check or the removal, is logged with group, summary and
          // task ids and raised as a system exception.
          throw new MetricaSystemException("Error when removing Summary "+controlData.getSummaryId()+" from Scheduler, exception has been logged");

        }
    }       
 
    /**
     * Stops the scheduler from spawning new threads for execution from the scheduler queue
     */   
    public static void stopScheduler(int groupId)
    {
        try
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.STOP_SCHED1, new LogMessageParameters().add(summarySchedulerGroupId));
          // Stops the group passed in, although the log entries above and below record the shared
          // summarySchedulerGroupId.
          ControlVars.getInstance().getScheduledTaskFactory().stopExecutionForGroup(groupId);
          SummariserLoggerUtil.getLogger().log(LogMessages.STOP_SCHED_COMPLETED);
        }
        catch(IllegalArgumentException iae)
        {
          // not sure how likely it is to happen (it should not ever happen since the summary
          // config would check that the group exists before allowing the attempt to load a new file.
          SummariserLoggerUtil.getLogger().log(LogMessages.STOP_SCHEDULER_WARNING1, new LogMessageParameters().add(summarySchedulerGroupId));
        }
        catch(Exception ex)
        {
          // An IllegalArgumentException is logged as a warning only, while every other error is
          // raised as a system exception.
          SummariserLoggerUtil.getLogger().log(LogMessages.STOP_SCHEDULER_ERROR1,new LogMessageParameters().add(summarySchedulerGroupId));
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
          throw new MetricaSystemException("Attempt to stop the scheduler failed");
        }
    }
 
    /**
     * Start the scheduler spawning new threads for execution from the scheduler queue
     */
   public static void startScheduler(int groupId)
   {
        try
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.START_SCHED1, new LogMessageParameters().add(groupId));
          // An IllegalArgumentException is logged as a warning only; other errors are raised as a
          // system exception.
          ControlVars.getInstance().getScheduledTaskFactory().startExecutionForGroup(groupId);
          SummariserLoggerUtil.getLogger().log(LogMessages.START_SCHED_COMPLETED);
        }
        catch(IllegalArgumentException iae)
        {
          // not sure how likely it is to happen (it should not ever happen since the summary
          // config would check that the group exists before allowing the attempt to load a new file.
          SummariserLoggerUtil.getLogger().log(LogMessages.START_SCHED_WARNING);
        }
        catch(Exception ex)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.START_SCHED_ERROR);
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);        
          throw new MetricaSystemException("Attempt to start the Scheduler failed");
        }
   }
   
   /**
    * Produces a log-friendly form of a UTC value: local time followed by " (UTC value = n)".
    */
   public static String convertForOutput(long timeToConvert)
   {
     // Zero skips the local-time conversion, giving just " (UTC value = 0)".
     if(0 == timeToConvert)
     {
       return new String(" (UTC value = "+timeToConvert+")");
     }
     else
     {
       return (TimeUtil.utcToLocal(timeToConvert)+" (UTC value = "+timeToConvert+")");
     }
   }


    public static void pingScheduler()
    {
        try
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.PING_SCHED);
          // The scheduler's reply is only logged; any failure to reach it becomes a system
          // exception.
          String response = ControlVars.getInstance().getScheduledTaskFactory().ping();
          SummariserLoggerUtil.getLogger().log(LogMessages.PING_SCHED_COMPLETED1, new LogMessageParameters().add(response));
        }
        catch(Exception e)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.PING_SCHED_ERROR);
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
          throw new MetricaSystemException("Pinging of scheduler has failed");
        }
    }

    /**
     * The result is null only when the scheduler rejects the group id with
     * IllegalArgumentException, which is logged as a warning; a null snapshot from the scheduler
     * is a business exception.
     */
    public static StateTableSnapShot getSnapShot(int groupId) throws MetricaBusinessException
    {

        StateTableSnapShot snapShot = null;
        try
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.GET_SCHED_SNAPHOT1, new LogMessageParameters().add(groupId));
          snapShot = ControlVars.getInstance().getScheduledTaskFactory().snapShotForGroup(groupId);
          SummariserLoggerUtil.getLogger().log(LogMessages.GET_SCHED_SNAPHOT_COMPLETED);
          // This business exception goes through the next catch block, so it is logged and
          // rethrown unchanged.
          if(null == snapShot)
          {
            throw new MetricaBusinessException("A Null Snapshot was passed back by the Scheduler");
          }
        }
        catch(IllegalArgumentException iae)
        {
          // not sure how likely it is to happen (it should not ever happen since the summary
          // config would check that the group exists before allowing the attempt to load a new file.
          SummariserLoggerUtil.getLogger().log(LogMessages.GET_SCHED_SNAPHOT_WARNING);
        }
        catch(MetricaBusinessException ex)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.GET_SCHED_SNAPHOT_ERROR);
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
          throw ex;
        }
        catch(Exception ex)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.GET_SCHED_SNAPHOT_ERROR);
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
          throw new MetricaSystemException("Error while reading snapshot from scheduler, exception has been logged");
        }

        return snapShot;
    }

    /**
     * Asks the scheduler to run one task for one reporting period; the group and task ids plus the
     * period form the request key.
     */
    public static void startUserRequest(int taskGroupId, int taskId, String currSummaryDesc, ReportingPeriod currentExecution)
    {
        try
        {

          TaskUID tUID = new TaskUID(taskGroupId, taskId);
          // A null currentExecution would fail in the logging that follows, and that failure
          // surfaces as a system exception.
          PeriodTaskUID runTime = new PeriodTaskUID(tUID, currentExecution);
          SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SCHED_RUN_PERIOD5, 
            new LogMessageParameters().add(taskGroupId).add(taskId).add(currSummaryDesc).add(convertForOutput(currentExecution.getStartTime())).
            add(convertForOutput(currentExecution.getEndTime())));
            
          // Any failure is logged and raised as a system exception, so the method has no return
          // value to check.
          ControlVars.getInstance().getScheduledTaskFactory().startRequestForPeriodTaskUID(runTime);
          SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SCHED_RUN_PERIOD_COMPLETED);
        }
        catch(Exception e)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SCHED_RUN_PERIOD_ERROR);
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
          throw new MetricaSystemException("Error while requesting summary execution from scheduler, exception has been logged");
        }
    }
 
    /**
     * Returns the scheduler's answer to the stop request unchanged, keyed the same way as
     * startUserRequest.
     */
    public static boolean stopSummaryForPeriod(int taskGroupId, int taskId, String currSummaryDesc, ReportingPeriod currentExecution)
    {
        try
        {
            int i=0;
            TaskUID tUID = new TaskUID(taskGroupId, taskId);
            PeriodTaskUID runTime = new PeriodTaskUID(tUID, currentExecution);
            SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SCHED_STOP_PERIOD5, 
              new LogMessageParameters().add(taskGroupId).add(taskId).add(currSummaryDesc).add(convertForOutput(currentExecution.getStartTime())).
                add(convertForOutput(currentExecution.getEndTime())));
            
            // The boolean is passed through as is; failures are raised as system exceptions, not
            // returned as false.
            boolean retVal = ControlVars.getInstance().getScheduledTaskFactory().stopRequestForPeriodTaskUID(runTime);
            SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SCHED_STOP_PERIOD_COMPLETED);
            return retVal;
        }
        catch(Exception e)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.REQ_SCHED_STOP_PERIOD_ERROR);
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
          throw new MetricaSystemException("Error while requesting scheduler to stop summary execution, excception has been logged");
        }  
    }
   
    /**
     * Builds a map from summary table name to the control data of that summary.
     *
     * @param    controlDataMap    A map of control data wrappers for each entity
     */
    public Map createTableMap(Map controlDataMap)
    {
        // Keyed by summary table name, the result lets other methods test whether a dependent
        // table is itself a summary.
        Map tableMap = new HashMap();
        SummaryControlData controlDataObj = null;
        String key = null;
       
       SummariserLoggerUtil.getLogger().log(LogMessages.CREATE_TABLE_MAP);
       Iterator it = controlDataMap.keySet().iterator();
       while(it.hasNext())
       {
           key = (String) it.next();
           controlDataObj = (SummaryControlData)controlDataMap.get(key);
           // If two summaries share a table name, only one survives in the map.
           tableMap.put(controlDataObj.getSummaryTable(), controlDataObj);
       }
       
       return tableMap;
    }
    
    
    /**
     * Fills the dependent-summary lists of each summary from its dependent tables and registers
     * each summary as a dependent on the summaries it reads; tableMap should come from
     * createTableMap for the same configuration.
     */
    public void LoadDependentSummaryInfo(Map controlDataMap, Map tableMap)
    	throws MetricaBusinessException
    {
        SummaryControlData controlDataObj = null;
        List dependencyTaskIDList = null;
        List dependencySummIDList = null;
        String key = null;
        String[] dependentTables = null;
        SummaryControlData summaryDependorObj = null;
        
        SummariserLoggerUtil.getLogger().log(LogMessages.BUILD_DEP_SUMM_INFO);

        Iterator it = controlDataMap.keySet().iterator();
        
        while(it.hasNext())
        {
            key = (String)it.next();
            controlDataObj = (SummaryControlData)controlDataMap.get(key);
            dependencyTaskIDList = controlDataObj.getDependentSummaryIDsList();
            dependencySummIDList = controlDataObj.getDependentSummariesList();
            
            // Rebuilding requires empty lists, so a second call on the same objects throws for any
            // summary that gained entries on the first call.
            if((dependencyTaskIDList.isEmpty()) && (dependencySummIDList.isEmpty()))
            {
                int count = 0;
                dependentTables = controlDataObj.getDependenTables();
                for (int i=0; i<dependentTables.length; i++)
                {
                	// Only dependent tables that are themselves summaries produce links; raw
                	// tables are skipped.
                	if (tableMap.containsKey(dependentTables[i]))
                	{
    		            summaryDependorObj = (SummaryControlData)tableMap.get(dependentTables[i]);
    		            // count is the position in both lists, so task ids and summary ids stay
    		            // aligned; for example dependencies {raw1, sumA, sumB} fill position 0
    		            // with sumA and position 1 with sumB.
    		            controlDataObj.addDependentSummary(count, summaryDependorObj.getTaskId());
    		            controlDataObj.addDependentSummaryID(count, summaryDependorObj.getSummaryId());
    		            ++count;
    		            // The reverse link is recorded on the summary that is depended upon, using
    		            // the dependent's task id.
    		            summaryDependorObj.addSummaryDependent(controlDataObj.getTaskId());
            		}
                }
            }
            else
            {
                // Non-empty lists abort the whole build with a business exception, after any
                // summaries already iterated have been linked.
                MetricaBusinessException me = new MetricaBusinessException("attempt to rebuild dependency information with non empty"
                			+" dependency lists for summary id "+controlDataObj.getSummaryId());
	      			SummariserLoggerUtil.getLogger().log(LogMessages.NON_EMPTY_DEPENDENCY_LIST_ERROR1, 
	      				new LogMessageParameters().add(controlDataObj.getSummaryId()));
	      			SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, me);
                throw me;
            }
       }//while finish
    }
    
    /**
     * Stores the task-id-to-summary-id map in ControlVars only when no summary depends on itself;
     * the first loop found throws before anything is stored.
     */
    public void checkForDependencyLoopsInConfiguration(Map controlDataMap)
    	throws MetricaBusinessException
    {
       Map idMap = new HashMap();
       SummaryControlData controlDataObj = null;
       String key = null;
       Integer taskIntegerID = null;
       
       SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_CONFIG_DEP_LOOP);
       Iterator it = controlDataMap.keySet().iterator();
       
       while(it.hasNext())
       {
           key = (String) it.next();
           controlDataObj = (SummaryControlData)controlDataMap.get(key);
           // The loop test is delegated to each control data object, which gets the whole
           // configuration map to follow dependencies through.
           if(!controlDataObj.noDependencyLoopCheck(controlDataMap))
           {
           		SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_dependencyLoopError1", 
           			new String[] {controlDataObj.getSummaryId()});
               throw new MetricaBusinessException(controlDataObj.getSummaryId()
               									+" is either directly or indirectly dependent on itself.");
           }
           else
           {
               // If two summaries share a task id, the later one iterated replaces the earlier in
               // the map.
               taskIntegerID = new Integer(controlDataObj.getTaskId());
               idMap.put(taskIntegerID, controlDataObj.getSummaryId());
           }
       }  
       
       // Replaces the shared task-to-summary map with the one built from this configuration.
       _controlVars.setTaskToSummaryIdMap(idMap);
    }
    
    // returns a summary accept interface to be used by the scheduler
    public SummaryAccept getSummaryAcceptInterface()
    {
      // Creates the ORB wrapper with an empty argument array.
      OrbWrapper orbWrapper = OrbWrapper.create(new String[0]);
      
      // The POA name is derived from the accept interface's repository id.
      String poaName = DbUtilities.generatePoaName(null, SummaryAcceptHelper.id(), true);
      // The repository id's bytes double as the object id, so each call returns a reference to the
      // same accept object name.
      return SummaryAcceptHelper.bind(orbWrapper.getOrb(), poaName, SummaryAcceptHelper.id().getBytes());
    }

    // removes any entry in the executed periods list for the given summary id
    private void removeExecutedPeriodsForSummary(String summaryId) throws MetricaBusinessException
    {
        // the resource that is being sync'd on is to be consistent with the rest of the core classes
        final String lockObjStr = "SummaryUtils.removeExecutedPeriodsForSummary";
        // The lock name passed to ControlVars identifies this caller.
        Map execPeriodMap = _controlVars.getExecutedPeriods(lockObjStr);
        // Iteration and removal happen under the map's own monitor so no other thread changes the
        // map mid-scan.
        synchronized(execPeriodMap)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(lockObjStr));
          Iterator it = execPeriodMap.values().iterator();
          while(it.hasNext())
          {
            ExecutedPeriod currExecPeriod = (ExecutedPeriod) it.next();
            if(summaryId.equals(currExecPeriod.getSummaryId()))
            {
              // Removal goes through the live iterator passed to ExecutedPeriod.remove, so the
              // scan can carry on to later entries of the same summary.
              ExecutedPeriod.remove(it, currExecPeriod);
            }
          }
        }
        // Logged after the synchronized block has released the map.
        SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1, new LogMessageParameters().add(lockObjStr));
    }
    
	/**
	 * Matches the period type case-insensitively to one of the three timeout properties; for
	 * example "Weekly" reads weeklyExecutionTimeout.
	 */
	public static int getTimePeriodTimeOut(String periodType, String summaryTable) throws MetricaBusinessException 
	{
		
		 final String lockObjStr = "SummaryUtils.getTimePeriodTimeOut";
		 
		 int periodTimeout = 0;
		 
		 // A null type is a business exception, while an unknown type falls through and returns 0.
		 if (periodType == null)
		 {
		 	throw new MetricaBusinessException("Period Type is Null for summary table "+summaryTable);
		 } else if (periodType.equalsIgnoreCase("daily"))
		 {
		 	// The property is parsed on every call rather than once at construction.
		 	periodTimeout = Integer.parseInt(dailyExecutionTimeout);
		 } else if (periodType.equalsIgnoreCase("weekly"))
		 {
		 	periodTimeout = Integer.parseInt(weeklyExecutionTimeout);
		 } else if (periodType.equalsIgnoreCase("monthly"))
		 {
		 	periodTimeout = Integer.parseInt(monthlyExecutionTimeout);
		 } 
		 
		SummariserLoggerUtil.getLogger().log(LogMessages.GET_SUMMARY_EXECUTION_TIMEOUT, 
		 		new LogMessageParameters().add(lockObjStr+summaryTable+" periodTimeout = "+periodTimeout+" periodType = "+periodType+" DailyExecutionTimeout = "+dailyExecutionTimeout));
		 
		 // The result is the parsed property value, or 0 for a type other than daily, weekly or
		 // monthly.
		 return periodTimeout;
	}
	
	/**
	 * Returns the current time in whole seconds since the epoch.
	 */
	public static long getCurrentTime()
	{
		Calendar calUTC = Calendar.getInstance();
		long currentTimeUTC = calUTC.getTime().getTime();
		// Integer division truncates milliseconds; for example 5999 ms becomes 5 s.
		currentTimeUTC = currentTimeUTC/1000;
		return currentTimeUTC;		
	}


}
