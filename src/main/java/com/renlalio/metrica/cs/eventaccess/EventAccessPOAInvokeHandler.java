/*
 * Serves the EventAccess remote interface on the server side by turning each typed call into a
 * reflective invocation on an InvocationTarget. When the class is initialised, a static table of
 * Method objects is built, one per remote operation. Each public instance method passes its own
 * _target to a static twin of the same name. That twin boxes the arguments into an Object array,
 * calls invoke with the matching table entry, unwraps any InvocationTargetException and casts the
 * result back to the declared return type. The table is shared by every instance, so its index
 * order must stay in step with the indices the static methods hard-code.
 */
package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.ejb.EJBHome;

/**
 * Besides the operations declared by the event, property and access interfaces, it passes the
 * standard EJBObject calls on to EJBObjectPOAInvokeHandler using the same target.
 */
public class EventAccessPOAInvokeHandler extends EventAccessPOA
{
  /**
   * Target every upcall goes through; the static helpers read it once, when each call starts, so
   * replacing it through target(InvocationTarget) affects later calls only.
   */
  private InvocationTarget _target;
  /**
   * Holds 17 entries, indices 0 to 16, filled once by initMethodPointers; each static helper names
   * its entry by a literal index, so reordering this array silently routes calls to the wrong
   * operation.
   */
  private static Method _MethodPtrs[];

