package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.io.Serializable;

/**
 * Primary key value for the task properties.
 */
public class TaskPropertiesPK implements Serializable {

  /*-------------------------------------------------------------------------------
   * Class Definition
   *------------------------------------------------------------------------------*/
  
  /**
   * Version information
   */
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/TaskPropertiesPK.java CS_r4.79.0.3:aset.001117:1:1 02/17/04 @(#)";  
  
    /**
     * Represents the group ID reference in the primary key for task references
     */
    public Integer groupID;
    
    /**
     * Represents the task ID reference in the primary key for task references
     */
    public Integer taskID;

    /**
     * The default constructor
     */
    public TaskPropertiesPK() {
    }

    /**
     * Constructor for a full key.
     * @param groupID The group ID identifying the server group instance
     * @param taskID The task ID identifying a task configured for this server group instance
     */
    public TaskPropertiesPK(Integer groupID, Integer taskID) {
        this.groupID = groupID;
        this.taskID  = taskID;
    }

    /**
     * Constructor for a partial key without a task ID.
     * 
     * @param groupID The group ID identifying the server group instance
     */
    public TaskPropertiesPK(Integer groupID) {
      this.groupID = groupID;
      // A partial key has a null taskID. equals treats two nulls as equal, so it only matches
      // another partial key for the same group, never a full key.
      this.taskID  = null;
  }
    
    /**
     * Compares group ID and task ID of two keys.
     */
    public boolean equals(Object obj) {
        // Comparing getClass() means an instance of a subclass never equals a TaskPropertiesPK.
        if(obj != null && getClass().equals(obj.getClass())) {
            TaskPropertiesPK pk = (TaskPropertiesPK) obj;
            return (this.groupID == null ? pk.groupID == null : this.groupID.equals(pk.groupID))
                && (this.taskID == null ? pk.taskID == null : this.taskID.equals(pk.taskID));
        }else {
            return false;
        }
    }

    /**
     * Computes the hash code from the group ID and task ID.
     * @return int the hash code
     */
    public int hashCode() {
        // Example: group 1, task 23 and group 12, task 3 both hash "123", yet equals still
        // separates them. A null taskID hashes as "5null" for group 5. Equal keys always build the
        // same string.
        return ("" + groupID + taskID).hashCode();
    }
    
}
