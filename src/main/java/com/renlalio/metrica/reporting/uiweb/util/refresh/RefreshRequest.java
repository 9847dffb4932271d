/*
 * Captures the five values an auto-refresh request carries in its URL parameters: report id,
 * summary context, generation time, start date and last notification query time. The constructor
 * reads the first value of each parameter, checks it is not empty, and parses the three times from
 * epoch seconds into milliseconds. The getters then expose these values unchanged.
 * RefreshManager.isRefreshRequired uses the summary context to pick a holdoff and compares the
 * generation time against the current clock in milliseconds.
 */
package com.renlalio.metrica.reporting.uiweb.util.refresh;

import com.renlalio.metrica.reporting.uiweb.util.Contract;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * This class contains all the information required by the
 * refresh manager to process a refresh request. It is created
 * solely from information passed in the refresh request URL.
 * 
 */
public class RefreshRequest implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static final String REPORT_GENERATION_TIME  = "generationTime";
    public static final String REPORT_SUMMARY_CONTEXT  = "summaryContext";
    public static final String REPORT_ID_PARAMETER     = "id";
    public static final String REPORT_START_DATE       = "startDate";
    public static final String LAST_NOTIFICATION_QUERY = "lastNotificationQuery";
    
    private String _reportId;
    private long _reportGenerationTimestamp;
    private String _summaryContext;
    private long _startDate;
    private long _lastNotificationQuery;
    
    /**
     * Constructor used by the auto-refresh servlet
     * @param request The refresh request sent to the refresh servlet
     */
    public RefreshRequest(HttpServletRequest request) {
        String[] generationTime  = request.getParameterValues(REPORT_GENERATION_TIME);
        Contract.NotEmptyPrecondition("Report Generation Time",generationTime[0]);
        // Multiplying by 1000 puts the time on the same millisecond scale as
        // System.currentTimeMillis, so "90" becomes 90000; a non-numeric value raises
        // NumberFormatException.
        _reportGenerationTimestamp = (new Long(generationTime[0])).longValue() * 1000;
        
        String[] summaryContext  = request.getParameterValues(REPORT_SUMMARY_CONTEXT);
        Contract.NotEmptyPrecondition("Summary Context",summaryContext[0]);
        // Stored as sent; RefreshManager maps "daily(raw)" and unknown contexts to the "none"
        // settings.
        _summaryContext = summaryContext[0];
        
        String[] reportId  = request.getParameterValues(REPORT_ID_PARAMETER);
        Contract.NotEmptyPrecondition("Report Id",reportId[0]);
        _reportId = reportId[0];
        
        String[] startDate = request.getParameterValues(REPORT_START_DATE);
        Contract.NotEmptyPrecondition("Report Start Date",startDate[0]);
        _startDate = (new Long(startDate[0])).longValue() * 1000;
        
        String[] lastNotifcationQuery = request.getParameterValues(LAST_NOTIFICATION_QUERY);
        Contract.NotEmptyPrecondition("Last Notification Query Time",lastNotifcationQuery[0]);
        _lastNotificationQuery = (new Long(lastNotifcationQuery[0])).longValue() * 1000;
    }

    public String getSummaryContext() {
        return _summaryContext;
    }

    /**
     * Milliseconds, not the seconds sent in the request.
     */
    public long getReportGenerationTime() {
        return _reportGenerationTimestamp;
    }
    
    public String getReportId() {
        return _reportId;
    }

    public long getReportStartDate() {
        return _startDate;
    }
    
    public long getLastNotifactionQuery() {
        return _lastNotificationQuery;
    }
}
