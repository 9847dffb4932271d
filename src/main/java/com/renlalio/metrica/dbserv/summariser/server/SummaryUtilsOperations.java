package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.List;
import java.util.Map;

/**
 * This interface declares generic services used within the Summariser system.
 */
public interface SummaryUtilsOperations
{
    /**
     * Every operation below declares both MetricaBusinessException and MetricaSystemException, so
     * callers must catch or rethrow them. Start and end times are passed as long values, and
     * summaries are identified by name.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) " + "DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryUtilsOperations.java " + "DBservices_r4.79.0.3:cset.020207:4:4 " + "07/31/02 " + "@(#)";

    /**
     * Checks the supplied database meta information.
     */
    public void metaCheck (Map meta) throws MetricaBusinessException, MetricaSystemException;

    /**
     * Method to get all the scheduled periods between the specified start
     * and end times for the named summary.
     */
    public List getAllScheduledPeriods (long startTime, long endTime, String summaryName) throws MetricaSystemException, MetricaBusinessException;

    /**
     * Method to get all the event periods between the specified start
     * and end times for the named summary.
     */
    public List getAllEventPeriods (long startTime, long endTime, String summaryName) throws MetricaSystemException, MetricaBusinessException;
}
