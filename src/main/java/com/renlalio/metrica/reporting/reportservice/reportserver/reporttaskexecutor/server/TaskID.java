/*
 * Identifies a report task by its number and a date, so the semaphore's lists can find it by
 * value. The one-argument constructor uses date 0, so TaskID(5) equals TaskID(5, 0).
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

final class TaskID
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskID.java reporting_r4.79.0.4:aset.002162:1:1 03/15/04 @(#)";

    private final int _taskId;
    private final long _date;
    private final int _hashCode;

    public TaskID(int taskId, long date)
    {
        _taskId = taskId;
        _date = date;
        // The hash is computed once because both fields are final. For taskId 5 and date 0 it is 5
        // + 0 = 5.
        _hashCode = new Integer(taskId).hashCode() + new Long(date).hashCode();
    }

    public TaskID(int taskId)
    {
        this(taskId, 0);
    }

    public int getTaskId()
    {
        return _taskId;
    }

    public long getDate()
    {
        return _date;
    }

    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof TaskID))
        {
            return false;
        }
        final TaskID that = (TaskID)other;
        // Equality uses the same two fields the hash is built from, so equal IDs always share a
        // hash.
        return _taskId == that._taskId &&
            _date == that._date;
    }

    public int hashCode()
    {
        return _hashCode;
    }

    public String toString()
    {
        return "[taskId="+_taskId+",date="+_date+']';
    }
}
