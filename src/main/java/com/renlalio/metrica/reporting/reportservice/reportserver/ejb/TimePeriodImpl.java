package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/**
 * Implementation of a TimePeriod.
 */
public final class TimePeriodImpl implements TimePeriod
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/TimePeriodImpl.java reporting_r4.79.0.4:cset.000932:2:2 03/30/05 @(#)";


    /**
     *  The parent <code>TimeSeries</code> of this time period.
     */
    private TimeSeries series;
    
    /**
     *  The start time of the period in milliseconds.
     */
    private long start;

    /**
     *  The end time of the period in milliseconds.
     */
    private long end;

    /**
     *  The result value of this time period.
     */
    private Object value;

    /**
     * Indicates the validity of the result. e.g. an MWP containing only 
     * some of the expected objects is 'partially valid'.
     */
    private int validity;
    
    /**
     * Describes whether the value is an actual value (present) or a default
     * blank value (inserted where value actually not present);
     */
    private boolean presence;
    
    /**
     * Create a TimePeriod details with the given values.
     */
    public TimePeriodImpl(TimeSeries parent, long start, long end, Number value, 
                          boolean presence, int validity) {	

        // Perform parameter validation
        ReportingUtil.checkForNull(parent);
        // Zero-length and reversed periods are rejected, so getDuration is always positive. For
        // example, start 1000 with end 1000 throws, while start 1000 with end 61000 gives a
        // duration of 60000.
        if(end <= start)
        {
            Log.log(LogTypes.ERROR, "rep_rs_illegalTimePeriodErr", new String[] {
                "End value is less than or equal to start value", 
                start + "", end + "" 
            });
            throw new ReportResultSetException(
                "TimePeriod End value is less than or equal to start value.  " +
                "Start: " + start + ", End: " + end);
        }
        // The parent was checked for null above. getParent and getName both go through
        // series.getParent(), so that must also be set.
        this.series = parent;
        this.start = start;
        this.end = end;
        // Stored as given, with no check on value or validity. The constructor takes a Number but
        // exposes it as Object.
        this.value = value;
        this.validity = validity;
        this.presence = presence;

    }

    /**
     * Retrieves the start time of the period.
     */
    public long getStartTime() {
        return this.start;
    }

    /**
     * Retrieves the end time of the period.
     */
    public long getEndTime() {
        return this.end;  
    }
    
    /**
     * Retrieves the duration of the period.
     */
    public long getDuration() {
        // Always greater than 0, since the constructor requires end > start.
        return end - start;
    }

    /**
     * Retrieves the validity of the period.
     */
    public int getValidity() {
        return this.validity;   
    }
    
    /**
     * Gets the presence status of the value.
     */
    public boolean getPresence() {
        return this.presence;
    }
      	
    /**
     * Retrieves the value representing the time period.
     */
    public Object getValue() {
        return value;
    }
    
    /**
     * Retrieves the parent of the ReportResult
     *
     * @return the parent <code>ReportResultSet</code>
     */
    public ReportResultSet getParent() {
        // Two levels up: the series' parent, then that parent's parent.
        return this.series.getParent().getParent();
    }
    
    /**
     * Retrieves the name of the result.
     */
    public String getName() {
        return series.getParent().getName();   
    }
    
    /**
     * Retrieves the real start time of the
     * corresponding mwp
     */
    public long getRealStartTime() {
        // No offset applies here, so the real start equals the start.
        return this.start;
    }

}
