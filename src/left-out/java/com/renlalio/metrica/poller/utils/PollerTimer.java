package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

/***********************************
 * This timer class will attempt to
 * run the timeable instances at the specified
 * interval. Unlike the standard java.util.Timer,
 * which simply sleeps for a set period, this timer
 * will correct for system/time/cpu drift when
 * computing the sleep time.
 *
 *
 */
public class PollerTimer extends Thread
{
  private static final int INITIAL_VECTOR_SIZE = 1;
  private static final int VECTOR_INCREMENT = 2;
  private static final int ONE_SECOND = 1000;
  private static final int COMPENSATE_LIMIT = ONE_SECOND * 60;

  private boolean started = false;     // true if the timer has been started
  private boolean paused = true;       // true if the paused flag is set
  private volatile boolean kill = false;        // set to true to kill this thread

  private long baseline = 0;           // baseline time
  private long timecount = 0;          // second counter
  private long thetime = 0;            // current time
  private long drift = 0;              // current drift
  private long sleeptime = 0;          // last calculated sleep time
  private long intervalstep = 0;       // counter for measuring interval
  private long interval = 0;           // current interval for firing timerCallback
  private boolean alignedToHour=false; // on-hour alignment flag

  private Vector listeners;            // our listeners who are waiting to be notified


  /***************************************
   * Create a timer firing every given number of seconds
   */
  public PollerTimer ( int interval )
  {
    this.setPriority( MAX_PRIORITY );
    this.setDaemon( true );
    this.interval = interval;
    this.listeners = new Vector( INITIAL_VECTOR_SIZE, VECTOR_INCREMENT );
  }


  /***************************************
   * Create a timer firing every given number of seconds
   * with an initial callback
   */
  public PollerTimer ( int interval, PollerTimeable pt )
  {
    this.setPriority( MAX_PRIORITY );
    this.setDaemon( true );
    this.interval = interval;
    this.listeners = new Vector( INITIAL_VECTOR_SIZE, VECTOR_INCREMENT );

    this.addTimerCallback( pt );
  }

  /***************************************
   * start the timer
   */
  public void startTimer ()
  {
    if (!started)
    {
      if( Trace.isBitSet( 6, 17 ) )
        Trace.send( 6, 17, "Gateway timer started with rate "+interval+"secs" );
      
      started = true;
      paused = false;
      // Starting at interval makes the first callback fire on the first tick.
      intervalstep = interval;
      start();
    }
    else
    {
      paused = false;
    }
  }


  /***************************************
   * stop the timer
   */
  public void stopTimer ()
  {
      paused = true;
      if( Trace.isBitSet( 6, 17 ) )
        Trace.send( 6, 17, "Gatweay timer stopped." );
  }



  /***************************************
   * kill the timer
   */
  public void killTimer ()
  {
    this.listeners.clear();
    // The loop ends after the current sleep, up to a second later.
    this.kill = true;
  }


  /***************************************
   * adjust the interval for this timer
   */
  public void setInterval ( int interval )
  {
    this.interval = interval;
  }


  /**
   * if set to true, this timer will invoke its callbacks as soon as
   * the timer interval has been met and the next minute boundary has
   * been reached.
   */
  public void setHourAlignment (boolean val)
  {
      // This is read only when the thread starts, so it must be set before startTimer.
      alignedToHour = val;
  }
  
  
  /***************************************
   * Add a destination TimerCallback to our collection
   */
  public void addTimerCallback ( PollerTimeable timeable )
  {
    this.listeners.add( timeable );
  }


  /***************************************
   * Remove a destination TimerCallback from our collection
   */
  public void removeTimerCallback ( PollerTimeable timeable )
  {
    this.listeners.remove( timeable );
  }


