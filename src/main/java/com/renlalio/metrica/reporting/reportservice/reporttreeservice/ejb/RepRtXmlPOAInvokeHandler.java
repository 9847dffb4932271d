/*
 * Server-side handler for the RepRtXml remote interface. Each public instance method passes its
 * arguments and the current _target to a static twin. That twin calls target.invoke with a
 * java.lang.reflect.Method taken from the shared _MethodPtrs table and an Object[] of arguments.
 * The table is built once by the static initializer, and each twin picks its method by a hardcoded
 * index into it. When the target throws, a RemoteException is rethrown unchanged and anything else
 * becomes a CORBA UNKNOWN that keeps only the message. The EJBObject operations (home, handle,
 * primary key, identity, remove) go to EJBObjectPOAInvokeHandler instead of the table.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/*
 * POA invoke handler for the "RepRtXml" CORBA object; every call is
 * forwarded to the wrapped InvocationTarget.
 */

public class RepRtXmlPOAInvokeHandler extends RepRtXmlPOA {
  /**
   * Every instance method reads this field once and hands it to the static twin. It can be
   * replaced through target(InvocationTarget), and later calls then reach the new target.
   */
  private InvocationTarget _target;

  public RepRtXmlPOAInvokeHandler(InvocationTarget target) {
    this._target = target;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lookup
   * can sit inside the array initializer expressions of initMethodPointers. The error carries only
   * the original message, not the cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public java.lang.Boolean getDeleted() throws RemoteException {
    return getDeleted(this._target);
  }

  /**
   * The position of each Method in the initializer array is its index, from 0 (getDeleted) to 12
   * (setTimestampDate). Inserting or reordering an entry there shifts every later index the static
   * twins use, and they would silently call the wrong bean method.
   */
  private static Method[] _MethodPtrs;

  /**
   * No arguments, so an empty array is passed to invoke. The Object result is cast to Boolean, so
   * a null from the bean comes back as null.
   */
  public static java.lang.Boolean getDeleted(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      return (java.lang.Boolean)target.invoke(_MethodPtrs[0], args);
    }
    catch (InvocationTargetException e) {
      // getTargetException is the exception thrown by the bean method itself. RemoteException is
      // declared, so it can pass through as is. Anything else, such as a runtime exception from
      // the bean, is reduced to an UNKNOWN with its message, and the original type and stack trace
      // are lost.
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public EJBHome getEJBHome() throws java.rmi.RemoteException {
      return EJBObjectPOAInvokeHandler.getEJBHome(this._target);
  }

  public java.lang.Boolean getEdited() throws RemoteException {
    return getEdited(this._target);
  }

  public static java.lang.Boolean getEdited(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      // Index 5 is the getEdited entry in the table.
      return (java.lang.Boolean)target.invoke(_MethodPtrs[5], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public long getGuId() throws RemoteException {
    return getGuId(this._target);
  }

  public static long getGuId(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      // Index 4 is getGuId. The bean's long arrives boxed as a Long and is unboxed here, so a null
      // result would raise NullPointerException instead of a remote error.
      return ((Long)target.invoke(_MethodPtrs[4], args)).longValue();
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Handle getHandle() throws java.rmi.RemoteException {
      return EJBObjectPOAInvokeHandler.getHandle(this._target);
 }

  public char[] getLayerXml() throws RemoteException {
    return getLayerXml(this._target);
  }

  public static char[] getLayerXml(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      // Index 9 is getLayerXml. The char array is returned exactly as the target hands it back; no
      // copy is made here.
      return (char[])target.invoke(_MethodPtrs[9], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Object getPrimaryKey() throws java.rmi.RemoteException {
      return EJBObjectPOAInvokeHandler.getPrimaryKey(this._target);
  }

  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer getReprtreplayer() throws RemoteException {
    return getReprtreplayer(this._target);
  }

  public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer getReprtreplayer(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      // Index 7 is getReprtreplayer; the result is cast to the RepRtRepLayer interface.
      return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)target.invoke(_MethodPtrs[7], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Timestamp getTimestampDate() throws RemoteException {
    return getTimestampDate(this._target);
  }

  public static Timestamp getTimestampDate(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      // Index 11 is getTimestampDate.
      return (java.sql.Timestamp)target.invoke(_MethodPtrs[11], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public int getVersionNumber() throws RemoteException {
    return getVersionNumber(this._target);
  }

  public static int getVersionNumber(InvocationTarget target)
  throws RemoteException {
    Object[] args = new Object [0];
    try {
      // Index 2 is getVersionNumber. The Integer result is unboxed, so a null result here would
      // throw NullPointerException.
      return ((Integer)target.invoke(_MethodPtrs[2], args)).intValue();
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Cached Class objects, filled lazily by the ternaries in initMethodPointers. Each class name is
   * resolved through loadClass only the first time it is needed during initialization.
   */
  static Class repRtXmlClass;
  static Class booleanClass;
  static Class repRtRepLayerClass;
  static Class timestampClass;

  /**
   * Looks up each method with getDeclaredMethod by name and exact parameter types.
   * setVersionNumber needs Integer.TYPE (primitive int), while setDeleted and setEdited take
   * java.lang.Boolean. setLayerXml is found through Class.forName("[C"), the JVM name for char[].
   * NoSuchMethodException or ClassNotFoundException is caught and rethrown as Error. The
   * NoClassDefFoundError from loadClass is not an Exception, so it bypasses the catch and
   * propagates unchanged.
   */
  private static void initMethodPointers() {
      try {
      _MethodPtrs = new Method[] {
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getDeleted", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("setDeleted", new Class[] {
        (booleanClass != null ? booleanClass : 
          (booleanClass = loadClass("java.lang.Boolean"))
        )
      }),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getVersionNumber", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("setVersionNumber", new Class[] { Integer.TYPE}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getGuId", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getEdited", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("setEdited", new Class[] {
        (booleanClass != null ? booleanClass : 
          (booleanClass = loadClass("java.lang.Boolean"))
        )
      }),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getReprtreplayer", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("setReprtreplayer", new Class[] {
        (repRtRepLayerClass != null ? repRtRepLayerClass : 
          (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))
        )
      }),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getLayerXml", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("setLayerXml", new Class[] {
        Class.forName("[C")
      }),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("getTimestampDate", new Class[] {}),
      (repRtXmlClass != null ? repRtXmlClass : 
        (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))
      ).getDeclaredMethod("setTimestampDate", new Class[] {
        (timestampClass != null ? timestampClass : 
          (timestampClass = loadClass("java.sql.Timestamp"))
        )
      })}
    ;
    }
    catch (Exception e) {
      // This Error escapes the static initializer, so the class fails to initialize and later uses
      // of it throw NoClassDefFoundError.
      throw new Error(e.getMessage());
    }
  }

  static {
    // Runs once at class initialization, before any static twin or constructor can read
    // _MethodPtrs.
    initMethodPointers();
  }

  public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
      return EJBObjectPOAInvokeHandler.isIdentical(this._target, object);
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
      EJBObjectPOAInvokeHandler.remove(this._target);
  }

  public static void setDeleted(InvocationTarget target, java.lang.Boolean deleted)
  throws RemoteException {
    // The Boolean is placed in the array as given, so null is passed through to the bean
    // unchanged.
    Object[] args = new Object [] {deleted};
    try {
      // Index 1 is setDeleted; invoke's return value is ignored for setters.
      target.invoke(_MethodPtrs[1], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public void setDeleted(java.lang.Boolean deleted) throws RemoteException {
    setDeleted(this._target, deleted);
  }

  public static void setEdited(InvocationTarget target, java.lang.Boolean edited)
  throws RemoteException {
    Object[] args = new Object [] {edited};
    try {
      // Index 6 is setEdited.
      target.invoke(_MethodPtrs[6], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public void setEdited(java.lang.Boolean edited) throws RemoteException {
    setEdited(this._target, edited);
  }

  public static void setLayerXml(InvocationTarget target, char[] layerXml)
  throws RemoteException {
    // The char array becomes the single element of the argument array, so invoke sees one char[]
    // argument rather than a spread of chars.
    Object[] args = new Object [] {layerXml};
    try {
      // Index 10 is setLayerXml.
      target.invoke(_MethodPtrs[10], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public void setLayerXml(char[] layerXml) throws RemoteException {
    setLayerXml(this._target, layerXml);
  }

  public void setReprtreplayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer layer) throws RemoteException {
    setReprtreplayer(this._target, layer);
  }

  public static void setReprtreplayer(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer layer)
  throws RemoteException {
    Object[] args = new Object [] {layer};
    try {
      // Index 8 is setReprtreplayer.
      target.invoke(_MethodPtrs[8], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public static void setTimestampDate(InvocationTarget target, Timestamp timestamp)
  throws RemoteException {
    Object[] args = new Object [] {timestamp};
    try {
      // Index 12 is setTimestampDate.
      target.invoke(_MethodPtrs[12], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public void setTimestampDate(Timestamp timestamp) throws RemoteException {
    setTimestampDate(this._target, timestamp);
  }

  public void setVersionNumber(int versionNumber) throws RemoteException {
    setVersionNumber(this._target, versionNumber);
  }

  public static void setVersionNumber(InvocationTarget target, int versionNumber)
  throws RemoteException {
    // invoke takes Objects, so the int is boxed. Reflection unboxes it again to match the
    // primitive int parameter looked up with Integer.TYPE.
    Object[] args = new Object [] {new Integer(versionNumber)};
    try {
      // Index 3 is setVersionNumber.
      target.invoke(_MethodPtrs[3], args);
    }
    catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException)targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public InvocationTarget target() {
    return this._target;
  }

  /**
   * No synchronization here. A call already in progress keeps the target reference it read before
   * the swap.
   */
  public void target(InvocationTarget target) {
    this._target = target;
  }

}