  /**
   * Fills the array of Method instances that are used for upcalling.
   */
  private static void initMethodPointers() {
    try {
      // classes are loaded lazily, only if not already set
      if (accessModuleInterfaceClass == null) accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface");
      if (stringClass == null) stringClass = loadClass("java.lang.String");
      if (applicationSessionClass == null) applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession");
      if (propertyManagerAccessInterfaceClass == null) propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface");
      if (eventAccessClass == null) eventAccessClass = loadClass("com.renlalio.metrica.cs.eventaccess.EventAccess");
      if (eventAccessFilterClass == null) eventAccessFilterClass = loadClass("com.renlalio.metrica.cs.eventaccess.EventAccessFilter");
      if (eventClass == null) eventClass = loadClass("com.renlalio.metrica.cs.eventaccess.Event");
      // Index layout: 0 four-string login, 1 two-string login, 2 logout, 3 findProperty, 4
      // getProperty, 5 getProperties, 6 getAvailableColumnNames, 7 getLocaleString, 8
      // getAvailableEventNames, 9 getAvailableChannels, 10 getBaseEvent, 11 validateUser, 12
      // optimizeEventAccess, 13 getPreviousEventBlock, 14 getAvailableEventTypes, 15
      // getMostRecentEvent, 16 getNextEventBlock. getDeclaredMethod only finds methods declared
      // directly on the named interface, not inherited ones, so each operation must be declared on
      // the interface listed for it.
      _MethodPtrs = new Method[]{accessModuleInterfaceClass.getDeclaredMethod("login", new Class[] {stringClass, stringClass, stringClass, stringClass}), accessModuleInterfaceClass.getDeclaredMethod("login", new Class[] {stringClass, stringClass}), accessModuleInterfaceClass.getDeclaredMethod("logout", new Class[] {applicationSessionClass}), propertyManagerAccessInterfaceClass.getDeclaredMethod("findProperty", new Class[] {stringClass, stringClass}), propertyManagerAccessInterfaceClass.getDeclaredMethod("getProperty", new Class[] {stringClass, stringClass}), propertyManagerAccessInterfaceClass.getDeclaredMethod("getProperties", new Class[] {stringClass}), eventAccessClass.getDeclaredMethod("getAvailableColumnNames", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("getLocaleString", new Class[] {applicationSessionClass, stringClass}), eventAccessClass.getDeclaredMethod("getAvailableEventNames", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("getAvailableChannels", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("getBaseEvent", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("validateUser", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("optimizeEventAccess", new Class[] {}), eventAccessClass.getDeclaredMethod("getPreviousEventBlock", new Class[] {applicationSessionClass, eventAccessFilterClass, eventClass}), eventAccessClass.getDeclaredMethod("getAvailableEventTypes", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("getMostRecentEvent", new Class[] {applicationSessionClass}), eventAccessClass.getDeclaredMethod("getNextEventBlock", new Class[] {applicationSessionClass, eventAccessFilterClass, eventClass})};

      return;
    }
    catch (Exception exc) {
    
      // A NoSuchMethodException or SecurityException from getDeclaredMethod lands here and becomes
      // an Error that keeps only the message. A NoClassDefFoundError from loadClass is not an
      // Exception, so it skips this catch and propagates unchanged. Either way, class
      // initialisation fails and later uses of the class raise NoClassDefFoundError.
      throw new Error(exc.getMessage());
    }
  }

  /**
   * The target is not checked for null; a null target only fails later, with a
   * NullPointerException on the first invoke.
   */
  public EventAccessPOAInvokeHandler(InvocationTarget target) {
    _target = target;
  }

  static {
    // Runs when the class is initialised, before any constructor or static helper can run, so
    // _MethodPtrs is always filled by the time a helper indexes it.
    initMethodPointers();
  }

  /**
   * This and the next four EJBObject methods do no reflection of their own; they hand the current
   * _target to the matching static method of EJBObjectPOAInvokeHandler.
   */
  public EJBHome getEJBHome()
    throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }

  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }

  public Object getPrimaryKey()
    throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }

  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    EJBObjectPOAInvokeHandler.remove(_target);
  }

  public boolean isIdentical(javax.ejb.EJBObject arg0)
    throws java.rmi.RemoteException {
    return EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
  }

  public Property findProperty(String arg0, String arg1)
    throws java.rmi.RemoteException {
    return findProperty(_target, arg0, arg1);
  }

  /**
   * Static form that any caller holding an InvocationTarget can use without an instance; it
   * declares only RemoteException, so every other failure of the target surfaces as a CORBA
   * UNKNOWN.
   */
  public static Property findProperty(InvocationTarget _target, String arg0, String arg1)
    throws java.rmi.RemoteException {
    Object _args[] = new Object[2];
    _args[0] = arg0;
    _args[1] = arg1;
    Object _result = null;
    try {
      // The Method object names the operation, while the target decides which implementation
      // receives it; the argument array must match that Method's parameter list in count and
      // order.
      _result = _target.invoke(_MethodPtrs[3], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      // getTargetException yields the exception the implementation actually threw, as opposed to
      // the reflective wrapper.
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)_t;
      } else {
        // Anything not declared by this operation, including runtime exceptions, is replaced by a
        // CORBA UNKNOWN that carries only the message, so the original type and stack trace are
        // lost.
        throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
      }
    }
    // A null result comes back as null; a result of another type fails here with
    // ClassCastException rather than inside the target.
    return (Property)_result;
  }

  public ApplicationSession login(String arg0, String arg1, String arg2, String arg3)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
    return login(_target, arg0, arg1, arg2, arg3);
  }

