package com.renlalio.metrica.poller.eventcollector.scheduler;

/**
 * Implemented by the objects a Scheduler calls back at their interval.
 */
public interface EventTimeable
{
	/**
	 * Called once when the timer the object is on starts (or at once, when the object joins a
	 * timer already running), with the time in milliseconds.
	 */
	public void timerStarted(long timestamp);

	/**
	 * Called at the end of each interval, with the time in milliseconds of that interval's end.
	 */
	public void timerCallback(long timestamp);
}
