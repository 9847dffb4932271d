package com.renlalio.metrica.poller.eventcollector.scheduler;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps one EventTimer per interval (in seconds). Objects scheduled at the same interval share a
 * timer; startTimers starts them all, and clear kills and drops them.
 */
public class Scheduler
{
	private final Hashtable timers = new Hashtable();
	private boolean started = false;

	public Scheduler()
	{
	}

	public synchronized void scheduleObject(EventTimeable object, int interval)
	{
		Integer key = new Integer(interval);
		EventTimer timer = (EventTimer)timers.get(key);
		if (timer == null)
		{
			timer = new EventTimer(interval);
			timers.put(key, timer);
			if (started)
				timer.startTimer();
		}
		timer.addTimerCallback(object);
	}

	public synchronized void unscheduleObject(EventTimeable object, int interval)
	{
		EventTimer timer = (EventTimer)timers.get(new Integer(interval));
		if (timer != null)
			timer.removeTimerCallback(object);
	}

	public synchronized void startTimers()
	{
		started = true;
		Enumeration e = timers.elements();
		while (e.hasMoreElements())
			((EventTimer)e.nextElement()).startTimer();
	}

	public synchronized void clear()
	{
		Enumeration e = timers.elements();
		while (e.hasMoreElements())
			((EventTimer)e.nextElement()).killTimer();
		timers.clear();
		started = false;
	}
}
