/*
 * Runs as a single shared scheduler driven by a PollerTimer that calls timerCallback. Each
 * callback converts elapsed milliseconds into whole seconds and counts down the timers of every
 * scheduled component's profile. It runs a profile when one is due, then fires any registered
 * alarms whose interval has elapsed. The component manager is a static field set through
 * setComponentManager and passed to runProfile; it is null until that setter is called.
 */
package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.PollerTimer;
import com.renlalio.metrica.trace.Trace;

import java.util.Date;
import java.util.Vector;

public class Scheduler
    implements PollerTimeable
{
	static private final int  TIME_CHECK_INTERVAL  = 10;
	static private final long UNINITIALISED_TIME   = -1; // Marker for scheduler invalid state
	
	static private       Scheduler scheduler        = null;
	static private       ComponentManagementInterface cm      = null;
	private              Vector    components       = null;
	private              Vector    alarms           = null;
	private              PollerTimer timer          = null;
	private              long      timePassed       = UNINITIALISED_TIME;
	private              long      lastCallTime     = UNINITIALISED_TIME;
	private              long      timeToAction     = 0;
    
	/**
	 * Creation is synchronized so concurrent first calls still produce one instance.
	 */
	public static final synchronized Scheduler getInstance()
    {
		if (scheduler == null) {
			scheduler = new Scheduler();
		}
	
		return(scheduler);
	}

	public static final void setComponentManager(ComponentManagementInterface cm)
    {
		Scheduler.cm = cm;
	}

	private Scheduler()
    {
		super();
		timer      = new PollerTimer(TIME_CHECK_INTERVAL,this);
		components = new Vector();
		alarms     = new Vector();
    }

	public final synchronized void scheduleComponent(Component component)
    {
		Profile profile = component.getProfile();
		if (profile != null)
        {
			// Only profiles with at least one configured span are kept; other profiles are
			// silently ignored.
			if (profile.configuredToStartFirst() || profile.configuredToRunAgain())
				components.add(component);
		}
	}

	public final synchronized void scheduleObject(PollerTimeable target, int interval)
    {
		alarms.add(new Alarm(target, interval));
	}
    
	public final synchronized void unscheduleComponent(Component component)
    {
		components.remove(component);
    }

	public void start()
    {
		// Resetting these makes the next callback behave as a first run, so time spent stopped is
		// never counted down.
		lastCallTime = UNINITIALISED_TIME;
		timePassed   = UNINITIALISED_TIME;
		timeToAction = 0;
		timer.startTimer(0);
		if (Trace.isBitSet(0, 21))
			Trace.send(0, 21, "Deploy scheduler was started at "+new Date());
    }

	public void stop()
    {
		timer.stopTimer();
		if (Trace.isBitSet(0, 21))
			Trace.send(0, 21, "Deploy scheduler was stopped at "+new Date());
    }


    public void timerCallback(long callTime)
    {
		long        timeSinceLastCall = 0;
		Component   component;
		Profile     profile;
		Alarm alarm;

		// First run?
		if (timePassed == -1) {
			timeSinceLastCall   = 0;
			timePassed          = 0;
			lastCallTime        = callTime;
		} else {
			// We keep track of how much real time has passed in order
			// to count down the relative times.
			timeSinceLastCall = (callTime - lastCallTime) / 1000;
			// For example, a last call at 0 ms and a call at 10500 ms give 10 seconds.
			// lastCallTime then moves to 10000, so the leftover 500 ms counts toward the next
			// tick.
			timePassed+= timeSinceLastCall;
			lastCallTime     += timeSinceLastCall * 1000;
		}

		// The loop walks a snapshot, so components scheduled or unscheduled during it take effect
		// on the next tick.
		Object[] componentList = components.toArray();
		for (int i=0; i < componentList.length; ++i) {
			component = (Component)componentList[i];
			profile   = component.getProfile();

			if (profile != null) {
				profile.updateStartFirstTimeLeft(timeSinceLastCall);
				if (profile.configuredToRunAgain())
					profile.updateRunAgainTimeLeft(timeSinceLastCall);
                
				// The done flag is set only when runProfile returns true, so a failed first run is
				// retried on each later tick while the time left stays at 0.
				if (profile.shouldStartFirst() && component.runProfile(cm))
					profile.setStartFirstDone(true);
				// This check is independent of the start-first one, so both can run in the same
				// tick.
				if (profile.shouldRunAgain()) {
					component.runProfile(cm);
					// This shouldn't interfere, unless it took over TIME_CHECK_INTERVAL to run
					profile.resetRunAgainTime();
				}
			}
		}
		
		for (int i = 0; i < alarms.size(); ++i) {
			alarm = (Alarm)alarms.get(i);
			if (alarm.shouldAlarm(timeSinceLastCall))
				 alarm.getTarget().timerCallback(callTime);
		}
	}

    class Alarm
    {
		private PollerTimeable target;
		private long interval;
		private long timeToAlarm;
		
		public Alarm(PollerTimeable target, long interval)
        {
			this.target = target;
			this.interval = interval;
			this.timeToAlarm = 0;
		}

		public PollerTimeable getTarget()
        {
			return target;
		}

		public long getInterval()
        {
			return interval;
		}

		/**
		 * With interval 30 and 10-second ticks, the first 10-second tick takes the counter to -10,
		 * fires, and resets it to 20. The counter then steps to 10 and 0, and fires again 30
		 * seconds later.
		 */
		public boolean shouldAlarm(long seconds)
        {
			timeToAlarm -= seconds;
			if (timeToAlarm < 0)
            {
				timeToAlarm += interval;
				return true;
			}

			return false;
		}
	}

	public static final String version()
    {
	    return("%A%");
	}

}
