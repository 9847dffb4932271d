/*
 * Gathers report creation facts from a generated PreparedReport in the constructor. visit then
 * adds them to a ReportParameterDetailsSet as one parameter whose value has the form
 * label;value|label;value, for example "Time:;Not specified|Owner:;x1|Requestor:;y2". When the
 * first result set reports that more data was selected than returned, visit also adds a row-limit
 * warning parameter. Each constructor lookup catches its own failure and logs it as a warning.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreationInformation
{
    public static final String TOPIC                        = "Report Information:";
    public static final String TIME                         = "Time:";
    public static final String OWNER                        = "Owner:";
    public static final String REQUESTOR                    = "Requestor:";
    
    public static final String PARAMETER                    = "creation-information";
    public static final String RESULTSET_WARNING_PARAMETER  = "resultset-warning-parameter";
    /**
     * Topic label that CSVDocumentRenderer matches, ignoring case, to hold warning topics back
     * until all other topics are written.
     */
    public static final String RESULTSET_WARNING            = "resultset-warning";
    
    public static final String INTER_TOKEN_SEPARATOR = "|";
    public static final String INTRA_TOKEN_SEPARATOR = ";";
    
    private static final String CREATION_TIME_FORMAT_PROPERTY = "creation-time-format";
    private static final String CREATION_TIME_FORMAT_DEFAULT  = "MMM dd, yyyy HH:mm";
    
    private static final String MISSING = "Not specified";
    
    private static DateFormat timeFormat = null;
    
    /**
     * Runs once when the class loads: the pattern comes from the creation-time-format property,
     * with the default pattern passed as the fallback, and every instance shares the resulting
     * formatter.
     */
    static
    {
        String value = Util.getValue (CREATION_TIME_FORMAT_PROPERTY, CREATION_TIME_FORMAT_DEFAULT);
        
        timeFormat = new SimpleDateFormat (value);
    }
    
    private String  owner;
    private String  requestor;
    private Date    date;
    /**
     * Stays false when the date lookup fails or the date's millisecond time is zero or negative;
     * visit then prints "Not specified" instead of a time.
     */
    private boolean dateSpecified;
    
    private boolean wasMoreData;
    private int     rowsReturned;
    
    public CreationInformation (PreparedReport preparedReport)
    {
        if (preparedReport == null)
        {
            throw new NullPointerException ("PeparedReport");
        }
        else if (! preparedReport.isGenerated ())
        {
            throw new IllegalArgumentException ("PreparedReport.isGenerated() must be true");
        }
        
        try
        {
            owner = preparedReport.getReportRequestDetails().getReportOwnerUserId();
        }
        catch (Exception ignoreMe)
        {
            owner = MISSING;
            
            Message.out (Message.WARNING, "CreationInformation: Caught exception " + ignoreMe);
        }
        
        try
        {
            requestor = preparedReport.getReportRequestDetails().getRequestorDetails().getUserId();
        }
        catch (Exception ignoreMe)
        {
            requestor = MISSING;
            
            Message.out (Message.WARNING, "CreationInformation: Caught exception " + ignoreMe);
        }
        
        try
        {
            // Only result set 0 is read, and the assignments run in order: if the date read
            // throws, wasMoreData and rowsReturned keep the values already set.
            ReportResultSet reportResultSet = preparedReport.getGeneratedReport ().getReportResultSet (0);
            
            wasMoreData = reportResultSet.wasMoreDataSelected ();
            rowsReturned = reportResultSet.getRowCount ();
            
            date = reportResultSet.getResultDataDate ();
            
            if (date.getTime() > 0)
            {
                dateSpecified = true;
            }
        }
        catch (Exception ignoreMe)
        {
            Message.out (Message.WARNING, "CreationInformation: Caught exception " + ignoreMe);
        }
    }
    
    public void visit (ReportParameterDetailsSet visitable)
    {   
        StringBuffer value = new StringBuffer ();
        
        // The static SimpleDateFormat is shared across instances and is not thread-safe, so
        // formatting locks on it.
        synchronized (timeFormat)
        {
            String time = (dateSpecified) ? timeFormat.format (date) : MISSING;
            
            value.append (TIME).append (INTRA_TOKEN_SEPARATOR).append (time).append (INTER_TOKEN_SEPARATOR);
        }
        
        value.append (OWNER).append (INTRA_TOKEN_SEPARATOR).append (owner).append (INTER_TOKEN_SEPARATOR);
        value.append (REQUESTOR).append (INTRA_TOKEN_SEPARATOR).append (requestor);
        
        visitable.addParameterDetails (PARAMETER, new ReportParameterDetails (PARAMETER, value.toString ()));
        
        if (wasMoreData)
        {
            addResultsetWarningParameter (visitable);
        }
    }
    
    private void
        addResultsetWarningParameter (ReportParameterDetailsSet visitable)
    {   
        Message.out (Message.DEBUG, "Rows returned by the query [" + rowsReturned + ']');
        
        StringBuffer value = new StringBuffer ();
        
        value.append ("warning").append (INTRA_TOKEN_SEPARATOR);

        // With rowsReturned 500 the stored value is "warning;Exceeded row limit. Only the first
        // 500 rows have been returned."
        String message = "Exceeded row limit. Only the first " + rowsReturned + " rows have been returned.";
        value.append (message);
        
        visitable.addParameterDetails (RESULTSET_WARNING_PARAMETER,
            new ReportParameterDetails (RESULTSET_WARNING_PARAMETER, value.toString ()));
    }
}
