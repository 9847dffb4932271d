/*
 * Concrete home skeleton that implements each home operation by forwarding it to an
 * InvocationTarget. Each instance method delegates to a static twin, which boxes the arguments
 * into an Object array and invokes the reflected home-interface Method held at a fixed index of
 * methodPointers. The static twin then unwraps any InvocationTargetException into the declared
 * checked exception. The Method array is built once in the static initializer. EJBMetaData, home
 * handle and both remove operations go to the base EJBHome invoke handler with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class RepRtTechPackLabelHomePOAInvokeHandler
 extends RepRtTechPackLabelHomePOA
{
  // CORBA-style skeleton for an object which uses the InvokeHandler interface

  // Constructors

  public RepRtTechPackLabelHomePOAInvokeHandler(InvocationTarget target)
  {
    // The target receives every forwarded call; it can be replaced later through
    // target(InvocationTarget).
    this.target = target;
  }

  // Members

  private InvocationTarget target;
  /**
   * Shared by all instances, with a fixed order that the static forwarders rely on: 0
   * findByPrimaryKey, 1 findByTechPackLabelLabel, 2 findByTechPackId, 3 create, 4 findAll.
   */
  static private Method[] methodPointers;

  static
  {
    // Must run before any static forwarder, since they index methodPointers directly.
    initMethodPointers();
  }

  // Methods

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public RepRtTechPackLabel create(long guId, int repRtTechPackLabelId, String displayLabel, java.util.Collection repRtTechPackLabelValuationRootCollection)
   throws RemoteException, CreateException
  {
    return create(target, guId, repRtTechPackLabelId, displayLabel, repRtTechPackLabelValuationRootCollection);
  }

  public static RepRtTechPackLabel create(InvocationTarget target, long guId, int repRtTechPackLabelId, String displayLabel, java.util.Collection repRtTechPackLabelValuationRootCollection)
   throws RemoteException, CreateException
  {
    // Primitives are boxed because reflective invocation takes an Object array; the order must
    // match the parameter list of the create Method at index 3.
    Object[] args = new Object[4];
    args[0] = new Long(guId);
    args[1] = new Integer(repRtTechPackLabelId);
    args[2] = displayLabel;
    args[3] = repRtTechPackLabelValuationRootCollection;
    try
    {
      // The result is cast to the remote interface; a target returning another type fails with
      // ClassCastException, which is not translated here.
      return (RepRtTechPackLabel)target.invoke(methodPointers[3], args);
    }
    catch(InvocationTargetException e)
    {
      // Only the invoked method's own exception is examined: a CreateException or RemoteException
      // is rethrown as declared, and anything else, such as a runtime exception, becomes a CORBA
      // UNKNOWN carrying only its message.
      Throwable t = e.getTargetException();
      if(t instanceof CreateException)
        throw (CreateException)t;
      else if(t instanceof RemoteException)
        throw (RemoteException)t;
      else
        throw new UNKNOWN(t.getMessage());
    }
  }

  public java.util.Collection findAll()
   throws RemoteException, FinderException
  {
    return findAll(target);
  }

  public static java.util.Collection findAll(InvocationTarget target)
   throws RemoteException, FinderException
  {
    // findAll takes no arguments, so an empty array is passed.
    Object[] args = new Object[0];
    try
    {
      return (java.util.Collection)target.invoke(methodPointers[4], args);
    }
    catch(InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      // Same unwrapping as in create, with FinderException as the declared application exception.
      if(t instanceof FinderException)
        throw (FinderException)t;
      else if(t instanceof RemoteException)
        throw (RemoteException)t;
      else
        throw new UNKNOWN(t.getMessage());
    }
  }

  public RepRtTechPackLabel findByPrimaryKey(long key)
   throws RemoteException, FinderException
  {
    return findByPrimaryKey(target, key);
  }

  public static RepRtTechPackLabel findByPrimaryKey(InvocationTarget target, long key)
   throws RemoteException, FinderException
  {
    Object[] args = new Object[1];
    args[0] = new Long(key);
    try
    {
      return (RepRtTechPackLabel)target.invoke(methodPointers[0], args);
    }
    catch(InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if(t instanceof FinderException)
        throw (FinderException)t;
      else if(t instanceof RemoteException)
        throw (RemoteException)t;
      else
        throw new UNKNOWN(t.getMessage());
    }
  }

  public RepRtTechPackLabel findByTechPackId(long techPackId)
   throws RemoteException, FinderException
  {
    return findByTechPackId(target, techPackId);
  }

  public static RepRtTechPackLabel findByTechPackId(InvocationTarget target, long techPackId)
   throws RemoteException, FinderException
  {
    Object[] args = new Object[1];
    args[0] = new Long(techPackId);
    try
    {
      return (RepRtTechPackLabel)target.invoke(methodPointers[2], args);
    }
    catch(InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if(t instanceof FinderException)
        throw (FinderException)t;
      else if(t instanceof RemoteException)
        throw (RemoteException)t;
      else
        throw new UNKNOWN(t.getMessage());
    }
  }

  /**
   * The label is passed through to the target as-is, null included.
   */
  public static RepRtTechPackLabel findByTechPackLabelLabel(InvocationTarget target, String label)
   throws RemoteException, FinderException
  {
    Object[] args = new Object[1];
    args[0] = label;
    try
    {
      return (RepRtTechPackLabel)target.invoke(methodPointers[1], args);
    }
    catch(InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if(t instanceof FinderException)
        throw (FinderException)t;
      else if(t instanceof RemoteException)
        throw (RemoteException)t;
      else
        throw new UNKNOWN(t.getMessage());
    }
  }

  public RepRtTechPackLabel findByTechPackLabelLabel(String label)
   throws RemoteException, FinderException
  {
    return findByTechPackLabelLabel(target, label);
  }

  public EJBMetaData getEJBMetaData()
   throws RemoteException
  {
    // Metadata, handle and both removals are forwarded to the base EJBHome invoke handler with
    // this instance's target.
    return EJBHomePOAInvokeHandler.getEJBMetaData(target);
  }

  public HomeHandle getHomeHandle()
   throws RemoteException
  {
    return EJBHomePOAInvokeHandler.getHomeHandle(target);
  }

  /**
   * Resolves each method by exact name and parameter types on the home interface, e.g. create with
   * (long, int, String, Collection). A missing method becomes an Error, and a missing class a
   * NoClassDefFoundError, thrown during static initialization, so the class fails to initialize.
   */
  private static void initMethodPointers()
  {
    try
    {
      methodPointers = new Method[]
      {
        (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome")) : homeClass).getDeclaredMethod("findByPrimaryKey", new Class[]  { Long.TYPE }),
        (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome")) : homeClass).getDeclaredMethod("findByTechPackLabelLabel", new Class[]  { stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass }),
        (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome")) : homeClass).getDeclaredMethod("findByTechPackId", new Class[]  { Long.TYPE }),
        (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome")) : homeClass).getDeclaredMethod("create", new Class[]  { Long.TYPE, Integer.TYPE, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, collectionClass == null ? (collectionClass = classForName("java.util.Collection")) : collectionClass }),
        (homeClass == null ? (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome")) : homeClass).getDeclaredMethod("findAll", new Class[0])
      };
    }
    catch(Exception e)
    {
      throw new Error(e.getMessage());
    }
  }

  public void remove(Object key)
   throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(target, key);
  }

  public void remove(Handle handle)
   throws RemoteException, RemoveException
  {
    EJBHomePOAInvokeHandler.remove(target, handle);
  }

  public InvocationTarget target()
  {
    return target;
  }

  /**
   * Replaces the target used by all later forwarded calls on this instance.
   */
  public void target(InvocationTarget target)
  {
    this.target = target;
  }

  /**
   * These caches have no initializer, so the values stored while the static block above runs are
   * not reset when these declarations are reached.
   */
  static Class homeClass;
  static Class stringClass;
  static Class collectionClass;

}
