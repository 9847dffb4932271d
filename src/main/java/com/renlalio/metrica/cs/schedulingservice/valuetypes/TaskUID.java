/*
 * Immutable key that names a task by its group ID and task ID together. Equality and hashing both
 * use the pair, so two instances built from the same numbers match as map or set keys.
 */
package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.io.Serializable;

public final class TaskUID implements Serializable
{
    public static final String SOURCE_VERSION_INFO =
       "@(#) " +
       "CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/TaskUID.java " +
       "CS_r4.79.0.3:aset.001121:1:1 " +
       "02/17/04 " +
       "@(#)";

    private final int _groupID;
    private final int _taskID;

    public TaskUID(final int groupID, final int taskID)
    {
        _groupID = groupID;
        _taskID = taskID;
    }


    public int getGroupID() { return _groupID; }
    public int getTaskID() { return _taskID; }


    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append("TaskUID(");
        // For example, group 4 and task 9 give "TaskUID(4,9)".
        sb.append(getGroupID()).append(",").append(getTaskID());
        sb.append(")");
        return sb.toString();
    }


    public boolean equals(final Object obj)
    {
        if (null == obj)
            return false;
        else if ( this.getClass() == obj.getClass() &&
                  this.getTaskID() == ((TaskUID)obj).getTaskID() &&
                  this.getGroupID() == ((TaskUID)obj).getGroupID()
        )
        {
            return true;
        }
        else
            return false;
    }


    public int hashCode()
    {
        // Equal pairs always hash the same, while different pairs can collide: (1,2) and (2,1)
        // both give 3.
        return _groupID+_taskID;
    }
}
