package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * Abstract implementation of direct access mechanisms to a report,
 * usually a ReportDetails object.
 */
public class RLSReportSearchCfg implements Serializable
{
    /**
     * The parent ReportDetails object associated with this configuration.
     */
    private ReportDetails report;

    /**
     * Basic constructor.
     * @param report the ReportDetails object associated with this configuration.
     */
    public RLSReportSearchCfg(ReportDetails report)
    {
        // Stored by reference with no check, so a null report is accepted and getReportDetails
        // returns it unchanged.
        this.report = report;
    } //public constructor

    /**
     * Returns the ReportDetails object associated with this configuration.
     * @return the ReportDetails object associated with this configuration.
     */
    public ReportDetails getReportDetails()
    {
        return report;
    } // public methods

} // public class
