package com.renlalio.metrica.cs.schedulingservice.valuetypes;

/**
 * The Time Service for Scheduler.
 * <p>
 * This interface specifies methods that allow getting the current time and shifting it.
 * <p>
 * Time is in "unix time".
 */
public interface SchedulerTimeService
{
  /**
   * The second and millisecond readings carry the same shift and differ by a factor of 1000.
   * Stored times must be compared with readings in the same unit. RetryPolicy subtracts its stored
   * start time from nowInUtime(), which is in seconds.
   */
  public static final String SOURCE_VERSION_INFO =
      "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/SchedulerTimeService.java CS_r4.79.0.3:aset.001111:1:1 02/17/04 @(#)";

  /**
   * Returns the current "unix time" of the system.
   * <p>
   * Time is measured in seconds from 1 January, 1970 GMT.
   *
   * @return long in seconds from 1 January, 1970 GMT.
   */
  public long nowInUtime();

  /**
   * Returns the current "unix time" of the system.
   * <p>
   * Time is measured in milliseconds from 1 January, 1970 GMT.
   *
   * @return long in milliseconds from 1 January, 1970 GMT.
   */
  public long nowInUtimeMS();

  /**
   * Applies a shift in seconds (positive or negative) to the current system time.
   * <p>
   * This allows adjusting the current time and examining different system states.
   *
   * @param unixTimeShift Positive or negative shift.
   */
  public void applyShiftInSeconds(long unixTimeShift);

  /**
   * Applies a shift in milliseconds (positive or negative) to the current system time.
   * <p>
   * This allows adjusting the current time and examining different system states.
   *
   * @param unixTimeShift Positive or negative shift.
   */
  public void applyShiftInMilliseconds(long unixTimeShift);

  /**
   * Resets the shift to zero.
   */
  public void zeroShift();

}
