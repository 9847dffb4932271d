package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This class provides a collection for summariser event information.
 * It is created as a superclass so that there is a shared structure for normal
 * summariser events and for required summariser events.
 */
public class SummaryEventPeriod extends ReportingPeriod {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryEventPeriod.java DBservices_r4.79.0.3:cset.041693:2:2 08/21/06 @(#)";

    //Private to Summariser, it is illegal for a client to use this value.
    private final static int _UNKNOWN = 0;

	public final static int _DATA_LOADED_EVENT_TYPE = 1;
	public final static int _SUMMARY_CREATED_EVENT_TYPE = 2;

    /**
     * Zero until set. The constructor overwrites it with whatever type is passed, without
     * validation.
     */
    private int _summaryEventPeriodType = _UNKNOWN;

	//State variable to control if the stability delay should be applied to events from this period event
	private boolean _applyStabilityDelay = false;

    /**
     * Constructor
     * 
     * Creates an Event Period with the defined start and end time and type.
     * 
     * @param startTime inclusive start time.
     * @param endTime   inclusive end time.
     * @param type The summariser event period type.
     * @param applyStabilityDelay whether the stability delay should be applied.
     * 
     * @throws MetricaBusinessException.
     */    
	public SummaryEventPeriod(long startTime, long endTime, int type, boolean applyStabilityDelay) throws MetricaBusinessException {
		// Start and end times are held by ReportingPeriod. The event type and the stability delay
		// flag are kept here.
		super(startTime, endTime);
		
		_applyStabilityDelay = applyStabilityDelay;
		_summaryEventPeriodType = type;
	}

    /**
     * Get Reporting Period for this Event period.
     * 
     * @return ReportingPeriod.
     */    
	public ReportingPeriod getPeriod() throws MetricaBusinessException {
		// Returns a new ReportingPeriod holding only the start and end times, without the event
		// type or delay flag. Changes to it do not alter this object.
		return new ReportingPeriod(super.getStartTime(), super.getEndTime());
	}

	public int getsummaryEventPeriodType() {
		return _summaryEventPeriodType;
	}

    /**
     * The event type of this event period.
     * 
     * @param type The summariser event type to set this event period to denote.
     */    
	public void setsummaryEventPeriodType(int type) {
		// Any int is accepted, including the internal unknown value 0.
		_summaryEventPeriodType = type;
	}

	public boolean isStabilityDelayToBeApplied() {
        return _applyStabilityDelay;
	}

    /**
     * Sets whether the stability delay should be applied.
     *
     * @param applyStabilityDelay a boolean value
     */
    public void setStabilityDelayToBeApplied(boolean applyStabilityDelay) {
        _applyStabilityDelay = applyStabilityDelay;
    }

}
