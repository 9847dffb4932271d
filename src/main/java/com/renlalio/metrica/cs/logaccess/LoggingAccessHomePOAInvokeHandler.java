/*
 * Concrete servant that forwards every home call to an InvocationTarget. create calls the
 * reflected LoggingAccessHome.create through the target. The inherited EJB home calls go to static
 * helpers in EJBHomePOAInvokeHandler with the same target. The static initializer builds the
 * method table once, and the target can be replaced at run time.
 */
package com.renlalio.metrica.cs.logaccess;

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

public class LoggingAccessHomePOAInvokeHandler extends LoggingAccessHomePOA
{
  private InvocationTarget _target;
  /**
   * One entry per bean-specific operation, with index 0 for create; built by the static
   * initializer.
   */
  private static Method[] _MethodPtrs;

  public LoggingAccessHomePOAInvokeHandler(InvocationTarget paramInvocationTarget)
  {
    this._target = paramInvocationTarget;
  }

  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  static Class loggingAccessHomeClass;

  public LoggingAccess create()
    throws RemoteException, CreateException
  {
    return create(this._target);
  }

  /**
   * Unwraps InvocationTargetException: CreateException and RemoteException are rethrown as
   * declared. Any other cause becomes a CORBA UNKNOWN that keeps only the cause's message.
   */
  public static LoggingAccess create(InvocationTarget paramInvocationTarget)
    throws RemoteException, CreateException
  {
    // create takes no arguments, so the argument array is empty.
    Object[] arrayOfObject = new Object[0];
    try
    {
      return (LoggingAccess)paramInvocationTarget.invoke(_MethodPtrs[0], arrayOfObject);
    }
    catch (InvocationTargetException localInvocationTargetException)
    {
      Throwable localThrowable = localInvocationTargetException.getTargetException();
      if ((localThrowable instanceof CreateException))
        throw ((CreateException)localThrowable);
      if ((localThrowable instanceof RemoteException))
        throw ((RemoteException)localThrowable);
      throw new UNKNOWN(localThrowable.getMessage());
    }
  }

  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
  }

  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getHomeHandle(this._target);
  }

  /**
   * Looks up create with no parameter types. Any failure becomes an Error while the class
   * initializes, and the class then cannot be used.
   */
  private static void initMethodPointers()
  {
    try
    {
      _MethodPtrs = new Method[1];

      _MethodPtrs[0] = (loggingAccessHomeClass != null ? loggingAccessHomeClass : (loggingAccessHomeClass = classForName("com.renlalio.metrica.cs.logaccess.LoggingAccessHome"))).getDeclaredMethod("create");
    }
    catch (Exception localException)
    {
      throw new Error(localException.getMessage());
    }
  }

  public void remove(Object paramObject)
    throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(this._target, paramObject);
  }

  public void remove(Handle paramHandle)
    throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(this._target, paramHandle);
  }

  public InvocationTarget target()
  {
    return this._target;
  }

  /**
   * Replaces the target, so every later call goes to the new one.
   */
  public void target(InvocationTarget paramInvocationTarget)
  {
    this._target = paramInvocationTarget;
  }

  static
  {
    initMethodPointers();
  }
}
