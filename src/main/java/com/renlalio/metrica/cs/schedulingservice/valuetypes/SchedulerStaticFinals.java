package com.renlalio.metrica.cs.schedulingservice.valuetypes;

/**
 * The static finals used by the CS SchedulingService subsystem.
 */
public interface SchedulerStaticFinals
{
  public static final String SOURCE_VERSION_INFO =
      "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/SchedulerStaticFinals.java CS_r4.79.0.3:cset.001624:4:4 10/06/06 @(#)";

  /** Version info */
  public static final String VERSION_INFO = "CS_r4.79.0.3";

  /** The default number of tasks that can be simultaneously taken from a single group */
  public static final int DEFAULT_MAX_CONCURRENT_TASKS = 50;

  /** The scheduler context */
  public static final String SCHEDULER_CONTEXT = "com.renlalio.metrica.cs.schedulingservice";

  /** The scheduler performance logger context */
  public static final String SCHEDULER_PERFORMANCE_LOGGER_CONTEXT = "com.renlalio.metrica.performance.cs.schedulingservice";

  /** The delay period expired */
  public static final boolean DELAY_PERIOD_EXPIRED = true;

  /** The delay period has NOT expired */
  public static final boolean DELAY_PERIOD_NOT_EXPIRED = false;

  /** The retry timeout has expired */
  public static final boolean RETRY_TIMEOUT_EXPIRED = false;

  /** The retry timeout has NOT expired */
  public static final boolean RETRY_TIMEOUT_NOT_EXPIRED = true;

  /** The period type of the delay */
  public static final Integer FIXED_DELAY_PERIOD_TYPE = new Integer(0);

  /** The period type of the delay */
  public static final Integer VARIABLE_DELAY_PERIOD_TYPE = new Integer(1);

  /** Default variable delay period value - set to an invalid value of -99% CPU usage*/
  public static final int DEFAULT_VARIABLE_DELAY_PERIOD = -99;

  /** The JNDI name for the state table */
  public static final String STATE_TABLE_JNDI_LOOKUP = "java:comp/env/ejb/StateTable";

  /** The JNDI name for the task properties table */
  public static final String TASK_PROPERTIES_TABLE_JNDI_LOOKUP = "java:comp/env/ejb/TaskPropertiesTable";

  /** The JNDI name for the state table */
  public static final String UPDATE_STATE_TABLE_JNDI_NAME = "metrica/cs/schedulingservice/persistence/UpdateStateTable";

  /** The JNDI name for the task Properties table */
  public static final String UPDATE_TASK_PROPERTIES_TABLE_JNDI_NAME = "metrica/cs/schedulingservice/persistence/UpdateTaskPropertiesTable";

  /** The name of the task completion channel */
  public static final String TASK_COMPLETION_CHANNEL_NAME = "NGN/TaskCompletionChannel";

  /** The name of the scheduling service event channel*/
  public static final String SCHEDULING_SERVICE_CHANNEL_NAME = "NGN/scheduler/ScheduledTaskFactory";

  /** The CORBA portable object adapter appendage */
  public static final String POA_EXTENSION ="_poa";

  /** Upper bound of a variable hold off period, in percent */
  public static final int MAX_HOLD_OFF_PERIOD_CPU_PERCENTAGE = 100;

  /** Lower bound of a variable hold off period, in percent */
  public static final int MIN_HOLD_OFF_PERIOD_CPU_PERCENTAGE = 0;

  /** Default task execution rate */
  public static final long DEFAULT_EXECUTION_RATE = 1;

  /** The default number of periods before a task instance gets deleted
   * within the Scheduling Service */
  public static final int DEFAULT_NUMBER_OF_PERIODS_BEFORE_DELETION = 5;

  /** The interval in seconds between scheduler pinging groups in default state */
  public static final long DEFAULT_PING_INTERVAL = 10;

  /** The default value of a group that does not have a MAX group job queues set */
  public static final int NO_MAX_GROUP_QUEUED_TASK_PERIODS = 0;

  /** The name of the max group queued task periods property */
  public static final String MAX_GROUP_QUEUED_TASK_PERIODS_PROPERTY = "schedulingservice_maxQueuedTaskPeriodsForGroup";

  /** The default value for the summariser group id if it is not set up **/
  public static final int SUMMARISER_GROUP_ID_UNAVAILABLE = 0;


}
