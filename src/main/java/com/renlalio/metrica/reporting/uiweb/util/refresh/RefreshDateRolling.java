package com.renlalio.metrica.reporting.uiweb.util.refresh;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.uiweb.util.Contract;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is responsible for calculating the new date ranges of auto-refreshing
 * reports.
 * 
 */
public class RefreshDateRolling {
    private DateFormat _dateFormat;
    private long _oldStartDate;
    private long _oldEndDate;
    private Date _generationTime;
    private Date _currentDate;
    private long _newStartDate;
    private long _newEndDate;
    private boolean _hasEndDate = false;
    private long _currentTime = 0;
    
    /**
     * Constructs a RefreshDateRolling object which will allow the
     * calculation of a new date range for period relative
     * auto-refreshing reports. Time is determined in seconds.
     * 
     * @param generationTime the old generation time as epoch time in seconds
     * @param startDate the old start date as epoch time in seconds
     * @param endDate the old end date as epoch time in seconds, can be null for
     *        1-sided date ranges
     * @throws IllegalArgumentException if any of generationTime or startDate are
     *         null or empty strings
     */
    public RefreshDateRolling(String generationTime, String startDate, String endDate) {
        Contract.Precondition("Generation Time is null or is an empty string",
                              generationTime != null && !generationTime.equals(""));
        Contract.Precondition("StartDate is null or is an empty string",
                              startDate != null && !startDate.equals(""));
        
        // This fixed dd/MM/yyyy pattern only round-trips dates to strip the time of day. The
        // result is midnight in the default time zone.
        _dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        
        // Work with the old start and end time
        // Convert Old Start Time from seconds to milliseconds
        _oldStartDate = (new Long(startDate)).longValue() * 1000;
        // Reset the times to all be midnight, then convert back to milliseconds
        _oldStartDate = createDateObjectFromDateString(_dateFormat.format(new Date(_oldStartDate))).getTime();
        
        // Convert old generation time to milliseconds
        long generationTimeLong = (new Long(generationTime)).longValue() * 1000;
        // The generation time is also truncated to midnight, so the shift below is a whole number
        // of days.
        _generationTime = createDateObjectFromDateString(_dateFormat.format(new Date(generationTimeLong)));
        
        if (endDate != null) {
            _hasEndDate = true;
            // Flag that we have an Old End Time
            // Convert Old End Time from seconds to milliseconds
            _oldEndDate = (new Long(endDate)).longValue() * 1000;
            // Reset the times to all be midnight, then convert back to milliseconds
            _oldEndDate = createDateObjectFromDateString(_dateFormat.format(new Date(_oldEndDate))).getTime();
        }
        
        // The range is computed immediately. setCurrentTime() needs a following calculate() to
        // take effect.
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
        long currentDateLong = _currentDate.getTime();
        // A future generation day is clamped to today. The shift is then zero, so the old start
        // and end are returned unchanged.
        if (_generationTime.getTime() > currentDateLong) {
            // Can generate a future report so set its time to today's time
            _generationTime = new Date(currentDateLong);
        }
        
        // we need to work out what the new Start Date is based on the old report generation time
        // threshold and now - we don't modify the old start date in the context else that will cause inaccuracies when determining the new start date
        _newStartDate = currentDateLong - (_generationTime.getTime() - _oldStartDate);
        // Now need to strip out time to get start date
        _newStartDate = createDateObjectFromDateString(_dateFormat.format(new Date(_newStartDate))).getTime();
        
        // if we have an end date do the same again
        if (hasEndDate()) {
            // Each date keeps its distance from the generation day. Generated on the 10th with
            // range 3rd to 9th, and today the 15th, gives 8th to 14th. The result is truncated to
            // midnight again to remove any hour left over from a daylight-saving change.
            _newEndDate = currentDateLong - (_generationTime.getTime() - _oldEndDate);
            // Now need to strip out time to get end date
            _newEndDate = createDateObjectFromDateString(_dateFormat.format(new Date(_newEndDate))).getTime();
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
     * null if there isn't a new end date
     */
    public String getRefreshEndDate() {
        // This returns null only when the constructor got a null endDate.
        if (!hasEndDate()) {
            return null;
        } else {
            return (new Long(_newEndDate / 1000)).toString();
        }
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
    
    private long getCurrentTime() {
        // Zero means no override, so the system clock is used.
        if(_currentTime != 0) return _currentTime;
        return System.currentTimeMillis();
    }
    
    /**
     * Set the _currentTime, for testing purposes
     * @param currentTime The new _currentTime
     */
    public void setCurrentTime(long currentTime) {
        // Call calculate() afterwards, because the constructor has already computed the range.
        _currentTime = currentTime;
    }
}
