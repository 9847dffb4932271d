package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.PollerTimer;
import com.renlalio.metrica.trace.Trace;

import java.util.Date;
import java.util.Vector;

/**
 * This is responsible for scheduling Component instances, and can be used to
 * produce all the temporal behaviour required to support and implement the profile
 * attributes.
 * The scheduler will ensure that components with a particular profile that
 * should be run immediately are actually scheduled now. Components with
 * a profile that should be run at a particular time and periodically are
 * also scheduled.
 * The scheduler is instantiated as a singleton to ensure that there is only
 * one scheduler scheduling the components with the profiles.
 */

public class Scheduler implements PollerTimeable
{
  /**
   * The instance is created lazily under the class lock in getInstance.
   */
  private static Scheduler scheduler = null;
  /**
   * This manager is shared by every scheduled component and passed to runProfile. It is null until
   * setComponentManager is called.
   */
  private static ComponentManagementInterface cm = null;

  private Vector components = null;
  private Vector alarms = null;
  private PollerTimer timer = null;

  private static final long UNINITIALISED_TIME = -1;
  private long timePassed = UNINITIALISED_TIME;
  private long lastCallTime = UNINITIALISED_TIME;
  private long timeToAction = 0;

  private static final int TIME_CHECK_INTERVAL = 10;


  /**
   * This is a method of instantiating the Scheduler to ensure we have a
   * singleton Scheduler object.
   */
  public static final synchronized Scheduler getInstance()
  {
    if (scheduler == null)
    {
      scheduler = new Scheduler();
    }

    return scheduler;
  }

  /**
   * Set the ComponentManagementInterface that will be used by all the
   * scheduled components.
   * @param manager The ComponentManagementInterface used by the components.
   */
  public static final void setComponentManager(ComponentManagementInterface manager)
  {
    cm = manager;
  }

  /**
   * Default constructor. Creates the check timer and the empty lists of
   * components and alarms.
   */
  private Scheduler()
  {
    super();
    // This is the check timer's rate; each tick updates the profiles and the alarms.
    this.timer = new PollerTimer(TIME_CHECK_INTERVAL, this);

    this.components = new Vector();
    this.alarms = new Vector();
  }

  /**
   * This method schedules a component.
   * @param component The Component to be scheduled.
   */
  public final synchronized void scheduleComponent(Component component)
  {
    Profile p = component.getProfile();
    // A component without a profile, or whose profile neither starts first nor runs again, is not
    // kept and so never runs.
    if (p != null && (p.configuredToStartFirst() || p.configuredToRunAgain()))
    {
      components.add(component);
    }
  }

  /**
   * This method allows other classes to schedule themselves to be called back
   * by the timer at an interval other than TIME_CHECK_INTERVAL.
   * @param ptimeable An object implementing the PollerTimeable interface.
   * @param interval The interval in seconds between the timerCallback() events.
   */
  public final synchronized void scheduleObject(PollerTimeable ptimeable,
    int interval)
  {
    // This class has no way to remove an alarm once it is added.
    alarms.add(new Alarm(ptimeable, interval));
  }

  /**
   * This method removes a managed component from the list. After this method
   * returns, this Component will not be run again.
   * @param component The Component to be unscheduled.
   */
  public final synchronized void unscheduleComponent(Component component)
  {
    components.remove(component);
  }

  /**
   * Starts the process of determining if anything needs to be scheduled and
   * also starts the timer going.
   */
  public void start()
  {
    // Reset so that the first tick after a restart counts no elapsed time, rather than the gap
    // since the previous run.
    this.lastCallTime = UNINITIALISED_TIME;
    this.timePassed = UNINITIALISED_TIME;
    this.timeToAction = 0;
    timer.startTimer();

    if (Trace.isBitSet(0, 21))
    {
      Trace.send(0, 21,
        "Deploy scheduler was started at " + new Date());
    }
  }

