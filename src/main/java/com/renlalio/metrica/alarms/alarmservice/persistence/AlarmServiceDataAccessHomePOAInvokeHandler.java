/*
 * Concrete servant that forwards each home call to an InvocationTarget instead of doing the work
 * itself. create invokes the reflected create Method of AlarmServiceDataAccessHome on the target;
 * the four EJB home operations go to EJBHomePOAInvokeHandler's static methods with the same
 * target. The Method is looked up once, in the static initializer.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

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

public class AlarmServiceDataAccessHomePOAInvokeHandler extends AlarmServiceDataAccessHomePOA{
  private InvocationTarget _target;

  public AlarmServiceDataAccessHomePOAInvokeHandler(InvocationTarget target) {
   _target = target;
  }

  public InvocationTarget target() {
    return _target;
  }

  /**
   * Replaces the target with no locking; later calls on this servant go to the new one.
   */
  public void target(InvocationTarget target) {
    _target = target;
  }

  /**
   * create takes no arguments, hence the empty array. If the target's method throws,
   * CreateException and RemoteException are rethrown as they are, and any other cause becomes
   * CORBA UNKNOWN carrying only its message. A result of another type throws ClassCastException.
   */
  public static AlarmServiceDataAccess create(InvocationTarget target) throws RemoteException, CreateException {
    Object[] args = new Object[0];

    try {
      return (AlarmServiceDataAccess)target.invoke(methodPointers[0], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if(targetException instanceof CreateException) {
    	  throw (CreateException)targetException;
      }

      if(targetException instanceof RemoteException) {
        throw (RemoteException)targetException;
      } else {
        throw new UNKNOWN(targetException.getMessage());
      }
    }
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    return EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }

  public void remove(Object primaryKey) throws RemoteException, RemoveException {
    EJBHomePOAInvokeHandler.remove(_target, primaryKey);
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    EJBHomePOAInvokeHandler.remove(_target, handle);
  }

  public AlarmServiceDataAccess create() throws RemoteException, CreateException {
    return create(_target);
  }

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * getDeclaredMethod finds create() declared on the interface itself. A missing method becomes an
   * Error with only the message; a missing class surfaces from loadClass as NoClassDefFoundError.
   */
  private static void initMethodPointers() {
    try {
      Class home = homeClass == null?(homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome")):homeClass;
      methodPointers = new Method[]{home.getDeclaredMethod("create", new Class[0])};
    } catch (Exception e) {
      throw new Error(e.getMessage());
    }
  }

  static {
    initMethodPointers();
  }

  /**
   * Index 0 is create, matching create(target). These fields have no initializers, so the values
   * set by the earlier static block are kept.
   */
  private static Method[] methodPointers;
  static Class homeClass;
}
