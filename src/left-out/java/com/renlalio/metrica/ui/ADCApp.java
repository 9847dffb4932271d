package com.renlalio.metrica.ui;

import com.renlalio.metrica.plaf.ADCLookAndFeel;

import java.awt.Component;
import java.awt.Frame;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base class for all ADC client-side applications.  Implements a mechanism
 * for application to share global structures.
 */
public abstract class ADCApp
{
	/** Pointer to the top level window of the app */
	protected ADCMainFrame mainFrame;

	/** The set of command line parameters used */
	protected String[] args;

	/** The name of the apllication */
	protected String appName;

	protected boolean invokedStandalone = false;

	/** Output all error messages to the console too*/
	private static boolean toConsole = false;

	/**
	 * Application singleton.  This is private so only accessed through
	 * getApp().
	 */
	private static ADCApp theApp = null;

	/**
	 * Vector of ADCWorkingListeners; sent working events by the
	 * application and listeners register and unregister.
	 */
	private static Vector workingListeners = new Vector();

	/**
	 * Constructor requires an application name and an array of command line
	 * parameters.  It will call out to subclasses methods to perform
	 * initialisation.
	 *
	 * @param appName The name of the running application
	 * @param args    The command line arguments
	 *
	 * @exception Exception Throws all kinds of exceptions in the case that
	 * the application cannot correctly initialise.
	 */
	public ADCApp(String appName, String[] args)
		throws Exception
	{
		this.appName = appName;
		this.args = args;
		// theApp is set before the init steps so getApp() already works inside initInstance.
		// Subclass field initialisers have not run yet when initInstance is called from here.
		theApp = this;

		// Must run before initApplication so that -errToConsole also applies to look-and-feel
		// errors. args must not be null.
		parseArgs(args);

		initApplication();
		initInstance();
	}

	/**
	 * Simple argument parser that makes the -errToConsole flag set our static
	 * toConsole variable.
	 */
	private final void parseArgs(String[] args)
	{
		for (int i = 0; i < args.length; i++)
		{
			// The flag matches case-insensitively at any position. toConsole is static and is
			// never reset to false.
			if (args[i].compareToIgnoreCase("-errToConsole") == 0)
			{
				toConsole = true;
			}
		}
	}

	/**
	 * Gets the application name
	 */
	public final String getAppName()
	{
		return appName;
	}

	/**
	 * Returns the command line arguments the application was started with.
	 */
	public final String[] getCmdLine()
	{
		return args;
	}

	/**
	 * Returns the main window of the application
	 */
	public final ADCMainFrame getMainFrame()
	{
		return mainFrame;
	}

	/**
	 * Tells the working listeners that the source has started or stopped working.
	 */
	public static void setWorking(Object source, boolean isWorking, String message)
	{
		fireWorkingListeners(source, isWorking, message);
	}

	/**
	 * Adds a listener to the working listeners vector
	 */
	public static void addWorkingListener(ADCWorkingListener l)
	{
		workingListeners.addElement(l);
	}

	/**
	 * Removes a listener from the working listeners vector
	 */
	public static void removeWorkingListener(ADCWorkingListener l)
	{
		workingListeners.removeElement(l);
	}

	/**
	 * Will fire working events to the working event listeners.  Each working listener
	 * in sequence will be passed a working event.
	 */
	protected static void fireWorkingListeners(Object source, boolean isWorking, String message)
	{
		// Listeners run one by one on the caller's thread, in registration order. They must not
		// add or remove listeners from inside workingEvent, since the Vector iterator is
		// fail-fast. With no listeners, no event is built.
		if (workingListeners.size() > 0)
		{
			ADCWorkingEvent e = new ADCWorkingEvent(source, isWorking, message);
			Iterator it = workingListeners.iterator();
			while (it.hasNext())
			{
				((ADCWorkingListener)it.next()).workingEvent(e);
			}
		}
	}

	/**
	 * Handle an Exception outside of the normal course of execution.  The default
	 * implementation shows a dialog box to the user with details of the exception.
	 */
	public static void showException(Component comp, Exception e)
	{
		// The message shown may be null when the exception has none.
		showException(comp, e, e.getMessage());
	}

	public static void showException(Component comp, Exception e, String msg)
	{
		// comp may be null, in which case the dialog gets no parent frame.
		Frame frame = findParentFrame(comp);
		if (toConsole)
		{
			System.out.println("*****************************************************");
			System.out.println("Error: " + e.getMessage());
			System.out.println("------");
			e.printStackTrace();
			System.out.println("*****************************************************");
		}
		ADCExceptionDialog.show(frame, e, msg);
	}

	/**
	 * Walks up the parents of the component and returns the first Frame found,
	 * or null if there is none.
	 */
	public static Frame findParentFrame(Component comp)
	{
		Component  comp2 = comp;

		while (comp2 != null)
		{
			// isAssignableFrom also matches Frame subclasses such as JFrame. comp itself is
			// checked before its parents.
			if (Frame.class.isAssignableFrom(comp2.getClass()))
			{
				return (Frame)comp2;
			}
			comp2 = comp2.getParent();
		}
		return null;
	}

	/**
	 * Abstract method subclasses must implement to perform instance
	 * initialisation of the application class because access to the theApp
	 * variable will be setup at this stage.
	 */
	protected abstract void initInstance();

	/**
	 * Application initialisation stage.  This method is called before the instance
	 * of the application is seen to be 'initialised'.  It installs the look and
	 * feel of the application and the dialog z-order manager.
	 */
	private void initApplication()
		throws Exception
	{
		System.getProperties();

		// Setup the L&F so that everything draws the way we planned it
		try
		{
			// A look-and-feel failure is reported but does not stop start-up; the z-order manager
			// is still installed.
			ADCLookAndFeel.installLAF();
		}
		catch (Exception e)
		{
			showException(null, e);
		}

		ADCDialogZOrderManager.install();
	}

	/**
	 * Gets the singleton instance of this class.
	 */
	public final static ADCApp getApp()
	{
		return theApp;
	}

}
