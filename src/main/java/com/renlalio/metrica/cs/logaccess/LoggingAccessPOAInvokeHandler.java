/*
 * Forwards logging-access, property-service and login operations to an InvocationTarget by
 * reflection. A static table of Method objects is built once when the class initializes. Each
 * table-backed operation has two forms: a static one that takes the target explicitly, and an
 * instance one that passes the stored _target. The static form packs its arguments into an Object
 * array in parameter order and invokes the Method at a fixed slot. It then unwraps
 * InvocationTargetException, rethrowing the declared checked exceptions as they are and turning
 * any other cause into a CORBA UNKNOWN that carries only the cause's message. EJB object
 * operations such as getHandle and remove skip the table and go to EJBObjectPOAInvokeHandler.
 */
package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * Each instance holds one target, while the reflective lookups are static and shared by all
 * instances.
 */
public class LoggingAccessPOAInvokeHandler extends LoggingAccessPOA {
  /**
   * Receives every instance-level call, and can be replaced later through
   * target(InvocationTarget).
   */
  private InvocationTarget _target;
  /**
   * Indexed by the fixed slots 0 to 15 that each static wrapper hard-codes. Only
   * initMethodPointers assigns it, once, during class initialization.
   */
  private static Method[]  methodPointers;
  /**
   * These Class fields are lazily filled caches: each stays null until the first ternary in
   * initMethodPointers loads it, and later lookups reuse the loaded value instead of calling
   * loadClass again.
   */
  static Class             accessModuleInterfaceClass;
  static Class             stringClass;
  static Class             applicationSessionClass;
  static Class             propertyManagerAccessInterfaceClass;
  static Class             loggingAccessClass;
  static Class             logAccessFilterClass;
  static Class             logMessageClass;

  static {
    // Runs before any wrapper can execute, so methodPointers is populated by the time a static
    // method indexes into it.
    initMethodPointers();
  }

  public LoggingAccessPOAInvokeHandler(InvocationTarget target) {
    this._target = target;
  }

