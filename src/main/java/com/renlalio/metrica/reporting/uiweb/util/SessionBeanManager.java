/*
 * Keeps one process-wide map from bean names to entries that each hold a JNDI name and a home
 * interface class name. The map is filled by setProperty from "report.ejb.<name>" keys whose value
 * is "jndiName,homeClassName". getRemote finds the entry, which loads the home class if needed,
 * looks up and narrows the home object through the shared InitialContext, then calls its create
 * method by reflection, with no argument or with a UserDetailsInterface, and counts hits and
 * failures. Most public methods synchronize on the singleton, so the caches inside each entry
 * change under that lock.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Singleton registry of EJB session beans, configured from
 * <code>report.ejb.</code> properties and looked up through JNDI.
 */
public class SessionBeanManager implements ConfigProperty
{
  // ========================================================================
  // Constants

  /**
   * Name of the report presentation version info.
   */
  public static final String SOURCE_VERSION_INFO =
                                               "uiweb_r4.79.0.8";

  /**
   * Class name of the session bean that represents a single user session.
   * This class name is used to lookup the correct method within the bean
   * home interface.
   */
  public static final String APPLICATIONSESSION =
    "com.renlalio.metrica.security.service.UserDetailsInterface";

  // ------------------------------------------------------------------------
  // Static data
  
  /** Instance of SessionBeanManager */
  private static SessionBeanManager thisSBM = null;
  /**
   * Copied into the decay of each new BeanEntry and printed by dump.
   */
  public final static int DEFAULT_DECAY = 20;

  // ------------------------------------------------------------------------
  // Constructors

  private SessionBeanManager ()
  {
    // beans is created before the context, so entries can still be registered when the
    // InitialContext cannot be built and context is left null.
    try 
    {
      beans = new HashMap();
      context = new InitialContext();
    } catch (NamingException e)
    {
      Message.out(
        Message.ERROR, 
        "Error creating initial context (" + e.toString() + ")");
      context = null;
    }
  } 

  // ------------------------------------------------------------------------

  public static synchronized SessionBeanManager getInstance()
  {
    // The check and creation run inside a static synchronized method, so concurrent first calls
    // still produce a single instance.
    if (thisSBM == null)
    {
      thisSBM = new SessionBeanManager();
    }
    return thisSBM;
  }

  // ------------------------------------------------------------------------
  // Instance data

  // the beans
  private Map beans;

  // the initial context used to lookup beans
  private InitialContext context;

  // ========================================================================
  // Methods

  public synchronized void addSessionBean(String beanName,
                                          String jndiName, 
                                          String homeRefClassName)
    throws NamingException
  {
    Message.out(
      Message.INFO, 
      "Adding session bean '" 
      + beanName 
      + "' (" 
      + jndiName 
      + "," 
      + homeRefClassName 
      + ")");
    // If the home class cannot be loaded here, the entry is still stored with a null homeRefClass
    // and getRemote retries the load later. Registering a name that already exists replaces its
    // entry.
    BeanEntry b = new BeanEntry(this, jndiName, homeRefClassName);
    beans.put(beanName, b);
  }

  // ------------------------------------------------------------------------

  public synchronized void resetRemote(String beanName)
  {
    // An unknown name is ignored.
    BeanEntry be = (BeanEntry) beans.get(beanName);
    if (be == null)
    {
      return;
    }
    // Only the remote reference is cleared; the cached home reference and class stay, so the next
    // getRemote skips the JNDI lookup.
    be.remoteRef = null;
  }

  // ------------------------------------------------------------------------

  /**
   * Call create on the bean with given name that take no params.
   */
  public synchronized Object getRemote (String beanName) 
    throws NamingException, ClassNotFoundException
  {
    BeanEntry be = (BeanEntry) beans.get(beanName);
    if (be == null)
    {
      // A null result can mean either an unregistered name or a failed create, as
      // BeanEntry.getRemote also returns null on failure.
      return null;
    }
    return be.getRemote();
  }

  // ------------------------------------------------------------------------

