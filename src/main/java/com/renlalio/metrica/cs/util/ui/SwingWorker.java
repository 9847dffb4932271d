package com.renlalio.metrica.cs.util.ui;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own, then finished() on the event thread; get() gives what
 * construct() returned.
 */
public abstract class SwingWorker
{
    private Object value;
    private Thread thread;

    public SwingWorker()
    {
    }

    /** Computes the value; runs on the worker thread. */
    public abstract Object construct();

    /** Runs on the event thread once construct() has returned. */
    public void finished()
    {
    }

    /** Waits for construct() to end (not on the event thread) and returns its value. */
    public Object get()
    {
        Thread t;
        synchronized (this)
        {
            t = thread;
        }
        if (t != null && t != Thread.currentThread() && !SwingUtilities.isEventDispatchThread())
        {
            try
            {
                t.join();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        synchronized (this)
        {
            return value;
        }
    }

    public void start()
    {
        Thread t = new Thread(new Runnable()
        {
            public void run()
            {
                Object result = construct();
                synchronized (SwingWorker.this)
                {
                    value = result;
                    thread = null;
                }
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        finished();
                    }
                });
            }
        });
        synchronized (this)
        {
            thread = t;
        }
        t.start();
    }
}
