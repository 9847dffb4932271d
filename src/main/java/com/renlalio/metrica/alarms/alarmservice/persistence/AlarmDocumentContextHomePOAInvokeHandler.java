/*
 * Servant that answers home calls by forwarding each one to an InvocationTarget through Java
 * reflection. When the class loads, the static block looks up six Method objects on the
 * AlarmDocumentContextHome interface and stores them under the same numbers the POA skeleton uses.
 * Each static method boxes its arguments, invokes the target, and turns an
 * InvocationTargetException into the declared checked exception or a CORBA UNKNOWN. Instance
 * methods pass the current _target to these static forms, while the four EJBHome operations go to
 * EJBHomePOAInvokeHandler.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class AlarmDocumentContextHomePOAInvokeHandler extends AlarmDocumentContextHomePOA
{
  /**
   * Receiver of every forwarded call. target(InvocationTarget) can replace it, and calls made
   * after the swap go to the new target.
   */
  private InvocationTarget _target;
  // Reflective handles of the home methods, indexed by operation number
  private static Method[] _MethodPtrs = null;

  /**
   * Class objects filled in lazily by initMethodPointers through classForName.
   */
  static Class stringClass;  static Class homeClass;
  /**
   * getDeclaredMethod needs the exact parameter types, using Integer.TYPE for int. If a signature
   * on the home interface changes, the lookup throws, and any such failure is rethrown as an Error
   * that stops the class from initializing.
   */
  private static void initMethodPointers() {
    try {
      _MethodPtrs = new Method[6];
      // Index 0 is the three-argument create and index 1 the one-argument create. The order must
      // match the indexes used in the forwarders below and in the POA's _methods table.
      _MethodPtrs[0] = (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass).getDeclaredMethod("create", new Class[] { Integer.TYPE, stringClass == null ? stringClass = classForName("java.lang.String") : stringClass, Integer.TYPE });
      _MethodPtrs[1] = (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass).getDeclaredMethod("create", new Class[] { Integer.TYPE });
      _MethodPtrs[2] = (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass).getDeclaredMethod("findByPrimaryKey", new Class[] { Integer.TYPE });
      _MethodPtrs[3] = (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass).getDeclaredMethod("findChildrenInContext", new Class[] { Integer.TYPE });
      _MethodPtrs[4] = (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass).getDeclaredMethod("findByName", new Class[] { stringClass == null ? stringClass = classForName("java.lang.String") : stringClass });
      _MethodPtrs[5] = (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass).getDeclaredMethod("findAll", new Class[0]);
    }
    catch (Exception ex)
    {
      throw new Error(ex.getMessage());
    }
  }

  public AlarmDocumentContextHomePOAInvokeHandler(InvocationTarget target)
  {
    this._target = target;
  }

  public InvocationTarget target()
  {
    return this._target;
  }

  public void target(InvocationTarget target)
  {
    this._target = target;
  }

  public static AlarmDocumentContext create(InvocationTarget _targ, int contextId, String contextName, int parentId)
    throws RemoteException, CreateException
  {
    // Primitives are boxed because Method invocation takes Object arguments.
    Object[] _args = { new Integer(contextId), contextName, new Integer(parentId) };

    try {
      return (AlarmDocumentContext)_targ.invoke(_MethodPtrs[0], _args);
    }
    catch (InvocationTargetException _ex) {
      // Unwraps the exception thrown by the bean. Declared checked types are rethrown as they are;
      // anything else becomes UNKNOWN, keeping only the message.
      Throwable t = _ex.getTargetException();
      if ((t instanceof CreateException)) throw ((CreateException)t);
      if ((t instanceof RemoteException)) throw ((RemoteException)t);
      throw new UNKNOWN(t
        .getMessage());
    }
  }

  public static AlarmDocumentContext create(InvocationTarget _targ, int contextId)
    throws RemoteException, CreateException
  {
    Object[] _args = { new Integer(contextId) };

    try {
      return (AlarmDocumentContext)_targ.invoke(_MethodPtrs[1], _args);
    }
    catch (InvocationTargetException _ex) {
      Throwable t = _ex.getTargetException();
      if ((t instanceof CreateException)) throw ((CreateException)t);
      if ((t instanceof RemoteException)) throw ((RemoteException)t);
      throw new UNKNOWN(t
        .getMessage());
    }
  }

  public static AlarmDocumentContext findByPrimaryKey(InvocationTarget _targ, int primaryKey)
    throws RemoteException, FinderException
  {
    Object[] _args = { new Integer(primaryKey) };

    try {
      return (AlarmDocumentContext)_targ.invoke(_MethodPtrs[2], _args);
    }
    catch (InvocationTargetException _ex) {
      Throwable t = _ex.getTargetException();
      if ((t instanceof FinderException)) throw ((FinderException)t);
      if ((t instanceof RemoteException)) throw ((RemoteException)t);
      throw new UNKNOWN(t
        .getMessage());
    }
  }

  public static Collection findChildrenInContext(InvocationTarget _targ, int contextId)
    throws RemoteException, FinderException
  {
    Object[] _args = { new Integer(contextId) };

    try {
      // The Collection is returned as it is; the skeleton later sends it by value.
      return (Collection)_targ.invoke(_MethodPtrs[3], _args);
    }
    catch (InvocationTargetException _ex) {
      Throwable t = _ex.getTargetException();
      if ((t instanceof FinderException)) throw ((FinderException)t);
      if ((t instanceof RemoteException)) throw ((RemoteException)t);
      throw new UNKNOWN(t
        .getMessage());
    }
  }

  public static AlarmDocumentContext findByName(InvocationTarget _targ, String name)
    throws RemoteException, FinderException
  {
    Object[] _args = { name };

    try {
      return (AlarmDocumentContext)_targ.invoke(_MethodPtrs[4], _args);
    }
    catch (InvocationTargetException _ex) {
      Throwable t = _ex.getTargetException();
      if ((t instanceof FinderException)) throw ((FinderException)t);
      if ((t instanceof RemoteException)) throw ((RemoteException)t);
      throw new UNKNOWN(t
        .getMessage());
    }
  }

  public static Collection findAll(InvocationTarget _targ)
    throws RemoteException, FinderException
  {
    // findAll takes no parameters, so an empty argument array is passed.
    Object[] _args = new Object[0];

    try {
      return (Collection)_targ.invoke(_MethodPtrs[5], _args);
    }
    catch (InvocationTargetException _ex) {
      Throwable t = _ex.getTargetException();
      if ((t instanceof FinderException)) throw ((FinderException)t);
      if ((t instanceof RemoteException)) throw ((RemoteException)t);
      throw new UNKNOWN(t
        .getMessage());
    }
  }

  /**
   * The EJBHome operations are forwarded to the shared EJBHome handler with the same target.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
  }

  public HomeHandle getHomeHandle() throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getHomeHandle(this._target);
  }

  public void remove(Object primaryKey) throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(this._target, primaryKey);
  }

  public void remove(Handle handle) throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(this._target, handle);
  }

  /**
   * The interface methods delegate to the static forms, which can also be called directly with any
   * target and no instance.
   */
  public AlarmDocumentContext create(int contextId, String contextName, int parentId) throws RemoteException, CreateException
  {
    return create(this._target, contextId, contextName, parentId);
  }

  public AlarmDocumentContext create(int contextId) throws RemoteException, CreateException
  {
    return create(this._target, contextId);
  }

  public AlarmDocumentContext findByPrimaryKey(int primaryKey) throws RemoteException, FinderException
  {
    return findByPrimaryKey(this._target, primaryKey);
  }

  public Collection findChildrenInContext(int contextId) throws RemoteException, FinderException
  {
    return findChildrenInContext(this._target, contextId);
  }

  public AlarmDocumentContext findByName(String name) throws RemoteException, FinderException
  {
    return findByName(this._target, name);
  }

  public Collection findAll() throws RemoteException, FinderException
  {
    return findAll(this._target);
  }

  static Class classForName(String type)
  {
    try
    {
      // Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the call can sit
      // inside the cached-field expressions.
      return Class.forName(type); } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static
  {
    // Runs once when the class loads, so _MethodPtrs is filled before any instance is built or any
    // static forwarder is called.
    initMethodPointers();
  }
}
