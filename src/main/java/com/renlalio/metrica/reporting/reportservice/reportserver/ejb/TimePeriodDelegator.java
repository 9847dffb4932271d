package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

/**
 * Implementation of TimePeriod that delegates all calls to another TimePeriod.
 */
public class TimePeriodDelegator implements TimePeriod
{
    /**
     * Stays null until setTimePeriodDelegator is called. Every getter dereferences it, so
     * subclasses must set it in their constructor.
     */
    private TimePeriod _delegate;
    

    /**
     * Sets the <code>TimePeriod</code> that calls are delegated to.
     *
     * @param p_timePeriod the delegate <code>TimePeriod</code>
     */
    protected void setTimePeriodDelegator(TimePeriod p_timePeriod)
    {
        // Holds the given period by reference, so later changes to it show through every getter.
        _delegate = p_timePeriod;
    }

    /**
     * Retrieves the start time of the period.
     */
    public long getStartTime() {
        return _delegate.getStartTime();    
    }

    /**
     * Retrieves the end time of the period.
     */
    public long getEndTime() {
        return _delegate.getEndTime();
    }
    
    /**
     * Retrieves the duration of the period.
     */
    public long getDuration() {
        return _delegate.getDuration();
    }
    
    /**
     * Retrieves the validity of the period.
     */
    public int getValidity() {
        return _delegate.getValidity();
    }
    
    /**
     * Gets the presence status of the value.
     */
    public boolean getPresence() {
        return _delegate.getPresence();
    }
    
    /**
     * Retrieves the value representing the time period.
     */
    public Object getValue() {
        return _delegate.getValue();
    }
    
    /**
     * Retrieves the name of the result.
     */
    public String getName() {
        return _delegate.getName();  
    }
    
    /**
     * Retrieves the parent of the current TimePeriod.
     *
     * @return the parent <code>ReportResultSet</code>
     */
    public ReportResultSet getParent() {
        return _delegate.getParent();    
    }

    /**
     * Retrieves the real start time from the delegate.
     */
    public long getRealStartTime() {
        // Subclasses that shift start and end still return the unshifted real start unless they
        // override this.
        return _delegate.getRealStartTime();
    }

    
}