  /**
   * Called only from initMethodPointers to fill the Class caches.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // NoClassDefFoundError is an Error, so it passes unchanged through the catch (Exception) in
      // initMethodPointers instead of being rewrapped there.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public static Property findProperty(InvocationTarget target, String first, String second)
      throws RemoteException {
    // invoke passes arguments by position, so this order must match the parameter list registered
    // at slot 3, which is (String, String).
    Object[] args = { first, second };
    try {
      return (Property) target.invoke(methodPointers[3], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      // Only RemoteException is declared here, so any other cause, runtime exceptions included,
      // surfaces as UNKNOWN carrying just its message text.
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Property findProperty(String first, String second) throws RemoteException {
    // Each instance form is a one-line delegation, so the exception mapping lives only in the
    // static form.
    return findProperty(this._target, first, second);
  }

  public String[] getAvailableColumnNames(ApplicationSession session) throws RemoteException, MetricaAccessException {
    return getAvailableColumnNames(this._target, session);
  }

  public static String[] getAvailableColumnNames(InvocationTarget target, ApplicationSession session)
      throws RemoteException, MetricaAccessException {
    Object[] args = { session };
    try {
      // Slot 7 is getAvailableColumnNames on LoggingAccess, looked up with a single
      // ApplicationSession parameter.
      return (String[]) target.invoke(methodPointers[7], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      // The thrown object keeps its runtime type; the casts only satisfy the compiler's
      // checked-exception rules.
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Vector getAvailableComponentNames(ApplicationSession session) throws RemoteException, MetricaAccessException {
    return getAvailableComponentNames(this._target, session);
  }

  public static Vector getAvailableComponentNames(InvocationTarget target, ApplicationSession session)
      throws RemoteException, MetricaAccessException {
    Object[] args = { session };
    try {
      // Slot 10 is getAvailableComponentNames. The result is cast only to Vector, so its element
      // type is whatever the target put in.
      return (Vector) target.invoke(methodPointers[10], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public String[] getAvailableSeverities(ApplicationSession session) throws RemoteException, MetricaAccessException {
    return getAvailableSeverities(this._target, session);
  }

  public static String[] getAvailableSeverities(InvocationTarget target, ApplicationSession session)
      throws RemoteException, MetricaAccessException {
    Object[] args = { session };
    try {
      // Slot 9 is getAvailableSeverities, with the same one-session signature as slots 7, 10, 11,
      // 13 and 15. A wrong index among these would still type-check here and fail only at the
      // cast, or not at all.
      return (String[]) target.invoke(methodPointers[9], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public LogMessage getBaseMessage(ApplicationSession session) throws RemoteException {
    return getBaseMessage(this._target, session);
  }

  public static LogMessage getBaseMessage(InvocationTarget target, ApplicationSession session)
      throws RemoteException {
    Object[] args = { session };
    try {
      // Slot 15 is getBaseMessage. Only RemoteException is declared, so a MetricaAccessException
      // from the target would arrive as UNKNOWN.
      return (LogMessage) target.invoke(methodPointers[15], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public EJBHome getEJBHome() throws RemoteException {
    // EJB object operations are delegated to the shared EJB handler with the same target; none of
    // the 16 slots cover them.
    return EJBObjectPOAInvokeHandler.getEJBHome(this._target);
  }

  public Handle getHandle() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(this._target);
  }

  public String getLocaleString(ApplicationSession session, String key) throws RemoteException,
      MetricaAccessException {
    return getLocaleString(this._target, session, key);
  }

  public static String getLocaleString(InvocationTarget target, ApplicationSession session,
      String key) throws RemoteException, MetricaAccessException {
    Object[] args = { session, key };
    try {
      // Slot 8 takes (ApplicationSession, String), which matches the args order of session first,
      // then key.
      return (String) target.invoke(methodPointers[8], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public LogMessage getMostRecentMessage(ApplicationSession session) throws RemoteException {
    return getMostRecentMessage(this._target, session);
  }

  public static LogMessage getMostRecentMessage(InvocationTarget target, ApplicationSession session)
      throws RemoteException {
    Object[] args = { session };
    try {
      // Slot 13 is getMostRecentMessage. Its result is cast to LogMessage, and a null return from
      // the target passes through unchanged.
      return (LogMessage) target.invoke(methodPointers[13], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Vector getNextMessageBlock(ApplicationSession session, LogAccessFilter filter,
      LogMessage message) throws RemoteException, MetricaAccessException {
    return getNextMessageBlock(this._target, session, filter, message);
  }

  public static Vector getNextMessageBlock(InvocationTarget target, ApplicationSession session,
      LogAccessFilter filter, LogMessage message) throws RemoteException, MetricaAccessException {
    // Example: the args become {session, filter, message} and are invoked at slot 14. If the
    // target throws MetricaAccessException, the caller gets that same exception; if it throws
    // IllegalStateException("x"), the caller gets UNKNOWN("x").
    Object[] args = { session, filter, message };
    try {
      return (Vector) target.invoke(methodPointers[14], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Vector getPreviousMessageBlock(ApplicationSession session, LogAccessFilter filter,
      LogMessage message) throws RemoteException, MetricaAccessException {
    return getPreviousMessageBlock(this._target, session, filter, message);
  }

  public static Vector getPreviousMessageBlock(InvocationTarget target, ApplicationSession session,
      LogAccessFilter filter, LogMessage message) throws RemoteException, MetricaAccessException {
    Object[] args = { session, filter, message };
    try {
      // Slot 6 has the same (ApplicationSession, LogAccessFilter, LogMessage) signature as slot
      // 14. Swapping the two indices would silently call the other method, and the Vector cast
      // would still succeed.
      return (Vector) target.invoke(methodPointers[6], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Object getPrimaryKey() throws RemoteException {
    // Goes to EJBObjectPOAInvokeHandler and does not use methodPointers.
    return EJBObjectPOAInvokeHandler.getPrimaryKey(this._target);
  }

  public static Set getProperties(InvocationTarget target, String group) throws RemoteException,
      MetricaBusinessException {
    // The single group argument matches slot 5, which is getProperties(String) on
    // PropertyManagerAccessInterface.
    Object[] args = { group };
    try {
      return (Set) target.invoke(methodPointers[5], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      // This is the only wrapper that declares MetricaBusinessException, so it is the only one
      // that passes that type through unchanged.
      if ((cause instanceof MetricaBusinessException)) throw ((MetricaBusinessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Set getProperties(String group) throws RemoteException, MetricaBusinessException {
    return getProperties(this._target, group);
  }

  public static Property getProperty(InvocationTarget target, String first, String second)
      throws RemoteException {
    Object[] args = { first, second };
    try {
      // Slot 4 shares its (String, String) signature with slot 3 (findProperty), so these two
      // indices are easy to confuse without any compile-time signal.
      return (Property) target.invoke(methodPointers[4], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public Property getProperty(String first, String second) throws RemoteException {
    return getProperty(this._target, first, second);
  }

  // Indices here must match the ones used by the invoke wrappers above and below.
  private static void initMethodPointers() {
    try {
      // The size of 16 is the highest slot, 15, plus one. Adding an operation means growing this
      // array and using an unused index in both the lookup and its wrapper.
      methodPointers = new Method[16];
      // getDeclaredMethod matches by name and exact parameter types and does not search
      // superinterfaces, so each lookup names the interface that declares the method itself. Slots
      // 0 and 1 tell the two login overloads apart by their four-String and two-String lists.
      methodPointers[0] = (accessModuleInterfaceClass != null ? accessModuleInterfaceClass
          : (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("login",
          new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodPointers[1] = (accessModuleInterfaceClass != null ? accessModuleInterfaceClass
          : (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("login",
          new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodPointers[2] = (accessModuleInterfaceClass != null ? accessModuleInterfaceClass
          : (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("logout",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });

      // Slots 3 to 5 come from PropertyManagerAccessInterface rather than LoggingAccess.
      methodPointers[3] = (propertyManagerAccessInterfaceClass != null ? propertyManagerAccessInterfaceClass
          : (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"))).getDeclaredMethod(
          "findProperty",
          new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodPointers[4] = (propertyManagerAccessInterfaceClass != null ? propertyManagerAccessInterfaceClass
          : (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"))).getDeclaredMethod(
          "getProperty",
          new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodPointers[5] = (propertyManagerAccessInterfaceClass != null ? propertyManagerAccessInterfaceClass
          : (propertyManagerAccessInterfaceClass = loadClass("com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface"))).getDeclaredMethod(
          "getProperties", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodPointers[6] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getPreviousMessageBlock",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")),
              logAccessFilterClass != null ? logAccessFilterClass : (logAccessFilterClass = loadClass("com.renlalio.metrica.cs.logaccess.LogAccessFilter")),
              logMessageClass != null ? logMessageClass : (logMessageClass = loadClass("com.renlalio.metrica.cs.logaccess.LogMessage")) });

      methodPointers[7] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getAvailableColumnNames",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });

      methodPointers[8] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getLocaleString",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")),
              stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodPointers[9] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getAvailableSeverities",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });

      methodPointers[10] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getAvailableComponentNames",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });

      methodPointers[11] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "validateUser",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });

      methodPointers[12] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod("optimizeLogAccess",
          new Class[0]);

      methodPointers[13] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod("getMostRecentMessage",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });

      methodPointers[14] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getNextMessageBlock",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")),
              logAccessFilterClass != null ? logAccessFilterClass : (logAccessFilterClass = loadClass("com.renlalio.metrica.cs.logaccess.LogAccessFilter")),
              logMessageClass != null ? logMessageClass : (logMessageClass = loadClass("com.renlalio.metrica.cs.logaccess.LogMessage")) });

      methodPointers[15] = (loggingAccessClass != null ? loggingAccessClass
          : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))).getDeclaredMethod(
          "getBaseMessage",
          new Class[] { applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) });
    } catch (Exception e) {
      // A NoSuchMethodException or SecurityException from any lookup becomes an Error with only
      // its message. That aborts class initialization, and the JVM then rejects later uses of this
      // class.
      throw new Error(e.getMessage());
    }
  }

  public boolean isIdentical(EJBObject object) throws RemoteException {
    // The comparison is delegated entirely to the shared EJB handler with this instance's target.
    return EJBObjectPOAInvokeHandler.isIdentical(this._target, object);
  }

  public static ApplicationSession login(InvocationTarget target, String first, String second)
      throws RemoteException, MetricaLoginException {
    Object[] args = { first, second };
    try {
      // Slot 1 is the two-String login overload; the four-String overload below uses slot 0.
      return (ApplicationSession) target.invoke(methodPointers[1], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      // Login failures keep their MetricaLoginException type for the caller; failures of any other
      // kind become UNKNOWN unless they are RemoteException.
      if ((cause instanceof MetricaLoginException)) throw ((MetricaLoginException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public static ApplicationSession login(InvocationTarget target, String first, String second,
      String third, String fourth) throws RemoteException, MetricaLoginException {
    Object[] args = { first, second, third, fourth };
    try {
      // The four strings are passed positionally to slot 0, so their order here must match the
      // overload's parameter order.
      return (ApplicationSession) target.invoke(methodPointers[0], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaLoginException)) throw ((MetricaLoginException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public ApplicationSession login(String first, String second) throws RemoteException, MetricaLoginException {
    return login(this._target, first, second);
  }

  public ApplicationSession login(String first, String second, String third, String fourth)
      throws RemoteException, MetricaLoginException {
    return login(this._target, first, second, third, fourth);
  }

  public void logout(ApplicationSession session) throws RemoteException {
    logout(this._target, session);
  }

  public static void logout(InvocationTarget target, ApplicationSession session) throws RemoteException {
    Object[] args = { session };
    try {
      // The return value of invoke is discarded, because logout returns nothing.
      target.invoke(methodPointers[2], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public void optimizeLogAccess() throws RemoteException {
    optimizeLogAccess(this._target);
  }

  public static void optimizeLogAccess(InvocationTarget target) throws RemoteException {
    // A zero-length array is passed because slot 12 was looked up with no parameters.
    Object[] args = new Object[0];
    try {
      target.invoke(methodPointers[12], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }

  public void remove() throws RemoteException, RemoveException {
    // Removal goes through the EJB handler, which may throw RemoveException in addition to
    // RemoteException.
    EJBObjectPOAInvokeHandler.remove(this._target);
  }

  public InvocationTarget target() {
    // Returns the instance's current target, the one that instance-level calls are sent to.
    return this._target;
  }

  public void target(InvocationTarget target) {
    // Later instance calls go to the new target. The static forms are unaffected, because each
    // takes its target as a parameter.
    this._target = target;
  }

  public void validateUser(ApplicationSession session) throws RemoteException, MetricaAccessException {
    validateUser(this._target, session);
  }

  public static void validateUser(InvocationTarget target, ApplicationSession session)
      throws RemoteException, MetricaAccessException {
    Object[] args = { session };
    try {
      // Slot 11 is validateUser. It completes normally when the target raises nothing, and
      // otherwise surfaces MetricaAccessException, RemoteException or UNKNOWN.
      target.invoke(methodPointers[11], args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if ((cause instanceof MetricaAccessException)) throw ((MetricaAccessException) cause);
      if ((cause instanceof RemoteException)) throw ((RemoteException) cause);
      throw new UNKNOWN(cause.getMessage());
    }
  }
}
