package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import javax.swing.SwingUtilities;

/**
 * An action of the designer run off the event thread: the GUI shows itself busy with the action's
 * message from start() until finished(), which runs on the event thread after construct().
 */
public abstract class SwingWorker
{
    private final String action;
    private Object value;
    private Thread thread;

    public SwingWorker(String action)
    {
        this.action = action;
    }

    /** Computes the value; runs on the worker thread. */
    public abstract Object construct();

    /** Runs on the event thread once construct() has returned, the GUI ready again. */
    public void finished()
    {
    }

    /** The value construct() returned, without waiting; null while it runs. */
    protected synchronized Object getValue()
    {
        return value;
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
        return getValue();
    }

    public void start()
    {
        start(false);
    }

    /** quiet: the busy state is shown quietly (see KPIEditorGUIUtilities.setStatusBusy). */
    public void start(boolean quiet)
    {
        final Object busy = KPIEditorGUIUtilities.setStatusBusy(action, null, quiet);
        Thread t = new Thread(new Runnable()
        {
            public void run()
            {
                Object result = null;
                try
                {
                    result = construct();
                }
                finally
                {
                    synchronized (SwingWorker.this)
                    {
                        value = result;
                        thread = null;
                    }
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            // Ready first: a modal dialog that finished() opens then takes keys and clicks.
                            KPIEditorGUIUtilities.setStatusReady(busy);
                            finished();
                        }
                    });
                }
            }
        }, String.valueOf(action));
        synchronized (this)
        {
            thread = t;
        }
        t.start();
    }
}
