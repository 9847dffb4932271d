package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;

import java.util.Date;
import java.util.Vector;

/**
* When the timer is started, ticks will occur at regular intervals and are passed
* to the listeners registered with addTimerCallback.
*
* Each timer thread can have multiple listeners (call-backs). Any classes that wish
* to be notified of the intervals need to implement PollerTimeable and call addTimerCallback.
* To stop recieving call-backs the call-backs need to call removeTimerCallback, and they
* will stop recieving call-backs.
*
* The timer performs drift compensation. If the drift reaches one minute or more,
* the timer is re-baselined instead of compensated.
*
* This implementation of a timer is purely for interval based events. E.g. minutely,
* half hourly etc. There is no scheduling like what java.util.Timer or java.util.TimerTask provide.
*/
public class PollerTimer extends Thread {

private static final int INITIAL_VECTOR_SIZE = 1;
private static final int VECTOR_INCREMENT = 2;
private static final int ONE_SECOND = 1000;
private static final int COMPENSATE_LIMIT = 1000*60; // if drift is over 1 minute, we do a complete re-baselining and do not try to compensate

private boolean started = false;
private boolean paused = true;
private volatile boolean kill = false;
private long baseline = 0;
private long timecount = 0; // number of seconds ticked since the baseline
private long thetime = 0;
private long drift = 0;
private long sleeptime = 0;
private long intervalstep = 0;
/**
 * Interval is in seconds, because intervalstep grows by one on each one-second tick.
 */
private long interval = 0;
private long startTime = 0;
private Vector listeners;

public PollerTimer(int interval)
{
  super();
  this.setPriority(Thread.MAX_PRIORITY);
  // A daemon thread does not keep the JVM alive once the other threads finish.
  this.setDaemon(true);
  this.interval = interval;
  listeners = new Vector(INITIAL_VECTOR_SIZE, VECTOR_INCREMENT);
}

/**
* Creates the timer with the given listener registered
*/
public PollerTimer(int interval, PollerTimeable listener)
{
  super();
  this.setPriority(Thread.MAX_PRIORITY);
  this.setDaemon(true);
  this.interval = interval;
  listeners = new Vector(INITIAL_VECTOR_SIZE, VECTOR_INCREMENT);
  this.addTimerCallback(listener);
}

/**
* Starts the timer thread on the first call; later calls resume a stopped timer.
* Callbacks are not fired before startTime.
*/
public void startTimer(long startTime)
{
  // A Thread can be started only once, so later calls just clear the pause flag.
  if(!started)
  {
    if(Trace.isBitSet(6, 17))
      Trace.send(6, 17,"Gateway timer started with rate "+interval+"secs starting at "+(new Date(startTime)));
    this.startTime = startTime;
    started = true;
    paused = false;
    // Preset to the interval so that the first tick at or after startTime fires the callbacks.
    intervalstep = interval;
    this.start();
  }
  else paused = false;
}

/**
* Pauses the timer. The timer can be re-enabled by calling startTimer().
*/
public void stopTimer()
{
  // The thread keeps ticking and counting seconds while paused; only intervalstep stops advancing.
  paused = true;
  if(Trace.isBitSet(6, 17))
    Trace.send(6, 17,"Gatweay timer stopped.");
}

/**
* killTimer kills the timer completely, and can only be re-created
* by setting up a complete new instance. If at any time
* we need to kill the timer to re-align we do so.
*/
public void killTimer()
{
  // The run loop sees kill only after its current sleep, so one more tick can pass; with the
  // listeners cleared, that tick calls no one.
  listeners.clear();
  kill = true;
}

public void setInterval(int i)
{
  // Takes effect at the next tick's comparison; intervalstep is not reset.
  interval = i;
}

/**
* Registers a new manager to be called-back when ticks occur
*/
public void addTimerCallback(PollerTimeable call)
{
  listeners.add(call);
}

/**
* Kills specified manager from the call-back list
*/
public void removeTimerCallback(PollerTimeable call)
{
  listeners.remove(call);
}

/**
* Notifies all listeners, passing the drift compensated time of the tick.
*/
private final void fireCallbacks()
{
  if(listeners.size() > 0)
  {
    thetime = System.currentTimeMillis();
    // Drift is how far now is past the expected tick time, which is baseline plus the whole
    // seconds counted.
    drift = thetime - (((timecount*1000)+baseline));
    // An early tick (negative drift) sleeps until the expected time, so no callback runs before
    // its tick time.
    while(drift < 0)
    {
      try
      {
        sleep(0-drift);
      }
      catch(InterruptedException ie)
      {
      }
      // try again
      thetime = System.currentTimeMillis();
      drift = thetime - (((timecount*1000)+baseline));
    }
    // Callbacks get exactly the expected time: baseline 10000, timecount 5 and now 15030 give
    // drift 30, and 15000 is passed.
    thetime -= drift; // We compensate for drift here

    Object[] current = listeners.toArray();
    for(int i=0; i < current.length; i++)
      ((PollerTimeable)current[i]).timerCallback(thetime);
  }
}

// For now, we assume that we will not be dealing with any timer sequence over 1min.
private final void handleDrift()
{
  thetime = System.currentTimeMillis();
  drift = thetime - (((timecount*1000)+baseline));
  sleeptime = ONE_SECOND; // we do sleep for exactly a second. to ensure one tick per second.

  // to allows re-alignment for differential changes up to 1s
  if(drift > (-1*ONE_SECOND) && drift < (ONE_SECOND))
  {
    // Within one second the next sleep absorbs the drift: drift 40 sleeps 960 ms and drift -40
    // sleeps 1040 ms.
    sleeptime = sleeptime - drift;
  }
  // re-align to try align with drift changes up to 1min. if greater than a minute drift, we re-baseline.
  else if(drift > (ONE_SECOND) && drift < (COMPENSATE_LIMIT))
  {
    // When more than a second behind, the timer sleeps only 5 ms so the missed seconds are ticked
    // off quickly.
    sleeptime = 5;
  }
  else if(drift >= (COMPENSATE_LIMIT) || drift <= (-1*COMPENSATE_LIMIT))
  {
    // re-baseline
    if(Trace.isBitSet(6, 3))
        Trace.send(6, 3,"Re-baselined timer (drift was too large). The system time may have changed or the load on this machine is too high. ");
    // Resetting the baseline and count puts the next expected tick one second from now.
    baseline = System.currentTimeMillis();
    timecount = 0;
  }

}

/**
* main method of timer thread
*/
public void run()
{
  baseline = System.currentTimeMillis(); // find the baseline start time in milliseconds since 1/1/1970
  sleeptime = ONE_SECOND;
  timecount = 0;

  while(!kill)
  {

    try
    {
     // An interrupted sleep is ignored and still counts as a tick.
     sleep(sleeptime);
    }
    catch(InterruptedException ie)
    {
      // sleep interrupted
    }
    // we increment the seconds and do the work.
    timecount++;
    // intervalstep advances only while running, but timecount advances regardless, so drift stays
    // measured against wall time.
    if(!paused) intervalstep++;
    // With a one-second sleep this means now >= startTime; after a 960 ms sleep it needs now >=
    // startTime + 40.
    if(System.currentTimeMillis() >= startTime-sleeptime+ONE_SECOND)
      if(intervalstep >= interval)
      {
        intervalstep = 0;
        fireCallbacks();
      }
    handleDrift();
    if(Trace.isBitSet(6, 17))
      Trace.send(6, 17,"Tick baseline="+baseline+" timenow="+thetime+" drift="+drift+" sleeptime="+sleeptime+" interval="+interval+" step="+intervalstep);
  }
  if(Trace.isBitSet(6, 17))
    Trace.send(6, 17,"Gateway timer killed.");
}

}
