/*
 * Limits how many report tasks run at once, using two lists guarded by this object's monitor:
 * waiters, the tasks blocked for a slot, and owners, the tasks holding one. The two condition
 * objects read these same lists, so every check and change happens under the monitor. A task calls
 * acquire, runs, then calls release.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;

import java.util.LinkedList;
import java.util.List;

class TaskRunnerSemaphore
implements Semaphore
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskRunnerSemaphore.java reporting_r4.79.0.4:aset.002165:1:1 03/15/04 @(#)";

    private final List _waiters;
    private final List _owners;
    private final Condition _runCondition;
    private final Condition _waitCondition;

    TaskRunnerSemaphore()
    {
        _waiters = new LinkedList();
        _owners = new LinkedList();
        _runCondition = new TaskRunCondition(_owners);
        _waitCondition = new TaskWaitCondition(_waiters);
    }

    public void release(final TaskID taskId)
    {
        if(LogWriter.debugMessagesWillBeLogged())
        {
            LogWriter.writeDebug("Task "+taskId+" slot released");
        }
        // Wakes every waiter, each of which then re-tests the run condition for itself.
        synchronized (this)
        {
            _owners.remove(taskId);
            notifyAll();
        }
    }

    public boolean acquire(TaskID taskId)
        throws InterruptedException
    {
        // A thread that is already interrupted fails before it takes the monitor.
        // Thread.interrupted also clears its interrupted flag.
        if (Thread.interrupted())
        {
            throw new InterruptedException();
        }

        synchronized (this)
        {
            // A TaskID already in the waiters list is turned away at once with false instead of
            // queuing a second time.
            if (!_waitCondition.satisfied(taskId))
            {
                return false;
            }

            // Example with a limit of 3: one of three owners releases, and two woken waiters
            // recheck. The first takes the slot, and the second finds three owners again and
            // waits.
            while (!_runCondition.satisfied(taskId))
            {
                wait(taskId);
            }

            return acquireSlot(taskId);
        }
    }

    private boolean acquireSlot(TaskID taskId)
    {
        _waiters.remove(taskId);
        _owners.add(taskId);
        if(LogWriter.debugMessagesWillBeLogged())
        {
            LogWriter.writeDebug("Task "+taskId+" slot acquired");
        }
        return true;
    }

    private void wait(TaskID taskId)
        throws InterruptedException
    {
        if(LogWriter.debugMessagesWillBeLogged())
        {
            LogWriter.writeDebug("Task "+taskId+" waiting for slot, " +
                "# of slots taken is "+_owners.size());
        }
        // A task woken without a slot waits again under the entry it already has, the one
        // acquireSlot removes.
        if (!_waiters.contains(taskId))
        {
            _waiters.add(taskId);
        }
        // Object.wait gives up the monitor until release calls notifyAll, so other threads can
        // acquire or release in the meantime.
        wait();
    }
}
