package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import com.renlalio.metrica.cs.util.time.ReportingPeriod;

import java.io.Serializable;

/**
 * Represents a unique and immutable identifier of any task that has a period tied to it.
 * <p>
 * This can be used to allow for several task instances to be referenced at any time, each
 * for a period.
 * <p>
 * The PeriodTaskUID is immutable IF the ReportingPeriod implementation is also immutable.
 */

public final class PeriodTaskUID
implements Serializable
{
  public static final String SOURCE_VERSION_INFO =
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/PeriodTaskUID.java CS_r4.79.0.3:aset.001107:1:1 02/17/04 @(#)";

  /** Stores the ID of the task (including its group) */
  private final TaskUID _id;

  /** Stores the reporting period of the task */
  private final ReportingPeriod _period;

  /**
   * Constructor of PeriodTaskUID
   *
   * @param id the id of the task
   * @param period the period of the task
   */
  public PeriodTaskUID(TaskUID id, ReportingPeriod period)
  {
    // Neither argument is checked for null, but equals, hashCode and toString dereference both
    // fields and will throw if either is null.
    _id = id;
    _period = period;
  }

  /**
   * Returns the ID of the task (including its group)
   *
   * @return TaskUID task ID and Group ID
   */
  public TaskUID getTaskUID()
  {
    return _id;
  }

  /**
   * Returns the period of the task
   * @return task period
   */
  public ReportingPeriod getReportingPeriod()
  {
    return _period;
  }

  /**
   * Compares the specified object with this PeriodTaskUID for equality.
   * Returns <code>false</code> if the specified o object is <code>null</code>,
   * else <code>true</code> if task ID and group ID is equal, and
   * periods are equal, and <code>false</code> otherwise.
   *
   * @return true if objects are equal, and false otherwise
   */
  public boolean equals(Object o)
  {
    if (null == o) return false;
    // An exact class match keeps equals symmetric. Because the class is final, this is the same as
    // an instanceof test.
    if (o.getClass() != this.getClass()) return false;

    PeriodTaskUID other = (PeriodTaskUID)o;
    return _id.equals(other._id) && _period.equals(other._period);
  }

  /**
  * Returns the hash code value for this PeriodTaskUID.
  *
  * @return hash code
  */
  public int hashCode()
  {
    // Both fields take part, so objects that are equal always produce the same hash.
    return _id.hashCode() + _period.hashCode();
  }

  /**
   * Returns a string representation of the this PeriodTaskUID.
   *
   * @return String a string representation of the this PeriodTaskUID.
   */
  public String toString()
  {
    // The output order is group, task, period start and period end, for example
    // "PeriodTaskUID(3,7,1000,1900)".
    StringBuffer buffer = new StringBuffer();
    buffer.append("PeriodTaskUID");
    buffer.append('(');
    buffer.append(getTaskUID().getGroupID()).append(',');
    buffer.append(getTaskUID().getTaskID()).append(',');
    buffer.append(getReportingPeriod().getStartTime()).append(',');
    buffer.append(getReportingPeriod().getEndTime());
    buffer.append(')');

    return buffer.toString();
  }

}
