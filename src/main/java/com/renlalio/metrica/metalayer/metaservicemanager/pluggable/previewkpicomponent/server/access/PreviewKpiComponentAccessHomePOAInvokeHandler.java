/*
 * Serves the home side of the preview KPI access component: create(String) is forwarded by
 * reflection to an InvocationTarget, and the metadata, home-handle and remove calls are handed to
 * the static EJBHomePOAInvokeHandler helpers with that same target. The reflective Method for
 * create is looked up once, when the class loads, and shared by all instances. Each instance holds
 * one target, which target(...) can read or replace; calls made after a replacement go to the new
 * target.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class PreviewKpiComponentAccessHomePOAInvokeHandler extends PreviewKpiComponentAccessHomePOA {
  private InvocationTarget invocationTarget;
  /**
   * Holds one entry: index 0 is PreviewKpiComponentAccessHome.create(String), and create reads
   * that slot.
   */
  private static java.lang.reflect.Method[] methodPtrs;

  static {
    // Runs once at class load, so a missing class or method stops class initialization and no
    // handler can be built.
    initMethodPointers();
  }

  public PreviewKpiComponentAccessHomePOAInvokeHandler(InvocationTarget invocationTarget) {
    this.invocationTarget = invocationTarget;
  }

  /**
   * loadClass
   * @param className String
   * @throws NoClassDefFoundError
   * @return Class
   */
  static Class loadClass(String className) {
    // Turns the checked ClassNotFoundException into an Error, so the lookups in initMethodPointers
    // can call this inside expressions.
    try { return Class.forName(className); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }

  /**
   * create
   * @param invocationTarget InvocationTarget
   * @param value String
   * @throws RemoteException
   * @throws CreateException
   * @return PreviewKpiComponentAccess
   */
  public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess
  create(InvocationTarget invocationTarget, String value)
  throws RemoteException, CreateException {
    // The one-element array matches the single String parameter of the create method in
    // methodPtrs[0].
    Object[] params = new Object[1];
    params[0] = value;

    try {
      return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess)
           invocationTarget.invoke(methodPtrs[0], params);
    }
    catch (java.lang.reflect.InvocationTargetException ex) {
      // Unwraps what the target threw: CreateException and RemoteException are rethrown as they
      // are, and any other throwable becomes a CORBA UNKNOWN that keeps only its message.
      Throwable target = ex.getTargetException();
      if (target instanceof CreateException)
        throw (CreateException)target;
      else if (target instanceof RemoteException)
        throw (RemoteException)target;
      else
        throw new org.omg.CORBA.UNKNOWN(target.getMessage());
    }
  }

  /**
   * create
   * @param value String
   * @throws RemoteException
   * @throws CreateException
   * @return PreviewKpiComponentAccess
   */
  public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess
  create(java.lang.String value)
  throws RemoteException, CreateException
  {
    // Uses whatever target this instance holds at call time.
    return create(invocationTarget, value);
  }

  /**
   * getEJBMetaData
   * @throws RemoteException
   * @return EJBMetaData
   */
  public javax.ejb.EJBMetaData getEJBMetaData()
  throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getEJBMetaData(invocationTarget);
  }

  /**
   * getHomeHandle
   * @throws RemoteException
   * @return HomeHandle
   */
  public javax.ejb.HomeHandle getHomeHandle()
  throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getHomeHandle(invocationTarget);
  }

  /**
   * Class cache filled lazily by initMethodPointers, so each name is loaded at most once.
   */
  static Class previewKpiComponentAccessHomeClass;
  static Class stringClass;

  /**
   * initMethodPointers
   * @throws Error
   */
  private static void initMethodPointers() {
    try {
      methodPtrs = new java.lang.reflect.Method[1];
      methodPtrs[0] = (previewKpiComponentAccessHomeClass != null ? previewKpiComponentAccessHomeClass : (previewKpiComponentAccessHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome"))).getDeclaredMethod("create", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
    }
    catch (Exception ex) {
      // Any lookup failure becomes an Error that keeps only the message.
      throw new Error(ex.getMessage());
    }
  }

  /**
   * remove
   * @param primaryKey Object
   * @throws RemoteException
   * @throws RemoveException
   */
  public void remove(java.lang.Object primaryKey)
  throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(invocationTarget, primaryKey);
  }

  /**
   * remove
   * @param handle Handle
   * @throws RemoteException
   * @throws RemoveException
   */
  public void remove(javax.ejb.Handle handle)
  throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(invocationTarget, handle);
  }

  /**
   * target
   * @return InvocationTarget
   */
  public InvocationTarget target() {
    return invocationTarget;
  }

  /**
   * target
   * @param invocationTarget InvocationTarget
   */
  public void target(InvocationTarget invocationTarget) {
    this.invocationTarget = invocationTarget;
  }
}
