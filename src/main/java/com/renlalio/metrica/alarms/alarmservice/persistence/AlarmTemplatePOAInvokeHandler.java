/*
 * Exposes an AlarmTemplate entity to a CORBA POA by forwarding every call to an InvocationTarget.
 * The EJBObject operations (handle, home, primary key, remove, identity) go to the static helpers
 * of EJBObjectPOAInvokeHandler. The seven AlarmTemplate accessors go through matching static
 * stubs, which call invoke on the target with a reflective Method taken from a shared table. That
 * table is filled once, when the class is initialised, and every instance reads it.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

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

public class AlarmTemplatePOAInvokeHandler extends AlarmTemplatePOA
{

  /**
   * All calls on this instance are forwarded here, and target(InvocationTarget) can replace it, so
   * later calls reach the new target.
   */
  private InvocationTarget target;

  public AlarmTemplatePOAInvokeHandler(InvocationTarget target)
  {
     this.target = target;
  }

  public InvocationTarget target()
  {
     return target;
  }

  public void target(InvocationTarget target)
  {
     this.target = target;
  }

  /**
   * Each of the five EJBObject operations passes the current target to the like-named static
   * helper and returns or throws whatever that helper produces.
   */
  public Handle getHandle() throws RemoteException
  {
        return EJBObjectPOAInvokeHandler.getHandle(target);
  }


  public EJBHome getEJBHome() throws RemoteException
  {
        return EJBObjectPOAInvokeHandler.getEJBHome(target);
  }


  public Object getPrimaryKey() throws RemoteException
  {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(target);
  }


  public void remove() throws RemoteException, RemoveException
  {
        EJBObjectPOAInvokeHandler.remove(target);
  }


  public boolean isIdentical(EJBObject other) throws RemoteException
  {
        return EJBObjectPOAInvokeHandler.isIdentical(target, other);
  }

  /**
   * Each of these instance accessors hands the current target to the static overload of the same
   * name, where the reflective call and the exception mapping are done.
   */
  public char[] getXml_document() throws RemoteException
  {
     return getXml_document(target);
  }

  public void setXml_document(char[] arg1) throws RemoteException
  {
     setXml_document(target, arg1);
  }

  public int getContext_id() throws RemoteException
  {
     return getContext_id(target);
  }

  public String getTemplate_id() throws RemoteException
  {
     return getTemplate_id(target);
  }

  public java.sql.Timestamp getTime_stamp() throws RemoteException
  {
     return getTime_stamp(target);
  }

  public void setTime_stamp(java.sql.Timestamp arg1) throws RemoteException
  {
     setTime_stamp(target, arg1);
  }

  public String getVersion_id() throws RemoteException
  {
     return getVersion_id(target);
  }

  // Reflective handles to the AlarmTemplate methods, indexed by the static invoke stubs below.
  private static Method[] methodPointers = new Method[7];

  /**
   * The array indices fixed here must match the index each static stub reads, for example 2 for
   * getContext_id and 5 for setTime_stamp; reordering one side alone sends a call to the wrong
   * method.
   */
  private static void initMethodPointers()
  {
    try
    {
    methodPointers[0] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("getXml_document", new Class[] {});
    // "[C" is the JVM class name for char[], so this finds setXml_document(char[]).
    methodPointers[1] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("setXml_document", new Class[] {Class.forName("[C")});
    methodPointers[2] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("getContext_id", new Class[] {});
    methodPointers[3] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("getTemplate_id", new Class[] {});
    methodPointers[4] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("getTime_stamp", new Class[] {});
    methodPointers[5] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("setTime_stamp", new Class[] {AlarmTemplatePOAInvokeHandler.loadClass("java.sql.Timestamp")});
    methodPointers[6] = AlarmTemplatePOAInvokeHandler.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate").getDeclaredMethod("getVersion_id", new Class[] {});
    }
    catch (Exception e)
    {
       // Any lookup failure, such as a renamed method, becomes an Error that keeps only the
       // message. Because it is thrown during static initialisation, the class fails to initialise
       // and cannot be used.
       throw new Error(e.getMessage());
    }
  }

  /**
   * This runs once at class initialisation, so the method table is filled before any stub or
   * instance can read it.
   */
  static
  {
       initMethodPointers();
  }

  /**
   * Reads slot 0 with an empty argument array and casts the returned Object back to char[].
   */
  public static char[] getXml_document(InvocationTarget net)
    throws RemoteException
  {
    char[] __result;
    Object[] __args = new Object[0];
    try
    {
       __result = (char[])net.invoke(methodPointers[0], __args);
    }
    catch (InvocationTargetException e)
    {
       // Unwraps the exception thrown by the target method. A RemoteException is rethrown
       // unchanged; anything else becomes a CORBA UNKNOWN carrying only its message. For example,
       // an IllegalStateException("x") reaches the caller as UNKNOWN("x"), which is unchecked and
       // does not need to be declared.
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
	return __result;
  }

  public static void setXml_document(InvocationTarget net, char[] arg1)
    throws RemoteException
  {
    // The single argument is passed through as it is, including null.
    Object[] __args = new Object[] { arg1 };
    try
    {
       net.invoke(methodPointers[1], __args);
    }
    catch (InvocationTargetException e)
    {
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
  }

  public static int getContext_id(InvocationTarget net)
    throws RemoteException
  {
    int __result;
    Object[] __args = new Object[0];
    try
    {
       // The int result comes back boxed as an Integer and is unboxed here.
       __result = ((Integer)net.invoke(methodPointers[2], __args)).intValue();
    }
    catch (InvocationTargetException e)
    {
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
	return __result;
  }

  public static String getTemplate_id(InvocationTarget net)
    throws RemoteException
  {
    String __result;
    Object[] __args = new Object[0];
    try
    {
       __result = (String)net.invoke(methodPointers[3], __args);
    }
    catch (InvocationTargetException e)
    {
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
	return __result;
  }

  public static java.sql.Timestamp getTime_stamp(InvocationTarget net)
    throws RemoteException
  {
    java.sql.Timestamp __result;
    Object[] __args = new Object[0];
    try
    {
       __result = (java.sql.Timestamp)net.invoke(methodPointers[4], __args);
    }
    catch (InvocationTargetException e)
    {
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
	return __result;
  }

  public static void setTime_stamp(InvocationTarget net, java.sql.Timestamp arg1)
    throws RemoteException
  {
    // Slot 5 takes one Timestamp argument. This setter returns nothing, so the invoke result is
    // discarded.
    Object[] __args = new Object[] { arg1 };
    try
    {
       net.invoke(methodPointers[5], __args);
    }
    catch (InvocationTargetException e)
    {
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
  }

  public static String getVersion_id(InvocationTarget net)
    throws RemoteException
  {
    String __result;
    Object[] __args = new Object[0];
    try
    {
       __result = (String)net.invoke(methodPointers[6], __args);
    }
    catch (InvocationTargetException e)
    {
       Throwable e2 = e.getTargetException();
       if( e2 instanceof RemoteException )
       {
          throw (RemoteException)e2;
       }
       throw new UNKNOWN(e2.getMessage());
    }
	return __result;
  }


/**
 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the table-building code
 * needs no handler for each lookup. Any such failure is still caught by the enclosing catch in
 * initMethodPointers.
 */
static Class loadClass(String s)
{
    try{
        return Class.forName(s);
    }catch(ClassNotFoundException e){
        throw new NoClassDefFoundError(e.getMessage());
    }
}

}