  /**
   * Stops the process of determining if anything needs to be scheduled and
   * also stops the timer going.
   */
  public void stop()
  {
    timer.stopTimer();

    if (Trace.isBitSet(0, 21))
    {
      Trace.send(0, 21,
        "Deploy scheduler was stopped at " + new Date());
    }
  }

  /**
   * This method is called back in order to determine if any components need
   * to be scheduled now.
   * @param timePassed The time at which the timer most recently expired.
   */
  public void timerCallback(long timePassed)
  {
    long passed = 0;
    // The first tick only records its time; elapsed seconds are counted from that tick, not from
    // start.
    if (this.timePassed == UNINITIALISED_TIME) {
        passed = 0;
        this.timePassed = 0;
        lastCallTime = timePassed;
    }
    else {
        // elapsed time in seconds
        passed = (timePassed - this.lastCallTime) / 1000;
        this.timePassed += passed;
        this.lastCallTime += passed * 1000;
    }

    Object[] componentList = components.toArray();
    for (int i = 0; i<componentList.length; i++)
    {
      Component component = (Component) componentList[i];
      Profile p = component.getProfile();
      if (p != null)
      {
        p.updateStartFirstTimeLeft(passed);

        if (p.configuredToRunAgain())
        {
          p.updateRunAgainTimeLeft(passed);
        }

        if (p.shouldStartFirst())
        {
          // startFirstDone is set only on success, so a failed first run is tried again on the
          // next tick.
          if (component.runProfile(cm))
          {
            p.setStartFirstDone(true);
          }
        }

        // A repeat run resets its countdown whatever runProfile returns.
        if (p.shouldRunAgain())
        {
          component.runProfile(cm);
          p.resetRunAgainTime();
        }
      }
    }

    for (int i = 0; i<alarms.size(); i++)
    {
      Alarm alarm = (Alarm) alarms.get(i);
      // shouldAlarm is called every tick because it also counts the time down. The target receives
      // the absolute timer time, not the elapsed seconds.
      if (alarm.shouldAlarm(passed))
      {
        alarm.getTarget().timerCallback(timePassed);
      }
    }
  }

  /**
   * Ensure that this class is the correct version.
   * @return The current version
   */
  public static final String version()
  {
    return "%A%";
  }

  /**
   * This class stores an entry for a PollerTimeable along with the interval that
   * the calling back is required.
   */
  class Alarm
  {
    private PollerTimeable target = null;
    private long interval = UNINITIALISED_TIME;
    private long timeToAlarm = UNINITIALISED_TIME;

    /**
     * Create a new instance which describes an alarm for the target.
     * @param target The PollerTimeable target to be called back.
     * @param interval The time in seconds between call back.
     */
    public Alarm(PollerTimeable target, long interval)
    {
      this.target = target;
      this.interval = interval;
      // Starting at zero makes the first tick with any elapsed time fire.
      timeToAlarm = 0;
    }

    /**
     * Get the target to be called back.
     * @return The PollerTimeable target
     */
    public PollerTimeable getTarget()
    {
      return this.target;
    }

    /**
     * Get the interval between all callbacks.
     * @return The interval in seconds between callbacks.
     */
    public long getInterval()
    {
      return this.interval;
    }

    /**
     * Determine if this target should be called back now.
     * If the target should be called back then the next callback will be
     * calculated.
     * @param passed The number of seconds since last call back.
     * @return A boolean to indicate if the target should be called back.
     */
    public boolean shouldAlarm(long passed)
    {
      // The alarm fires only when the countdown drops below zero, then one interval is added back.
      // With an interval of 30 and ticks of 10 seconds, the first non-zero tick fires and leaves
      // 20; the next ticks leave 10 and 0, and the third fires again.
      timeToAlarm -= passed;
      if (timeToAlarm < 0)
      {
        timeToAlarm += interval;
        return true;
      }
      return false;
    }
  }
}
