/*
 * Wraps another TimePeriod and shifts its start and end times by an offset using
 * ChangedParameterSet.getOffsetInMilliSeconds, while the other accessors pass straight through to
 * the wrapped period. The parent result set comes from the offset series given to the constructor.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.util.Date;

public class TimePeriodOffsetImpl extends TimePeriodDelegator
{
    private TimePeriod _timePeriod;
    private int _offset;
    private TimeSeries _series;
    
    /**
     * Create a TimePeriod details with the given values.
     */
    public TimePeriodOffsetImpl(TimeSeriesOffSetImpl p_timeSeries, TimePeriod p_timePeriod, int p_offset)
    {
        _timePeriod = p_timePeriod;
        _offset = p_offset;
        _series = p_timeSeries;
        
        // Every inherited getter reads this delegate, so it must be set here before any call.
        super.setTimePeriodDelegator(p_timePeriod);
    }
    
    public long getStartTime()
    {
        long startTime = super.getStartTime();
        // getRealStartTime is not overridden, so it still returns the wrapped period's unshifted
        // start.
        return ChangedParameterSet.getOffsetInMilliSeconds(new Date(startTime) ,_offset);
    }
    
    public long getEndTime()
    {
        long endTime = super.getEndTime();
        return ChangedParameterSet.getOffsetInMilliSeconds(new Date(endTime) ,_offset);
    }

    public ReportResultSet getParent() 
    {
        return _series.getParent().getParent();
    } 

    
}
