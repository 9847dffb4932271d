package com.renlalio.metrica.poller.eventcollector.scheduler;

import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.Vector;

/**
 * A timer thread that calls its listeners back every interval seconds. With aligned start times
 * the ticks fall on whole multiples of the interval since the epoch (a 300 second timer fires at
 * :00, :05, :10 ...); otherwise the first tick comes one interval after the start.
 */
public class EventTimer extends Thread
{
	private static boolean alignStartTimes = false;

	/**
	 * Sets whether timers started from now on align their ticks to multiples of their interval.
	 */
	public static final void alignStartTimes(boolean align)
	{
		alignStartTimes = align;
	}

	private final int interval;
	private final Vector listeners = new Vector();
	private boolean started = false;
	private boolean kill = false;

	public EventTimer(int interval)
	{
		this.interval = interval;
		setDaemon(true);
	}

	public final void addTimerCallback(EventTimeable listener)
	{
		listeners.add(listener);
		if (started)
			listener.timerStarted(System.currentTimeMillis());
	}

	public final void removeTimerCallback(EventTimeable listener)
	{
		listeners.remove(listener);
	}

	public final synchronized void startTimer()
	{
		if (started)
			return;
		started = true;
		long now = System.currentTimeMillis();
		for (int i = 0; i < listeners.size(); i++)
			((EventTimeable)listeners.get(i)).timerStarted(now);
		start();
	}

	/**
	 * Stops the timer for good; its listeners are dropped.
	 */
	public final void killTimer()
	{
		kill = true;
		listeners.clear();
		interrupt();
	}

	public void run()
	{
		long step = interval * 1000L;
		long next = System.currentTimeMillis();
		next = alignStartTimes ? (next / step + 1) * step : next + step;

		while (!kill)
		{
			long wait = next - System.currentTimeMillis();
			if (wait > 0)
			{
				try
				{
					sleep(wait);
				}
				catch (InterruptedException e)
				{
				}
				continue;
			}
			if (Trace.isBitSet(3, 18))
				Debug.trace(18, "EventTimer: " + interval + "s tick at " + next);
			for (int i = 0; i < listeners.size(); i++)
			{
				try
				{
					((EventTimeable)listeners.get(i)).timerCallback(next);
				}
				catch (Exception e)
				{
					Debug.print("EventTimer callback", e);
				}
			}
			next += step;
		}
	}
}
