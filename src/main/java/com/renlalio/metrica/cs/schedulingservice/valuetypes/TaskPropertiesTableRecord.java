package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.io.Serializable;

/**
 * This class represents each set of properties associated with the execution
 * of a particular task for a particular server group instance.  The group ID
 * and task ID uniquely identify a task.
 */
public class TaskPropertiesTableRecord implements Serializable {

  /*-------------------------------------------------------------------------------
   * Class Definition
   *------------------------------------------------------------------------------*/
  
  /**
   * Version information
   */
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/TaskPropertiesTableRecord.java CS_r4.79.0.3:aset.001118:1:1 02/17/04 @(#)";

  /**
   * Declares the type of retry timeout
   */
  private final Integer _retryTimeoutType;

  /**
   * Retry timeout value
   */
  private final Long _retryTimeoutValue;

  /**
   * Declares the number of times that a task will be retried
   */
  private final Integer _maxRetryCount;

  /**
   * The value of the minimum delay time between retries
   */
  private final Long _minDelayValue;

  /**
   * The type of the holdoff period
   */
  private final Integer _holdOffPeriodType;

  /**
   * The value of the holdoff period
   */
  private final Long _holdOffPeriodValue;

  /**
   * The GroupID the part of the primary key
   */
  private final Integer _groupID;
  
  /**
   * The TaskID is the part of the primary key
   */
  private final Integer _taskID;
  
  /*------------------------------------------------------------------------
   * Constructors
   *-----------------------------------------------------------------------*/

  /**
   * Creates a record from the supplied property values.
   * 
   * @param groupID The groupID is the part of the primary key
   * @param taskID The taskID is the part of the primary key
   * @param retryTimeoutType Declares the type of retry timeout
   * @param retryTimeoutValue Retry timeout value
   * @param maxRetryCount Declares the number of times that a task will be retried
   * @param minDelayValue The value of the minimum delay time between retries
   * @param holdOffPeriodType The type of the holdoff period
   * @param holdOffPeriodValue The value of the holdoff period
   */
  public TaskPropertiesTableRecord(int groupID, int taskID,
      int retryTimeoutType, long retryTimeoutValue, int maxRetryCount, 
      long minDelayValue, int holdOffPeriodType,
      long holdOffPeriodValue) {
        
      // All fields are final and boxed from primitives, so none is null and the record never
      // changes. No equals or hashCode is defined, so two records with the same IDs are distinct
      // map keys.
      this._groupID             = new Integer(groupID);
      this._taskID              = new Integer(taskID);
    
      // No range checks are made, so negative timeouts, counts or delays are stored unchanged.
      this._retryTimeoutType    = new Integer(retryTimeoutType);
      this._retryTimeoutValue   = new Long(retryTimeoutValue);
      this._maxRetryCount       = new Integer(maxRetryCount);
      this._minDelayValue       = new Long(minDelayValue);
      this._holdOffPeriodType   = new Integer(holdOffPeriodType);
      this._holdOffPeriodValue  = new Long(holdOffPeriodValue);
  }


  /*------------------------------------------------------------------------
   * Public Interfaces
   *-----------------------------------------------------------------------*/
  
  /**
   * Gets the GroupID from the instance
   * @return Integer representing the Group ID
   */
  public Integer getGroupID() {
      // Integer and Long are immutable, so returning the stored objects lets no caller alter the
      // record.
      return this._groupID;
  }
  
  /**
   * Gets the TaskID from the instance
   * @return Integer representing the Task ID
   */
  public Integer getTaskID() {
      return this._taskID;
  }
  
  /** 
   * Gets the type of retry timeout
   * @return Integer representing the type of retry timeout
   */
  public Integer getRetryTimeoutType() {
      return this._retryTimeoutType;
  }

  
  /**
   * Gets the retry timeout value
   * @return Long representing the retry time out value
   */
  public Long getRetryTimeoutValue() {
      return this._retryTimeoutValue;
  }

  
  /**
   * Gets the number of times a the task will be retried in the event of a failure.
   * @return Integer representing the number of retries
   */
  public Integer getMaxRetryCount() {
      return this._maxRetryCount;
  }

  
  /**
   * Gets the value of the minimum delay time between retries
   * @return Long representing the minimum delay time between retries
   */
  public Long getMinDelayValue() {
      return this._minDelayValue;
  }

  
  /**
   * Gets the type of the holdoff period.
   * @return Integer representing the type of the holdoff period
   */
  public Integer getHoldOffPeriodType() {
      return this._holdOffPeriodType;
  }

  /**
   * Gets the the value of the holdoff period
   * @return Long representing the value of the holdoff period
   */
  public Long getHoldOffPeriodValue() {
      return this._holdOffPeriodValue;
  }
  
  /*------------------------------------------------------------------------
   * Internal Methods
   *-----------------------------------------------------------------------*/
  /**
   * Returns a String containing the group ID and task ID of this record
   * @return String object that represents the identity of this record
   */
  public String toString() {
      StringBuffer displayBuf = new StringBuffer();

      displayBuf.append("Group Id : " + getGroupID());
      // No separator is added: group 4 and task 9 render as "Group Id : 4Task Id: 9".
      displayBuf.append("Task Id: " + getTaskID());

      return displayBuf.toString();
  }  
  
  
}
