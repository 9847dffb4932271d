package com.renlalio.metrica.cs.schedulingservice.valuetypes;

/**
 * The <code>TaskEventTokens</code> interface defines tokens that are used
 * as keys and names in task event data.
 */
public interface TaskEventTokens {

  /**
   * Version information
   */
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/TaskEventTokens.java CS_r4.79.0.3:aset.001116:1:1 02/17/04 @(#)";
  
  /**
   * Token that represents the string used as the delimiter in strings used for generating map keys.
   * A key such as "TypeName::EventName" could be generated using a key pattern of
   * "TypeName" + KEY_DELIMITER + KEY_DELIMITER + "EventName" 
   */
  public static final String KEY_DELIMITER = ":";
  
  
  /**
   * Token that represents the string used to separate domain name from type name from event name.
   * A key such as "TypeName::EventName" could be generated using a key pattern of "TypeName" + KEY_SEPARATOR + "EventName" 
   */
  public static final String KEY_SEPARATOR = "::";
  
  
  /**
   * Key of the domain name.
   */
  public static final String DOMAIN_NAME_KEY           = "DomainName";
  
  /**
   * Key of the type name.
   */
  public static final String TYPE_NAME_KEY             = "TypeName";
  
  /**
   * Key of the event name.
   */
  public static final String EVENT_NAME_KEY            = "EventName";
  
  /**
   * Represents a Task completion event. (event name)
   */
  public static final String TASK_COMPLETION_TYPE      = "TaskCompletion";
  
  /**
   * Represents a Data loading completion event. (event name)
   */
  public static final String DATA_LOADED_TYPE         = "DataLoaded";
  
  /**
   * Represents a node completion event. (event name)
   */
  public static final String NODE_COMPLETION_TYPE      = "NodeCompletion";
    
  
  /**
   * Key of the node ID.
   */ 
  public static final String NODE_ID_KEY            = "NODE_ID";
  
  /**
   * Key of the group ID.
   */ 
  public static final String GROUP_ID_KEY           = "GROUP_ID";
  
  /**
   * Key of the task ID.
   */ 
  public static final String TASK_ID_KEY             = "TASK_ID";
  
  /**
   * Key of whether the task completed successfully.
   */ 
  public static final String TASK_SUCCESSFUL_KEY     = "TASK_SUCCESSFUL";
  
  /**
   * Key of the time a task took to execute.
   */ 
  public static final String EXECUTION_DURATION     = "execution duration";
  
  /**
   * Key of the name of the updated database table.
   */ 
  public static final String TABLE_NAME_KEY          = "TABLE_NAME";
  
  /**
   * Key of the value of the key used to load data.
   */ 
  public static final String LOADER_EXPRESSION_KEY_VALUE = "key value";
  
  /**
   * Key of the number of rows updated.
   */ 
  public static final String ROWS_UPDATED_KEY        = "count";
  
  
  /**
   * Key of the earliest time for which data was
   * considered.
   */ 
  public static final String START_TIME_KEY         = "earliest time";
  
  
  /**
   * Key of the most recent time for which data was
   * considered.
   */ 
  public static final String END_TIME_KEY            = "latest time";
    
  /**
   * The NGN domain name.
   */
  public static final String NGN_DOMAIN_NAME = "NGN";
  
  
}
