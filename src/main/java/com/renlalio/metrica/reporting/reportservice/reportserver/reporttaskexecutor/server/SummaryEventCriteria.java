/*
 * Criteria naming the summary tables whose data must arrive before a report runs.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

class SummaryEventCriteria implements SchedulerCriteria
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/SummaryEventCriteria.java reporting_r4.79.0.4:aset.002160:1:1 03/15/04 @(#)";

  /**
   * The array of summary table names to wait for data from before
   * a report executes.
   */
  private String[] _summaryTableNames;
  
  public SummaryEventCriteria(String[] summaryTableNames)
  {
    // A null or empty array is rejected, so toString and callers always see at least one name.
    if (null == summaryTableNames || 0 == summaryTableNames.length)
    {
      throw new IllegalArgumentException("Argument summaryTableNames is empty or null");
    }
    _summaryTableNames = summaryTableNames;
  }

  public Object getCriteria()
  {
    // Returns the stored array itself, the same one passed to the constructor; callers cast it
    // back to String[].
    return _summaryTableNames;
  }

  public String toString()
  {
    StringBuffer buff = new StringBuffer("Scheduler Criteria: [");
    for (int i=0; i<_summaryTableNames.length; i++)
    {
      // For {"A","B"} the result is "Scheduler Criteria: [Table0=A Table1=B ]", with a space
      // before the closing bracket.
      buff.append("Table").append(i).append('=').append(_summaryTableNames[i]).append(' ');
    }
    buff.append(']');
    return buff.toString();
  }
}
