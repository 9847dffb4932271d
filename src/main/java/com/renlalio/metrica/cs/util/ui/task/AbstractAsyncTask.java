package com.renlalio.metrica.cs.util.ui.task;

/**
 * A piece of GUI work that an AsyncTaskMonitor runs off the event-dispatch thread: performTask does
 * the work, getText names it to the user while it runs.
 */
public abstract class AbstractAsyncTask
{
    /** Does the work (on the monitor's worker thread); the result is the task's own status. */
    public abstract int performTask();

    /** What the monitor shows the user while the task runs. */
    public abstract String getText();
}
