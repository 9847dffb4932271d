/*
 * Concrete home servant that holds no logic of its own and forwards every call to an
 * InvocationTarget. create runs through a reflected Method for StoresCleanUpToolHome.create,
 * looked up once when the class loads. The EJBHome operations go to the vendor's shared handler
 * with the same target. Exceptions from the target are unwrapped so the declared ones reach the
 * caller as themselves.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StoresCleanUpToolHomePOAInvokeHandler extends StoresCleanUpToolHomePOA {

  private InvocationTarget _target;
  /**
   * Index 0 holds the reflected create(); the static initializer fills it before any instance
   * exists.
   */
  private static Method[] _MethodPtrs;
  static Class storesCleanUpToolHomeClass;
  static {
    initMethodPointers();
  }

  public StoresCleanUpToolHomePOAInvokeHandler(InvocationTarget target) {
    _target = target;
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public StoresCleanUpTool create() throws java.rmi.RemoteException, javax.ejb.CreateException {
    return(StoresCleanUpTool)create(_target);
  }

  /**
   * Takes the target as a parameter, so it also works without an instance. The target reports
   * failures as InvocationTargetException. CreateException and RemoteException are rethrown
   * unchanged; anything else becomes CORBA UNKNOWN carrying only the message, losing the original
   * type and stack trace.
   */
  public static StoresCleanUpTool create(InvocationTarget _tgt) throws java.rmi.RemoteException, javax.ejb.CreateException {
    java.lang.Object[] _args = new java.lang.Object[0];
    try {
      return(StoresCleanUpTool)_tgt.invoke(_MethodPtrs[0], _args);
    } catch (InvocationTargetException ex) {
      Throwable target = ex.getTargetException();
      if (target instanceof javax.ejb.CreateException) {
        throw(javax.ejb.CreateException)target;
      } else if (target instanceof java.rmi.RemoteException) {
        throw(java.rmi.RemoteException)target;
      } else {
        throw new org.omg.CORBA.UNKNOWN(target.getMessage());
      }
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }

  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }

  private static void initMethodPointers() {
    try {
      // Finds the no-argument create declared on StoresCleanUpToolHome; the empty Class array
      // selects that signature.
      _MethodPtrs = new Method[] {(storesCleanUpToolHomeClass != null ? storesCleanUpToolHomeClass : (storesCleanUpToolHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome"))).getDeclaredMethod("create",  new Class [] {

                                                                                                                                                                                                               })};

    } catch (Exception ex) {
      // A failed lookup raises an Error during class initialization, so the class fails to load
      // instead of failing on the first create.
      throw new Error(ex.getMessage());
    }
  }

  public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
  }

  public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
  }

  public InvocationTarget target() {
    return _target;
  }

  /**
   * Replaces the target that every later forwarded call uses.
   */
  public void target(InvocationTarget value) {
    _target = value;
  }

} // class StoresCleanUpToolHomePOAInvokeHandler
