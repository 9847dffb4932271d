package com.renlalio.metrica.reporting.uiweb.util.refresh;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.uiweb.util.Contract;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ReportDataPeriod;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * This class is responsible for calculating the new date ranges of auto-refreshing
 * reports.
 * 
 */
public class RefreshDateRelative {
    private DateFormat _dateFormat;
    private String _context;
    private Date _oldStartDate;
    private Date _oldEndDate;
    private int _offset;
    private Date _currentDate;
    private long _newStartDate;
    private long _newEndDate;
    private boolean _hasEndDate = false;
    private long _currentTime = 0;
    
    /**
     * Constructs a RefreshDateRelative object which will allow the
     * calculation of a new date range for period relative
     * auto-refreshing reports. Times are determined in seconds.
     * 
     * @param offset The relative offset
     * @param startDate The start date as epoch time in seconds
     * @param endDate The end date as epoch time in seconds. Can be null for
     *        1-sided date ranges
     * @param context The summary context
     * @throws IllegalArgumentException If any of offset, startDate or context are
     *         null or empty strings
     */
    public RefreshDateRelative(String offset,String startDate,String endDate,String context) {
        // Offset, startDate and context are required. Only endDate may be null, which gives a
        // one-sided range.
        Contract.Precondition("Offset is null or is an empty string",
                              offset != null && !offset.equals(""));
        Contract.Precondition("StartDate is null or is an empty string",
                              startDate != null && !startDate.equals(""));
        Contract.Precondition("Context is null or is an empty string",
                              context != null && !context.equals(""));
        _context = context;
        // Formatting a date with this date-only format and parsing it back drops the time of day,
        // leaving local midnight.
        _dateFormat = DateFormat.getDateInstance();
        
        // Work with the old start time
        // Convert Old Start Time from seconds to milliseconds
        _oldStartDate = new Date(new Long(startDate).longValue() * 1000);
        // Reset the times to all be midnight
        _oldStartDate = createDateObjectFromDateString(_dateFormat.format(_oldStartDate));
        
        // The offset is negated before use, so "3" is passed to shiftDateByOffset as -3. A
        // non-numeric value throws NumberFormatException.
        _offset = new Integer(offset).intValue() * -1; // Always go back in time
        
        if (endDate != null) {
            _hasEndDate = true;
            // Flag that we have an Old End Time
            // Convert Old End Time from seconds to milliseconds
            _oldEndDate = new Date(new Long(endDate).longValue() * 1000);
            // Reset the times to all be midnight
            _oldEndDate = createDateObjectFromDateString(_dateFormat.format(_oldEndDate));
        }
        
        // The range is computed in the constructor. A later setCurrentTime() takes effect only
        // after calculate() is called again.
        calculate();
    }
    
    /**
     * This will allow subclasses to call the calculate() method when they
     * are ready. When called the method will set the new Start Date, and
     * if appropriate the new End Date.
     */
    public void calculate() {
        // Work with today's time
        _currentDate = createDateObjectFromDateString(_dateFormat.format(new Date(getCurrentTime())));
        
        // We need to work out what the new Start Date is based on the old offset
        // and now - no need to modify the old start date else if its outside any boundaries.
        _newStartDate = shiftToPeriodStartBoundary(
            ReportDataPeriod.shiftDateByOffset(_currentDate,_offset),
                _context);
       
        // If we have an End Date do the same again
        if (hasEndDate()) {
            // Calculate the time between the Old Start and Old End Date
            // and add this to the newStartTime ; newEndTime = newStartTime + |oldStartTime - oldEndTime|
            long duration = _oldEndDate.getTime() - _oldStartDate.getTime();
            // The new range keeps the old span. Old dates 1st to 8th give 7 days in milliseconds,
            // so the new end is 7 days after the new start. Both old dates were truncated to
            // midnight first.
            _newEndDate = _newStartDate + duration;
        }
    }
    
    /**
     * @return the newStart Date as a string in unix epoch time (seconds)
     */
    public String getRefreshStartDate() {
        // Milliseconds are converted to seconds, and integer division drops any remainder.
        return (new Long(_newStartDate / 1000)).toString();
    }
    
    /**
     * @return true if there is a new end date
     */
    public boolean hasEndDate() {
        return _hasEndDate;
    }
    
    /**
     * @return the newEnd Date as a string in unix epoch time (seconds), or
     * null if their isn't a new end date
     */
    public String getRefreshEndDate() {
        if (!hasEndDate())
            return null;
        else
            return (new Long(_newEndDate / 1000)).toString();
    }
    
    private Date createDateObjectFromDateString(String dateString) {
        Date returnDate = null;
        try {
            // A ParseException is rethrown as the unchecked MetricaSystemException with the error
            // offset appended.
            returnDate = _dateFormat.parse(dateString);
        } catch(ParseException pe) {
            throw new MetricaSystemException(pe.getMessage() + ": at position: " + pe.getErrorOffset());
        }
        
        return returnDate;
    }
    
    private long shiftToPeriodStartBoundary(long oldTime, String context) {
        Date date = null;
        
        // Only the exact strings "weekly" and "monthly" snap to a period start. "daily", "none"
        // and any other context return the time unchanged.
        if (context.equals("weekly")) {
            return (new ReportDataPeriod()).getStartDateOfWeek(new Date(oldTime));
        } else if (context.equals("monthly")) {
            return (new ReportDataPeriod()).getStartDateOfMonth(new Date(oldTime));
        }
        
        return oldTime;
    }
    
    private long getCurrentTime() {
        // Zero means no override, so the system clock is used. For the same reason a test cannot
        // pin the clock to epoch 0.
        if(_currentTime != 0) return _currentTime;
        return System.currentTimeMillis();
    }
    
    /**
     * Set the currentTime, for testing purposes
     * @param currentTime the new _currentTime value
     */
    public void setCurrentTime(long currentTime) {
        // Call calculate() afterwards, because the constructor has already computed the range.
        _currentTime= currentTime;
    }
}
