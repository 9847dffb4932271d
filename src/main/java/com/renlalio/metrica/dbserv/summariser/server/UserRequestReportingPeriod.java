package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This class is a wrapper class for holding information relating to
 * the reporting period for which a user requires a summary to be performed.
 *
 */


public class UserRequestReportingPeriod extends ReportingPeriod
{
    public final static String SOURCE_VERSION_INFO =
            "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/UserRequestReportingPeriod.java DBservices_r4.79.0.3:cset.009779:4:4 03/20/02 @(#)";


    /*****************************************************************
     * Public Methods
     *****************************************************************/

    public UserRequestReportingPeriod(ReportingPeriod reportingPeriod)
            throws MetricaBusinessException
    {
        // Only the start and end times are taken from the given period.
        super(reportingPeriod.getStartTime(), reportingPeriod.getEndTime());
    }

    public ReportingPeriod getPeriod()
            throws MetricaBusinessException
    {
        // Each call returns a new plain ReportingPeriod with the same bounds, not this subclass.
        return new ReportingPeriod(super.getStartTime(), super.getEndTime());
    }
}
