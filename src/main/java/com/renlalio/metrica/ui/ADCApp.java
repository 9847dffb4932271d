/*
 * Provides the application skeleton and the static services shared across the UI. These are a
 * current-application reference, a registry of listeners told about work in progress, error
 * reporting through an exception dialog with optional console output, and lookup of the frame
 * enclosing a component. Construction runs a fixed sequence: record the name and arguments,
 * publish the instance, scan the arguments, install the look and feel and the dialog z-order
 * manager, and finally call the subclass's initInstance. The listener list and the console flag
 * are static, so every instance shares them and they work before any instance exists.
 */
package com.renlalio.metrica.ui;

import com.renlalio.metrica.plaf.ADCLookAndFeel;

import java.awt.Component;
import java.awt.Frame;
import java.util.Iterator;
import java.util.Vector;

/**
 * ADCApp is the base class from which all Swing-based applications should 
 * derive.
 */

public abstract class ADCApp
{
//------------------------------------------------------------------------------
// Constructors
//------------------------------------------------------------------------------
  
  public ADCApp(String appName, String[] args) throws Exception
  {
    this.appName = appName; 
    this.args = args;
    // Published before initialisation, so getApp already returns this instance while
    // initApplication and initInstance run.
    theApp = this;
    
    parseArgs(args);
    initApplication();
    // This runs from the superclass constructor, so when a subclass's initInstance executes, the
    // subclass's own field initialisers and constructor body have not run yet.
    initInstance();
    
  }//ADCApp
  

//------------------------------------------------------------------------------
// Private methods
//------------------------------------------------------------------------------
  
  private final void parseArgs(String[] args)
  {
    // args must not be null. Any argument equal to -errToConsole, ignoring case, turns on console
    // echo of reported exceptions; other arguments are ignored here.
    for (int i=0; i<args.length; i++)
    {
      if (args[i].compareToIgnoreCase("-errToConsole") == 0)
      {
        toConsole = true;
      }
    }
  }//parseArgs
  
  
//------------------------------------------------------------------------------
// Public methods
//------------------------------------------------------------------------------
  
  public final String getAppName() { return appName; }
  public final String[] getCmdLine() { return args; }
  public final ADCMainFrame getMainFrame() {return mainFrame; }
  
  
  public static void setWorking(Object o, boolean b, String name)
  {
    // Passes o, b and name straight through to every registered working listener, on the caller's
    // thread.
    fireWorkingListeners(o, b, name);
  }//setWorking
  
  
  public static void addWorkingListener(ADCWorkingListener ll)
  {
    workingListeners.addElement(ll);
  }//addWorkingListener
  
  
  public static void removeWorkingListener(ADCWorkingListener ll)
  {
    workingListeners.removeElement(ll);
  }//removeWorkingListener
  
  
  protected static void fireWorkingListeners(Object source, boolean b, String name)
  {
    // No event object is created when nobody listens. Otherwise one event is built and handed to
    // each listener in registration order.
    if (workingListeners.size() > 0)
    {
      ADCWorkingEvent ev = new ADCWorkingEvent(source, b, name);
      Iterator iterator = workingListeners.iterator();
      while (iterator.hasNext() == true)
      {
        ((ADCWorkingListener)iterator.next()).workingEvent(ev);
      }//while
    }//if
  }//fireWorkingListeners
  
  
  protected abstract void initInstance();
  
  
 public static void showException(Component parent, Exception e)
 {
  // Uses the exception's own message as the dialog text, which may be null.
  showException(parent, e, e.getMessage());
 }//showException
  
 
 public static void showException(Component parent, Exception e, String msg)
 {
  Frame parentFrame = findParentFrame(parent);
  
  // Console echo is extra: the dialog below is shown whether or not it is on.
  if (toConsole)
  {
   System.out.println("*****************************************************");
   System.out.println("Error: "+e.getMessage());
   System.out.println("------");
   e.printStackTrace();
   System.out.println("*****************************************************");
  }//if
  
  ADCExceptionDialog.show(parentFrame, e, msg);
 }//showException
 
 
  /**
   * Walks up the parent chain and returns the first component that is a Frame or a subclass, such
   * as the JFrame holding a button. A null input, or no frame ancestor, gives null.
   */
  public static Frame findParentFrame(Component component)
  {
    Frame f = null;
    
    while (component != null)
    {
      // The Frame class is looked up once and cached in frameClass for later calls.
      if ((frameClass == null ? frameClass = loadClass("java.awt.Frame") : frameClass).isAssignableFrom(component.getClass()))
      {
        f = (Frame)component;
        break;
      }//if
      component = component.getParent();
    }//while
    
    return f;
  }//findParentFrame
  
  
//------------------------------------------------------------------------------
// Initialisation
//------------------------------------------------------------------------------
  
 private void initApplication() throws Exception
 {
   System.getProperties();
   
   try
   {
     // A failed look-and-feel install is reported through the exception dialog but does not stop
     // construction.
     ADCLookAndFeel.installLAF();
   }
   catch (Exception e)
   {
     ADCApp.showException(null, e);
   }
   
   ADCDialogZOrderManager.install();
 }//initApplication
 
 
  /**
   * Returns the most recently constructed application, or null before any exists.
   */
  public static final ADCApp getApp() { return theApp; }
  
  
//------------------------------------------------------------------------------
// Members
//------------------------------------------------------------------------------
    
  protected ADCMainFrame mainFrame;
  protected String[] args;
  protected String appName;
  protected boolean invokedStandalone = false;
  
  private static boolean toConsole = false;
  private static ADCApp theApp = null; 
  private static Vector workingListeners = new Vector();
  
  static Class frameClass;
  
  
//------------------------------------------------------------------------------
// Static helpers
//------------------------------------------------------------------------------
  
  static Class loadClass(String className) {
      try {
          // A missing class is rethrown as NoClassDefFoundError, with the original exception as
          // its cause.
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
}//class ADCApp