  /**
   * Call create on the bean with given name that take param of the given
   * class.
   */
  public synchronized Object getRemote (String beanName, UserDetailsInterface param) 
    throws NamingException, ClassNotFoundException
  {
    BeanEntry be = (BeanEntry) beans.get(beanName);
    if (be == null)
    {
      return null;
    }
    Class appSess = null;
    Object ap = null;
    try 
    {
      // A ClassNotFoundException from this load or from loading the home class inside BeanEntry is
      // caught below, logged, and null is returned. If param is null the entry falls back to the
      // no-argument create.
      appSess = Class.forName(APPLICATIONSESSION);
      ap = be.getRemote(appSess, param);
    } catch (ClassNotFoundException e)
    {
      Message.out(
        Message.ERROR, 
        "Class not found for " + APPLICATIONSESSION);
    }
    return ap;
  }

  // ------------------------------------------------------------------------

  public String[] getBeanNames ()
  {
    // Not synchronized; names come out in the HashMap's iteration order, which has no defined
    // sequence.
    String[] ret = new String[beans.size()];
    Iterator keys = beans.keySet().iterator();
    int c = 0;
    while (keys.hasNext())
    {
      ret[c++] = (String) keys.next() ;
    }
    return ret;
  }

  // ========================================================================
  // ConfigProperty interface implementation

  public void setProperty (String key, String value)
  {
    // Keys without the prefix are ignored. For key "report.ejb.reportServer" with value
    // "ejb/Reports,a.b.ReportHome", the bean name is "reportServer", the JNDI name "ejb/Reports"
    // and the class name "a.b.ReportHome".
    if (!key.startsWith("report.ejb."))
    {
      return;
    }
    String beanName = key.substring("report.ejb.".length());
    // The value is split at the first comma, so any later commas stay in the class name; a value
    // with no comma is silently skipped.
    int pos = value.indexOf(',');
    if (pos == -1)
    {
      return;
    }
    String jndiName = value.substring(0, pos);
    String homeRefClassName = value.substring(pos + 1);
    try 
    {
      addSessionBean(beanName, jndiName, homeRefClassName);
    } catch (Exception e)
    {
      // Failures while adding are logged at debug level only and never reach the caller.
      Message.out(Message.DEBUG, e.toString());
      return;
    }
  }

  // ========================================================================
  // Methods

  public synchronized void dump(PrintWriter out)
  {
    out.println("Beans: " + beans.size());
    Iterator itt = beans.keySet().iterator();
    while (itt.hasNext())
    {
      String key = (String) itt.next();
      BeanEntry be = (BeanEntry) beans.get(key);
      out.println();
      out.println("Bean: " + key);
      out.println("  JNDI Name: " + be.jndiName);
      out.println("  Home Class: " + be.homeRefClassName +  
        " (" + be.homeRefClass + ")");
      out.println("  Home Ref: " + be.homeRef);
      out.println("  Remote Ref: " + be.remoteRef);
      out.println("  Hits: " + be.hits + " (" + be.fails + " failures)");
      out.println("  Decay: " + be.decay);
    }
  }

  // ========================================================================
  // Inner classes

  private class BeanEntry
  {
    /**
     * Used to reach the manager's shared context when looking up the home object.
     */
    SessionBeanManager beanManager;
    String jndiName;
    /**
     * Cached after the first lookup and narrow, and reused by later create calls.
     */
    Object homeRef;
    Object remoteRef;
    Class homeRefClass;
    String homeRefClassName;
    /**
     * hits counts calls that got as far as create, fails counts those that returned null; calls
     * aborted by a lookup or class-load exception are not counted.
     */
    int hits, fails, decay;

    /**
     * No implicit constructor.
     */
    private BeanEntry ()
    {
      init();
    }

    public BeanEntry (
      SessionBeanManager beanManager, 
      String jndiName, 
      String homeRefClassName) 
      throws NamingException
    {
      init();
      this.beanManager = beanManager;
      this.jndiName = jndiName;
      decay = DEFAULT_DECAY;
      this.homeRefClassName = homeRefClassName;
      try 
      {
        // A load failure is logged and the constructor returns normally with homeRefClass still
        // null.
        homeRefClass = Class.forName(homeRefClassName);
      } catch (Exception e)
      {
        Message.out(
          Message.ERROR, 
          "Error loading home interface '" + homeRefClassName 
          + "' (" + e.toString() + ")");
        return;
      }
    }

    private void init ()
    {
      beanManager = null;
      jndiName = null;
      homeRef = null;
      remoteRef = null;
      homeRefClass = null;
      homeRefClassName = null;
      hits = fails = decay = 0;
    }

