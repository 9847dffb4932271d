package com.renlalio.metrica.security.sessionmanager;

import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.login.ReusableLogin;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The session of a GUI application's user: login through the login dialog and the application's
 * access module, the session's capabilities, and its validity. When the session is found no longer
 * valid, the listeners are told to exit.
 */
public class GUISessionManager implements SessionManagerInterface
{
    private final AccessModuleInterface _accessModule;
    private final String _application;
    private final List _listeners = new ArrayList();
    private ApplicationSession _session;

    /** parent: the application's frame (the login dialog is centred on the screen). */
    public GUISessionManager(AccessModuleInterface accessModule, String application, Frame parent)
    {
        _accessModule = accessModule;
        _application = application;
    }

    public void addSessionManagerListener(GUISessionManagerListenerInterface listener)
    {
        _listeners.add(listener);
    }

    /**
     * Asks the user to log in; false when the user cancels. A failure to reach the access module is
     * thrown as MetricaSystemException.
     */
    public boolean login()
    {
        ApplicationSession session;
        try
        {
            session = ReusableLogin.login(_accessModule);
        }
        catch (RemoteException e)
        {
            throw new MetricaSystemException("Login to " + _application + " failed", e);
        }
        if (session == null)
        {
            return false;
        }
        _session = session;
        return true;
    }

    public ApplicationSession getSession()
    {
        return _session;
    }

    public boolean isSessionValid()
    {
        boolean valid;
        try
        {
            valid = _session != null && _session.isValid();
        }
        catch (RemoteException e)
        {
            valid = false;
        }
        if (!valid && _session != null)
        {
            for (Iterator i = new ArrayList(_listeners).iterator(); i.hasNext();)
            {
                ((GUISessionManagerListenerInterface) i.next()).exit();
            }
        }
        return valid;
    }

    /** Whether the session's user holds the capability; false without a usable session. */
    public boolean accessible(String capability)
    {
        try
        {
            return _session != null && _session.accessible(capability);
        }
        catch (RemoteException e)
        {
            return false;
        }
    }
}
