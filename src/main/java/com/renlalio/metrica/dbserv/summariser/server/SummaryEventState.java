package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This class provides a collection for summariser event information.
 */
public class SummaryEventState {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryEventState.java DBservices_r4.79.0.3:cset.009858:5:5 03/22/02 @(#)";
    /**
     * All fields are final and are set once, after the constructor's validation.
     */
    private final String _domainName;
    private final String _eventName;
    private final ReportingPeriod _time;
    private final String _table;
    private final int _numRows;

    /**
     * Contructs a <code>SummaryEventState</code> object from the parameters passed.
     *
     * @param domainName a <code>String</code> value
     * @param eventName a <code>String</code> value
     * @param table a <code>String</code> value
     * @param time a <code>ReportingPeriod</code> value
     * @param numRows an <code>int</code> value
     * @exception MetricaBusinessException if any argument is null or numRows is negative.
     */
    public SummaryEventState(String domainName, String eventName, String table, ReportingPeriod time, int numRows) throws MetricaBusinessException {
        // Every reference argument must be non-null and numRows must be at least 0; zero rows is
        // accepted. Because of this check, the getters never return null.
        if (null == domainName || null == eventName || null == table || null == time || numRows < 0) {
            throw new MetricaBusinessException("Error creating SummaryEventState");
        }
        _domainName = domainName;
        _eventName = eventName;
        _table = table;
        _time = time;
        _numRows = numRows;
    }

    /**
     * Get the DomainName attribute of the SummaryEventState object
     *
     * @return a <code>String</code> value
     */
    public String getDomainName() {
        return _domainName;
    }

    /**
     * Get the EventName attribute of the SummaryEventState object
     *
     * @return a <code>String</code> value
     */
    public String getEventName() {
        return _eventName;
    }

    /**
     * Get the Table attribute of the <CODE>SummaryEventState</CODE> object
     *
     * @return a <CODE>String</CODE> value
     */
    public String getTable() {
        return _table;
    }

    /**
     * Get the reporting period of the SummaryEventState object
     *
     * @return a <code>ReportingPeriod</code> value
     */
    public ReportingPeriod getPeriod() {
        return _time;
    }

    /**
     * Get the NumberOfRowsUpdated attribute of the SummaryEventState object
     *
     * @return an <code>int</code> value
     */
    public int getNumberOfRowsUpdated() {
        return _numRows;
    }

    /**
     * Compares domain name, event name, period, table and number of rows updated.
     *
     * @param obj an <code>Object</code> value
     * @return a <code>boolean</code> value
     */
    public boolean equals(Object obj) {
        boolean eq = false;
        if (obj instanceof SummaryEventState) {
            SummaryEventState other = (SummaryEventState) obj;
            // No null checks are needed on this side because the constructor rejects nulls. A null
            // argument, or one that is not a SummaryEventState, yields false.
            eq = (getDomainName().equals(other.getDomainName()) &&
                getEventName().equals(other.getEventName()) &&
                getPeriod().equals(other.getPeriod())) &&
                getTable().equals(other.getTable()) &&
                getNumberOfRowsUpdated() == other.getNumberOfRowsUpdated();
        }
        return eq;
    }

    /**
     * Hash code derived from the period start time.
     *
     * @return an <code>int</code> value
     */
    public int hashCode() {
        // Uses only the start time, cast to int, which keeps the low 32 bits: a start of
        // 4294967297 hashes to 1. Objects with the same start time collide whatever their other
        // fields.
        return (int) _time.getStartTime();
    }

    /**
     * Get the String version of the SummaryEventState object
     *
     * @return a <code>String</code> value
     */
    public String toString() {
        // Prints one field per line, each line ending in a newline.
        StringBuffer sb = new StringBuffer();
        sb.append("SummaryEventState : \n");
        sb.append("DomainName : ").append(getDomainName()).append("\n");
        sb.append("EventName : ").append(getEventName()).append("\n");
        sb.append("TableName : ").append(getTable()).append("\n");
        sb.append("Time : ").append(getPeriod()).append("\n");
        sb.append("Rows updated : ").append(getNumberOfRowsUpdated()).append("\n");
        return sb.toString();
    }
}
