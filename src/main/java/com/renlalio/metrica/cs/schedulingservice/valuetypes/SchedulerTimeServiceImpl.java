package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.util.Date;

/**
 * The implementation of the TimeService for Scheduler.
 * <p>
 * It also provides a main method for basic use example scenario.
 * <p>
 */
public class SchedulerTimeServiceImpl implements SchedulerTimeService
{
  /**
   * There is one instance for the JVM, so a shift applied by any caller moves the time seen by
   * every other caller, including the retry timeout check.
   */
  public static final String SOURCE_VERSION_INFO =
      "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/SchedulerTimeServiceImpl.java CS_r4.79.0.3:aset.001112:1:1 02/17/04 @(#)";

  /** The shift in milliseconds */
  private long _shift = 0;

  /** The time service (instantiated) */
  private static SchedulerTimeService _service = new SchedulerTimeServiceImpl();

  /**
   * Constructor
   */
  private SchedulerTimeServiceImpl()
  {
  }

  /**
   * Applies a shift in milliseconds (positive or negative) to the current system time.
   * <p>
   * This allows adjusting the current time and examining different system states.
   *
   * @param millisecondsShift Positive or negative shift.
   */
  public void applyShiftInMilliseconds(long millisecondsShift)
  {
    // The shift is held in milliseconds and accumulates until zeroShift().
    _shift += millisecondsShift;
  }

  /**
   * Applies a shift in seconds (positive or negative) to the current system time.
   * <p>
   * This allows adjusting the current time and examining different system states.
   *
   * @param unixTimeShift Positive or negative shift.
   */
  public void applyShiftInSeconds(long unixTimeShift)
  {
    // 1000L makes the multiplication long arithmetic, so 86400 seconds become 86,400,000 ms
    // without int overflow.
    applyShiftInMilliseconds(1000L * unixTimeShift);
  }

  /**
   * Returns the current "unix time" of the system.
   * <p>
   * Time is measured in milliseconds from 1 January, 1970 GMT.
   *
   * @return long in milliseconds from 1 January, 1970 GMT.
   */
  public long nowInUtimeMS()
  {
    return System.currentTimeMillis() + _shift;
  }

  /**
   * Returns the current "unix time" of the system.
   * <p>
   * Time is measured in seconds from 1 January, 1970 GMT.
   *
   * @return long in seconds from 1 January, 1970 GMT.
   */
  public long nowInUtime()
  {
    // Integer division drops the sub-second part: 1,999 ms becomes 1 s.
    return nowInUtimeMS() / 1000L;
  }

  /**
   * Resets the shift to zero.
   */
  public void zeroShift()
  {
    _shift = 0;
  }

  /**
   * Returns the Scheduler TimeService implementation.
   * @return com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerTimeService
   */
  public static SchedulerTimeService timeService()
  {
    return _service;
  }

  public static void main(String[] args)
  {
    // Each Date is built and discarded. The sequence shifts by +1 day, +1 day and then -5 days, a
    // net -259,200,000 ms or -3 days, before zeroShift().
    new Date( timeService().nowInUtimeMS() );
    timeService().applyShiftInSeconds(86400L); // 1 Day = 60*60*24 seconds
    new Date( timeService().nowInUtimeMS() );
    timeService().applyShiftInMilliseconds( 86400000L ); // +1 day
    new Date( timeService().nowInUtimeMS() );
    timeService().applyShiftInMilliseconds( -432000000L ); // -5 days
    // Multiplying the seconds reading by 1000 loses the sub-second part that nowInUtimeMS() keeps.
    new Date( 1000 * timeService().nowInUtime());

    timeService().zeroShift();
    new Date( 1000 * timeService().nowInUtime() );
  }
}
