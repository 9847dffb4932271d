/*
 * Servant that carries out the home operations by forwarding each call to an InvocationTarget.
 * create goes through the target by reflection, using a Method looked up once in a static
 * initializer. The inherited EJB home operations go to static helpers in EJBHomePOAInvokeHandler
 * with the same target. The constructor sets the target, and target(obj) can replace it later.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class AlarmViewerAccessHomePOAInvokeHandler extends AlarmViewerAccessHomePOA
{
  private InvocationTarget _target;

  private static java.lang.reflect.Method[] _MethodPtrs;

  static {
    initMethodPointers();
  }

  private static void initMethodPointers() {
    try {
      // This runs during class loading. If AlarmViewerAccessHome has no no-argument create method,
      // the class fails to load with an Error carrying the reflection message.
      _MethodPtrs = new java.lang.reflect.Method[] {
        (alarmViewerAccessHomeClass == null ?
          alarmViewerAccessHomeClass = classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome") :
          alarmViewerAccessHomeClass).getDeclaredMethod("create",new Class[] {
        })
      };
    }
    catch (Exception e) {
      throw new Error(e.getMessage());
    }
  }

  public AlarmViewerAccessHomePOAInvokeHandler(InvocationTarget target) {
    _target = target;
  }
  public InvocationTarget target() {
    return _target;
  }
  public void target(InvocationTarget obj) {
    _target = obj;
  }


  public static AlarmViewerAccess create(
      InvocationTarget _target
  ) throws RemoteException, CreateException {
    Object[] _arguments = new Object[] {
    };
    try {
      return (AlarmViewerAccess) _target.invoke(_MethodPtrs[0], _arguments);
    }
    catch (java.lang.reflect.InvocationTargetException ite) {
      // The target's own exception is unwrapped. CreateException and RemoteException are rethrown
      // as they are, and anything else becomes a CORBA UNKNOWN carrying its message.
      Throwable t = ite.getTargetException();
        if (t instanceof CreateException) {
      throw (CreateException) t;
    } else if (t instanceof RemoteException) {
      throw (RemoteException) t;
      } else {
        throw new UNKNOWN(t.getMessage());
      }
    }
  }


  public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
    return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }
  public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
    return EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }
  public void remove(java.lang.Object primaryKey) throws RemoteException, RemoveException {
    EJBHomePOAInvokeHandler.remove(_target, primaryKey);
  }
  public void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException {
    EJBHomePOAInvokeHandler.remove(_target, handle);
  }


  public AlarmViewerAccess create(
  ) throws RemoteException, CreateException {
    // _target is read at call time, so a target swapped in through target(obj) is used by every
    // later call.
    return create(
      _target
    );
  }


  static Class alarmViewerAccessHomeClass;

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

}
