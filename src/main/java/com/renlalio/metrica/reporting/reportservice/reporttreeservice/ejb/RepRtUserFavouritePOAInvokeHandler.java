/*
 * Routes each remote call on a user-favourite EJB object to an InvocationTarget by reflection. A
 * static initializer resolves the RepRtUserFavourite methods once into a shared Method table. Each
 * business method has an instance form that passes the held target to a static form. The static
 * form boxes the arguments, invokes the table entry at a fixed index, then unboxes the result and
 * maps any failure. Standard EJBObject operations (home, handle, primary key, identity, removal)
 * are passed to EJBObjectPOAInvokeHandler helpers instead of the table.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class RepRtUserFavouritePOAInvokeHandler extends RepRtUserFavouritePOA {

  /**
   * Receives every call made through an instance; it is set by the constructor or by
   * target(InvocationTarget) and is not checked for null here, so a null target only fails when a
   * method is invoked.
   */
  private InvocationTarget _target;
  /**
   * Shared by all instances and by the static forwarders. Each forwarder hard-codes its slot in
   * the order built by initMethodPointers: for example getReportId uses 6 and setReportId uses 7.
   * Reordering the array without changing those indices would invoke the wrong method or fail the
   * reflective argument check.
   */
  private static Method[] _MethodPtrs;
  /**
   * Class caches filled lazily inside initMethodPointers, so each class is loaded through
   * loadClass at most once and then reused by later entries.
   */
  static Class repRtUserFavouriteClass;
  static Class stringClass;
  static Class collectionClass;

  static {
    // Must complete before any forwarder reads _MethodPtrs; if it throws, class initialization
    // fails and the class cannot be used.
    initMethodPointers();
  }

  public RepRtUserFavouritePOAInvokeHandler(InvocationTarget target) {
    _target = target;
  }

  public InvocationTarget target() {
    return _target;
  }

  public void target(InvocationTarget newTarget) {
    _target = newTarget;
  }

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
   * loader can be called inside the array initializer expressions without a checked exception
   * escaping.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * Looks up each method by name and exact parameter types on RepRtUserFavourite. Primitive
   * parameters use int.class or boolean.class, and reference parameters use the cached String or
   * Collection class, so a signature change in the interface makes getDeclaredMethod fail here.
   */
  private static void initMethodPointers() {
    try {
      _MethodPtrs = new Method[] {
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getVersionId"),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("setVersionId", int.class),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getRepRtUserFavouriteName"),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("setRepRtUserFavouriteName", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getUserId"),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("setUserId", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getReportId"),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("setReportId", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))}),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getRepRtUserFavouriteLinks"),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("setRepRtUserFavouriteLinks", new Class[] {collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))}),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getLatestVersion"),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("setLatestVersion", new Class[] { boolean.class }),
        (repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))).getDeclaredMethod("getRepRtUserFavouriteId")
      };
    } 
    catch (Exception ex) {
      // Any lookup failure, such as NoSuchMethodException after a method is renamed, becomes an
      // Error carrying only the message, so the original exception type and stack are not kept.
      throw new Error(ex.getMessage());
    }
    return;
  }

  public EJBHome getEJBHome() 
    throws RemoteException {
    // The helper works from the target alone, so this handler keeps no state of its own for
    // EJBObject operations.
    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }

  public Handle getHandle() 
    throws RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }

  public boolean getLatestVersion() 
    throws RemoteException {
    return getLatestVersion(_target);
  }

  /**
   * The static form lets a caller dispatch on any target without a handler instance. There are no
   * arguments, and the result comes back boxed as a Boolean. A null result would throw
   * NullPointerException on unboxing.
   */
  public static boolean getLatestVersion(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      return ((Boolean)target.invoke(_MethodPtrs[10], _params)).booleanValue();
    }
    catch (InvocationTargetException targetEx) {
      // Unwraps the exception thrown by the invoked bean method. A RemoteException is rethrown as
      // declared; anything else becomes a CORBA UNKNOWN system exception that keeps only the
      // message, not the cause or its type.
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public Object getPrimaryKey() 
    throws RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }

  public int getRepRtUserFavouriteId() 
    throws RemoteException {
    return getRepRtUserFavouriteId(_target);
  }

  public static int getRepRtUserFavouriteId(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      // Slot 12 is getRepRtUserFavouriteId. The Integer is unboxed, so a null result would throw
      // NullPointerException rather than return 0.
      return ((Integer)target.invoke(_MethodPtrs[12], _params)).intValue();
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public Collection getRepRtUserFavouriteLinks() 
    throws RemoteException {
    return getRepRtUserFavouriteLinks(_target);
  }

  public static Collection getRepRtUserFavouriteLinks(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      // Slot 8 is the links getter. The object is only cast, so a null result is returned as null.
      return (Collection)target.invoke(_MethodPtrs[8], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public String getRepRtUserFavouriteName() 
    throws RemoteException {
    return getRepRtUserFavouriteName(_target);
  }

  public static String getRepRtUserFavouriteName(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      // Slot 2 is the name getter; a String result, including null, is returned unchanged.
      return (String)target.invoke(_MethodPtrs[2], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public String getReportId() 
    throws RemoteException {
    return getReportId(_target);
  }

  public static String getReportId(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      return (String)target.invoke(_MethodPtrs[6], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public String getUserId() 
    throws RemoteException {
    return getUserId(_target);
  }

  public static String getUserId(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      // Slot 4 is getUserId; only the RemoteException and UNKNOWN mapping applies, with no further
      // checks on the value.
      return (String)target.invoke(_MethodPtrs[4], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public int getVersionId() 
    throws RemoteException {
    return getVersionId(_target);
  }

  public static int getVersionId(InvocationTarget target) 
    throws RemoteException {
    Object[] _params = new Object[0];
    try {
      // Slot 0 is getVersionId; the Integer result is unboxed the same way as the id getter.
      return ((Integer)target.invoke(_MethodPtrs[0], _params)).intValue();
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
  }

  public boolean isIdentical(EJBObject obj) 
    throws RemoteException {
    // Identity is decided by the helper from the target and the other object, not by comparing
    // handler instances.
    return EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
  }

  public void remove() 
    throws RemoteException, javax.ejb.RemoveException {
    // Unlike the business methods, this can also surface a RemoveException from the helper.
    EJBObjectPOAInvokeHandler.remove(_target);
  }

  public void setLatestVersion(boolean cVal) 
    throws RemoteException {
    setLatestVersion(_target, cVal);
  }

  public static void setLatestVersion(InvocationTarget target, boolean cVal) 
    throws RemoteException {
    // Reflective invoke takes an Object array, so the primitive is boxed. For example, true
    // becomes Boolean.TRUE, which Method.invoke unwraps for the boolean parameter at slot 11.
    Object[] _params = new Object[] { new Boolean(cVal) };
    try {
      // Any return value from a setter invocation is discarded.
      target.invoke(_MethodPtrs[11], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
    return;
  }

  public void setRepRtUserFavouriteLinks(java.util.Collection repRtUserFavouriteLinks) 
    throws RemoteException {
    setRepRtUserFavouriteLinks(_target, repRtUserFavouriteLinks);
  }

  public static void setRepRtUserFavouriteLinks(InvocationTarget target, java.util.Collection repRtUserFavouriteLinks) 
    throws RemoteException {
    // The collection is passed as the single argument to slot 9 without a null check here.
    Object[] _params = new Object[] { repRtUserFavouriteLinks };
    try {
      target.invoke(_MethodPtrs[9], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
    return;
  }

  public void setRepRtUserFavouriteName(String cVal) 
    throws RemoteException {
    setRepRtUserFavouriteName(_target, cVal);
  }

  public static void setRepRtUserFavouriteName(InvocationTarget target, String cVal) 
    throws RemoteException {
    Object[] _params = new Object[] { cVal };
    try {
      // Slot 3 is the name setter; a null name is passed straight to the target.
      target.invoke(_MethodPtrs[3], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
    return;
  }

  public void setReportId(String cVal) 
    throws RemoteException {
    setReportId(_target, cVal);
  }

  public static void setReportId(InvocationTarget target, String cVal) 
    throws RemoteException {
    Object[] _params = new Object[] { cVal };
    try {
      // Slot 7 is setReportId; only the exception mapping shared with the other forwarders
      // applies.
      target.invoke(_MethodPtrs[7], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
    return;
  }

  public void setUserId(String cVal) 
    throws RemoteException {
    setUserId(_target, cVal);
  }

  public static void setUserId(InvocationTarget target, String cVal) 
    throws RemoteException {
    Object[] _params = new Object[] { cVal };
    try {
      // Slot 5 is setUserId, which takes the String parameter resolved in the Method table.
      target.invoke(_MethodPtrs[5], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
    return;
  }

  public void setVersionId(int cVal) 
    throws RemoteException {
    setVersionId(_target, cVal);
  }

  public static void setVersionId(InvocationTarget target, int cVal) 
    throws RemoteException {
    // The int is boxed to Integer for slot 1, matching the int.class parameter resolved in the
    // Method table.
    Object[] _params = new Object[] { new Integer(cVal) };
    try {
      target.invoke(_MethodPtrs[1], _params);
    }
    catch (InvocationTargetException targetEx) {
      Throwable t = targetEx.getTargetException();
      if (t instanceof RemoteException)
        throw (RemoteException)t;
      throw new UNKNOWN(t.getMessage());
    }
    return;
  }
}
