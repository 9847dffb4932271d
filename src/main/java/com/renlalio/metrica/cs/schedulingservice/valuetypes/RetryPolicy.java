package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.logservice.Log;

import java.io.Serializable;

/**
 * Retry policy is used only in the scheduling service to store in a single place:
 * <li>Max retry attempts
 * <li>Retry timeout type (fixed or variable)
 * <li>Retry timeout (percentage or fixed seconds)
 */
public class RetryPolicy
implements Serializable
{
  public static final String SOURCE_VERSION_INFO =
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/RetryPolicy.java CS_r4.79.0.3:aset.001108:1:1 02/17/04 @(#)";

  /** Maximum number of times a failed (or cancelled) task should be retried */
  private Integer _maxRetryAttempts;

  /** Type of retry timeout; either FIXED_DELAY_PERIOD_TYPE or VARIABLE_DELAY_PERIOD_TYPE */
  private Integer _retryTimeOutType;

  /** The value which the <code>retryTimeOutType</code> represents */
  private Long _retryTimeOutValue;

  /** Minimum number of seconds a single retry should take to execute */
  private Long _minimumDelayPeriodValue;

  /** Values used to help compute the exact retry timeout delay (in conjunction with the average retry execution period) */
  private Long _lastTaskInstanceExecutionStartTime;

  /** Values used to help compute the exact retry timeout delay (in conjunction with the average retry execution period) */
  private Long _lastTaskInstanceExecutionEndTime;

  /** Values used to help compute the exact retry timeout delay  (in conjunction with the last retry execution start and end time fields) */
  private Long _averageRetryExecutionPeriod;

  /** Total time taken by a task during 1+ number of retry attempts, minus minimumDelay periods for each retry attempt */
  private Long _totalTaskInstanceExecutionTime;

  /** The number of task instance executions recorded so far */
  private int _taskInstanceCount;

  private static final int MAX_RETRY_TIME_OUT_CPU_PERCENTAGE = 100;
  private static final int MIN_RETRY_TIME_OUT_CPU_PERCENTAGE = 0;

  /**
   * Constructs a RetryPolicy with the given details.
   *
   * @param maxRetryAttempts the maximum number of times a single task should be retried
   * @param retryTimeOutType the type of retry timeout - FIXED_DELAY_PERIOD_TYPE or VARIABLE_DELAY_PERIOD_TYPE
   * @param retryTimeOutValue the amount of time a task should take to execute, including retries. This can be a fixed Long in seconds, or a percentage
   * @param minimumDelayValue This field is used to set the minimum amount of time before which ANY retry MUST be tried.
   */
  public RetryPolicy(Integer maxRetryAttempts,
                     Integer retryTimeOutType,
                     Long retryTimeOutValue,
                     Long minimumDelayValue)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_contruction");

    // These fields must be set before the setters below, because
    // setLastTaskInstanceExecutionEndTime adds to _totalTaskInstanceExecutionTime.
    _averageRetryExecutionPeriod = new Long(0);
    _totalTaskInstanceExecutionTime = new Long(0);
    _taskInstanceCount = 0;

    // The order of these calls matters. setRetryTimeOutValue reads the type, so the type is set
    // first. The end time call reads the minimum delay, so the delay is set before it.
    setMaxRetryAttempts(maxRetryAttempts);
    setRetryTimeOutType(retryTimeOutType);
    setRetryTimeOutValue(retryTimeOutValue);
    setMinimumDelayValue(minimumDelayValue);

    setLastTaskInstanceExecutionStartTime(new Long(0));
    // This seed adds a zero-length sample, leaving the total at 0, and the count is reset to 0. A first real
    // run of 30 at attempt 1 with a minimum delay of 5 then gives a total of 25 over a count of 1,
    // an average of 25.
    setLastTaskInstanceExecutionEndTime(new Long(0),new Integer(0));
    _taskInstanceCount = 0;

    // Check the retry policy values are correct

    if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == getRetryTimeOutType().intValue())
    {
      if (retryTimeOutValue > MAX_RETRY_TIME_OUT_CPU_PERCENTAGE &&
          retryTimeOutValue <= MIN_RETRY_TIME_OUT_CPU_PERCENTAGE)
      {
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_invalid_delay_value");
      }
      else
      {
        setRetryTimeOutValue(retryTimeOutValue);
      }
    }
    else
    {
      setMinimumDelayValue(minimumDelayValue);
    }
  }

  /**
   * Sets the number of retry attempts to allow the task to execute
   * @param maxRetryAttempts - number of retry attempts
   */
  public void setMaxRetryAttempts(Integer maxRetryAttempts)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_setting_max_retry_attempts");
    _maxRetryAttempts = maxRetryAttempts;
  }

  /**
   * Sets the type of the timeout.
   * This can be either fixed retry timeout, or a variable one.
   *
   * @param retryTimeOutType - retry timeout type
   */
  public void setRetryTimeOutType(Integer retryTimeOutType)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_setting_timeout_type");

    // Check the retry timeout type is correct

    if(SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE.intValue() == retryTimeOutType.intValue()||
       (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == retryTimeOutType.intValue()))
    {
      // An unrecognised type is only logged, and the previous type stays in force.
      _retryTimeOutType = retryTimeOutType;
    }
    else
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_invalid_delay_type");
    }
  }

  /**
   * Sets the value of the retry timeout period.
   * If the RetryPolicy is set to a VARIABLE timeout, then the value
   * is a percentage.
   *
   * @param retryTimeOutPeriod - the value of the delay period.
   */
  public void setRetryTimeOutValue(Long retryTimeOutPeriod)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_setting_retry_timeout_value");

    // Check if the retry timeout value of variable type is inside its correct range

    if (SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE.intValue() == getRetryTimeOutType().intValue())
    {
      if (retryTimeOutPeriod > MAX_RETRY_TIME_OUT_CPU_PERCENTAGE ||
          retryTimeOutPeriod <= MIN_RETRY_TIME_OUT_CPU_PERCENTAGE)
      {
        SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_invalid_delay_value");
      }
      else
      {
        _retryTimeOutValue = retryTimeOutPeriod;
      }
    }
    else
    {
      _retryTimeOutValue = retryTimeOutPeriod;
    }
  }

  /**
   * Sets a minimum amount of time a retry should take to execute before the
   * next retry can be executed.
   *
   * @param minimumDelayPeriodValue Long specifying the minimum delay period value (in seconds)
   */
  public void setMinimumDelayValue(Long minimumDelayPeriodValue)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_setting_retry_mindelay_value");
    _minimumDelayPeriodValue = minimumDelayPeriodValue;
  }

  /**
   * Sets the time the last retry attempt was executed
   *
   * @param lastTaskInstanceExecutionStartTime - the last time a retry started execution (in epoch seconds, or any unit)
   */
  public void setLastTaskInstanceExecutionStartTime(Long lastTaskInstanceExecutionStartTime)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_setting_last_task_instance_start_time");
    _lastTaskInstanceExecutionStartTime = lastTaskInstanceExecutionStartTime;
  }

  /**
   * Sets the time at which the task was ended (either fail, cancelled or complete).
   * This method does all the calculations for the average execution time of this
   * task if it has retried multiple times.
   *
   * @param lastTaskInstanceExecutionEndTime - the execution end time of the last run of a retry
   * @param currentRetryAttempt - the attempt count
   */
  public void setLastTaskInstanceExecutionEndTime(Long lastTaskInstanceExecutionEndTime, Integer currentRetryAttempt)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_setting_last_task_instance_end_time");

    _lastTaskInstanceExecutionEndTime = lastTaskInstanceExecutionEndTime;

    // For every retry attempt here, we subtract the minimumDelayPeriod to know the total execution time of this task
    // for all attempts so far. This will be used later by the hasVariableRetryTimeoutNotExpired method to determine
    // percentage of time taken by all attempts so far.

    _totalTaskInstanceExecutionTime = new Long ( _totalTaskInstanceExecutionTime.longValue() +
                                                 (_lastTaskInstanceExecutionEndTime.longValue() -
                                                  _lastTaskInstanceExecutionStartTime.longValue()) -
                                                 (currentRetryAttempt.intValue() *
                                                  getMinimumDelayPeriodValue().longValue()));
    // Update the task instance counter

    _taskInstanceCount++;

    // Now, we can calculate the new average execution time for this task (or all its
    // retry attempts, up to and including the current one)

    _averageRetryExecutionPeriod = new Long ( _totalTaskInstanceExecutionTime.longValue() / new Long(_taskInstanceCount).longValue() );
  }

  /**
   * Returns the max number of retry attempts allowed.
   * @return the number of retry attempts allowed
   */
  public Integer getMaxRetryAttempts()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_getting_max_retry_attempts");
    return _maxRetryAttempts;
  }

  /**
   * Returns the retry type of the timeout (fixed or variable).
   *
   * @return retry timeout type which is either SchedulerStaticFinals.FIXED_DELAY_PERIOD_TYPE or SchedulerStaticFinals.VARIABLE_DELAY_PERIOD_TYPE
   */
  public Integer getRetryTimeOutType()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_getting_retry_timeout_type");
    return _retryTimeOutType;
  }

  /**
   * Get the value of the retry timeout.
   *
   * @return the retry timeout value (seconds for fixed, percentage for variable).
   */
  public Long getRetryTimeOutValue()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_getting_retry_timeout_value");
    return _retryTimeOutValue;
  }

  /**
   * Gets the minimum delay period value.
   * @return Long minimum time period
   */
  public Long getMinimumDelayPeriodValue()
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_getting_retry_mindelay_value");
    return _minimumDelayPeriodValue;
  }

  /**
   * Checks whether the variable retry timeout period has expired
   * or not by comparing the time consumed so far with the average retry execution period,
   * in conjunction with the current retry attempt count.
   *
   * @param currentRetryAttempt - the attempt count
   * @return SchedulerStaticFinals.RETRY_TIMEOUT_NOT_EXPIRED if the timeout has NOT expired, or SchedulerStaticFinals.RETRY_TIMEOUT_EXPIRED otherwise
   */
  public boolean hasVariableRetryTimeoutNotExpired(int currentRetryAttempt)
  {
    SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_checking_if_retry_timeout_has_expired");

    // nowInUtime() is in seconds, so the stored start time must be in seconds too. Example: now
    // 1000, start 900, attempt 3 and delay 20 give 100 - 40 = 60.
    Long elapsedTimeSinceFirstRetry = new Long(SchedulerTimeServiceImpl.timeService().nowInUtime() - _lastTaskInstanceExecutionStartTime.longValue() -
                                               ( (currentRetryAttempt-1) * getMinimumDelayPeriodValue().longValue() ) );

    // Without a known average execution period, the retry timeout is treated as not expired

    if(_averageRetryExecutionPeriod <= 0)
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_retry_timeout_expired");
      // An average of 0 or below, including a negative average from the deduction above, always
      // means keep retrying.
      return SchedulerStaticFinals.RETRY_TIMEOUT_NOT_EXPIRED;
    }

    // The elapsed time is multiplied by 100 before the division by the average. An elapsed time of
    // 60 with an average of 25 gives 6000 / 25 = 240. With a value of 50 at attempt 3 the limit is
    // 150, so the timeout has expired. An elapsed time of 49 with an average of 50 gives 98.
    if ( (elapsedTimeSinceFirstRetry * 100) / _averageRetryExecutionPeriod > (getRetryTimeOutValue() * currentRetryAttempt))
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_retry_timeout_expired");
      return SchedulerStaticFinals.RETRY_TIMEOUT_EXPIRED;
    }
    else
    {
      SchedulerUtils.getLogger().log(Log.DEBUG, "sched_retry_policy_retry_timeout_expired");
      return SchedulerStaticFinals.RETRY_TIMEOUT_NOT_EXPIRED;
    }
  }

}
