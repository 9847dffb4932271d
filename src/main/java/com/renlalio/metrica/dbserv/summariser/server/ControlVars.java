package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableServiceHome;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;

/**
 * This class contains public variables and properties used by several classes in the
 * Metrica Summariser server. Its methods are used by the different threads within the
 * Summariser to get access to the summariser variables and to communicate with other
 * components on the platform.
 *
 */
public class ControlVars
    implements ControlVarsOperations {

    /**
     * Used only in the log entry written when the singleton is created.
     */
    private static String componentName = "ControlVars";

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/ControlVars.java DBservices_r4.79.0.3:cset.041660:26:26 08/09/06 @(#)";

    // Map containing list of currently configured summaries on the platform
    private static Map _summConfigList = new HashMap();

    // Map containing record of all current jobs running on the platform
    private static Map _TaskToSummaryIDMap;

    // Singleton instance
    private static ControlVars _theInstance;

    // Singleton lock
    private static final Object _classLock = (ControlVars.controlVarsClass == null ? (ControlVars.controlVarsClass = classForName("com.renlalio.metrica.dbserv.summariser.server.ControlVars")) : ControlVars.controlVarsClass);

    /**
     * Null until the matching setter is called. A get before the set fails inside its try and ends
     * as MetricaSystemException.
     */
    private SPRegistryServiceHome _spRegistryServiceHome = null;
    private MetaTableServiceHome _metaTableServiceHome = null;
    // Summariser status values
    private boolean _SummariserActive = false;
    /**
     * Set only by setSummariserInShutDown and never cleared in this class, so shutdown cannot be
     * undone.
     */
    private boolean _SummariserInShutDown = false;

    // Flags to detect when summariser start fails.
    private boolean _summariserStartFailure = false;

    // Map containing list of periods executed by this process since it
    // started - used to detect if summaries are being duplicated.
    private static Map _executedPeriods = null;

    // Structured communication channels for event notification
    // Task completion channel
    private StructuredPushSupplierImpl _taskCompletionChannel = null;

    // Summary created channel - Summariser Callbacks channel
    private StructuredPushSupplierImpl _summaryCreatedChannel = null;

    // The Task factory and scheduler
    private ScheduledTaskFactory _scheduledTaskFactory = null;

    // Implementation to get summaries configuration from database
    private SynchroniseWithDB _synchroniseWithDB = null;

    /**
     * Created on first use by getStabilityDelayForPeriod and never cleared in this class. It is
     * static, so it is shared by the whole JVM.
     */
    private static Map _stabilityDelayForPeriod = null;

    // keep a list of references to the SP's created by summariser
    private static Map _SummariserCreatedSPRef = null;

    /**
     * Constructs a <code>ControlVars</code> object.
     * This constructor is private. Use <code>getInstance()</code> instead to
     * return the single ControlVars object that can exist in the JVM.
     *
     * @throws MetricaSystemException
     */
    private ControlVars() throws MetricaSystemException {

        // Replaces the static _executedPeriods with an empty synchronized map. getInstance builds
        // only one instance, so this happens once. Single map calls are atomic, but iterating the
        // map still needs a lock on it.
        try {
            // Create list of executed periods and initialise to empty map
            _executedPeriods = Collections.synchronizedMap(new HashMap());
        }

        catch (Exception e) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR,e,"summa_controlVarsConstructorError");
            throw new MetricaSystemException("Error initialising ControlVars.");
        }
    }

    /**
     * Returns the singleton instance of the ControlVars object.
     * If this object does not already exist, then it is created.
     *
     * @return Returns a reference to the ControlVars object.
     * @throws MetricaSystemException
     */
    public static ControlVars getInstance() throws MetricaSystemException {

        // Locks on the ControlVars Class object. Creating the instance and logging it both happen
        // inside the lock, so only one instance is built and logged. If the constructor throws,
        // _theInstance stays null and the next call tries again.
        synchronized (_classLock) {
            if (null == _theInstance) {
                _theInstance = new ControlVars();
                SummariserLoggerUtil.getLogger().log(Log.INFO,"summa_createdComponent", new String[] {componentName});
            }
        }
        return _theInstance;
    }

    /**
     * Set the Task Completion Channel.
     *
     * @param sps the Structured Push Supplier Impl. ojbect for the Channel
     */
    public synchronized void setTaskCompletionEventSupplier(StructuredPushSupplierImpl sps) {
        _taskCompletionChannel = sps;
    }

    /**
     * Returns the Task Completion Channel.
     *
     * @return _taskCompletionChannel, the Structured Push Supplier Impl.
     * object for the Channel
     */
    public synchronized StructuredPushSupplierImpl getTaskCompletionEventSupplier() {
        return _taskCompletionChannel;
    }

    /**
     * Set the Summary Created Channel.
     *
     * @param sps the Structured Push Supplier Impl. ojbect for the Channel
     */
    public synchronized void setSummaryCreatedEventSupplier(StructuredPushSupplierImpl sps) {
        _summaryCreatedChannel = sps;
    }

    /**
     * Returns the Summary Created Channel.
     *
     * @return _summaryCreatedChannel, the Structured Push Supplier Impl.
     * object for the Channel
     */
    public synchronized StructuredPushSupplierImpl getSummaryCreatedEventSupplier() {
        return _summaryCreatedChannel;
    }

    /**
     * Sets the list of currently configured summaries on the platform.
     *
     * @param summConfigList lists the summaries
     */
    public synchronized void setSummConfigList(Map summConfigList) {
        _summConfigList = summConfigList;
    }

    /**
     * Returns the list of currently configured summaries on the platfrom.
     *
     * @return _summConfigList, the list of summaries
     */
    public synchronized Map getSummConfigList() {
        // Returns the stored map itself, not a copy. It starts as an empty HashMap, so it is null
        // only if null was set.
        return _summConfigList;
    }

    /**
     * Sets the list of Task IDs with the corresponding summary ID for all jobs
     * currently running on the platform.
     *
     * @param TaskToSummaryIDMap
     */
    public void setTaskToSummaryIdMap(Map TaskToSummaryIDMap) {
        // Keeps the caller's map by reference, so later changes the caller makes to it are seen
        // here. Null until first set.
        _TaskToSummaryIDMap = TaskToSummaryIDMap;
    }

    /**
     * Returns the list of currently running jobs on the platform.
     *
     * @return _TaskToSummaryIDMap
     */
    public Map getTaskToSummaryIDMap() {
        return _TaskToSummaryIDMap;
    }

    /**
     * Sets a flag to indicate that the summariser component has been activated.
     */
    public synchronized void setSummariserActive() {
        _SummariserActive = true;
    }

    /**
     * Sets a flag to indicate that the summariser component has been
     * suspended. This is done in two stages. First the component is
     * suspended to prevent new job submissions. Then the component is shut down
     * once the existing summary requests have been received or abandoned.
     */
    public synchronized void setSummariserSuspended() {
        // Clears only the active flag. Shutdown and start-failure state are left as they are.
        _SummariserActive = false;
    }

    /**
     * @return Returns the status of the summariser.
     */
    public synchronized boolean isSummariserActive() {
        return _SummariserActive;
    }

    /**
     * Sets a flag to indicate that the summariser component is in the
     * process of shutting down. This is done when the summariser is being
     * suspended.
     */
    public synchronized void setSummariserInShutDown() {
        // Shutdown also clears the active flag, so isSummariserActive is false until
        // setSummariserActive is called again.
        _SummariserActive = false;
        _SummariserInShutDown = true;
    }

    /**
     * @return Returns the status of the summariser shutdown process.
     */
    public synchronized boolean isSummariserInShutDown() {
        return _SummariserInShutDown;
    }

    /**
     * Sets a flag to indicate that the summariser startup process has failed.
     */
    public synchronized void setSummariserInStartFailure() {
        _summariserStartFailure = true;
    }

    /**
     * @return Returns true if summariser startup has failed.
     */
    public synchronized boolean isSummariserInStartFailure() {
        return _summariserStartFailure;
    }

    /**
     * Sets the scheduledTaskFactory.
     *
     * @param factory the ScheduledTaskFactory
     */
    public synchronized void setScheduledTaskFactory(ScheduledTaskFactory factory) {
        _scheduledTaskFactory = factory;
    }

    /**
     * Returns the scheduledTaskFactory.
     *
     * @return _scheduledTaskFactory, the ScheduledTaskFactory
     */
    public synchronized ScheduledTaskFactory getScheduledTaskFactory() {
        return _scheduledTaskFactory;
    }

    /**
     * Returns the list of summary periods executed by this process since it
     * started.
     *
     * @param mString String passed as debug message
     *
     * @return _executedPeriods, the list of previously executed summary periods
     */
    public Map getExecutedPeriods(String mString) {

        // The caller's string is logged on every call. The returned map is the one shared map, so
        // changes made through it are seen by every caller.
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_EXECUTED_PERIOD_LIST1,
            new LogMessageParameters().add(mString));

        return _executedPeriods;
    }

    /**
    * Stores the SPRegistryServiceHome object so that calls to get the SPRegistryService remote interface
    * can be made.
    *
    * @param spRegistryServiceHome the home interface to be used to get a remote reference
    */
    public synchronized void setSpRegistryServiceHome(SPRegistryServiceHome spRegistryServiceHome) {

        this._spRegistryServiceHome = spRegistryServiceHome;
    }

    /**
     * Gets the remote interface for the SPRegistry by calling <code>create</code>
     * on the stored Home interface.
     *
     * @return SPRegistryService object
     */
    public synchronized SPRegistryService getSpRegistryService() {

        // A new remote reference is created on every call and nothing is cached.
        // MetricaSystemException is unchecked here, since this method does not declare it. A null
        // from create() throws inside the try and is caught by the final catch, so it is logged as
        // ERROR and replaced by the generic message. A home that was never set fails the same way.
        // RemoteException and CreateException are logged as FATAL.
        SPRegistryService spRegistryService = null;

        try {

			SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPREGISTRY_REMOTE_REF);
            spRegistryService = _spRegistryServiceHome.create() ;
            if (null != spRegistryService) {

            	SummariserLoggerUtil.getLogger().log(LogMessages.GET_SPREGISTRY_REMOTE_REF_COMPLETED);

            }
            else {
				throw new MetricaSystemException("Null reference to the Stored Procedure Registry remote interface returned by the Home interface");
            }

        }
        catch (RemoteException remoteException) {
            SummariserLoggerUtil.getLogger().log(Log.FATAL,remoteException,"summa_storedProcedureRegistryNotFound");
            throw new MetricaSystemException("Remote exception received when Summariser attempted to create a local reference to the SP Registry service");
        }
        catch (CreateException createException) {
            SummariserLoggerUtil.getLogger().log(Log.FATAL,createException,"summa_storedProcedureRegistryNotFound");
            throw new MetricaSystemException ("Summariser creation of local reference to the SP Registry service has failed");
        }
        catch (Exception exception ) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, exception,"summa_storedProcedureRegistryNotFound");
            throw new MetricaSystemException ("Summariser creation of local reference to the SP Registry service has failed");
        }

        return spRegistryService;
    }

    /**
    * Stores the metaTableServiceHome object so that calls to get the metaTableService remote interface
    * can be made.
    *
    * @param metaTableServiceHome the home interface to be used to get a remote reference
    */
    public synchronized void setMetaTableServiceHome(MetaTableServiceHome metaTableServiceHome) {
        this._metaTableServiceHome = metaTableServiceHome;
    }

    /**
     * Gets the remote interface for the MetaTableService.
     *
     * @return MetaTableService object
     */
    public synchronized MetaTableService getMetaTableService() {

        // Same pattern as getSpRegistryService: a new reference on every call, and every failure
        // ends as MetricaSystemException. Here all three catches log at ERROR.
        MetaTableService service = null;

        try {

            SummariserLoggerUtil.getLogger().log(LogMessages.GET_METABLELIST_REMOTE_REF);
            service = _metaTableServiceHome.create() ;

            if (null != service) {
                SummariserLoggerUtil.getLogger().log(LogMessages.GET_METABLELIST_REMOTE_REF_COMPLETED);

            }
            else {
                throw new MetricaSystemException("Null reference to the Meta-Layer remote interface returned by the Home interface");
            }

        }
        catch (RemoteException remoteException) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR,remoteException,"summa_metatableServiceNotFound");
            throw new MetricaSystemException("Remote exception received when Summariser attempted to create a local reference to the metaLayer");
        }
        catch (CreateException createException) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR,createException,"summa_metatableServiceNotFound");
            throw new MetricaSystemException ("Summariser creation of local reference to the MetaLayer has failed, there may not be a default view defined in the MetaLayer");
        }
        catch (Exception exception ) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, exception,"summa_metatableServiceNotFound");
            throw new MetricaSystemException ("Error received when Summariser attempted to create a local reference to the metaLayer");
        }

        return service;
    }

    /**
     * Allows programmatic access to the Synchronise with DB code.
     *
     * @param synchroniseWithDBObject
     */
    public synchronized void setSynchroniseWithDB(SynchroniseWithDB synchroniseWithDBObject ) {
        _synchroniseWithDB = synchroniseWithDBObject;
    }

    public synchronized SynchroniseWithDB getSynchroniseWithDB() {
        return _synchroniseWithDB;
    }

    /**
     * Allows certain Summaries to keep track of the Stored Procedure
     * associated with the Summary. The first reference stored for a
     * summary id is kept.
     *
     * @param summId
     * @param spId
     */
    public synchronized void addSummariserCreatedSPRef(String summId , String spId ) {

        // Check list exists
        if ( null == _SummariserCreatedSPRef ) {
            // The first value stored for a summId wins and is never overwritten. A null summId or
            // spId is silently ignored, so nothing is ever stored under a null key.
            _SummariserCreatedSPRef = new HashMap();
        }

        // Check to see if summid is already in map
        if ( _SummariserCreatedSPRef.containsKey(summId) ){
            // summary sp has already been stored, do nothing
        }
        else {
            // Check that summId and spId are valid
            if ((null != summId) && (null != spId)) {
                // Add sp to the list
                _SummariserCreatedSPRef.put(summId, spId);
            }
        }
    }

    /**
     * Returns the Stored Procedure reference stored for the Summary.
     *
     * @param summId
     * @return the stored sp id, or null if none is stored
     */
    public String getSummariserCreatedSPRef(String summId) {

        // Check list exists
        if(null != _SummariserCreatedSPRef) {

            // Check to see if summid is in the map
            if ( _SummariserCreatedSPRef.containsKey(summId) ){
                // summid is in the map, return associated sp id
                return (String) _SummariserCreatedSPRef.get(summId);
            }
            // sp could not be found
            else {
                // Null means either that no entry exists or that no map has been created yet.
                // Callers cannot tell the two apart.
                return null;
            }
        }
        else {
            // no list exists
            return null;
        }
    }

    /**
    * Looks up the stability delay configured for the specified summary period
    * and returns it.
    *
    * @param period the summary period
    *
    * @return Long object representing the stability delay
    *
    */
    public synchronized Long getStabilityDelayForPeriod(String period) throws MetricaBusinessException {

        // Each period is read from the property file once and then served from the cache. For
        // period p the key is p followed by PropertyUtil.SummariserStabilityDelaySuffix in the
        // com.renlalio.metrica.dbserv.summariser properties, with 0 passed as the default. A missing
        // key is therefore cached as Long 0. Later property changes for that period are not read
        // while this process runs.
        long stabilityDelay = 0;

    // Rejects null before the cache is touched, because a HashMap would accept null as a key.
    if (null == period) {
        throw new MetricaBusinessException ("Null value received for period when trying to read the stability delay ");
    }

    // Check that list exists ... if not create one.
    if (null == _stabilityDelayForPeriod) {
            _stabilityDelayForPeriod = new HashMap();
    }

    // Check to see if stability delay is in list ... if not, read it from property file
    if (!_stabilityDelayForPeriod.containsKey(period)) {

                stabilityDelay = PropertyUtil.getProperty("com.renlalio.metrica.dbserv.summariser", period + PropertyUtil.SummariserStabilityDelaySuffix, 0);
                _stabilityDelayForPeriod.put(period, new Long(stabilityDelay));
    }

    // return value from the list
    return (Long) _stabilityDelayForPeriod.get(period);
    }

    /**
     * Cached Class object used as the singleton lock. classForName turns ClassNotFoundException
     * into NoClassDefFoundError.
     */
    static Class controlVarsClass;

    static Class classForName(String className) {

        try {
            return Class.forName(className);
        }

        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
} // ControlVars
