/*
 * Serves the LCM's remote interface by forwarding each alarm, data source, event, loader, loadmap,
 * relations, property and block request to the singleton manager for that area, fetched through
 * getInstance() on every call. Lookups of alarm and event configurations, event key entries,
 * loadmap entries and relations entries turn a null manager result into a
 * MetricaCorbaBusinessException, while the other getters hand the manager's result straight back.
 * Several add, update and remove calls skip the manager entirely when given an empty array. A
 * shared SystemManagerStatus tracks the life cycle: the constructor moves it from starting to
 * running, stop() and restart() move it on, and status() reports it. stop() closes database
 * resources under the connection lock before unbinding from the naming service, and reports
 * failure through its int result.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.sysmanager.SystemManagerStatus;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.PortableServer.POA;

/**
 * This class implements the LCMInterface interface. It gives access to the
 * LCM's Alarm Configurations, Data Sources, Event Configurations, Event Key
 * Entries, Loader Configurations, Loaders, Loadmap Entries, Relations Entries,
 * Properties and Blocks by delegating to the corresponding managers.
 * <BR>The class provides a set of methods for creating, reading, updating and
 * deleting these items, and the system manager operations for stopping,
 * restarting and querying the status of the LCM.
 */
public class LCMInterfaceImpl
        extends LCMInterfacePOA
{
    //private attributes

    // LCM Push Consumer
    private LCMPushConsumer _lcmPushConsumer = null;
    // Host where LCM is running
    private String _lcmHostname = null;
    // Current Status of server
    private SystemManagerStatus _currentState = new SystemManagerStatus();
    // Poa Lcm Push Consumer
    private POA _poaLcmPushConsumer = null;

    public final static String SOURCE_VERSION_INFO =
                                                                                                                                                                                                                                        "%Z% %M% %I% %G% %Z%";

    // Constructor

    /**
     * This constructor looks up the host name, initialises the LCM through
     * <code>LCMInitialiser</code> and marks the server as running.
     */
    public LCMInterfaceImpl()
                    throws MetricaCorbaSystemException
    {
            // The state is set to starting before any work, so it reflects an incomplete start if
            // a later step fails.
            _currentState.setStarting();
            _lcmHostname = LCMUtils.getHostName();
            // If the host name lookup or LCMInitialiser.init() throws, the exception leaves the
            // constructor and setRunning() below is never reached, so the state stays at starting.
            LCMInitialiser.init();
            _currentState.setRunning();
    }
    /**
     * Returns the alarm configuration held by AlarmConfigurationManager for the loader
     * configuration; a null result from the manager becomes a business exception, so callers never
     * receive null from this method.
     */
    public AlarmConfiguration getAlarmConfiguration(LoaderConfigurationID loaderConfigId)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        AlarmConfiguration alarmConfiguration =
                                AlarmConfigurationManager.getInstance().
                                                           getAlarmConfiguration(loaderConfigId);
        if (alarmConfiguration == null)
        {
            throw new MetricaCorbaBusinessException(
                                    "Alarm Configuration does not exist.");
        }
        return alarmConfiguration;
    }

    /**
     * Returns the manager's array unchanged, with no null check here, unlike the single-item
     * lookups above and below.
     */
    public DataSourceID[] getAllDataSourceIDs()
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return DataSourceManager.getInstance().getAllDataSourceIDs();
    }

    /**
     * Records a re-read for a data source through LCReReadManager, reaching two levels into the ID
     * to pass its innermost id value.
     */
    public void addReRead(DataSourceID dsID) throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException{
    	// The label "loadmap" and the flag true are fixed, so every re-read added through this
    	// interface carries them; a null dsID, or a null inner id, throws NullPointerException
    	// before the manager is called.
    	LCReReadManager.getInstance().addReRead(dsID.id.id,"loadmap",true);
    }


    /**
     * Plain delegation: whatever DataSourceManager returns, including any exception it raises,
     * goes straight back to the caller.
     */
    public DataSource getDataSource(DataSourceID dataSourceId)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return DataSourceManager.getInstance().getDataSource(dataSourceId);
    }

    /**
     * Reads through the manager's customised-data-source path instead of getDataSource(); the
     * difference between the two lies wholly in DataSourceManager.
     */
    public DataSource getCustomisedDataSource(DataSourceID dataSourceId)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return DataSourceManager.getInstance().getCustomisedDataSource(dataSourceId);
    }

    /**
     * The array comes straight from DataSourceManager with no filtering or null check.
     */
    public DataSource[] getAllDataSources()
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return DataSourceManager.getInstance().getAllDataSources();
    }

    /**
     * Same pattern as getAlarmConfiguration: EventConfigurationManager is asked for the entry and
     * a null result is reported as a business exception.
     */
    public EventConfiguration getEventConfiguration(LoaderConfigurationID loaderConfigId)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        EventConfiguration eventConfiguration =
                                EventConfigurationManager.getInstance().
                                                           getEventConfiguration(loaderConfigId);
        if (eventConfiguration == null)
        {
            throw new MetricaCorbaBusinessException(
                                    "Event Configuration does not exist.");
        }
        return eventConfiguration;
    }

    /**
     * Fetches event key entries matching the data source, object name and event key; the wildcard
     * values declared in LCMInterfaceOperations, such as "*", are passed through untouched for the
     * manager to interpret.
     */
    public EventKeyEntry[] getEventKeyEntries(DataSourceID dataSourceId,
                                              String objectName, String eventKey)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        EventKeyEntry[] eventKeyEntries = EventKeyManager.getInstance().
                                       getEventKeyEntries(
                                                          dataSourceId,
                                                          objectName,
                                                          eventKey);
        // Only null raises the exception: an empty array from the manager is not null, so a query
        // with no matches that yields length 0 is returned as an empty array.
        if (eventKeyEntries == null)
        {
            throw new MetricaCorbaBusinessException(
                                    "No event key entry exists");
        }
        return eventKeyEntries;
    }

    /**
     * No null check here, so a missing loader configuration reaches the caller in whatever form
     * LoaderConfigurationManager gives, unlike the alarm and event lookups that throw.
     */
    public LoaderConfiguration getLoaderConfiguration(LoaderConfigurationID loaderConfigId)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return LoaderConfigurationManager.getInstance().
                                           getLoaderConfiguration(loaderConfigId);
    }

    /**
     * Both this method and getAllLoaderConfigurations() return the manager's arrays directly.
     */
    public LoaderConfigurationID[] getAllLoaderConfigurationIDs()
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return LoaderConfigurationManager.getInstance().
                                           getAllLoaderConfigurationIDs();
    }

    public LoaderConfiguration[] getAllLoaderConfigurations()
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return LoaderConfigurationManager.getInstance().
                                           getAllLoaderConfigurations();
    }

    /**
     * The status is a String produced by LoaderManager; this class does not parse or map it.
     */
    public String getLoaderStatus(Loader loader)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return LoaderManager.getInstance().getLoaderStatus(loader);
    }

    /**
     * Declares only MetricaCorbaSystemException, so LoaderManager.getAllLoaders() must not throw
     * the checked business exception.
     */
    public Loader[] getAllLoaders()
                    throws MetricaCorbaSystemException
    {
        return LoaderManager.getInstance().getAllLoaders();
    }

    /**
     * Looks up loadmap entries by data source, block, table and column; the four filters go to
     * LoadmapManager unchanged.
     */
    public LoadmapEntry[] getLoadmapEntries(DataSourceID dataSourceId,
                                            String blockName,
                                            String tableName,
                                            String columnName)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoadmapEntry[] loadmapEntries = LoadmapManager.getInstance().
                                     getLoadmapEntries(
                                                       dataSourceId,
                                                       blockName,
                                                       tableName,
                                                       columnName);
        // As with event keys, only a null result raises the exception, so an empty match list
        // comes back as a zero-length array.
        if (loadmapEntries == null)
        {
            throw new MetricaCorbaBusinessException("No loadmap entry exists");
        }
        return loadmapEntries;
    }

    /**
     * Looks up relations by source table, table, access key and master table; a null result from
     * RelationsManager becomes a business exception.
     */
    public RelationsEntry[] getRelationsEntries(String sourceTableName,
                                                String ncTableName,
                                                String accessKey,
                                                String masterTableName)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        RelationsEntry[] relationsEntries = RelationsManager.getInstance().
                                          getRelationsEntries(
                                                              sourceTableName,
                                                              ncTableName,
                                                              accessKey,
                                                              masterTableName);
        if (relationsEntries == null)
        {
            throw new MetricaCorbaBusinessException("No relations entry exists");
        }
        return relationsEntries;
    }

    /**
     * Unlike getRelationsEntries(), no null check is made on the full list.
     */
    public RelationsEntry[] getAllRelationsEntries()
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return RelationsManager.getInstance().getAllRelationsEntries();
    }

    /**
     * The add, remove and update calls for alarm configurations all pass true as the final flag to
     * the manager.
     */
    public void addAlarmConfiguration(LoaderConfigurationID loaderConfigId,
                                      AlarmConfiguration newAlarmConfiguration)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        AlarmConfigurationManager.getInstance().
                                   addAlarmConfiguration(
                                                         loaderConfigId,
                                                         newAlarmConfiguration,
                                                         true);
    }

    public void removeAlarmConfiguration(LoaderConfigurationID loaderConfigID)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        AlarmConfigurationManager.getInstance().
                                   removeAlarmConfiguration(loaderConfigID, true);
    }

    public void updateAlarmConfiguration(LoaderConfigurationID loaderConfigId,
                                         AlarmConfiguration alarmConfiguration)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        AlarmConfigurationManager.getInstance().
                                   updateAlarmConfiguration(
                                                            loaderConfigId,
                                                            alarmConfiguration,
                                                            true);
    }

    /**
     * Returns the ID that DataSourceManager assigns, passing the flags true and false; remove and
     * update below pass only true.
     */
    public DataSourceID addDataSource(DataSource newDataSource)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return DataSourceManager.getInstance().addDataSource(newDataSource,
                                                             true,
                                                             false);
    }

    /**
     * Removal and update are forwarded with no check on the argument here.
     */
    public void removeDataSource(DataSourceID dataSourceId)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        DataSourceManager.getInstance().removeDataSource(dataSourceId, true);
    }

    public void updateDataSource(DataSource dataSource)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        DataSourceManager.getInstance().updateDataSource(dataSource, true);
    }

    /**
     * The event configuration add, remove and update calls mirror the alarm configuration ones,
     * each passing true to EventConfigurationManager.
     */
    public void addEventConfiguration(LoaderConfigurationID loaderConfigId,
                                      EventConfiguration newEventConfiguration)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        EventConfigurationManager.getInstance().
                                   addEventConfiguration(
                                                         loaderConfigId,
                                                         newEventConfiguration,
                                                         true);
    }

    public void removeEventConfiguration(LoaderConfigurationID loaderConfigID)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        EventConfigurationManager.getInstance().
                                   removeEventConfiguration(loaderConfigID, true);
    }

    public void updateEventConfiguration(LoaderConfigurationID loaderConfigId,
                                         EventConfiguration eventConfiguration)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        EventConfigurationManager.getInstance().
                                   updateEventConfiguration(
                                                            loaderConfigId,
                                                            eventConfiguration,
                                                            true);
    }

    /**
     * Adds event key entries for a data source; an empty array is treated as a no-op.
     */
    public void addEventKeyEntries(DataSourceID dataSourceId,
                                   EventKeyEntry[] newEventKeyEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        // For a zero-length array the manager is never called, so nothing is written and no
        // exception is raised; a null array throws NullPointerException on the length read.
        if (newEventKeyEntrySeq.length != 0)
        {
            EventKeyManager.getInstance().addEventKeyEntries(
                                                             dataSourceId,
                                                             newEventKeyEntrySeq,
                                                             true);
        }
    }

    /**
     * Removal has no empty-array guard, so a zero-length array still reaches EventKeyManager,
     * which decides what that means.
     */
    public void removeEventKeyEntries(DataSourceID dataSourceId,
                                      EventKeyEntry[] eventKeyEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        EventKeyManager.getInstance().
                         removeEventKeyEntries(dataSourceId, eventKeyEntrySeq, true);
    }

    /**
     * Same empty-array guard as addEventKeyEntries: length 0 returns at once without touching the
     * manager.
     */
    public void updateEventKeyEntries(DataSourceID dataSourceId,
                                      EventKeyEntry[] eventKeyEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        if (eventKeyEntrySeq.length != 0)
        {
            EventKeyManager.getInstance().updateEventKeyEntries(
                                                                dataSourceId,
                                                                eventKeyEntrySeq,
                                                                true);
        }
    }

    /**
     * Returns the ID assigned by LoaderConfigurationManager for the new configuration.
     */
    public LoaderConfigurationID addLoaderConfiguration(LoaderConfiguration newLoaderConfiguration)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return LoaderConfigurationManager.getInstance().
                                           addLoaderConfiguration(
                                  newLoaderConfiguration, true);
    }

    public void removeLoaderConfiguration(LoaderConfigurationID loaderConfigID)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoaderConfigurationManager.getInstance().
                                    removeLoaderConfiguration(loaderConfigID, true);
    }

    public void updateLoaderConfiguration(LoaderConfiguration loaderConfiguration)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoaderConfigurationManager.getInstance().
                                    updateLoaderConfiguration(
                                                              loaderConfiguration,
                                                              true);
    }

    /**
     * The loader control calls below forward the Loader to LoaderManager; this class keeps no
     * record of loader state itself.
     */
    public void reconfigureLoader(Loader loader)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoaderManager.getInstance().reconfigureLoader(loader);
    }

    public void reconfigureAllLoaders()
                    throws MetricaCorbaSystemException
    {
        LoaderManager.getInstance().reconfigureAllLoaders();
    }

    /**
     * startLoader declares only the system exception, while stop and restart also declare the
     * business exception.
     */
    public void startLoader(Loader loader)
                    throws MetricaCorbaSystemException
    {
        LoaderManager.getInstance().startLoader(loader);
    }

    public void stopLoader(Loader loader)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoaderManager.getInstance().stopLoader(loader);
    }

    public void restartLoader(Loader loader)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoaderManager.getInstance().restartLoader(loader);
    }

    /**
     * Loadmap entries are keyed by rule set ID here rather than by data source as in
     * getLoadmapEntries().
     */
    public void addLoadmapEntries(int rulesetID, LoadmapEntry[] newLoadmapEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        // A zero-length array skips the manager call entirely, so adding nothing is a silent
        // no-op.
        if (newLoadmapEntrySeq.length != 0)
        {
            LoadmapManager.getInstance().
                            addLoadmapEntries(
                                              rulesetID,
                                              newLoadmapEntrySeq,
                                              true);
        }
    }

    /**
     * No empty-array guard: a zero-length array is passed on to LoadmapManager.
     */
    public void removeLoadmapEntries(int rulesetID, LoadmapEntry[] loadmapEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        LoadmapManager.getInstance().removeLoadmapEntries(rulesetID, loadmapEntrySeq, true);
    }

    /**
     * As with add, an empty array returns without calling LoadmapManager.
     */
    public void updateLoadmapEntries(int rulesetID, LoadmapEntry[] loadmapEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        if (loadmapEntrySeq.length != 0)
        {
            LoadmapManager.getInstance().
                            updateLoadmapEntries(
                                                 rulesetID,
                                                 loadmapEntrySeq,
                                                 true);
        }
    }

    /**
     * Relations calls take no data source or rule set key, and add is forwarded only for a
     * non-empty array.
     */
    public void addRelationsEntries(RelationsEntry[] newRelationsEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        if (newRelationsEntrySeq.length != 0)
        {
            RelationsManager.getInstance().addRelationsEntries(newRelationsEntrySeq);
        }
    }

    /**
     * Unlike the event key and loadmap removals, this one skips the manager when the array is
     * empty.
     */
    public void removeRelationsEntries(RelationsEntry[] relationsEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        if (relationsEntrySeq.length != 0)
        {
            // The final flag passed here is false, while the other removal calls in this class
            // pass true.
            RelationsManager.getInstance().
                              removeRelationsEntries(
                                                     relationsEntrySeq,
                                                     false);
        }
    }

    /**
     * Clears every relations entry in one call, with no filter arguments.
     */
    public void removeAllRelationsEntries()
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        RelationsManager.getInstance().removeAllRelationsEntries();
    }

    /**
     * An empty array again returns without calling RelationsManager.
     */
    public void updateRelationsEntries(RelationsEntry[] relationsEntrySeq)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        if (relationsEntrySeq.length != 0)
        {
            RelationsManager.getInstance().updateRelationsEntries(relationsEntrySeq);
        }
    }

    /**
     * Looks up a property by context and name; what happens when a required property is missing is
     * left to PropertiesManager, since the flag is only passed on.
     */
    public String getProperty(String contextName, String propertyName,
                              boolean required)
                    throws MetricaCorbaBusinessException,
                           MetricaCorbaSystemException
    {
        return PropertiesManager.getInstance().
                                  getProperty(contextName, propertyName, required);
    }

    /**
     * Shuts the LCM down in two independent phases, database cleanup and naming service unbinding,
     * and returns 1 if either phase failed, otherwise 0; for example, if cleanup succeeds but
     * unbind returns false, the result is 1.
     */
    public int stop()
    {
        boolean errorOccured = false;
        // The state moves to stopping before any cleanup, and is set to stopped at the end
        // whatever happened in between.
        _currentState.setStopping();
        LCMUtils.logger.log(LCMLog.LCM_SHUTTING_DOWN);
        try
        {
            // Holding the connection lock keeps any code synchronising on the same lock from
            // running while prepared statements and the connection are being closed.
            synchronized (DatabaseManager.getInstance().getConnectionLock() )
            {
                AlarmConfigurationManager.getInstance().closePreparedStatements();
                DataSourceManager.getInstance().closePreparedStatements();
                EventConfigurationManager.getInstance().closePreparedStatements();
                EventKeyManager.getInstance().closePreparedStatements();
                LoaderConfigurationManager.getInstance().
                                            closePreparedStatements();
                LoadmapManager.getInstance().closePreparedStatements();
                RulesetIDGenerator.getInstance().closePreparedStatements();
                // The connection is closed last, after every listed manager has closed its
                // prepared statements.
                DatabaseManager.getInstance().closeConnection();
            }

        }
        catch (Exception e)
        {
            // An exception from any step skips the remaining steps in the block, is logged as
            // recoverable and marks the result as failed; unbinding below still runs.
            LCMUtils.logger.log(LCMLog.RECOVERABLE_EXCEPTION, e);
            errorOccured = true;
        }
        try
        {
            LCMUtils.logger.log(LCMLog.DEREGISTERING_LCM);
            // Removes the LCM's name from the naming service using the ORB from OrbWrapper and the
            // JNDI name from LCMUtils; a false result and an exception both count as failure.
            boolean isDeregistered = NamingServiceWrapper.unbind(
                                                                 OrbWrapper.
                                                                 instance().
                                                                 getOrb(),
                                                                 LCMUtils.getJndiName());
            // A false result means the unbind did not succeed, so the failure is logged and the
            // error flag set without throwing.
            if (isDeregistered)
            {
                LCMUtils.logger.log(LCMLog.DEREGISTERED_LCM);
            }
            else
            {
                errorOccured = true;
                LCMUtils.logger.log(LCMLog.LCM_NOT_DEREGISTERED);
            }
        }
        catch (Exception e)
        {
            errorOccured = true;
            LCMUtils.logger.log(LCMLog.RECOVERABLE_EXCEPTION, e);
            LCMUtils.logger.log(LCMLog.LCM_NOT_DEREGISTERED);
        }

        // Starts a separate thread running Timer, which sleeps for about one second and ends;
        // stop() does not wait for it.
        new Thread(new Timer()).start();
        LCMUtils.logger.log(LCMLog.LCM_SHUT_DOWN);
        // Stopped is set even when errors occurred, so status() reports stopped after any call to
        // stop().
        _currentState.setStopped();

        // Result codes: 0 for full success, 1 for any failure in cleanup or unbinding.
        return (errorOccured ?
                1 :
                0);
    }

    /**
     * Moves the state through restarting to running and returns 0, or 2 if either state change
     * throws; no manager or database call is made here.
     */
    public int restart()
    {
        boolean errorOccured = false;
        try
        {
            _currentState.setRestarting();
        	_currentState.setRunning();
        }
        catch (java.lang.Exception ex)
        {
            // Any exception is logged as fatal and only reflected in the return code, so the
            // caller sees 2 rather than an exception.
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ex);

            errorOccured = true;
        }

        return (errorOccured ?
                2 :
                0);
    }
    // SystemManagerOperations implementation

    public String status()
    {
        // Reports the shared SystemManagerStatus that the constructor, stop() and restart()
        // update.
        return _currentState.getStatus();
    }

    public void shutdown()
    {
        // Only the start and end of the operation are logged; no state change or cleanup happens
        // between the two log calls.
        LCMUtils.logger.log(LCMLog.OPERATION_START,
                        new LogMessageParameters("shutdown()"));
        LCMUtils.logger.log(LCMLog.OPERATION_END,
                            new LogMessageParameters("shutdown()"));
    }

    /**
    * This class implements the Runnable interface.
    */
    public class Timer
            implements Runnable
    {
        /**
             * <code>run()</code> method invoked by run of the thread.
             */
        public void run()
        {
            // Runs on the thread started by stop() and just sleeps for 1000 milliseconds before
            // ending.
            try
            {
                // Any exception during the sleep, such as an interruption, is swallowed, so the
                // thread simply ends early.
                Thread.sleep(1000);
            }
            catch (Exception ex)
            {
                //IGNORE
            }
        }
    }

    /**
     * Resolves a DataSource to its ID through DataSourceManager, the reverse of getDataSource().
     */
    public DataSourceID getDataSourceID(DataSource dataSource)
                    throws MetricaCorbaBusinessException,
                    MetricaCorbaSystemException
    {
        return DataSourceManager.getInstance().getDataSourceID(dataSource);
    }

    /**
     * Passes the entries to LoadmapManager with true as the final flag and no empty-array guard,
     * so a zero-length array still reaches the manager.
     */
    public void customiseLoadmapEntries(DataSourceID dataSourceId,
	    								LoadmapEntry[] loadmapEntrySeq)
    								throws MetricaCorbaBusinessException,
    								MetricaCorbaSystemException
    {
        LoadmapManager.getInstance().customiseLoadmapEntries(dataSourceId, loadmapEntrySeq, true);
	}

	/**
	 * Hands the block list for a tech pack to BlocksManager.loadBlocks(); no empty-array check is
	 * made here.
	 */
	public void loadDABlockEntries(TechpackID techPackId,
			BlockInfo[] blocks) throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException {
		BlocksManager.getInstance().loadBlocks(techPackId,blocks);		
	}

	/**
	 * Same arguments as loadDABlockEntries, but routed to BlocksManager.mergeBlocks() instead of
	 * loadBlocks().
	 */
	public void mergeDABlockEntries(TechpackID techPackId,
            BlockInfo[] blocks) throws MetricaCorbaBusinessException,
            MetricaCorbaSystemException {
        BlocksManager.getInstance().mergeBlocks(techPackId,blocks);
    }

	/**
	 * Returns the block list that BlocksManager holds for the tech pack, with no null check.
	 */
	public BlockInfo[] getBlockEntries(TechpackID techPackId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return BlocksManager.getInstance().getDABlocks(techPackId);
	}

}
