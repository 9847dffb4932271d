package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;

/**
 * This class provides a collection for summariser summary event information.
 * It extends SummaryEventPeriod which is created as a superclass so that there 
 * is a shared structure for normal summariser events and for required 
 * summariser events.
 */
public class SummaryEventSummaryPeriod extends SummaryEventPeriod {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryEventSummaryPeriod.java DBservices_r4.79.0.3:cset.041693:2:2 08/21/06 @(#)";

	//The time until which SUMM will wait for this event period before allowing the summary
	//to be calculated prior to this event period being received.
	private long _bufferedUntil;

    /**
     * Constructor
     * 
     * Creates an Event Period with the defined start and end time, event delay
     * and whether summarisation should allow for  stability delay.
     * 
     * @param startTime   inclusive start time.
     * @param endTime     inclusive end time.
	 * 
	 * @param bufferDelay the time that clients will be allowed to continue to
	 *                    populate the specified period.
	 * @param applyStabilityDelay whether summariser applies the stability
	 *                    delay.
	 * 
     * @exception MetricaBusinessException.
     */ 
	public SummaryEventSummaryPeriod(long startTime, long endTime, int type, long bufferDelay, boolean applyStabilityDelay) throws MetricaBusinessException {
		super(startTime, endTime, type, applyStabilityDelay);

		// Absolute deadline: with a current time of 1000 and a bufferDelay of 300, this is 1300.
		// bufferDelay must be in the same units as SummaryUtils.getCurrentTime().
		_bufferedUntil = SummaryUtils.getCurrentTime() + bufferDelay;
	}

    /**
     * Constructor
     * 
     * Creates an Event Period with the defined start and end time and type.
     * 
     * @param startTime inclusive start time.
     * @param endTime   inclusive end time.
     * @param type The summariser summary event period type.
     * 
     * @exception MetricaBusinessException.
     */ 
	public SummaryEventSummaryPeriod(long startTime, long endTime, int type) throws MetricaBusinessException {
		// This form never applies the stability delay.
		super(startTime, endTime, type, false);
		//Set as now-1, i.e. already received
		_bufferedUntil = SummaryUtils.getCurrentTime() - 1;
	}


	public ReportingPeriod getPeriod() throws MetricaBusinessException {
		// Same result as the superclass: a new period holding only the start and end times.
		return new ReportingPeriod(super.getStartTime(), super.getEndTime());
	}

	public void resetBufferedUntil(long bufferDelay) {
		// Restarts the wait from now rather than extending the old deadline. A delay of 300 at
		// time 2000 gives 2300, whatever the previous value was.
		_bufferedUntil = SummaryUtils.getCurrentTime() + bufferDelay;
	}
	
	public long getBufferedUntil() {
		return _bufferedUntil;
	}
}
