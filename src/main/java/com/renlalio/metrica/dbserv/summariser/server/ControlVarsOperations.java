package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableServiceHome;

import java.util.Map;

/**
 * Defines the public interface of the <code>ControlVars</code> class.
 */
public interface ControlVarsOperations {

  /**
   * No method here declares a checked exception, so an implementation must report failures as
   * unchecked exceptions, as ControlVars does with MetricaSystemException. The two service getters
   * in ControlVars return a new remote reference on every call and never return null. The
   * task-to-summary map, the stability delay lookup and the stored procedure references exist only
   * on ControlVars. Code holding just this interface cannot reach them. As an interface field,
   * SOURCE_VERSION_INFO is implicitly public, static and final.
   */
  static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/ControlVarsOperations.java DBservices_r4.79.0.3:cset.024444:10:10 12/20/02 @(#)";

    /**
     * Loads the Task Completion Channel.
     *
     * @param sps the Structured Push Supplier Impl. object to be used by
     * the Task Completion Channel
     */
    public void setTaskCompletionEventSupplier(StructuredPushSupplierImpl sps);

    /**
     * Returns the Task Completion Structured Push Supplier .
     *
     * @return _taskCompletionChannel Task Completion Structured Push Supplier
     */
    public StructuredPushSupplierImpl getTaskCompletionEventSupplier();

    /**
     * Loads the Summary Created Channel.
     *
     * @param sps the Structured Push Supplier Impl. object to be used by
     * the Summary Created Channel
     */
    public void setSummaryCreatedEventSupplier(StructuredPushSupplierImpl sps);

    /**
     * Returns the Summary Created Structured Push Supplier.
     *
     * @return _summaryCreatedChannel Summary Created Structured Push Supplier
     */
    public StructuredPushSupplierImpl getSummaryCreatedEventSupplier();

    /**
     * Sets the list of currently configured summaries on the platform.
     *
     * @param summConfigList the list of summaries
     */
    public void setSummConfigList(Map summConfigList);

    /**
     * Returns the list of currently configured summaries on the platfrom.
     *
     * @return the list of summaries
     */
    public Map getSummConfigList();

    /**
     * Sets a flag to indicate that the summariser component has been activated.
     */
    public void setSummariserActive();

    /**
     * Sets a flag to indicate that the summariser component has been
     * suspended. This
     * is done in two stages. First the component is suspended to prevent
     * new job submissions. Then the component is shut down
     * once the existing summary requests have been received
     * or abandoned.
     */
    public void setSummariserSuspended();

    /**
     * @return Returns the status of the summariser
     */
    public boolean isSummariserActive();

    /**
     * Sets a flag to indicate that the summariser component is in the
     * process of shutting down. This is done when the summariser is being
     * suspended.
     */
    public void setSummariserInShutDown();

    /**
     * @return Returns the status of the summariser shutdown process
     */
    public boolean isSummariserInShutDown();

    /**
     * Sets a flag to indicate that the summariser startup process has failed.
     */
    public void setSummariserInStartFailure();

    /**
     * @return Returns true if summariser startup has failed.
     */
    public boolean isSummariserInStartFailure();

    /**
     * Sets the scheduledTaskFactory
     *
     * @param factory the ScheduledTaskFactory
     */
    public void setScheduledTaskFactory(ScheduledTaskFactory factory);

    /**
     * Returns the scheduledTaskFactory
     *
     * @return  the ScheduledTaskFactory
     */
    public ScheduledTaskFactory getScheduledTaskFactory();

    /**
     * Returns the list of summary periods executed by this process since it
     * started.
     *
     * @param mString the string to write to log file
     *
     * @return the list of previously executed summary periods
     */
    public Map getExecutedPeriods(String mString);

    /**
    * Stores the SPRegistryServiceHome object so that calls to get the SPRegistryService remote interface
    * can be made.
    *
    * @param spRegistryServiceHome the home interface to be used to get a remote reference
    */
    public void setSpRegistryServiceHome(SPRegistryServiceHome spRegistryServiceHome);

    /**
     * Gets the remote interface for the SPRegistry.
     *
     * @return SPRegistryService object
     */
    public SPRegistryService getSpRegistryService();

    /**
     * Stores the metaTableServiceHome object so that calls to get the metaTableService remote interface
     * can be made.
     *
     * @param metaTableServiceHome the home interface to be used to get a remote reference
     */
    public void setMetaTableServiceHome(MetaTableServiceHome metaTableServiceHome);

    /**
     * Gets the remote interface for the MetaTableService.
     *
     * @return MetaTableService object
     */
    public MetaTableService getMetaTableService();
}