    // ----------------------------------------------------------------------

    /**
     * Calls create() on the bean whose create() method takes no params.
     * @return a remote ref to the bean, or null if this cannot be got.
     */
    public Object getRemote () 
      throws NamingException, ClassNotFoundException
    {
      Message.out(
        Message.DEBUG, 
        "Trying to get remote from home '" + homeRefClassName);

      if (homeRefClass == null)
      {
        homeRefClass = Class.forName(homeRefClassName);
      }

      // A NamingException from the lookup propagates to the caller before any counter changes.
      if (homeRef == null)
      {
        homeRef = PortableRemoteObject.narrow(
          beanManager.context.lookup(jndiName), homeRefClass);
      }

      try 
      {
        // getDeclaredMethod finds only methods declared directly on the home class, not inherited
        // ones; the null parameter types select the no-argument create.
        Method m = homeRefClass.getDeclaredMethod("create", null);
        remoteRef = m.invoke(homeRef, null);
        Message.out(
          Message.DEBUG, 
          "Got remote from home '" + homeRefClassName + "'");
      } catch (NoSuchMethodException e)
      {
        Message.out(
          Message.ERROR,
          "Could not get remote from home '" + homeRefClassName 
          + "' (" + e.toString() + ")");
        remoteRef = null;
      } catch (InvocationTargetException e)
      {
        Message.out(
          Message.ERROR,
          "Could not get remote from home '" + homeRefClassName 
          + "' (" + e.getTargetException() + ")");
        remoteRef = null;
      } catch (IllegalAccessException e)
      {
        Message.out(
          Message.ERROR,
          "Could not get remote from home '" + homeRefClassName 
          + "' (" + e.toString() + ")");
        remoteRef = null;
      }

      // Every call reaching this point adds a hit; for example three calls with one failed create
      // give hits 3 and fails 1.
      if (remoteRef == null)
      {
        ++fails;
      }
      ++hits;
      return remoteRef;
    }

    // ----------------------------------------------------------------------

    /**
     * Calls create() on the bean whose create() method takes a param of the
     * given type.
     * @return a remote ref to the bean, or null if this cannot be got.
     */
    public Object getRemote (Class argumentClass, Object argument) 
      throws NamingException, ClassNotFoundException
    {
      // A missing class or argument falls back to the no-argument create.
      if (argumentClass == null || argument == null)
      {
        return getRemote();
      }

      String argumentClassName = argumentClass.getName();
      Message.out(
        Message.DEBUG, 
        "Trying to get remote from home '" 
        + homeRefClassName + "' for create(" + argumentClassName + ")");

      if (homeRefClass == null)
      {
        homeRefClass = Class.forName(homeRefClassName);
      }

      if (homeRef == null)
      {
        homeRef = PortableRemoteObject.narrow(
          beanManager.context.lookup(jndiName), homeRefClass);
      }

      Class[] argumentClasses = { argumentClass };
      Object[] arguments = { argument };

      try 
      {
        // The create method must declare a parameter of exactly argumentClass; a create taking a
        // subtype or supertype is not matched and ends in NoSuchMethodException.
        Method m = homeRefClass.getDeclaredMethod("create", argumentClasses);
        remoteRef = m.invoke(homeRef, arguments);
        Message.out(
          Message.DEBUG, 
          "Got remote from home '" + homeRefClassName 
          + "' for create(" + argumentClassName + ")");
      } catch (NoSuchMethodException e)
      {
        Message.out(
          Message.ERROR,
          "Could not get remote from home '" + homeRefClassName 
          + "' for create(" + argumentClassName + ")" 
        );
        remoteRef = null;
      } catch (InvocationTargetException e)
      {
        Message.out(
          Message.ERROR,
          "Could not get remote from home '" + homeRefClassName 
          + "' for create(" + argumentClassName + ") (" 
          + e.getTargetException() + ")");
        remoteRef = null;
      } catch (IllegalAccessException e)
      {
        // Unlike the other failures, this one is not logged, but it still counts as a failure
        // below.
        remoteRef = null;
      }

      if (remoteRef == null)
      {
        ++fails;
      }
      ++hits;
      return remoteRef;
    }

  } // private class BeanEntry

} // class SessionBeanManager
