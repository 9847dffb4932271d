package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
* Defines the CORBA interface to the Summariser server
*/
public interface SummariserManageOperations 
{
    /**
     * Force the server to do a shutdown.
     */
    void shutDown () throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Reads the configuration data from the database and caches it ready for later use.
     *
     * @param forceReload Set this to true to force the server to re-read all configuration data
     *                    dynamically replacing the current cache.
     */
    void loadConfigData(
        String objectQueryOutputBufferFlushCriteria,
        boolean forceReload)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Dumps configuration data.
     */
    void dumpConfigData (org.omg.CORBA.StringHolder configData)
	throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Gets information summaries and summary sets
     */
    void getAllSummInfo(SummInfoSeqHolder summInfos) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Gets information summary sets
     */
    void getSetSummInfo(String setName, SummInfoSeqHolder summInfos) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Gets detailed information for a summary
     */
    void getSummInfo(String summaryName, DetailedSummaryInfoHolder info) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Gets detailed period status information for a summary.
     */
    void getDetailedPeriodInformation(
            CommandOptions options,
            String summaryName,
            PeriodStatus period,
            long startPeriod,
            long endPeriod,
            DetailedPeriodStatusSeqHolder statuses)
            throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
            
    /**
     * Runs summarisation query.
     *
     * @param summaryName The name of the summary to run (e.g. Market).
     * @param endTimestamp the maximum timestamp to aggregate up to
     */
    void runSummary(String summaryName, long endTimestamp)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Runs summarisation query.
     *
     * @param setName The name of the summary set to run.
     * @param endTimestamp the maximum timestamp to aggregate up to
     */
    void runSummarySet(String setName, long endTimestamp)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Stops summary runner instances for summary set(s) which match the parameter(s) passed in.
     *
     * @param setName is the name of the set to stop
     * @param timeOut is the length of time to wait for threads to stop 
     */
    boolean stopSummarySet(String setName, long timeOut)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Stops summary runner instances for summary(s) which match the parameter(s) passed in.
     *
     * @param summaryName is the name of the summary to stop
     * @param timeOut is the length of time to wait for threads to stop 
     */
    boolean stopSummary(String summaryName, long timeOut)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Enables summary sets
     */
    void resumeSummariser() throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    
    /**
     * Disables summary sets irrespective of the enabled flag
     */
    void suspendSummariser() throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Determines if the summariser is suspended
     */
    boolean isSuspended() throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Updates the workbuckets for a summary. <b>Use with extreme care.</b>
     *
     * @param summaryName is the name of the summary to update
     * @param maxTimeStamp is the timestamp to set
     * @param summaryBucketSizeStr is the bucket size the timestamp is based on.
     */
    void updateSummary(String summaryName, String maxTimeStamp, String summaryBucketSizeStr) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Enables summary set to run
     */
    void enableSet(String setName) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Disables summary set from running
     */
    void disableSet(String setName) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Enables summary to run
     */
    void enableSummary(String summaryName) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;

    /**
     * Disables summary from running
     */
    void disableSummary(String summaryName) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;


}
