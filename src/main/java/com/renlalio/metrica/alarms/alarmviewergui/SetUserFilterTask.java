/*
 * Sends a named user filter and its properties to the server through the access wrapper as an
 * asynchronous task. execute hands the task to an AsyncTaskMonitor tied to the application frame
 * and starts it. performTask makes the remote call and sends any business or remote exception back
 * to the Swing event thread, where the wrapper handles it.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ui.task.AbstractAsyncTask;
import com.renlalio.metrica.cs.util.ui.task.AsyncTaskMonitor;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * This class creates a worker thread that sets 
 * user defined filter on server-side
 *
 */
public final class SetUserFilterTask extends AbstractAsyncTask
{

    /**
     * Every field is final and set once in the constructor, so the task keeps the values it was
     * created with.
     */
    private final Properties _filterProperties;
    private final String _filterName;
    private final String _userName;
    private final AlarmViewerAccessWrapper _wrapper;
    
    /**
     * Constructor for SetUserFilterTask.
     */
    public SetUserFilterTask(
                AlarmViewerAccessWrapper wrapper,
                String name,
                String user,
                Properties props
    )
    {
        super();
        _filterProperties = props;
        _filterName = name;
        _userName = user;
        _wrapper = wrapper;
    }

    /**
     * @see AsyncTask#performTask()
     */
    public int performTask()
    {
        try 
        {
            // This is the only server call. The two catch blocks below handle each of its declared
            // failure kinds separately.
            _wrapper.setUserFilter(
                _filterName,
                _userName,
                _filterProperties);  
        }
        
        catch(final MetricaBusinessException businessException) 
        {
            // The caught exception is declared final so the anonymous Runnable can capture it and
            // pass it to the handler.
            try
            {
                // invokeAndWait runs the handler on the Swing event thread and blocks this thread
                // until the handler returns. It throws an Error if called from the event thread
                // itself, so performTask has to run on another thread.
                SwingUtilities.invokeAndWait(
                    new Runnable()
                    {
                        public void run()
                        {
                            _wrapper
                                .handleMetricaBusinessException(
                                businessException);
                        }
                    }
                );
            }
            
            catch(Exception  exc)
            { 
            }
        }
        catch(final RemoteException remoteException) 
        {
            // Handles remote failures the same way as business failures, through a separate
            // wrapper handler that also runs on the event thread.
            try
            {
                SwingUtilities.invokeAndWait(
                    new Runnable()
                    {
                        public void run()
                        {
                            _wrapper
                                .handleRemoteException(
                                remoteException);
                        }
                    }
                );
            }
            
            catch(Exception  exc)
            {
            }
        }
        // Returns 1 whether the call succeeded or one of the exceptions was handled.
        return 1;
    }

    /**
     * @see AsyncTask#getText()
     */
    public String getText()
    {
        // Fetches the task's display text from the message catalogue by message name.
        return MessageCatalogue.getMesssage(
            AlarmViewerLog.SETUSERFILTERTASK_TEXT1.getMessageName());
    }

    /** 
     * Instantiate the task monitor daemon
     */
    public void execute()
    {
        AsyncTaskMonitor taskMonitor
            = new AsyncTaskMonitor(AlarmViewerApp.getFrame(), this,
                                   0, 1500, true);

        taskMonitor.start();            
    }

}
