package com.renlalio.metrica.reportdesigner.gui.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  A background thread for processing jobs.
 */
public class WorkerThread implements Runnable
{
    /** The idle time for the worker thread in milliseconds. */
    public static final int IDLE_INTERVAL = 50;

    /** The singleton worker thread instance.*/
    static WorkerThread instance;

    /** The list of queued objects that require processing. */
    List jobs;

    /** The worker thread for background operations that require waiting. */
    private Thread workingThread;

    /** Paused indicator. */
    private boolean isPaused = false;

    /** Shutdown indicator. */
    private boolean isShutdown = false;

    /**
     * Create a new background worker.
     */
    WorkerThread()
    {
        // As a daemon the thread does not keep the JVM alive, and jobs still queued at exit never
        // run.
        super();
        workingThread = new Thread(this, "ReportDesigner Worker Thread");
        workingThread.setDaemon(true);
        jobs = new ArrayList();
        workingThread.start();
    }

    /**
     * Get an instance of this singleton worker thread.
     * @return An instance of this singleton worker thread.
     */
    public static WorkerThread getInstance()
    {
        // A shut-down instance is replaced by a new thread with an empty queue. Jobs left in the
        // old list are not carried over.
        if (instance == null || instance.isShutdown)
        {
            instance = new WorkerThread();
        }
        return instance;
    }

    /**
     * Add jobs to list of which needs processing.
     *
     * @param  runnable The jobs to be processed implements interface <code>Runnable</code>.
     */
    public synchronized void addJob(Runnable runnable)
    {
        jobs.add(runnable);
        notifyAll();
    }

    /**
     * Process objects in the runnable list until shutdown.
     */
     public synchronized void run()
     {
         // run holds the monitor while jobs execute, so addJob, pause and shutdown wait until the
         // whole batch is done. Jobs run in the order added. An exception from a job leaves run
         // and ends the thread.
         while (!isShutdown)
         {              
             if (!isPaused && jobs.size() > 0)
             {
                 Runnable runnable;
                 for (Iterator it = jobs.iterator(); it.hasNext();)
                 {
                     runnable = (Runnable) it.next();
                     runnable.run();
                     it.remove();
                 }
             }
             
             // delay preventing CPU intensive threads
             try {
                 // wait releases the monitor. notifyAll from addJob wakes it early, and without
                 // one it polls every IDLE_INTERVAL ms.
                 wait(IDLE_INTERVAL);
             } catch(InterruptedException ie) {
             }
         }
     }

     /**
      * Return the reference of job runnables.
      * @return List of queued jobs.
      */
    synchronized List getJobs()
    {
        // This is the live list, not a copy, and changes made through it skip the notifyAll in
        // addJob.
        return jobs;
    }

    /** Suspends processing jobs. */
    synchronized void pause()
    {
        // Jobs still queue while paused and run after restart. A batch that has already started
        // finishes first.
        isPaused = true;
        notifyAll();
    }

    /** Restarts processing jobs. */
    synchronized void restart()
    {
        isPaused = false;
        notifyAll();
    }

    /** Shutdown the thread. */
    synchronized void shutdown()
    {
        isShutdown = true;
        notifyAll();
    }
}
