/*
 * Refuses a task whose TaskID is already in the waiters list it shares with TaskRunnerSemaphore.
 * The semaphore checks this before its run-condition loop, so a second acquire for an ID that is
 * already waiting returns false.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;

import java.util.List;

final class TaskWaitCondition
implements Condition
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskWaitCondition.java reporting_r4.79.0.4:aset.002166:1:1 03/15/04 @(#)";

    private List _waiters;

    public TaskWaitCondition(List waiters)
    {
        _waiters = waiters;
    }

    public boolean satisfied(TaskID taskId)
    {
        return !taskWaiting(taskId);
    }

    private boolean taskWaiting(TaskID taskId)
    {
        // contains uses TaskID.equals, so a request with the same number and date matches an entry
        // made from another TaskID object.
        final boolean waiting = _waiters.contains(taskId);
        if(LogWriter.debugMessagesWillBeLogged())
        {
            LogWriter.log(_waiters, "Tasks Waiting");
            if(waiting)
            {
                LogWriter.writeDebug("Task "+taskId+" slot refused - " +
                    "task already waiting for slot");
            }
        }
        return waiting;
    }
}
