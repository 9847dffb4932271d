/*
 * Runs each report task on a new thread of its own. The thread first asks a semaphore, shared by
 * all this runner's threads, for a slot, and runs the task only if one is granted. Scheduled tasks
 * also receive their date. Exceptions are logged as fatal and not passed back to runTask's caller.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

final class TaskRunner
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskRunner.java reporting_r4.79.0.4:aset.002164:1:1 03/15/04 @(#)";

    private final Semaphore _semaphore = new TaskRunnerSemaphore();

    public void runTask(ReportTask task, TaskID taskId, UserDetails userDetails)
    {
        // Returns at once, so the caller never learns whether the task later got a slot or failed.
        new TaskThread(task, taskId, userDetails, _semaphore).start();
    }

    private static void logFatal(String message)
    {
        LogWriter.writeFatal(message);
    }

    private static void logFatal(int taskId, Exception exception)
    {
        logFatal("Task "+taskId+" failed: "+exception.getMessage());
    }

    /**
     * Logs the same message that any other exception produces.
     */
    private static void handleException(int taskId, ReportTaskException exception)
    {
        logFatal(taskId, exception);
    }

    private static class TaskThread
    extends Thread
    {
        ReportTask _task;
        TaskID _taskId;
        UserDetails _userDetails;
        Semaphore _semaphore;

        TaskThread(ReportTask task, TaskID taskId, UserDetails userDetails,
            Semaphore semaphore)
        {
            _task = task;
            _taskId = taskId;
            _userDetails = userDetails;
            _semaphore = semaphore;
        }

        public void run()
        {
            boolean acquired = false;
            try
            {
                // A result of false means the same TaskID is already waiting, so this request ends
                // without running. An InterruptedException here goes to the general catch with
                // acquired still false.
                acquired = _semaphore.acquire(_taskId);
                if(acquired)
                {
                    if(LogWriter.debugMessagesWillBeLogged())
                    {
                        LogWriter.writeDebug("Running report task "+_taskId);
                    }
                    // Only scheduled tasks use the date. Every other task is cast to
                    // OfflineReportTask and given only the task number.
                    if(_task instanceof ScheduledReportTask)
                    {
                        ((ScheduledReportTask)_task).runWithDate(
                            _taskId.getTaskId(), _taskId.getDate(), _userDetails);
                    }
                    else
                    {
                        ((OfflineReportTask)_task).run(_taskId.getTaskId(), _userDetails);
                    }
                }
            }
            catch(ReportTaskException exception)
            {
                handleException(_taskId.getTaskId(), exception);
            }
            catch(Exception exception)
            {
                logFatal(_taskId.getTaskId(), exception);
            }
            finally
            {
                // Releases the slot only when this thread acquired it.
                if(acquired)
                {
                    _semaphore.release(_taskId);
                }
            }
        }
    }
}