  /**
   * Index 0 is the four-string login; the arguments stay in the caller's order, because the target
   * matches them by position only.
   */
  public static ApplicationSession login(InvocationTarget _target, String arg0, String arg1, String arg2, String arg3)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
    Object _args[] = new Object[4];
    _args[0] = arg0;
    _args[1] = arg1;
    _args[2] = arg2;
    _args[3] = arg3;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[0], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      // The declared MetricaLoginException is tested first, so the caller gets the exact checked
      // exception that the operation's signature promises.
      if (_t instanceof com.renlalio.metrica.security.service.MetricaLoginException) {
        throw (com.renlalio.metrica.security.service.MetricaLoginException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (ApplicationSession)_result;
  }

  public Property getProperty(String arg0, String arg1)
    throws java.rmi.RemoteException {
    return getProperty(_target, arg0, arg1);
  }

  /**
   * Same flow as findProperty but through entry 4; getProperty and findProperty have the same
   * parameter types and differ only in which table entry they use.
   */
  public static Property getProperty(InvocationTarget _target, String arg0, String arg1)
    throws java.rmi.RemoteException {
    Object _args[] = new Object[2];
    _args[0] = arg0;
    _args[1] = arg1;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[4], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)_t;
      } else {
        throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
      }
    }
    return (Property)_result;
  }

  public ApplicationSession login(String arg0, String arg1)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
    return login(_target, arg0, arg1);
  }

  /**
   * The two-string login uses entry 1, not 0; the table index, not the argument count, selects
   * which overload the target runs.
   */
  public static ApplicationSession login(InvocationTarget _target, String arg0, String arg1)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
    Object _args[] = new Object[2];
    _args[0] = arg0;
    _args[1] = arg1;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[1], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.service.MetricaLoginException) {
        throw (com.renlalio.metrica.security.service.MetricaLoginException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (ApplicationSession)_result;
  }

  public void logout(ApplicationSession arg0)
    throws java.rmi.RemoteException {
    logout(_target, arg0);
  }

  /**
   * Has no result to return, so any value from invoke is dropped; only exceptions reach the
   * caller.
   */
  public static void logout(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    try {
      _target.invoke(_MethodPtrs[2], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)_t;
      } else {
        throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
      }
    }
  }

  public java.util.Set getProperties(String arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
    return getProperties(_target, arg0);
  }

  /**
   * Unwraps MetricaBusinessException and RemoteException as they are and wraps anything else; the
   * Set is cast from Object without any check on its element types.
   */
  public static java.util.Set getProperties(InvocationTarget _target, String arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[5], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.cs.util.MetricaBusinessException) {
        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (java.util.Set)_result;
  }

  public java.util.Vector getAvailableChannels(ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getAvailableChannels(_target, arg0);
  }

  /**
   * Uses entry 9 even though it sits between the entries for index 5 and index 6 in this file; the
   * order of the helpers here is unrelated to the table order.
   */
  public static java.util.Vector getAvailableChannels(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[9], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (java.util.Vector)_result;
  }

  public String[] getAvailableColumnNames(ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getAvailableColumnNames(_target, arg0);
  }

  /**
   * Entry 6; a String[] result is cast directly, so the target must return an actual String array,
   * not an Object array holding strings.
   */
  public static String[] getAvailableColumnNames(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[6], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (String[])_result;
  }

  public String getLocaleString(ApplicationSession arg0, String arg1)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getLocaleString(_target, arg0, arg1);
  }

  /**
   * The session goes first and the string second, matching the Class array given for
   * getLocaleString at entry 7.
   */
  public static String getLocaleString(InvocationTarget _target, ApplicationSession arg0, String arg1)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[2];
    _args[0] = arg0;
    _args[1] = arg1;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[7], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (String)_result;
  }

  public java.util.Vector getAvailableEventNames(ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getAvailableEventNames(_target, arg0);
  }

  /**
   * Entry 8; MetricaAccessException is passed through as is, like the other session-based event
   * queries.
   */
  public static java.util.Vector getAvailableEventNames(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[8], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (java.util.Vector)_result;
  }

  public Event getBaseEvent(ApplicationSession arg0)
    throws java.rmi.RemoteException {
    return getBaseEvent(_target, arg0);
  }

  /**
   * Declares only RemoteException, so an access failure inside the target reaches the caller as a
   * CORBA UNKNOWN instead of a MetricaAccessException.
   */
  public static Event getBaseEvent(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[10], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)_t;
      } else {
        throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
      }
    }
    return (Event)_result;
  }

  public void validateUser(ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    validateUser(_target, arg0);
  }

  /**
   * Returns nothing; the call succeeds by completing normally and reports a failed check by
   * throwing, with MetricaAccessException passed through unchanged.
   */
  public static void validateUser(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    try {
      _target.invoke(_MethodPtrs[11], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
  }

  public void optimizeEventAccess()
    throws java.rmi.RemoteException {
    optimizeEventAccess(_target);
  }

  public static void optimizeEventAccess(InvocationTarget _target)
    throws java.rmi.RemoteException {
    // An empty array, not null, matches the zero-parameter Method at entry 12.
    Object _args[] = new Object[0];
    try {
      _target.invoke(_MethodPtrs[12], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)_t;
      } else {
        throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
      }
    }
  }

  public Vector getPreviousEventBlock(ApplicationSession arg0, EventAccessFilter arg1, Event arg2)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getPreviousEventBlock(_target, arg0, arg1, arg2);
  }

  /**
   * The three arguments must stay in the order session, filter, event, because entry 13 was looked
   * up with exactly those parameter types.
   */
  public static Vector getPreviousEventBlock(InvocationTarget _target, ApplicationSession arg0, EventAccessFilter arg1, Event arg2)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[3];
    _args[0] = arg0;
    _args[1] = arg1;
    _args[2] = arg2;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[13], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (Vector)_result;
  }

  public Vector getAvailableEventTypes(ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getAvailableEventTypes(_target, arg0);
  }

  /**
   * Entry 14; the raw Vector is returned as the target built it, without any copy or element
   * check.
   */
  public static Vector getAvailableEventTypes(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[14], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (Vector)_result;
  }

  public Event getMostRecentEvent(ApplicationSession arg0)
    throws java.rmi.RemoteException {
    return getMostRecentEvent(_target, arg0);
  }

  /**
   * Entry 15; as with getBaseEvent, only RemoteException is passed through unchanged.
   */
  public static Event getMostRecentEvent(InvocationTarget _target, ApplicationSession arg0)
    throws java.rmi.RemoteException {
    Object _args[] = new Object[1];
    _args[0] = arg0;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[15], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)_t;
      } else {
        throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
      }
    }
    return (Event)_result;
  }

  public Vector getNextEventBlock(ApplicationSession arg0, EventAccessFilter arg1, Event arg2)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    return getNextEventBlock(_target, arg0, arg1, arg2);
  }

  /**
   * Mirrors getPreviousEventBlock through entry 16; the two differ only in their table index, so
   * swapping the indices would reverse the paging direction without any error.
   */
  public static Vector getNextEventBlock(InvocationTarget _target, ApplicationSession arg0, EventAccessFilter arg1, Event arg2)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException {
    Object _args[] = new Object[3];
    _args[0] = arg0;
    _args[1] = arg1;
    _args[2] = arg2;
    Object _result = null;
    try {
      _result = _target.invoke(_MethodPtrs[16], _args);
    }
    catch (java.lang.reflect.InvocationTargetException _ex) {
      java.lang.Throwable _t = _ex.getTargetException();
      if (_t instanceof com.renlalio.metrica.security.access.MetricaAccessException) {
        throw (com.renlalio.metrica.security.access.MetricaAccessException)_t;
      } else {
        if (_t instanceof java.rmi.RemoteException) {
          throw (java.rmi.RemoteException)_t;
        } else {
          throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
        }
      }
    }
    return (Vector)_result;
  }

  /**
   * Cache for the Class objects that initMethodPointers needs; these fields are written only
   * there, during class initialisation.
   */
  static Class accessModuleInterfaceClass;
  static Class stringClass;
  static Class applicationSessionClass;
  static Class propertyManagerAccessInterfaceClass;
  static Class eventAccessClass;
  static Class eventAccessFilterClass;
  static Class eventClass;
  /**
   * Class.forName here uses the loader of this class, so every named type must be visible to that
   * loader. A missing class becomes NoClassDefFoundError, an Error, so it is not swallowed by the
   * Exception catch in initMethodPointers.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns the same reference held in _target, with no copy.
   */
  public InvocationTarget target() {
    return _target;
  }

  /**
   * Swaps the target for all later calls on this instance; it does not touch the static method
   * table.
   */
  public void target(InvocationTarget _target){
    this._target = _target;
  }
}
