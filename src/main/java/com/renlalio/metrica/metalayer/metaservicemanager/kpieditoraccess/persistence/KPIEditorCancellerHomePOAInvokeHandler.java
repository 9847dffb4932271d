/*
 * Concrete home servant that forwards every operation to an InvocationTarget instead of
 * implementing it. create is invoked reflectively through a Method looked up once when the class
 * loads. The other operations go, with the same target, to static helpers of the base home and EJB
 * home invoke handlers. The target can be replaced through target(InvocationTarget), and later
 * calls go to the new one.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBasePOAInvokeHandler;
import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class KPIEditorCancellerHomePOAInvokeHandler extends KPIEditorCancellerHomePOA
{

  private InvocationTarget invocationTarget;
  /**
   * Index 0 holds KPIEditorCancellerHome.create(String), the only entry, read by the static
   * create.
   */
  private static Method methodPointers[];
  static Class kpiEditorCancellerHomeClass;
  static Class stringClass;

  static 
  {
    initMethodPointers();
  }

  /**
   * Runs during class initialization. A missing create method raises Error, and a missing class
   * surfaces as NoClassDefFoundError from loadClass; either way the class fails to initialize.
   */
  private static void initMethodPointers()
  {
    try
    {
      methodPointers = (new Method[] {
        (kpiEditorCancellerHomeClass == null ? (kpiEditorCancellerHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome")) : kpiEditorCancellerHomeClass).getDeclaredMethod("create", new Class[] {
          stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
        })
      });
    }
    catch(Exception exception)
    {
      throw new Error(exception.getMessage());
    }
  }

  public KPIEditorCancellerHomePOAInvokeHandler(InvocationTarget invocationtarget)
  {
    invocationTarget = invocationtarget;
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Packs the key into a one-element argument array and invokes create on the target. A
   * CreateException or RemoteException thrown by the target is unwrapped and rethrown unchanged.
   * Any other failure becomes a CORBA UNKNOWN carrying only its message.
   */
  public static KPIEditorCanceller create(InvocationTarget invocationtarget, String key)
    throws RemoteException, CreateException
  {
    Object args[] = new Object[1];
    args[0] = key;
    try
    {
      KPIEditorCanceller kpieditorcanceller = (KPIEditorCanceller)invocationtarget.invoke(methodPointers[0], args);
      return kpieditorcanceller;
    }
    catch(InvocationTargetException invocationtargetexception)
    {
      Throwable throwable = invocationtargetexception.getTargetException();
      if(throwable instanceof CreateException)
        throw (CreateException)throwable;
      if(throwable instanceof RemoteException)
        throw (RemoteException)throwable;
      throw new UNKNOWN(throwable.getMessage());
    }
  }

  public KPIEditorCanceller create(String key)
    throws RemoteException, CreateException
  {
    return create(invocationTarget, key);
  }

  public KPIEditorCancellerBase findByPrimaryKey(String primaryKey)
    throws RemoteException, ObjectNotFoundException, FinderException
  {
    // Uses the base home handler's static form with this servant's current target.
    return KPIEditorCancellerHomeBasePOAInvokeHandler.findByPrimaryKey(invocationTarget, primaryKey);
  }

  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getEJBMetaData(invocationTarget);
  }

  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getHomeHandle(invocationTarget);
  }

  public void remove(Object obj)
    throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(invocationTarget, obj);
  }

  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(invocationTarget, handle);
  }

  public InvocationTarget target()
  {
    return invocationTarget;
  }

  public void target(InvocationTarget invocationtarget)
  {
    // Replaces the target used by every forwarded call from then on.
    invocationTarget = invocationtarget;
  }

}
