/*
 * Servant that forwards each home operation to an InvocationTarget. create is called by reflection
 * on the GarbageManagerHome.create Method, looked up once when the class loads. Metadata, handle
 * and both remove calls go to EJBHomePOAInvokeHandler with the same target. The target can be
 * replaced after construction through target(InvocationTarget).
 */
package com.renlalio.metrica.cs.systemservice.server;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class GarbageManagerHomePOAInvokeHandler extends GarbageManagerHomePOA {
  private InvocationTarget _target;
  
  /**
   * Set once by the static initializer; its single entry, index 0, is GarbageManagerHome.create.
   */
  private static Method[] _MethodPtrs = null;
  
  static {
    initMethodPointers();
  }
  
  public GarbageManagerHomePOAInvokeHandler(InvocationTarget paramInvocationTarget) {
    this._target = paramInvocationTarget;
  }
  
  static Class garbageManagerHomeClass;
  
  static Class classForName(String paramString) {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  public GarbageManager create() throws RemoteException, CreateException {
    return create(this._target);
  }
  
  public static GarbageManager create(InvocationTarget paramInvocationTarget) throws RemoteException, CreateException {
    Object[] arrayOfObject = new Object[0];
    try {
      // An empty argument array matches the parameterless create, and the result is cast to
      // GarbageManager.
      return (GarbageManager)paramInvocationTarget.invoke(_MethodPtrs[0], arrayOfObject);
    } catch (InvocationTargetException invocationTargetException) {
      // Unwraps the reflective wrapper so that CreateException and RemoteException reach the
      // caller with their own types. Any other cause becomes CORBA UNKNOWN, keeping only its
      // message.
      Throwable throwable = invocationTargetException.getTargetException();
      if (throwable instanceof CreateException)
        throw (CreateException)throwable; 
      if (throwable instanceof RemoteException)
        throw (RemoteException)throwable; 
      throw new UNKNOWN(throwable.getMessage());
    } 
  }
  
  public EJBMetaData getEJBMetaData() throws RemoteException {
    return EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
  }
  
  public HomeHandle getHomeHandle() throws RemoteException {
    return EJBHomePOAInvokeHandler.getHomeHandle(this._target);
  }
  
  private static void initMethodPointers() {
    try {
      // getDeclaredMethod looks only at methods declared on GarbageManagerHome itself, where
      // create is declared.
      _MethodPtrs = new Method[] { ((garbageManagerHomeClass != null) ? garbageManagerHomeClass : (garbageManagerHomeClass = classForName("com.renlalio.metrica.cs.systemservice.server.GarbageManagerHome"))).getDeclaredMethod("create", new Class[0]) };
    } catch (Exception exception) {
      // A failed lookup aborts class initialization with an Error, so the class cannot be used at
      // all.
      throw new Error(exception.getMessage());
    } 
  }
  
  public void remove(Object paramObject) throws RemoteException, RemoveException {
    EJBHomePOAInvokeHandler.remove(this._target, paramObject);
  }
  
  public void remove(Handle paramHandle) throws RemoteException, RemoveException {
    EJBHomePOAInvokeHandler.remove(this._target, paramHandle);
  }
  
  public InvocationTarget target() {
    return this._target;
  }
  
  /**
   * Replaces the target used by every later call on this servant.
   */
  public void target(InvocationTarget paramInvocationTarget) {
    this._target = paramInvocationTarget;
  }
}
