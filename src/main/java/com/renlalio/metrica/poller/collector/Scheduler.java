package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.PollerTimer;
import com.renlalio.metrica.trace.Trace;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;

/**
 *  Scheduler objects store timers of various timing rates. Components add themselves
 *  as listeners at which time they are polled. All timers in the scheduler 
 *  are started and stopped at the same time. 
 */
public class Scheduler 
{
  // Hashtable (key 'PollerTimer rate', value 'PollerTimer' object)
  private Hashtable timers  = null; 

  // PollerTimer Rate must be aligned to the hour | zero = not aligned
  private int timeRate = 0; 

  /**
   *  Scheduler objects store timers of various timing rates. Components add 
   *  themselves as listeners at which time they are polled. All timers
   *  in the scheduler are started and stopped at the same time. 
   */
  public Scheduler()
  {
    timers = new Hashtable();
  }

  /**
   * Set indicator that measurement timer of this rate aligns to the hour
   */
  public void alignToHour(int rate)
  {
    timeRate = rate;
  }

  /**
   * Return true if a measurement timer of this time rate aligns to the hour
   */
  public boolean isAlignedToHour()
  {
    return (timeRate != 0); 
  }
	//**********************************************************************
	// scheduleObject
	//**********************************************************************

	/**
	 *  Schedules the object to be called back at the specified rate. If a 
	 *  callback has not been scheduled for the specified rate, one
	 *  will be created.
	 *
	 *  @param  object    object implementing timer events
	 *  @param  rate      interval between callbacks
	 */
  public void scheduleObject(PollerTimeable object, int rate)
  {
    // A new rate creates and stores a timer with the object as its first listener. Any later
    // object at that rate is added to the existing timer.
    Integer rateKey = new Integer(rate);
    if (timers.containsKey(rateKey)) { 
      PollerTimer timer = (PollerTimer)timers.get(rateKey);
      timer.addTimerCallback(object);
      if (Trace.isBitSet(2, 18)) 
        Trace.send(2, 18, "Added listener for existing timer rate " + rate);
    } else {
      int tmpSize = timers.size();
      PollerTimer timer = new PollerTimer(rate, object);
      timers.put(rateKey, timer);
      if (Trace.isBitSet(2, 18)) 
        Trace.send(2, 18, "Created new timer, and added listener at rate " + rate + ". There are now " + timers.size() + " timers (previously "+tmpSize+" timers).");
    }
  }


	//**********************************************************************
	// unscheduleObject
	//**********************************************************************

	/**
	 *  Unschedules the object from being called back at the specified rate. 
	 *
	 *  @param  object    object receiving timer events
	 *  @param  rate      interval between callbacks
	 */
  public void unscheduleObject(PollerTimeable object, int rate)
  {
    Integer rateKey = new Integer(rate);
    // The timer stays in the table even if this was its last listener; only clear() removes
    // timers.
    if (timers.containsKey(rateKey)) { 
      if (Trace.isBitSet(2, 18))
        Trace.send(2, 18, "Removing listener from timer with rate " + rate);
      ((PollerTimer)timers.get(rateKey)).removeTimerCallback(object);
    } else 
      if (Trace.isBitSet(2, 18))
        Trace.send(2, 18, "Failed to remove listener from "+ rate+" timer");
  }


	//**********************************************************************
	// startTimers()
	//**********************************************************************

	/**
	 *  Starts all timers for this scheduler.
   *
   *  If no timers were scheduled then this method return false
   *
   *  When aligned, the timers start at the next boundary of the aligned rate
	 */
  public boolean startTimers()
  {
    long startTime = 0; 

    // Align the Timer start to the next boundary of the aligned rate
    if (timeRate != 0)
    {
      // Worked example with timeRate 900 (15 minutes). At minute 7: 7*60/900 = 0, (0+1)*900/60 =
      // 15, so the start is at :15. At minute 47: 2820/900 = 3, 4*900/60 = 60, and the lenient
      // Calendar rolls this to :00 of the next hour.
      Calendar cal = Calendar.getInstance(TimeZone.getDefault());
      // next multiple of (timeRate / 60) minutes after the current minute
      cal.set(Calendar.MINUTE, ((cal.get(Calendar.MINUTE) * 60/timeRate) + 1) * timeRate/60);
      //reset the seconds so we start on the exact minute
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      startTime = cal.getTimeInMillis();
    }

    // All timers get the same start time, so timers of different rates begin together.
    Enumeration keys = timers.keys();
    while (keys.hasMoreElements()) {
      Integer rateKey = (Integer)keys.nextElement();
      PollerTimer timer = (PollerTimer)timers.get(rateKey);
      timer.startTimer(startTime);
    }

    // Timers are started before the count is checked. With an empty table the loop does nothing
    // and false is returned.
    if (timers.size() == 0) {
      if (Trace.isBitSet(2, 18)) 
        Trace.send(2, 2, "No timers were started. Some error must have occured or we got no agents to poll.");
      return false;
    } else {
      if (Trace.isBitSet(2, 18)) 
        Trace.send(2, 18, "Started " + timers.size() + " timers");
      return true;
    }
  }

	//**********************************************************************
	// stopTimers
	//**********************************************************************

	/**
	 *  Stops all timers for this scheduler.
	 */
  public void stopTimers()
  {
    Enumeration keys = timers.keys();
    while (keys.hasMoreElements()) {
      Integer rateKey = (Integer)keys.nextElement();
      PollerTimer timer = (PollerTimer)timers.get(rateKey);
      timer.stopTimer();
    }

    if (Trace.isBitSet(2, 18))
      Trace.send(2, 18, "Stopped " + timers.size() + " timers");
  }

	//**********************************************************************
	// clear
	//**********************************************************************

	/**
	 *  Clears internal data structures in this pollrate scheduler.
	 */
  public void clear()
  {
    if (Trace.isBitSet(2, 18))
      Trace.send(2, 18, "Killing " + timers.size() + " timers");

    // Each timer is killed before its entry is dropped. The final clear() leaves the table empty
    // for later scheduleObject calls.
    Enumeration keys = timers.keys();
    while (keys.hasMoreElements()) {
      Integer rateKey = (Integer)keys.nextElement();
      PollerTimer timer = (PollerTimer)timers.get(rateKey);
      timer.killTimer();
      timers.remove(rateKey);
    }

    timers.clear();
  }

  public static final String version() { return "%A%"; }

}
