/*
 * Serves the home interface's three finder calls and its EJB home operations by forwarding each
 * one to an InvocationTarget. A static initializer resolves the finder Method objects once by
 * reflection. Each instance finder passes its stored target to a static twin, which packs the
 * arguments into an Object array, invokes the resolved Method on the target and casts the result.
 * Failures raised by the target are unwrapped so that finder and remote exceptions reach the
 * caller with their own types, and any other failure becomes a CORBA UNKNOWN. The target can be
 * replaced at any time, and the next call uses the new one.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class SpregistryCfgStoredProcedureLWHomePOAInvokeHandler extends com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHomePOA{
  private InvocationTarget _target;
  /**
   * Shared by all instances and filled once during class initialization; the static finders pick
   * entries by position, so this order must match the indexes they use.
   */
  private static Method[] _MethodPtrs;
  /**
   * Cached by the ternaries in initMethodPointers, so the home class is looked up by name only on
   * the first of the three entries.
   */
  static java.lang.Class homeClass;
  static java.lang.Class stringClass;

  static {
    // Runs before any finder can execute, so _MethodPtrs is already filled when a finder reads it;
    // a failure here makes the class unusable.
    initMethodPointers();
  }

  public SpregistryCfgStoredProcedureLWHomePOAInvokeHandler (InvocationTarget target){
    _target=target;
  }

  static java.lang.Class loadClass( java.lang.String className ) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // Turns the checked lookup failure into an Error, so the static initialization path need not
      // declare it.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  // Indexes: 0 = findByPrimaryKey, 1 = findByCat, 2 = findAll
  private static void initMethodPointers(){
    // Each lookup must match the home interface exactly; for example, findByCat is looked up with
    // the single parameter type String, so renaming or retyping a finder there makes
    // getDeclaredMethod fail.
    try{
      _MethodPtrs = new Method[] {
        (( homeClass != null ) ? homeClass : ( homeClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome" ))).getDeclaredMethod("findByPrimaryKey", new java.lang.Class[] { long.class }),
        (( homeClass != null ) ? homeClass : ( homeClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome" ))).getDeclaredMethod("findByCat", new java.lang.Class[] { ( stringClass != null ) ? stringClass : ( stringClass = loadClass("java.lang.String" )) }),
        (( homeClass != null ) ? homeClass : ( homeClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome" ))).getDeclaredMethod("findAll", new java.lang.Class[0])
      };
    }
    catch(Exception ex){
      // Any reflection failure surfaces as an Error carrying only the message, which aborts class
      // initialization.
      throw new Error(ex.getMessage());
    }
  }

  public InvocationTarget target(){
    return _target;
  }

  public void target(InvocationTarget target){
    _target=target;
  }

  public EJBMetaData getEJBMetaData() throws RemoteException{
    // The home-level operations use no method table; they hand the current target to
    // EJBHomePOAInvokeHandler.
    return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }

  public HomeHandle getHomeHandle() throws RemoteException{
    return EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }

  public void remove(Object primaryKey) throws RemoteException, RemoveException{
    EJBHomePOAInvokeHandler.remove(_target, primaryKey);
  }

  public void remove(Handle handle) throws RemoteException, RemoveException{
    EJBHomePOAInvokeHandler.remove(_target, handle);
  }

  public java.util.Collection findByCat(java.lang.String  ename2) throws RemoteException, FinderException{
    return findByCat ( _target, ename2 );
  }

  /**
   * The static form lets a caller dispatch against any target without an instance; it uses slot 1,
   * which holds findByCat(String).
   */
  public static java.util.Collection findByCat (InvocationTarget _target, java.lang.String  ename2) throws RemoteException, FinderException{
    Object _parameters[] = new Object [1];
    _parameters[0]=ename2;
    try{
      return (java.util.Collection)_target.invoke(_MethodPtrs[1],_parameters);
    }
    catch(InvocationTargetException ex){
      // The target wraps failures of the called finder; unwrapping restores the declared exception
      // types, while every other type becomes UNKNOWN with only its message, so its class and
      // stack trace are lost.
      Throwable _exception = ex.getTargetException();
      if(_exception instanceof FinderException)
      	throw (FinderException)_exception;
      else if(_exception instanceof RemoteException)
        throw (RemoteException)_exception;
      else
        throw new UNKNOWN(_exception.getMessage());
    }
  }

  public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW findByPrimaryKey(long primaryKey) throws RemoteException, FinderException{
    return findByPrimaryKey ( _target, primaryKey );
  }

  public static com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW findByPrimaryKey (InvocationTarget _target, long primaryKey) throws RemoteException, FinderException{
    Object _parameters[] = new Object [1];
    // The long is boxed because the parameter array holds objects; for example, 42 travels as a
    // Long of value 42.
    _parameters[0]=new Long(primaryKey);
    try{
      return (com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW)_target.invoke(_MethodPtrs[0],_parameters);
    }
    catch(InvocationTargetException ex){
      Throwable _exception = ex.getTargetException();
      if(_exception instanceof FinderException)
      	throw (FinderException)_exception;
      else if(_exception instanceof RemoteException)
        throw (RemoteException)_exception;
      else
        throw new UNKNOWN(_exception.getMessage());
    }
  }

  public java.util.Collection findAll() throws RemoteException, FinderException{
    return findAll ( _target );
  }

  public static java.util.Collection findAll (InvocationTarget _target) throws RemoteException, FinderException{
    // The empty array matches the zero-parameter findAll stored in slot 2.
    Object _parameters[] = new Object [0];
    try{
      return (java.util.Collection)_target.invoke(_MethodPtrs[2],_parameters);
    }
    catch(InvocationTargetException ex){
      Throwable _exception = ex.getTargetException();
      if(_exception instanceof FinderException)
      	throw (FinderException)_exception;
      else if(_exception instanceof RemoteException)
        throw (RemoteException)_exception;
      else
        throw new UNKNOWN(_exception.getMessage());
    }
  }

}
