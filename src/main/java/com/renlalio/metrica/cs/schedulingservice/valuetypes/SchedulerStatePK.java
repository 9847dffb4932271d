/*
 * Serves as a serializable key for one scheduler table record, built from group ID, task ID and
 * the start and end times of a period. It can be built empty, from the four values, or from a
 * PeriodTaskUID. Equality compares all four fields, and hashCode hashes their joined text, so
 * equal keys give equal hashes.
 */
package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.io.Serializable;

/**
 * The primary key for a record in the scheduler table.
 * <p>
 * This aggregates the primary key fields in a serializable object.
 */
public class SchedulerStatePK
  implements Serializable
{
  public static final String SOURCE_VERSION_INFO =
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/SchedulerStatePK.java CS_r4.79.0.3:aset.001109:1:1 02/17/04 @(#)";

  public Integer groupID;

  public Integer taskID;

  public Long startTime;

  public Long endTime;

  /**
   * Leaves every field null, so all four must be set before equals or hashCode is called.
   */
  public SchedulerStatePK()
  {
  }

  public SchedulerStatePK(Integer groupID, Integer taskID, Long startTime, Long endTime)
  {
    this.groupID = groupID;
    this.taskID = taskID;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /**
   * Takes the group and task IDs and the reporting period's start and end from the PeriodTaskUID,
   * so this key equals one built from the same four values.
   */
  public SchedulerStatePK(PeriodTaskUID id)
  {
    this.groupID = new Integer(id.getTaskUID().getGroupID());
    this.taskID = new Integer(id.getTaskUID().getTaskID());
    this.startTime = new Long(id.getReportingPeriod().getStartTime());
    this.endTime = new Long(id.getReportingPeriod().getEndTime());
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }

    if (o instanceof SchedulerStatePK)
    {
      SchedulerStatePK pk = (SchedulerStatePK)o;
      return this.groupID.equals(pk.groupID) &&
             this.taskID.equals(pk.taskID) &&
             this.startTime.equals(pk.startTime) &&
             this.endTime.equals(pk.endTime);
    }
    else
    {
      return false;
    }
  }

  public int hashCode()
  {
    // The values are joined with no separator, so group 1 with task 23 and group 12 with task 3
    // give the same text and the same hash; equals still tells them apart because it checks each
    // field.
    return (groupID + "" + taskID + "" + startTime + "" + endTime).hashCode();
  }

}
