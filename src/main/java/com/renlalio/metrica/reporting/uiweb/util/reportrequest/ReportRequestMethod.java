package com.renlalio.metrica.reporting.uiweb.util.reportrequest;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;

import java.util.List;

/**
 * This interface is used to generate a Reporting servlet request. 
 */
public interface ReportRequestMethod
    {
    /** @(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/ReportRequestMethod.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#) */
    public final static String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/ReportRequestMethod.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#)";

    /**
     * Gets the ReportName. This is a human-readable description of the report.
     */
    public String getReportName();
    
    /**
     * Sets the ReportName. This is a human-readable description of the report.
     */
    public void setReportName(String reportName);

    /**
     * Sets the ReportDetails bean. 
     */
    public void setReportDetails(ReportDetails reportDetails);

    /**
     * Gets the ReportDetails bean.
     */
    public ReportDetails getReportDetails();

    /**
     * Sets the action that the Reporting servlet is to perform.
     */
    public void setAction(ReportAction action);

    /**
     * Gets the action the Reporting servlet has been requested to perform.
     */
    public ReportAction getAction();

    /**
     * Sets the sessionId for the report request. This information is embedded in the ReportRequest. 
     */
    public void setSessionId(String sessionId);

    /**
     * Gets the sessionId that should be placed in the request. 
     */
    public String getSessionId();

    /**
     * Adds a report parameter to the request. There can be an arbitrary number of add() operations
     * but at least one must be called to set a "dimension" or to specify the particular web page
     * that should be generated.
     */
    public void addParameter(String name, String value);
    
    /**
     * Resets the list of report parameters. This is useful when there are multiple reports that
     * need to be requested. Any parameters set are lost.
     */
    public void clearParameters();
    
    /**
     * Gets a list of all the parameters currently in the request.
     * 
     * @return A List of Parameter objects.
     */
    public List getParameters();
    
    /**
     * Gets the URLContext to use.
     */
    public String getURLContext();

    /**
     * Gets the string representation of the request.
     */
    public String getRequestString();
    }
