package com.renlalio.metrica.cs.util.ui;

import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.CommonComponentBasePanel
 * 
 * @object_description This class acts as a base class for all CS panels.
 */
public abstract class CommonComponentBasePanel extends JPanel implements CommonComponent
{
    private SessionManagerInterface sessionManager;
    /**
     * Listeners are kept in registration order, and duplicates are kept. A listener added twice is
     * notified twice per event.
     */
    private List commonComponentlistenerList = new ArrayList();
    private Logger logger;

    /**
     * Default CommonComponentBasePanel constructor
     */
    public CommonComponentBasePanel()
    {
        super();
    }

    /**
     * CommonComponentBasePanel constructor with a session manager
     */
    public CommonComponentBasePanel(SessionManagerInterface session)
    {
        // The logger stays null here until setLogger is called.
        sessionManager = session;
    }

    /**
     * CommonComponentBasePanel constructor with a session manager and a logger
     */
    public CommonComponentBasePanel(SessionManagerInterface sessionManager, Logger logger)
    {
        this.sessionManager = sessionManager;
        this.logger = logger;
    }

    public void setSessionManager(SessionManagerInterface sessionManager)
    {
        this.sessionManager = sessionManager;
    }

    public SessionManagerInterface getSessionManager()
    {
        return sessionManager;
    }

    /**
     * Add an Common Component listener to this component
     * 
     * @param commonComponentChangeListenerIn the listener to add
     */
    public void addCommonComponentListener(CommonComponentListener commonComponentChangeListenerIn)
    {
        // Null is not rejected. A null entry would cause a NullPointerException in the next fire
        // call.
        commonComponentlistenerList.add(commonComponentChangeListenerIn);
    }

    /**
     * Remove an Common Component listener from this componnet
     * 
     * @param commonComponentChangeListener the listener to remove
     */
    public void removeCommonComponentListener(CommonComponentListener commonComponentChangeListener)
    {
        listenerList.remove(
            (commonComponentListenerClass == null
                ? (commonComponentListenerClass =
                    loadClass("com.renlalio.metrica.cs.util.ui.CommonComponentListener"))
                : commonComponentListenerClass),
            commonComponentChangeListener);

        // This matches by identity, not equals, and removes only the first match. A listener added
        // twice needs two removals.
        for (int i = 0; i < commonComponentlistenerList.size(); i++)
        {
            if (commonComponentlistenerList.get(i) == commonComponentChangeListener)
            {
                commonComponentlistenerList.remove(i);
                break;
            }
        }
    }

    /**
     * This returns the live list, not a copy, so changes made through it affect later
     * notifications.
     */
    protected List getCommonComponentListenerList()
    {
        return commonComponentlistenerList;
    }

    private CommonComponentListener[] getCommonComponentListenerArray()
    {
        // A copy is taken before each notification, so a listener may add or remove listeners
        // during its callback without disturbing the loop.
        CommonComponentListener[] commonComponentListenerArray =
            new CommonComponentListener[commonComponentlistenerList.size()];
        commonComponentlistenerList.toArray(commonComponentListenerArray);

        return commonComponentListenerArray;
    }

    /**
     * Notify registered listeners that the busy state has changed
     */
    protected void fireBusyStateChange(boolean isBusy)
    {
        // Listeners are called in registration order. An exception thrown by one stops delivery to
        // the rest.
        CommonComponentListener[] commonComponentListenerArray = getCommonComponentListenerArray();

        for (int i = 0; i < commonComponentListenerArray.length; i++)
        {
            commonComponentListenerArray[i].busyStateChange(isBusy, this);
        }
    }

    /**
     * Notify registered listeners that a exception has occurred
     */
    protected void fireExceptionThrown(Exception exception, String displayMessage)
    {
        CommonComponentListener[] commonComponentListenerArray = getCommonComponentListenerArray();

        for (int i = 0; i < commonComponentListenerArray.length; i++)
        {
            commonComponentListenerArray[i].exceptionThrown(exception, displayMessage, this);
        }
    }

    /**
     * Notify registered listeners that a status message has changed
     */
    protected void fireStatusMessageChange(String newStatusMessage)
    {
        CommonComponentListener[] commonComponentListenerArray = getCommonComponentListenerArray();

        for (int i = 0; i < commonComponentListenerArray.length; i++)
        {
            commonComponentListenerArray[i].statusMessageChange(newStatusMessage, this);
        }
    }

    /**
     * Notify registered listeners about changes
     */
    protected void fireStateChange()
    {
        CommonComponentListener[] commonComponentListenerArray = getCommonComponentListenerArray();

        for (int i = 0; i < commonComponentListenerArray.length; i++)
        {
            commonComponentListenerArray[i].stateChange(this);
        }
    }

    /**
     * Set the system logger.
     * 
     * @param logger the logger to use
     */
    public void setLogger(Logger logger)
    {
        this.logger = logger;
    }

    public Logger getLogger()
    {
        return logger;
    }

    /**
     * This does nothing by default. Subclasses that hold resources override it.
     */
    public void finished() throws MetricaBusinessException
    {
    }

    static Class commonComponentListenerClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
