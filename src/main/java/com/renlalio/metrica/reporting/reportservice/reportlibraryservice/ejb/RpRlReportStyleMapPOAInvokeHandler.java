/*
 * Serves the remote calls of RpRlReportStyleMap by forwarding each one through an
 * InvocationTarget, using reflective Method handles kept in a static table. The table is built
 * once when the class is initialised, and every static helper picks its Method by a fixed slot
 * number and packs the call arguments into an Object array. Each instance method passes the held
 * _target to the matching static helper. The standard EJBObject operations (home, handle, primary
 * key, identity and remove) go to EJBObjectPOAInvokeHandler instead. Exceptions from the bean
 * arrive wrapped in InvocationTargetException: declared checked ones are rethrown unchanged, and
 * anything else becomes a CORBA UNKNOWN that carries only the message.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.UNKNOWN;

/**
 * POA helper functions for class RpRlReportStyleMap
 */
public class RpRlReportStyleMapPOAInvokeHandler extends RpRlReportStyleMapPOA
{
  /**
   * Receiver of every instance-method call; target(InvocationTarget) can replace it, and later
   * calls then go to the new target.
   */
  private InvocationTarget _target;
  /**
   * Shared by all instances and indexed by hard-coded slots in the helpers, for example slot 4 for
   * getComponentId and slot 9 for getId, so its order must match initMethodPointers exactly.
   */
  private static Method[] _MethodPtrs;
  static
  {
    // Runs once at class initialisation; if any lookup fails here the class cannot be initialised
    // and none of its helpers can be used.
    initMethodPointers();
  }
  public RpRlReportStyleMapPOAInvokeHandler(InvocationTarget target)
  {
    _target = target;
  }
  
  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, keeping only the message, so it
   * passes out of the lookups in initMethodPointers without being caught by their catch of
   * Exception.
   */
  static private Class loadClass(String loadClassName)
  {
    Class cls;
    try
    {
      cls = Class.forName(loadClassName);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
    
    return cls;
  }

  public String getComponentId() throws java.rmi.RemoteException 
  {
    return getComponentId(_target);
  }
  /**
   * Takes the target explicitly, so callers can dispatch without a handler instance; the method
   * has no parameters, hence the empty argument array.
   */
  public static String getComponentId(InvocationTarget params) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 4 of the table is RpRlReportStyleMap.getComponentId().
      Method _target = _MethodPtrs[4];
      return (String)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      // Unwraps the throwable the bean method itself threw; only RemoteException keeps its type,
      // and any other one, runtime exceptions included, is reduced to its message inside UNKNOWN.
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getComponentId

  /**
   * Standard EJBObject operations are not in the reflective table and are resolved by
   * EJBObjectPOAInvokeHandler.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException 
  {
    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException 
  {
    return EJBObjectPOAInvokeHandler.getHandle(_target);
  }
  public java.lang.Long getId() throws java.rmi.RemoteException 
  {
    return getId(_target);
  }
  public static java.lang.Long getId(InvocationTarget params) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 9 is getId().
      Method _target = _MethodPtrs[9];
      return (java.lang.Long)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getId

  public RpRlStyleTemplateDefinitionValue getMaxVersionTemplateDefinition() throws java.rmi.RemoteException, javax.ejb.FinderException 
  {
    return getMaxVersionTemplateDefinition(_target);
  }
  public static RpRlStyleTemplateDefinitionValue getMaxVersionTemplateDefinition(InvocationTarget params) throws java.rmi.RemoteException, javax.ejb.FinderException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 10 is getMaxVersionTemplateDefinition().
      Method _target = _MethodPtrs[10];
      return (RpRlStyleTemplateDefinitionValue)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      // FinderException is declared here as well, so it passes through unchanged beside
      // RemoteException; the two types are unrelated, so the order of the checks does not matter.
      if (e instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException)e;
      else if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getMaxVersionTemplateDefinition

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException 
  {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }
  public RpRlReportDescription getRpRlReportDescription() throws java.rmi.RemoteException 
  {
    return getRpRlReportDescription(_target);
  }
  public static RpRlReportDescription getRpRlReportDescription(InvocationTarget params) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 0 is getRpRlReportDescription().
      Method _target = _MethodPtrs[0];
      return (RpRlReportDescription)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getRpRlReportDescription

  public RpRlStyleTemplateDescription getRpRlStyleTemplateDescription() throws java.rmi.RemoteException 
  {
    return getRpRlStyleTemplateDescription(_target);
  }
  public static RpRlStyleTemplateDescription getRpRlStyleTemplateDescription(InvocationTarget params) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 7 is getRpRlStyleTemplateDescription().
      Method _target = _MethodPtrs[7];
      return (RpRlStyleTemplateDescription)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getRpRlStyleTemplateDescription

  public RpRlReportStyleMapValue getState() throws java.rmi.RemoteException 
  {
    return getState(_target);
  }
  public static RpRlReportStyleMapValue getState(InvocationTarget params) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 6 is getState(), which returns the whole entry as one value object.
      Method _target = _MethodPtrs[6];
      return (RpRlReportStyleMapValue)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getState

  public java.lang.String getStyleReference() throws java.rmi.RemoteException 
  {
    return getStyleReference(_target);
  }
  public static java.lang.String getStyleReference(InvocationTarget params) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[0];
    try
    {
      // Slot 2 is getStyleReference().
      Method _target = _MethodPtrs[2];
      return (java.lang.String)params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // getStyleReference

  /**
   * Class objects cached lazily inside initMethodPointers: the null check in each ternary means
   * each class name is loaded at most once, even though it is named in several entries.
   */
  static Class rpRlReportStyleMapClass;
  static Class rpRlReportDescriptionClass;
  static Class stringClass;
  static Class rpRlStyleTemplateDescriptionClass;
  /**
   * getDeclaredMethod finds only methods declared directly on RpRlReportStyleMap, which is why the
   * inherited EJBObject operations are absent from the table. Setters take their parameter types
   * from the cached classes: String for slots 3 and 5, RpRlReportDescription for slot 1 and
   * RpRlStyleTemplateDescription for slot 8.
   */
  private static void initMethodPointers()
  {
    try
    {
      // Each helper hard-codes its index into this array, so inserting or reordering an entry
      // would send calls to the wrong bean method.
      _MethodPtrs = new Method[] { 
        /* 0 */(rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getRpRlReportDescription"), new Class[] { }),
        (rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("setRpRlReportDescription"), new Class[] { (rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))) }),
        /* 2 */(rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getStyleReference"), new Class[] { }),
        (rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("setStyleReference"), new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) }),
        /* 4 */(rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getComponentId"), new Class[] { }),
        (rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("setComponentId"), new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))) }),
        /* 6 */(rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getState"), new Class[] { }),
        (rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getRpRlStyleTemplateDescription"), new Class[] { }),
        /* 8 */(rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("setRpRlStyleTemplateDescription"), new Class[] { (rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))) }),
        (rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getId"), new Class[] { }),
        /* 10 */(rpRlReportStyleMapClass != null ? rpRlReportStyleMapClass : (rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap"))).getDeclaredMethod(("getMaxVersionTemplateDefinition"), new Class[] { })};
    }
    catch (Exception e)
    {
        // Catches exceptions such as NoSuchMethodException and rethrows them as an Error with only
        // the message; because this runs from the static initializer, the Error fails class
        // initialisation.
        throw new Error(e.getMessage());
    }
  } // initMethodPointers
  public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException 
  {
    // Identity comparison is delegated together with the target, so it is judged against the
    // object behind _target.
    return EJBObjectPOAInvokeHandler.isIdentical(_target,obj);
  }
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException 
  {
    EJBObjectPOAInvokeHandler.remove(_target);
  }

  /**
   * Wraps the single argument in a one-element array; a null componentId is passed along as null.
   */
  public static void setComponentId(InvocationTarget target ,java.lang.String componentId) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[1];
    args[0] = componentId;
    try
    {
      // Slot 5 is setComponentId(String).
      Method _target = _MethodPtrs[5];
      // Void method, so any result of invoke is discarded.
      target.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // setComponentId

  public void setComponentId(java.lang.String componentId) throws java.rmi.RemoteException 
  {
    setComponentId(_target,componentId);
  }
  public void setRpRlReportDescription(RpRlReportDescription aDescription) throws java.rmi.RemoteException 
  {
    setRpRlReportDescription(_target, aDescription);
  }
  public static void setRpRlReportDescription(InvocationTarget params, RpRlReportDescription aDescription) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[1];
    args[0] = aDescription;
    try
    {
      // Slot 1 is setRpRlReportDescription(RpRlReportDescription).
      Method _target = _MethodPtrs[1];
      params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // setRpRlReportDescription

  public void setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription argDescription) throws java.rmi.RemoteException 
  {
    setRpRlStyleTemplateDescription(_target, argDescription);
  }
  public static void setRpRlStyleTemplateDescription(InvocationTarget params, RpRlStyleTemplateDescription argDescription) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[1];
    args[0] = argDescription;
    try
    {
      // Slot 8 is setRpRlStyleTemplateDescription(RpRlStyleTemplateDescription).
      Method _target = _MethodPtrs[8];
      params.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // setRpRlStyleTemplateDescription

  public static void setStyleReference(InvocationTarget target,java.lang.String styleReference) throws java.rmi.RemoteException 
  {
    Object[] args = new Object[1];
    args[0] = styleReference;
    try
    {
      // Slot 3 is setStyleReference(String).
      Method _target = _MethodPtrs[3];
      target.invoke(_target, args);
    }
    catch (InvocationTargetException ex)
    {
      Throwable e = ex.getTargetException();
      if (e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      else
        throw new UNKNOWN(e.getMessage());
    }
  } // setStyleReference

  public void setStyleReference(java.lang.String styleReference) throws java.rmi.RemoteException 
  {
    setStyleReference(_target,styleReference);
  }

  public InvocationTarget target()
  {
    return _target;
  }
  /**
   * Affects only later instance-method calls; the static helpers always use the target passed to
   * them.
   */
  public void target(InvocationTarget target)
  {
    _target = target;
  }
} // RpRlReportStyleMapPOAInvokeHandler
