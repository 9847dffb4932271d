package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.packets.FlowPacket;
import com.renlalio.metrica.poller.eventcollector.scheduler.EventTimeable;
import com.renlalio.metrica.poller.eventcollector.scheduler.Scheduler;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.Vector;

/**
 * Aggregation Group.
 *
 * This class is used to manage a group of aggregation schemes that aggregate 
 * traffic over the same time interval.
 * 
 */
public class AggregateGroup 
    implements EventTimeable
{
	private AggregateQueue	aggregateQueue = null;
	private int				interval = 0;			// In seconds.
	private boolean			scheduled = false;
	private Vector			aggregateSchemes = null;
	private boolean			initialised = false;
	private int				starttime = 0;
	private int				duration = 0;
	private Object			timeLock = new Object();
	private Object			processLock = new Object();
	private boolean			processLockValue = false;

	/**
	 * Constuctor.
	 *
	 */
	public AggregateGroup(int interval)
	{
		super();

		this.aggregateQueue = new AggregateQueue();
		this.interval = interval;
		this.scheduled = false;
		this.aggregateSchemes = new Vector();
		this.initialised = false;

        // Disabled until the scheduler calls timerStarted, so packets arriving before then are
        // discarded, not aggregated.
        aggregateQueue.disable();
	}


	/**
	 * Return the aggregate queue.
	 *
	 */
	public final AggregateQueue getAggregateQueue()
	{
		return aggregateQueue;
	}


	/**
	 * Returns the list of registered aggregate schemes.
	 *
	 */
	public final Vector getAggregateSchemes()
	{
		return aggregateSchemes;
	}


	/**
	 * Put a flow on the aggregate queue.
	 *
	 */
	public final void aggregate(FlowPacket flowData)
	{
		aggregateQueue.push(flowData);
	}

	/**
	 * Add an aggregation scheme module.
	 *
	 */
	public void addScheme(SchemeAggregator module)
	{
		aggregateSchemes.add(module);
	}


	/**
	 * Remove an aggregation scheme module.
	 *
	 */
	public void removeScheme(SchemeAggregator module)
	{
		if (aggregateSchemes.contains(module))
		{
            if (Trace.isBitSet (3, 20))
            {
			    Debug.trace (20,
                    "Removing aggregate scheme " + module.getName() + 
                    " at rate " + interval);
            }

			aggregateSchemes.remove(module);
		}
	}


	/**
	 * Schedule this group.
	 *
	 */
	public void schedule(Scheduler target)
	{
		// The flag stops a second timer being registered for the same group.
		if (!scheduled)
		{
			target.scheduleObject(this, interval);
			scheduled = true;
		}
	}

	/**
	 * Clear this group from scheduling.
	 *
	 */
	public void unschedule(Scheduler target)
	{
		if (scheduled)
		{
			target.unscheduleObject(this, interval);
			scheduled = false;
		}
	}

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
     * EventTimeable Interface Methods.
     * - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */

    /**
     * Signals that this object has been added to a scheduler.
     */
    public void timerStarted (long timeStamp)
    {  
        // Timer has started enable the aggregate queue.
       aggregateQueue.enable ();
    }

    /**
     * Timer callback for this objects.
     *
     * @param timestamp the unix time stamp for this event
     */
    public void timerCallback (long timestamp)
    {
        final int windowStart;
        final int windowDuration;
        synchronized (timeLock)
        {
            evaluateTimes (timestamp);
            windowStart = starttime;
            windowDuration = duration;
        }
        // Persisting runs on its own thread so the timer callback returns at once, even when a
        // scheme is slow.
        new Thread ()
        {
            public void run ()
            {
                for (int i=0; i < aggregateSchemes.size (); i++)
                {
                    ((SchemeAggregator)aggregateSchemes.
                        get (i)).persistData (windowStart, windowDuration);
                }
            }
        }.start ();
    }

	/**
	 * Evaluate the times for data export for this group.
	 *
	 * @param theTime 	The time that this method was called.  This should
	 *					come in relation to the timer's interval.
	 */
	private void evaluateTimes(long theTime)
	{
		synchronized (timeLock)
		{
			// The first call anchors the window to the clock. theTime 1,000,300,000 ms with
			// interval 300 gives starttime 1,000,000 and duration 300. Later windows step by
			// exactly duration, so they stay contiguous even when the timer fires late.
			if (!initialised)
			{
				starttime = (int)(theTime / 1000) - interval;
				duration = interval;
				initialised = true;
			}
			else
			{
				// Adjust the times.
				starttime += duration;
				duration = interval;
			}
		}
	}
}
