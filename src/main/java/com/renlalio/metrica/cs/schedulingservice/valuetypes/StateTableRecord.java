package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.io.Serializable;

/**
 * This class holds the scheduler state of a single period task: its status,
 * queued time, last execution times and current retry count.
 */
public class StateTableRecord implements Serializable {

  /*-------------------------------------------------------------------------------
   * Class Definition
   *------------------------------------------------------------------------------*/
    
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/StateTableRecord.java CS_r4.79.0.3:aset.001114:1:1 02/17/04 @(#)";

  /*-------------------------------------------------------------------------------
   * Fields
   *------------------------------------------------------------------------------*/
  
  /**
   * Reference to the PeriodTaskUID associated with this record.
   */
  private final PeriodTaskUID _periodTaskUID;
  
  /**
   * Task state code.
   */
  private       Integer _state;
  
  /**
   * Time at which a task, represented by this StateTableRecord, is next
   * eligible to execute.
   */
  private       Long _queuedUntil;
  
  /**
   * Time at which the last execution of a task, represented by this
   * StateTableRecord, started.
   */
  private       Long _lastExecutionStartTime;
  
  /**
   * Time at which the last execution of a task, represented by this
   * StateTableRecord, ended.
   */
  private       Long _lastExecutionEndTime;
  
  
  /**
   * The current number of times the task represented by this
   * StateTable record has been retried.
   */
  private       Integer _currentRetryCount;
  
  
  /*------------------------------------------------------------------------
   * Constructors
   *-----------------------------------------------------------------------*/
  
  
  /**
   * Constructor which takes a parameter representing the reporting period
   * for which this record applies, a state, queued times, and current retry
   * count.
   * 
   * @param pTaskUID PeriodTaskUID
   * @param state int
   * @param queuedUntil long
   * @param lastExecutionStartTime long
   * @param lastExecutionEndTime long
   * @param currentRetryCount int
   */
  public StateTableRecord(PeriodTaskUID pTaskUID, int state, long queuedUntil, 
  	long lastExecutionStartTime, long lastExecutionEndTime, int currentRetryCount) {
  	
  	//Ensure reference value is set
    if(null == pTaskUID) {throw new IllegalArgumentException("null parameter constructing StateTableRecord");}
  	
    
    // The task UID is the only final field and is checked for null above. Every other field can be
    // replaced through the setters.
    _periodTaskUID           = pTaskUID;
    // Primitive arguments are boxed here, so a newly built record holds no null. After that, this
    // holds only while setter callers pass non-null values; StateTableSnapShot unboxes these
    // getters directly.
    _state                   = new Integer(state);
    _queuedUntil             = new Long(queuedUntil);
    _lastExecutionStartTime  = new Long(lastExecutionStartTime);
    _lastExecutionEndTime    = new Long(lastExecutionEndTime);
    _currentRetryCount       = new Integer(currentRetryCount);
    
  }
  
  
  /*------------------------------------------------------------------------
   * State Modification Interfaces
   *-----------------------------------------------------------------------*/
  
  /**
   * Sets the task status of this StateTableRecord instance.
   * 
   * @param taskStatus The task status integer
   */
  public void setTaskStatus(Integer taskStatus) {
    // Stored as given; the state code is not range-checked.
    _state = taskStatus;
  }
  
  
  /**
   * Sets the time to which execution of this task is queued.
   * 
   * @param queuedUntil The queued time
   */
  public void setQueuedUntil(Long queuedUntil) {
    _queuedUntil = queuedUntil;
  }
  
  
  /**
   * Sets the time at which the last execution of this task started.
   * 
   * @param lastExecutionStartTime The time as a Long
   */
  public void setLastExecutionStartTime(Long lastExecutionStartTime) {
    _lastExecutionStartTime = lastExecutionStartTime;
  }
  
  /**
   * Sets the time at which the last execution of this task ended.
   * 
   * @param lastExecutionEndTime The time as a Long
   */
  public void setLastExecutionEndTime(Long lastExecutionEndTime) {
    _lastExecutionEndTime = lastExecutionEndTime;
  }
  
  /**
   * Sets the current retry count to a supplied value.  Validation
   * of the input value is left to the client.
   * 
   * @param currentRetryCount
   */
  public void setCurrentRetryCount(Integer currentRetryCount) {
    // Increments are left to the caller: StateTableSnapShot.taskCompleted reads the count, adds
    // one and sets a new Integer.
    _currentRetryCount = currentRetryCount;
  }
  
  
  /*------------------------------------------------------------------------
   * State Retrieval methods
   *-----------------------------------------------------------------------*/
  
  /**
   * Get the reference to the PeriodTaskUID associated with this
   * StateTableRecord.
   * 
   * @return PeriodTaskUID
   */
  public PeriodTaskUID getPeriodTaskUID() {
    return _periodTaskUID;
  }  
    
  /**
   * Gets the task execution state.
   * 
   * @return Integer, the task state code
   */
  public Integer getTaskStatus() {
    return _state;
  }
  
  
  /**
   * Gets the time to which this task is currently queued.
   * 
   * @return Long, the queued time
   */
  public Long getQueuedUntil() {
    return _queuedUntil;
  }
  
  
  /**
   * Gets the time at which the last execution of this task started.
   * 
   * @return Long, the start time
   */
  public Long getLastExecutionStartTime() {
    return _lastExecutionStartTime;
  }
  
  
  /**
   * Gets the time at which the last execution of this task ended.
   * 
   * @return Long, the end time
   */
  public Long getLastExecutionEndTime() {
    return _lastExecutionEndTime;
  }

  
  /**
   * Returns the current retry count.
   * 
   * @return Integer retryCount
   */
  public Integer getCurrentRetryCount() {
    return _currentRetryCount;
  } 
  
  
  /*------------------------------------------------------------------------
   * Miscellaneous methods
   *-----------------------------------------------------------------------*/
  
  
  public String toString() {
    StringBuffer displayBuf = new StringBuffer();

    // Only the task UID and the state are shown. Queued time, execution times and the retry count
    // are left out.
    displayBuf.append("PeriodTaskUID : " + getPeriodTaskUID());
    displayBuf.append(" State : "        + getTaskStatus());
    
    return displayBuf.toString();
  }
  
  
  
}
