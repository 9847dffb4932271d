package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;

import java.io.Serializable;

/**
 * Class used to manage different hold off
 * periods, such as fixed, variable, etc.
 * <p>
 * Used in the scheduling service to keep track of how often
 * a task instance should execute.
 * <p>
 *
 * Compare this to the retry policy which keeps track on how often a task instance
 * should be re-executed, if it fails.
 */
public class HoldOffPeriod
implements Serializable
{
  /**
   * The hold off value is a number of seconds for a fixed type and a percentage for a variable
   * type. The run statistics below feed only the variable calculation.
   */
  public static final String SOURCE_VERSION_INFO =
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/HoldOffPeriod.java CS_r4.79.0.3:aset.001105:1:1 02/17/04 @(#)";

  /** Stores the hold off period type which can be fixed or variable (as a percentage of average execution time) */
  private Integer _holdOffPeriodType;

  /** Stores the hold off period value, which is used in conjunction with its type */
  private Long _holdOffPeriodValue;

  /** Stores the last time the parent group of tasks was started */
  private Long _lastTaskInstanceExecutionStartTime = new Long(0);

  /** Stores the last time the parent group of tasks finished */
  private Long _lastTaskInstanceExecutionEndTime = new Long(0);

  /** Stores the average parent group of tasks execution time */
  private float _averageTaskInstanceExecutionTime;

  /** Total parent group of tasks execution time */
  private float _totalTaskInstanceExecutionTime;

  /** Stores the number of times the parent group of tasks has been executed */
  private int _taskInstanceCount;

  /** Start time for scanning executing tasks */
  private static long _executionScanSystemTimeStart;

  /**
   * Constructs a HoldOffPeriod with the given details.
   *
   * @param holdOffPeriodType one of FIXED_DELAY_PERIOD_TYPE or VARIABLE_DELAY_PERIOD_TYPE
   * @param holdOffPeriodValue the value of the hold off period (either seconds for fixed, or percentage for variable)
   */
  public HoldOffPeriod(Integer holdOffPeriodType, Long holdOffPeriodValue)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_contruction");

    // The counters start at zero, so the average stays 0 until the first end time is recorded.
    // Until then isVariableHoldOffReadyToExecute always reports the period as expired.
    _averageTaskInstanceExecutionTime = 0;
    _totalTaskInstanceExecutionTime = 0;
    _taskInstanceCount = 0;

    _holdOffPeriodType = holdOffPeriodType;

    // This must come after the type is assigned above. getHoldOffPeriodType() returns that field,
    // and intValue() on an unset field would throw NullPointerException.
    if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == getHoldOffPeriodType().intValue())
    {
      // A value rejected here is only logged. The value field is not assigned and stays null in a
      // new object.
      if (holdOffPeriodValue > SchedulerStaticFinals.MAX_HOLD_OFF_PERIOD_CPU_PERCENTAGE ||
          holdOffPeriodValue <= SchedulerStaticFinals.MIN_HOLD_OFF_PERIOD_CPU_PERCENTAGE)
      {
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_invalid_delay_value");
      }
      else
      {
        _holdOffPeriodValue = holdOffPeriodValue;
      }
    }
    else
    {
      _holdOffPeriodValue = holdOffPeriodValue;
    }
  }

  /**Sets the last time the parent group of tasks was started (in epoch time seconds, or any unit)
   * @param lastTaskInstanceExecutionStartTime - the last time tasks in this group started execution (in epoch seconds, or any unit)
   */
  public void setLastTaskInstanceExecutionStartTime(Long lastTaskInstanceExecutionStartTime)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_setting_last_task_execution_start_time");
    _lastTaskInstanceExecutionStartTime = lastTaskInstanceExecutionStartTime;
  }

  /**Sets the last time the parent group of tasks finished (in epoch time seconds, or any unit)
   * @param lastTaskInstanceExecutionEndTime - the last time tasks in this group finished (in epoch seconds, or any unit)
   */
  public void setLastTaskInstanceExecutionEndTime(Long lastTaskInstanceExecutionEndTime)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_setting_last_task_execution_end_time");
    _lastTaskInstanceExecutionEndTime = lastTaskInstanceExecutionEndTime;

    // Each call adds one sample: this end time minus the start time most recently set. The start
    // setter must therefore be called before this for each run. Example: start 100 and end 130 add
    // 30. A previous total of 50 over one run gives a total of 80 over two runs, an average of 40.
    _taskInstanceCount++;
    _totalTaskInstanceExecutionTime += (_lastTaskInstanceExecutionEndTime - _lastTaskInstanceExecutionStartTime);
    // The count is incremented first, so this division never divides by zero.
    _averageTaskInstanceExecutionTime = _totalTaskInstanceExecutionTime/(float)_taskInstanceCount;
  }

  /**
   * Set the type of the hold off period.
   * This can be either fixed delay period, or a variable one.
   *
   * @param holdOffPeriodType - hold off period type
   */
  public void setHoldOffPeriodType(Integer holdOffPeriodType)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_create_new_type");

    // Check the delay type is correct

    if(SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE.intValue() == holdOffPeriodType.intValue()||
       (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == holdOffPeriodType.intValue()))
    {
      // An unrecognised type is only logged, and the previous type stays in force.
      _holdOffPeriodType = holdOffPeriodType;
    }
    else
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_invalid_delay_type");
    }
  }

  /**
   * Sets the value of the hold off time period.
   * If the hold off type is VARIABLE_DELAY_PERIOD_TYPE, then the value is a percentage.
   *
   * @param holdOffPeriodValue - the value of the delay.
   */
  public void setHoldOffPeriodValue(Long holdOffPeriodValue)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_create_new_value");

    // Check the delay period value is inside its correct range

    if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == getHoldOffPeriodType().intValue())
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_setting_variable_type");
      if (holdOffPeriodValue > SchedulerStaticFinals.MAX_HOLD_OFF_PERIOD_CPU_PERCENTAGE ||
          holdOffPeriodValue <= SchedulerStaticFinals.MIN_HOLD_OFF_PERIOD_CPU_PERCENTAGE)
      {
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_invalid_delay_value");
      }
      else
      {
        _holdOffPeriodValue = holdOffPeriodValue;
      }
    }
    else
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_setting_fixed_type");
      _holdOffPeriodValue = holdOffPeriodValue;
    }
  }

  /**
   * @return the hold off period type which can be fixed, variable, etc.
   */
  public Integer getHoldOffPeriodType()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_getting_type");
    return _holdOffPeriodType;
  }

  /**
   * @return the hold off value either in seconds for FIXED types, or a percentage for VARIABLE
   */
  public Long getHoldOffPeriodValue()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_getting_value");
    return _holdOffPeriodValue;
  }

  /**
   * Checks if the variable hold off delay, derived from the average execution time
   * and the hold off percentage, has expired.
   *
   * @return true if the delay period has expired, or false otherwise
   */
  public boolean isVariableHoldOffReadyToExecute()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_checking_if_ready_to_execute");

    // delay = average * 100 / percentage - average. Example: an average of 40 with a value of 20
    // gives 40*100/20 - 40 = 160, so the run takes 20% of run plus wait. A value of 100 gives a
    // delay of 0.
    float holdOffDelay =
        _averageTaskInstanceExecutionTime *
        SchedulerStaticFinals.MAX_HOLD_OFF_PERIOD_CPU_PERCENTAGE / getHoldOffPeriodValue().longValue() -
        _averageTaskInstanceExecutionTime;

    // With no recorded runs, or only zero-length runs, the task is always ready.
    if (_averageTaskInstanceExecutionTime <= 0)
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_expired");
      return SchedulerStaticFinals.DELAY_PERIOD_EXPIRED;
    }

    // Return whether the delay period has expired or not and comparing that to what
    // execution scan start system time is

    if (getExecutionScanSystemTimeStart() > (_lastTaskInstanceExecutionEndTime + (long)holdOffDelay))
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_expired");
      return SchedulerStaticFinals.DELAY_PERIOD_EXPIRED;
    }
    else
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_hold_off_period_not_expired");
      return SchedulerStaticFinals.DELAY_PERIOD_NOT_EXPIRED;
    }
  }

  /**
   * Sets the system time at which the execution scan started
   *
   * @param executionScanSystemTimeStart long the time value to set at the start of a scan
   */
  public static void setExecutionScanSystemTimeStart(long executionScanSystemTimeStart)
  {
    // This is a static field, so it is one value for every HoldOffPeriod in the JVM. Java
    // serialization does not carry it with the object.
    _executionScanSystemTimeStart = executionScanSystemTimeStart;
  }

  /**
   * Returns the system time at which the execution scan started
   */
  public static long getExecutionScanSystemTimeStart()
  {
    return _executionScanSystemTimeStart;
  }
}
