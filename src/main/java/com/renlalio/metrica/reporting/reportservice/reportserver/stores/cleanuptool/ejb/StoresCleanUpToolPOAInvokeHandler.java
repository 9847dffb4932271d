/*
 * Implements each remote operation by forwarding it to a replaceable `InvocationTarget`. The
 * `EJBObject` operations go to static helpers in `EJBObjectPOAInvokeHandler`. `performCleanUp` is
 * called reflectively through a `Method` that is looked up once, when the class is initialised.
 * Exceptions thrown by the target are unwrapped and rethrown so callers see the target's own
 * exception types.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class StoresCleanUpToolPOAInvokeHandler extends StoresCleanUpToolPOA {
  /**
   * These static fields hide the same-named fields in the parent, so the handler keeps its own
   * class cache.
   */
  static Class userDetailsClass;
  static Class storesCleanUpToolClass;
  private InvocationTarget _target;
  /**
   * Index 0 holds `StoresCleanUpTool.performCleanUp(UserDetails)`. It is set only by
   * `initMethodPointers`.
   */
  private static Method[] _MethodPtrs = null;

  static {
    initMethodPointers();
  }

  public StoresCleanUpToolPOAInvokeHandler(InvocationTarget target) {
    _target = target;
  }

  public EJBHome getEJBHome() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }

  public Handle getHandle() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }

  public Object getPrimaryKey() throws RemoteException {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }

  private static void initMethodPointers() {
    try {
      _MethodPtrs = new Method[]{(storesCleanUpToolClass != null ? storesCleanUpToolClass : (storesCleanUpToolClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool"))).getDeclaredMethod("performCleanUp", new Class[]{userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))})};
    } catch (Exception e) {
      // Any lookup failure becomes an `Error`, so the class fails to initialise rather than
      // leaving `_MethodPtrs` null.
      throw new Error(e.getMessage());
    }
  }

  public boolean isIdentical(EJBObject ejbObj) throws RemoteException {
    return EJBObjectPOAInvokeHandler.isIdentical(_target, ejbObj);
  }

  public void performCleanUp(UserDetails usrDtls) throws RemoteException, ReportServerStoreException, Exception {
    performCleanUp(_target, usrDtls);
  }

  /**
   * The static form lets a caller supply any target. `ReportServerStoreException` and other
   * `Exception`s from the target are rethrown as they are, while a non-`Exception` `Throwable`
   * such as an `Error` becomes CORBA `UNKNOWN` carrying its message.
   */
  public static void performCleanUp(InvocationTarget target, UserDetails usrDtls) throws RemoteException, ReportServerStoreException, Exception {
    // The argument array order must match the parameter list of the `Method` held at index 0.
    Object[] _args = new Object[]{usrDtls};
    try {
      target.invoke(_MethodPtrs[0], _args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof ReportServerStoreException) {
        throw (ReportServerStoreException) targetException;
      }
      if (targetException instanceof Exception) {
        throw (Exception) targetException;
      }
      if (targetException instanceof RemoteException) {
        throw (RemoteException) targetException;
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public void remove() throws RemoteException, RemoveException {
    EJBObjectPOAInvokeHandler.remove(_target);
  }

  public InvocationTarget target() {
    return _target;
  }
  /**
   * Swaps the target, so later calls through this handler go to the new one.
   */
  public void target(InvocationTarget t) {
    _target = t;
  }

  static Class loadClass(String name) {
    try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
}
