/*
 * Keeps, in static fields, one shared link from the KPI editor client to its server-side access
 * bean, along with the logged-in session, the user data and a per-session canceller bean.
 * getKPIEditorGUIAccessModule is the central entry point. It hands out the cached remote reference
 * and pings the server to validate the user when the last hand-out was more than 59 seconds ago;
 * otherwise it looks up and creates a new reference, offering Retry or Quit if that fails. login
 * and relogin build the application session on that reference and clear cancellerBean, which
 * initCancel then finds again by session id so that cancel can stop a server operation from a
 * background worker. logout and resetServerRef drop the cached reference so that the next call
 * creates a fresh one.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.login.ReusableLogin;
import com.renlalio.metrica.security.login.UserLoginDialog;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.util.ApplicationSessionData;
import com.renlalio.metrica.security.service.util.UserSummaryData;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class KPIEditorAccessWrapper
{
    /**
     * Set by login and relogin. It stays null until a login succeeds, and while it is null
     * getSessionId returns null.
     */
    private static ApplicationSession _applicationSession = null;
    private static UserSummaryData _userData = null;
    private static AccessModuleInterface _accessModuleInterface = null;
    private static String _appName = null;
    private static String _appLocale = null;
    /**
     * Cached remote bean shared by every caller. When it is null, the next
     * getKPIEditorGUIAccessModule call looks up and creates a new one.
     */
    private static KPIEditorAccess _remoteKPIEditorAccessInterface = null;
    /**
     * Time in milliseconds since the epoch of the last successful hand-out of the reference, not
     * of the last ping.
     */
    private static long timeOfLastPing = 0;
    private static final long MIN_TIME_BETWEEN_PINGS = 59000;
    /**
     * Looked up once by initCancel and then kept for the rest of the process.
     */
    private static KPIEditorCancellerHome homeInterface;
    /**
     * Canceller for the current session. login and relogin reset it to null so that initCancel
     * fetches the one keyed by the new session id.
     */
    static KPIEditorCancellerBase cancellerBean;

    private KPIEditorAccessWrapper() {}
    public static KPIEditorAccess getKPIEditorGUIAccessModule()
    {
        return getKPIEditorGUIAccessModule(false, null);
    }
	public static KPIEditorAccess getKPIEditorGUIAccessModule(boolean forCancellableOperation, String intendedAction)
	{
	    // This method makes remote calls, so a call on the event thread is logged but not refused.
	    if (SwingUtilities.isEventDispatchThread())
	    {
	        StringWriter out = new StringWriter();
	        PrintWriter writer = new PrintWriter(out);
	        Exception exception = new Exception();
	        exception.printStackTrace(writer);
	        writer.close();
	        String stackTrace = out.getBuffer().toString();
	        // printStackTrace writes the exception line first and then one line per frame.
	        // Skipping two newlines lands on the end of the frame for this method, so the
	        // substring is the third line, the direct caller's frame, including its leading
	        // newline.
	        int nextNewLine = stackTrace.indexOf("\n");
	        nextNewLine = stackTrace.indexOf("\n", nextNewLine + 1);
	        int endOfFirstLine = stackTrace.indexOf("\n", nextNewLine + 1);
	        String firstLine = stackTrace.substring(nextNewLine, endOfFirstLine);
	        KPIEditorGUILog.logger.log(KPIEditorGUILog.CALLED_ON_SWING_THREAD, new HackedMessageParameters(firstLine));
	    }
	    
	    if ( null != _remoteKPIEditorAccessInterface) 	    
	    {
            try
            {
                // Validate the user with the server every so often
                if (System.currentTimeMillis() - timeOfLastPing > MIN_TIME_BETWEEN_PINGS)
                {
                    pingServer();
                }
            }
            catch (final MetricaSessionException e)
            {
                // Off the event thread, invokeAndWait blocks this thread until the error dialog
                // has run. In both branches the cached reference is then still returned below.
                if ( !SwingUtilities.isEventDispatchThread())
                {
                    Runnable showException = new Runnable()
                    {
                        public void run()
                        {
                            ExceptionHandler.showException(e);
                        }
                    };
                    try
                    {
                        SwingUtilities.invokeAndWait(showException);
                    }
                    catch (InvocationTargetException e1)
                    {
                        KPIEditorGUILog.logger.log(
                                new LogMessage(LogLevel.WARNING, "InvocationTargetException",
                                "InvocationTargetException trying to deal with MetricaSessionException after calling pingServer"
                                    + " in KPIEditorAccessWrapper.getKPIEditorGUIAccessModule: %s"),
                                new HackedMessageParameters(e1.getMessage()));
                    }
                    catch (InterruptedException e2)
                    {
                        KPIEditorGUILog.logger.log(
                                new LogMessage(LogLevel.WARNING, "InterruptedException",
                                "InterruptedException trying to deal with MetricaSessionException after calling pingServer"
                                    + " in KPIEditorAccessWrapper.getKPIEditorGUIAccessModule: %s"),
                                new HackedMessageParameters(e2.getMessage()));
                    }
                }
                else
                {
                    ExceptionHandler.showException(e);
                }
            }
            catch (Exception e)
            {
                // Any other failure leaves the reference unusable. Clearing it and recursing sends
                // the call down the lookup path.
                _remoteKPIEditorAccessInterface = null; 
                return getKPIEditorGUIAccessModule(forCancellableOperation, intendedAction);
            }

            // This is stamped on every return, so the 59-second window counts from the last
            // hand-out. Calls 30 s apart never ping, while a call 60 s after the previous one
            // does.
            timeOfLastPing = System.currentTimeMillis();
            // The cancel dialog is queued onto the event thread because this method may be running
            // on another thread.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    KPIEditorGUIWindow.showCancelDialog(forCancellableOperation, intendedAction);
                }
            });
            return _remoteKPIEditorAccessInterface;		    
		}
	    
		try
		{
			// Creates a new session bean from the home found under this name. On success, control
			// falls through to the same stamp-and-dialog steps as the cached path.
			_remoteKPIEditorAccessInterface = ((KPIEditorAccessHome) EJBHomeFactory.getFactory().lookup("metrica/metalayer/metaservicemanager/persistence/KPIEditorAccess",KPIEditorAccessHome.class)).create();
		}
		catch (Exception e)
		{
			try
            {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.INITIALISATION_ERROR, e);
            }
            // Logging may itself fail here; nothing more can be done about it.
            catch (Exception e2){} 
			// With these options, showOptionDialog returns the chosen index. Retry is 0, which
			// equals YES_OPTION, and Quit is 1. Closing the dialog returns CLOSED_OPTION (-1),
			// which also quits.
			final Object[] options = {"Retry", "Quit"};
			int n = JOptionPane.showOptionDialog(KPIEditorGUIUtilities.getMainFrame(),
			    "A connection with the server could not be established. Retry?",
			    "Connection Error", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE,
			    null, options, options[0]);
			if (n == JOptionPane.YES_OPTION)
			{
			    // Each Retry runs the whole method again, including another lookup attempt.
			    return getKPIEditorGUIAccessModule(forCancellableOperation, intendedAction);
			}
			else
			{
			    System.exit(2);
			}
		}
    
		timeOfLastPing = System.currentTimeMillis();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                KPIEditorGUIWindow.showCancelDialog(forCancellableOperation, intendedAction);
            }
        });
        return _remoteKPIEditorAccessInterface;
	}
    
    /**
     * Requires a non-null cached reference. getKPIEditorGUIAccessModule only calls this after
     * checking for one. Any remote failure propagates to the caller.
     */
    public static boolean pingServer() throws Exception
    {
        return _remoteKPIEditorAccessInterface.validateUser(null);
    }
    
	public static String getAppLocale()
	{
		return _appLocale;
	}
	
	public static UserSummaryData getUserData()
	{
		return _userData;
	}	

	public static String getAppName()
	{
		return _appName;
	}
	
	public static String getSessionId()
	{
	    // Builds a session-data view each time from the current session.
	    return _applicationSession != null ? 
                new ApplicationSessionData(_applicationSession).getUserSessionId() : null;		
	}
	
	public static final boolean login() 
	{
		boolean noErrorFlag = true;
		String outcome = new String("successful");

		try 
		{
		    // Fetching the module here may also ping or create the server reference, and it
		    // schedules the cancel dialog with no action text.
		    _accessModuleInterface = (AccessModuleInterface) PortableRemoteObject
                    .narrow(KPIEditorAccessWrapper.getKPIEditorGUIAccessModule(), AccessModuleInterface.class);

			// A null session means the user dismissed the login, which is reported as a cancel
			// rather than as an error.
			_applicationSession = ReusableLogin.login(_accessModuleInterface);

			if (_applicationSession == null)
			{
				noErrorFlag = false;
				outcome = "cancelled by user";
				KPIEditorGUILog.logger.log(KPIEditorGUILog.LOGIN_CANCELLED);
			}
			else // we are logged in
			{
				// User data, app name and locale are only set on success, so after a failed login
				// they keep their earlier values.
				setUserData(_applicationSession.getUserSummary());
				_appName = KPIEditorGUIConstants.KPI_EDITOR_APPLICATION_NAME;
				_appLocale = _applicationSession.getUserLocale().toString();
			}
		} 
		catch (Exception err)
		{
			noErrorFlag = false;
			ExceptionHandler.showException(err, KPIEditorGUIConstants.ERROR_LOGIN_FAILURE);
		}
		// Cleared on every outcome, so the canceller found by initCancel always matches the
		// session that is current now.
		cancellerBean = null;
		return noErrorFlag;
	} 
	public static void logout()
	{
	    // Does nothing if no server reference exists.
	    if(_remoteKPIEditorAccessInterface != null)
	    {
	        try
	        {
	            KPIEditorGUILog.logger.log(KPIEditorGUILog.LOGOUT);
	            // A failing remote logout is only logged, so the bean is still removed below.
	            try
                {
                    _remoteKPIEditorAccessInterface.logout();
                }
                catch (Throwable e)
                {
                    KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e);
                }
	        }
            catch (Throwable e)
	        {
	            try
	            {
	                _remoteKPIEditorAccessInterface.remove();                
	            }
	            catch (Throwable e3)
	            {
	                KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e3);           
	            }
	            finally
	            {
	                _remoteKPIEditorAccessInterface = null;
	            }
	            
	            throw e;
	        }
	        try
	        {
                // Removing the bean after logout releases the server-side instance, and any
                // failure in that step is only logged.
                _remoteKPIEditorAccessInterface.remove();
            }
	        catch (Throwable e2)
	        {
                KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e2);
            }
	        finally
	        {
	            // Cleared in finally so that the next getKPIEditorGUIAccessModule creates a fresh
	            // bean even if removal failed.
	            _remoteKPIEditorAccessInterface = null;
	        }
	    }
	}

	public static void relogin() 
	{
		try
		{
			KPIEditorGUILog.logger.log(KPIEditorGUILog.LOGIN);

			Window sourceFrame = KPIEditorGUIUtilities.getParentForNewWindow();

			// Parents the login dialog on the current window when that is a Frame or a Dialog, and
			// on the main frame otherwise.
			UserLoginDialog dialog = 
			    sourceFrame instanceof  Frame ? 
			        new UserLoginDialog((Frame) sourceFrame) :
			    sourceFrame instanceof Dialog ?
			        new UserLoginDialog((Dialog) sourceFrame) : 
			            new UserLoginDialog(KPIEditorGUIUtilities.getMainFrame());
			    
			// Prefills the previous user id, so a successful login() must have run first to set
			// the user data.
			dialog.showLoginDialog(_accessModuleInterface, getUserData().getUserId());

			_applicationSession = dialog.getSession();

			if (_applicationSession == null)
			{
				KPIEditorGUILog.logger.log(KPIEditorGUILog.LOGIN_CANCELLED);
				// the user wants to exit the application
				Thread disconnectingThread = KPIEditorGUIUtilities.exit(0);
				if (disconnectingThread!= null)
				{
				    disconnectingThread.join();
				}
			} 
			else
			{
			    System.out.println(
			            "New app session after login has ID " + new ApplicationSessionData(_applicationSession).getUserSessionId());
			}
		} 
		catch (Exception ex)
		{
			ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_LOGIN_FAILURE + ". "
			    + KPIEditorGUIConstants.ERROR_TERMINATE_APPLICATION + ".");
		}
		// Reset for the same reason as in login, since the session id may have changed.
		cancellerBean = null;
	}
	
    private static void setUserData(UserSummaryData value)
	{
        _userData = value;
	} 
    
    protected void finalize() throws Throwable
    {
        // Ends the server session through logout when an instance is finalized.
        logout();
    }
    
    public static void cancel(final String action, final JButton cancelButton, final AbstractFilterControl searchControl)
    {
        // Disabled at once so that a second click cannot start another cancel. finished re-enables
        // it.
        cancelButton.setEnabled(false);
        SwingWorker worker = new SwingWorker("Cancelling: calling cancel on the server")
        {
            public Object construct()
            {
                long time = 0;
                try
                {
                    Class aClass;
                    // The Class object is resolved by name once and then cached in
                    // kpiEditorAccessWrapperClass.
                    if (kpiEditorAccessWrapperClass == null)
                    {
                        aClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorAccessWrapper");
                        kpiEditorAccessWrapperClass = aClass;
                    }
                    else
                    {
                        aClass = kpiEditorAccessWrapperClass;
                    }
                    // Locking on the class object makes concurrent cancel workers call the
                    // canceller one at a time.
                    synchronized (aClass)
                    {
                        long s = System.currentTimeMillis();
                        // Relies on initCancel having found a canceller since the last login or
                        // relogin.
                        cancellerBean.cancel();
                        time = System.currentTimeMillis() - s;
                    }
                }
                catch (RemoteException e)
                {
                    ExceptionHandler.showException(e);
                }
                // The elapsed time goes back through the worker's result. It stays 0 if a
                // RemoteException was shown.
                return new long[]
                    { time };
            }

            public void finished()
            {
                long time = ((long[]) get())[0];
                KPIEditorGUILog.logDebugMessage("Calling cancel on the KpiEditor Canceller Bean took " + time + "ms");
                cancelButton.setEnabled(true);
                // While a non-null search control is still running, the status text is always
                // rewritten. Otherwise it is only set when it does not already start with
                // "Cancelling: ", which avoids rewriting the same message.
                if (searchControl != null && !searchControl.isStopped())
                {
                    StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE, "Cancelling: " + action
                        + " (this could take a while)");
                }
                else
                {
                    if (!StatusBarHandler.getInstance().getStatusBarText().startsWith("Cancelling: "))
                    {
                        StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE, "Cancelling: "
                            + action + " (this could take a while)");
                    }
                }
            }
        };
        // The worker only starts while the cancel button is visible.
        if (cancelButton.isVisible())
        {
            KPIEditorGUILog.logDebugMessage("Calling cancel on the KpiEditor Canceller Bean");
            worker.start();
        }

    }

    public static void initCancel()
    {
        try
        {
            long time = 0;
            long s = 0;
            // The home lookup happens only once, and the class for it is resolved by name and
            // cached on first use.
            if (homeInterface == null)
            {
                s = System.currentTimeMillis();
                homeInterface = (KPIEditorCancellerHome) EJBHomeFactory.getFactory().lookup(
                    "metrica/metalayer/metaservicemanager/persistence/KPIEditorCanceller",
                    kpiEditorCancellerHomeClass == null ? (kpiEditorCancellerHomeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome")) : kpiEditorCancellerHomeClass);
                time = System.currentTimeMillis() - s;
                KPIEditorGUILog.logDebugMessage("Getting Canceller Bean Home took " + time + "ms");
            }
            // The canceller is only found after a login has produced a session id, because it is
            // keyed by that id.
            if (cancellerBean == null && getSessionId() != null)
            {
                s = System.currentTimeMillis();
                cancellerBean = homeInterface.findByPrimaryKey(getSessionId());
                time = System.currentTimeMillis() - s;
                KPIEditorGUILog.logDebugMessage("Getting Canceller Bean took " + time + "ms");
            }
        }
        catch (RemoteException e)
        {
            // Lookup failures are shown to the user and leave homeInterface or cancellerBean null.
            ExceptionHandler.showException(e);
        }
        catch (FinderException e)
        {
            ExceptionHandler.showException(e);
        }
        catch (NamingException e)
        {
            ExceptionHandler.showException(e);
        }
    }

    public static void resetServerRef() 
    {
        _remoteKPIEditorAccessInterface = null;
        // Creates a new server reference, with the Retry/Quit prompt if the server cannot be
        // reached.
        KPIEditorAccessWrapper.getKPIEditorGUIAccessModule();
        // This runs before login(), so the property receives the id of the session held until now.
        // System.setProperty rejects a null value with NullPointerException, so a prior session is
        // required.
        System.setProperty("com.renlalio.metrica.security.SessionID", KPIEditorAccessWrapper.getSessionId());
        login();
    }

    /**
     * Lazily filled caches for classForName lookups.
     */
    static Class kpiEditorAccessWrapperClass;
    static Class kpiEditorCancellerHomeClass;

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException x)
        {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