  /***************************************
   * Fire timer callbacks for all of our current clients.
   * If drift is < 0 then sleep until we catch up. Probably
   * an alternate clock source or a really fast machine.
   */
  private final void fireCallbacks ()
  {
    if (listeners.size() > 0)
    {
      thetime = System.currentTimeMillis();
      drift = thetime - (baseline + ((timecount) * ONE_SECOND));

      // When the timer is ahead of schedule, it waits until the scheduled tick time before firing.
      while (drift < 0)
      {
        try
        {
          this.sleep( 0-drift );
        }
        catch (InterruptedException ie)
        { /* Ignore me */
        }
        thetime = System.currentTimeMillis();
        drift = thetime - (baseline + ((timecount) * ONE_SECOND));
      }

      // Subtracting drift hands listeners the scheduled tick time, not the actual time. With
      // baseline 10000, timecount 5 and a clock of 15030, drift is 30 and listeners receive 15000.
      thetime = thetime - drift;

      Object[] current = listeners.toArray();
      for (int x = 0; x < current.length; x++)
      {
        ((PollerTimeable) current[x]).timerCallback( thetime );
      }
    }
  }


  /***************************************
   * Figure out how far off we are from
   * our baseline time and compensate.
   * The Math this method is based
   * on can get complicated real fast.
   */
  private final void handleDrift ()
  {
    thetime = System.currentTimeMillis();
    // Drift is how far the clock is past the expected time of tick number timecount. Ticks are
    // counted from baseline in whole seconds.
    drift = thetime - (baseline + ((timecount) * ONE_SECOND));
    sleeptime = ONE_SECOND;

    // small corrections
    if ((drift > 0 - ONE_SECOND) && (drift < ONE_SECOND))
    {
      // Within one second either way, the next sleep is shortened or lengthened to land back on
      // the tick. A drift of 120 gives a sleep of 880, and a drift of -200 gives 1200.
      sleeptime -= drift;
    }

      // large corrections
      else if ((drift > ONE_SECOND) && (drift < COMPENSATE_LIMIT))
      {
        // When the timer is behind by more than a second, short sleeps let the tick count catch up
        // quickly, without firing the interval early.
        sleeptime = 5;
      }

      // re-baseling
      else if (drift >= COMPENSATE_LIMIT || drift <= -COMPENSATE_LIMIT)
      {
        if( Trace.isBitSet(6, 3))
          Trace.send( 6, 3, "Re-baselined timer (drift was too large). " +
                                               "The system time may have changed or the load " +
                                               "on this machine is too high. " );

        // Once the clock is off by a minute or more either way, catching up is abandoned and ticks
        // count from now.
        baseline = System.currentTimeMillis();
        timecount = 0;
      }
  }


  public void run ()
  {
      long offSet=0;
      
    baseline = System.currentTimeMillis();
    sleeptime = ONE_SECOND;
    timecount = 0;
    
    // Make poll happen at start of minute, so 5*60 gets called
    // hourly at 0, 5, 10, etc and not 1, 6, ...
    if(alignedToHour)
    {
        // Find out when next call would be compared to where we started
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        // Simple creation of 5 minute boundary
        offSet = (cal.get(Calendar.MINUTE) *60) / (int)interval;
        offSet++;
        offSet *= interval;
        // offSet is number of seconds since hour when we want to start
        offSet -= (cal.get(Calendar.MINUTE) *60);
        offSet -= cal.get(Calendar.SECOND);
    }

    while (!kill)
    {
      try
      {
        this.sleep( sleeptime );
      }
      catch (InterruptedException ie)
      { /* Ignore me */
      }

      // Update our current counters
      timecount++;

      // While paused, ticks and drift correction go on, but the interval count stands still.
      if (!paused)
      {
        intervalstep++;
      }

      // add offSet which is seconds to the next 5 minute mark (0 unless aligned
      if ((timecount>=offSet) && (intervalstep >= interval))
      {
        // The counter resets before the callbacks run, so the next interval is counted from this
        // tick.
        intervalstep = 0;
        fireCallbacks();
      }

      handleDrift();

      if( Trace.isBitSet( 6, 17 ) )
        Trace.send( 6, 17, "Tick baseline=" + baseline + " timenow=" + thetime + " " +
                                              "drift=" + drift + " sleeptime=" + sleeptime + " " +
                                              "interval=" + interval + " step=" + intervalstep );
    }

    // Hmm, we were killed
    if( Trace.isBitSet( 6, 17 ) )
      Trace.send( 6, 17, "Gateway timer killed." );

  }


}
