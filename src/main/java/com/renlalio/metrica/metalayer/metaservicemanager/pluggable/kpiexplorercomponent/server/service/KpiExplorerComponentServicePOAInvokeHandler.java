/*
 * Turns each operation of a KPI explorer component service into a reflective call on an
 * InvocationTarget. Every business operation has a static form that takes the target, packs its
 * arguments into an Object array (boxing int values as Integer), and invokes a Method chosen by a
 * fixed index into _MethodPtrs. The static form then casts the result and unwraps
 * InvocationTargetException: declared checked exceptions are rethrown, and anything else becomes a
 * CORBA UNKNOWN. Instance methods pass the stored _target to those static forms, while EJB-object
 * and access-module operations go to shared static helpers in other handler classes. The Method
 * table is filled once during class initialization, which must succeed before any reflective call
 * can run.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModulePOAInvokeHandler;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * Servant-side handler: every operation it implements ends up running on the InvocationTarget held
 * in _target, either through the reflective table below or through a shared helper.
 */
public class KpiExplorerComponentServicePOAInvokeHandler extends KpiExplorerComponentServicePOA {

  /**
   * Receiver of every forwarded call; each instance method reads it once and passes that value on,
   * so a call already in progress keeps the target it started with.
   */
  private InvocationTarget _target;
  // lazily loaded interface classes used to resolve the method pointers
  static Class propertyManagerAccessInterfaceClass, stringClass, kpiExplorerBusinessInterfaceClass;

  /**
   * No null check is made. The reflective static forms call target.invoke directly, so a null
   * target fails on the first business call rather than here.
   */
  public KpiExplorerComponentServicePOAInvokeHandler(InvocationTarget target) {
    this._target = target;
  }

  /**
   * Returns the same reference that the forwarding methods use.
   */
  public InvocationTarget target() {
    return this._target;
  }

  /**
   * Replaces the receiver for all later calls. A call that has already read _target keeps using
   * the old target until it returns.
   */
  public void target(InvocationTarget target) {
    this._target = target;
  }

  static {
    checkMethodPointers();
  }

  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
   * only the message. Because that is an Error and not an Exception, it escapes the catch in
   * checkMethodPointers unchanged.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Reflective form of findProperty. Only RemoteException passes through from the target; any
   * other failure, including a checked one, reaches the caller as UNKNOWN carrying just the
   * message.
   */
  public static Property findProperty(InvocationTarget target, String group, String name)
    throws RemoteException
  {
     // Argument order must match the parameter list of the Method at index 0, which is two
     // Strings: group first, then name.
     Object[] args = {group, name};
    try
    {
      // Index 0 is findProperty(String, String) on the property manager interface. A returned
      // object that is not a Property causes a ClassCastException, which is not caught here.
      return (Property)target.invoke(_MethodPtrs[0], args);
    } catch (InvocationTargetException e) {
      // The reflection layer wraps whatever the target threw, so the real cause has to be taken
      // out before it can be classified.
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof RemoteException))
      {
        throw ((RemoteException)targetException);
      }
      // The fallback keeps only the message text, so the original exception type and stack trace
      // do not reach the caller.
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Uses the current _target; the behaviour is identical to the static form.
   */
  public Property findProperty(String group, String name)
    throws RemoteException
  {
    return findProperty(this._target, group, name);
  }

  /**
   * Does not touch the reflective table here; the shared access-module helper performs the call on
   * the same target.
   */
  public AliasManagerDTO getAliasManagerDTO()
    throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getAliasManagerDTO(this._target);
  }

  /**
   * EJB object bookkeeping is handled by the generic EJB handler, not by this class's Method
   * table.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getEJBHome(this._target);
  }

  public Handle getHandle()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getHandle(this._target);
  }

  /**
   * Reflective form of getLoadmapInfo, using index 5, which takes (String, String). The checked
   * exception types are tested one at a time in the order given, and the first type that matches
   * is thrown unwrapped.
   */
  public static Map getLoadmapInfo(InvocationTarget target, String id, String type)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = {id, type};

    try
    {
      // The cast to Map is the only check made on the result; a value of any other type fails with
      // ClassCastException outside the catch.
      return (Map)target.invoke(_MethodPtrs[5], args);
      
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      // Reached for unchecked exceptions, errors and any checked type not declared above, all of
      // which become UNKNOWN with the message.
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Map getLoadmapInfo(String id, String type)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getLoadmapInfo(this._target, id, type);
  }

  public String getMessage(String key, String[] arguments, Locale locale)
    throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getMessage(this._target, key, arguments, locale);
  }

  public Map getMessages(String bundle, Locale locale)
    throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getMessages(this._target, bundle, locale);
  }

  /**
   * Index 11 is getMetaObject(String). The result is returned as a raw Object with no cast, so the
   * caller decides its type.
   */
  public static Object getMetaObject(InvocationTarget target, String id)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
    Object[] args = { id };
    try
    {
      return target.invoke(_MethodPtrs[11], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Object getMetaObject(String id)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getMetaObject(this._target, id);
  }

  /**
   * This overload, chosen by an int first argument, goes to index 6, whereas the String overload
   * goes to index 8.
   */
  public Set getNextLevelGroupView(int level, String id, String[] path)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getNextLevelGroupView(this._target, level, id, path);
  }

  /**
   * The level is boxed because reflective invocation needs objects; the Method's first parameter
   * is declared with Integer.TYPE, so it is unboxed again. For example, level 2 gives args
   * {Integer(2), id, path}.
   */
  public static Set getNextLevelGroupView(InvocationTarget target, int level, String id, String[] path)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = { new Integer(level), id, path };

    try
    {
      return (Set)target.invoke(_MethodPtrs[6], args);
      
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Same exception handling as the int form, but it uses index 8, whose first parameter is a
   * String type and not an int level.
   */
  public static Set getNextLevelGroupView(InvocationTarget target, String type, String id, String[] path)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = { type, id, path };

    try
    {
      return (Set)target.invoke(_MethodPtrs[8], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Set getNextLevelGroupView(String type, String id, String[] path)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getNextLevelGroupView(this._target, type, id, path);
  }

  /**
   * Index 9 takes (String, String[]). Here path is passed as one array element and is not spread
   * into separate arguments.
   */
  public static Set getNextLevelObjectView(InvocationTarget target, String id, String[] path)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = { id, path };

    try
    {
      return (Set)target.invoke(_MethodPtrs[9], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Set getNextLevelObjectView(String id, String[] path)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getNextLevelObjectView(this._target, id, path);
  }

  /**
   * Delegates to the generic EJB handler with the current target.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(this._target);
  }

  /**
   * This no-argument overload returns Properties through the access-module helper. It differs from
   * getProperties(String), which returns a Set through index 2.
   */
  public Properties getProperties()
    throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getProperties(this._target);
  }

  /**
   * Index 2 is getProperties(String) on the property manager interface. This is the one reflective
   * call that passes MetricaBusinessException through unwrapped.
   */
  public static Set getProperties(InvocationTarget target, String group)
    throws RemoteException, MetricaBusinessException
  {Object[] args = { group };

    try
    {
      return (Set)target.invoke(_MethodPtrs[2], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof MetricaBusinessException)) {
        throw ((MetricaBusinessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Set getProperties(String group)
    throws RemoteException, MetricaBusinessException
  {
    return getProperties(this._target, group);
  }

  /**
   * Index 1 is getProperty(String, String). As with findProperty, only RemoteException passes
   * through unchanged.
   */
  public static Property getProperty(InvocationTarget target, String group, String name)
    throws RemoteException
  {Object[] args = { group, name };

    try
    {
      return (Property)target.invoke(_MethodPtrs[1], args);
      
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Property getProperty(String group, String name)
    throws RemoteException
  {
    return getProperty(this._target, group, name);
  }

  /**
   * Forwards to the static form with the current target.
   */
  public Set getTopLevelGroupView()
    throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getTopLevelGroupView(this._target);
  }

  /**
   * A zero-length args array matches the no-parameter Method. Note that group view is index 4 and
   * object view is index 3, which is the reverse of their order in this file.
   */
  public static Set getTopLevelGroupView(InvocationTarget target)
    throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = new Object[0];
 
    try
    {
      // Index 4 is getTopLevelGroupView().
      return (Set)target.invoke(
        _MethodPtrs[4], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = 
        e.getTargetException();
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  public Set getTopLevelObjectView()
    throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return getTopLevelObjectView(this._target);
  }

  /**
   * There is no EntityNotFoundException branch, so if the target throws that type it arrives as
   * UNKNOWN.
   */
  public static Set getTopLevelObjectView(InvocationTarget target)
    throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = new Object[0];

    try
    {
      // Index 3 is getTopLevelObjectView().
      return (Set)target.invoke(
        _MethodPtrs[3], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = 
        e.getTargetException();
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Builds the Method table that every static invoker indexes by a hard-coded number, so adding or
   * reordering entries means updating those invokers too. Each ternary loads an interface or
   * String class on first use and reuses the cached class afterwards.
   */
  private static void checkMethodPointers()
  {
    try {
      // The length must equal the highest index plus one, which is 13 + 1 = 14.
      _MethodPtrs = new Method[14];
      // Looks up the declared method on the property manager access interface by name and exact
      // parameter types. A mismatch throws NoSuchMethodException, which the catch below turns into
      // an Error.
      _MethodPtrs[0] = 
        (propertyManagerAccessInterfaceClass == null ? propertyManagerAccessInterfaceClass = loadClass(
        "com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface") : propertyManagerAccessInterfaceClass)
        .getDeclaredMethod(
        "findProperty", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass });
      _MethodPtrs[1] = 
        (propertyManagerAccessInterfaceClass == null ? propertyManagerAccessInterfaceClass = loadClass(
        "com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface") : propertyManagerAccessInterfaceClass)
        .getDeclaredMethod(
        "getProperty", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass });
      // There is one String parameter only, which matches the single-element args used in
      // getProperties(InvocationTarget, String).
      _MethodPtrs[2] = 
        (propertyManagerAccessInterfaceClass == null ? propertyManagerAccessInterfaceClass = loadClass(
        "com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface") : propertyManagerAccessInterfaceClass)
        .getDeclaredMethod(
        "getProperties", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass });
      // The class cache has already been set for the property interface. The KPI explorer
      // interface is loaded separately on this first use.
      _MethodPtrs[3] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getTopLevelObjectView", new Class[0]);
      _MethodPtrs[4] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getTopLevelGroupView", new Class[0]);
      _MethodPtrs[5] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getLoadmapInfo", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass });
      
      // Class.forName with the JVM name of String[] resolves the array parameter. Its checked
      // ClassNotFoundException is caught by the catch at the end of this method, unlike a failure
      // in loadClass.
      _MethodPtrs[6] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getNextLevelGroupView", new Class[] { Integer.TYPE, stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        Class.forName("[Ljava.lang.String;") });
      // The parameter order (int, String, String, String[], int, String) must match the args built
      // in searchGroupTree, where both ints are boxed.
      _MethodPtrs[7] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "searchGroupTree", new Class[] { Integer.TYPE, stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, 
        Class.forName("[Ljava.lang.String;"), Integer.TYPE, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass });
      // This overload has the same name as index 6 and is distinguished only by its first
      // parameter type, String instead of int.
      _MethodPtrs[8] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getNextLevelGroupView", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, 
        Class.forName("[Ljava.lang.String;") });
      _MethodPtrs[9] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getNextLevelObjectView", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        Class.forName("[Ljava.lang.String;") });
      // Parameter order (String, String[], int, String) matches the args built in
      // searchObjectTree.
      _MethodPtrs[10] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "searchObjectTree", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass, 
        Class.forName("[Ljava.lang.String;"), Integer.TYPE, 
        stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass });
      _MethodPtrs[11] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "getMetaObject", new Class[] { stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass });
      // Parameters (int, String) match populateOnDemandInfo, where the type is boxed.
      _MethodPtrs[12] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "populateOnDemandInfo", new Class[] { Integer.TYPE, stringClass == null ? stringClass = loadClass(
        "java.lang.String") : stringClass });
      // This no-parameter method pairs with the zero-length args used in stopSearch.
      _MethodPtrs[13] = 
        (kpiExplorerBusinessInterfaceClass == null ? kpiExplorerBusinessInterfaceClass = loadClass(
        "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface") : kpiExplorerBusinessInterfaceClass)
        .getDeclaredMethod(
        "stopSearch", new Class[0]);
    }
    catch (Exception e) {
      // Covers NoSuchMethodException, SecurityException and the array lookup's
      // ClassNotFoundException, keeping only the message. A NoClassDefFoundError from loadClass is
      // an Error, so it bypasses this catch.
      throw new Error(e.getMessage());
    }
  }

  /**
   * Delegates the identity comparison to the generic EJB handler with the current target.
   */
  public boolean isIdentical(EJBObject ejbObject)
    throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.isIdentical(this._target, ejbObject);
  }

  /**
   * Both login overloads go through the shared access-module helper; this one passes only the
   * credentials.
   */
  public ApplicationSession login(String user, String password)
    throws RemoteException, MetricaLoginException
  {
    return AbstractAccessModulePOAInvokeHandler.login(this._target, user, password);
  }

  /**
   * This overload adds application and context and passes all four values through in order.
   */
  public ApplicationSession login(String user, String password, String application, String context)
    throws RemoteException, MetricaLoginException
  {
    return AbstractAccessModulePOAInvokeHandler.login(this._target, user, password, application, context);
  }

  /**
   * Delegates to the access-module helper with the current target.
   */
  public void logout(ApplicationSession session)
    throws RemoteException
  {
    AbstractAccessModulePOAInvokeHandler.logout(this._target, session);
  }

  /**
   * Forwards to the static form with the current target.
   */
  public KPIImpl populateOnDemandInfo(int type, String id)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return populateOnDemandInfo(this._target, type, id);
  }

  /**
   * The type is boxed for index 12, which takes (int, String). For example, type 1 with id "k"
   * becomes args {Integer(1), "k"}.
   */
  public static KPIImpl populateOnDemandInfo(InvocationTarget target, int type, String id)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = { new Integer(type), id }; 
    try
    {
      // The result is cast to KPIImpl; a value of another type throws ClassCastException outside
      // the catch.
      return (KPIImpl)target.invoke(_MethodPtrs[12], 
        args);
    } catch (InvocationTargetException e) {
      Throwable targetException = 
        e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Goes to the generic EJB handler. RemoveException is declared here, but the conversion is
   * handled by that helper.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    EJBObjectPOAInvokeHandler.remove(this._target);
  }

  /**
   * Passes all six arguments on in the same order to the static form.
   */
  public ServerSearchResult searchGroupTree(int level, String id, String type, String[] path, int maxResults, String pattern)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return searchGroupTree(this._target, level, id, type, path, maxResults, pattern);
  }

  /**
   * Both int arguments are boxed in place. For example, level 0 and maxResults 50 give args
   * {Integer(0), id, type, path, Integer(50), pattern}, which matches the parameter order at index
   * 7.
   */
  public static ServerSearchResult searchGroupTree(InvocationTarget target, int level, String id, String type, String[] path, int maxResults, String pattern)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = { 
       new Integer(level), id, type, path, 
       new Integer(maxResults), pattern };

    try
    {
      return (ServerSearchResult)target.invoke(
        _MethodPtrs[7], args);
      
    } catch (InvocationTargetException e) {
      Throwable targetException = 
        e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Index 10 takes (String, String[], int, String). maxResults is boxed at position 2, so 25
   * becomes Integer(25).
   */
  public static ServerSearchResult searchObjectTree(InvocationTarget target, String id, String[] path, int maxResults, String pattern)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {Object[] args = { 
       id, path, new Integer(maxResults), pattern };

    try
    {
      return (ServerSearchResult)target.invoke(
        _MethodPtrs[10], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = 
        e.getTargetException();
      if ((targetException instanceof EntityNotFoundException)) {
        throw ((EntityNotFoundException)targetException);
      }
      if ((targetException instanceof MetaLayerAccessException)) {
        throw ((MetaLayerAccessException)targetException);
      }
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Forwards to the static form with the current target.
   */
  public ServerSearchResult searchObjectTree(String id, String[] path, int maxResults, String pattern)
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    return searchObjectTree(this._target, id, path, maxResults, pattern);
  }

  /**
   * Delegates to the access-module helper, which works on the same target.
   */
  public void setApplicationSession(ApplicationSession session)
    throws RemoteException
  {
    AbstractAccessModulePOAInvokeHandler.setApplicationSession(this._target, session);
  }

  /**
   * Delegates to the access-module helper with the current target.
   */
  public void setDebugMode(boolean debugMode)
    throws RemoteException
  {
    AbstractAccessModulePOAInvokeHandler.setDebugMode(this._target, debugMode);
  }

  /**
   * Forwards to the static form with the current target.
   */
  public void stopSearch()
    throws RemoteException, KPIExplorerAccessException
  {
    stopSearch(this._target);
  }

  /**
   * Only KPIExplorerAccessException and RemoteException pass through; every other cause becomes
   * UNKNOWN.
   */
  public static void stopSearch(InvocationTarget target)
    throws RemoteException, KPIExplorerAccessException
  {Object[] args = new Object[0];

    try
    {
      // The value returned by invoke is discarded because index 13 has no result the caller needs.
      target.invoke(_MethodPtrs[13], args);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if ((targetException instanceof KPIExplorerAccessException)) {
        throw ((KPIExplorerAccessException)targetException);
      }
      if ((targetException instanceof RemoteException)) {
        throw ((RemoteException)targetException);
      }
      throw new UNKNOWN(targetException.getMessage());
    }
  }

  /**
   * Declared after the static block but without an initializer, so the table that
   * checkMethodPointers assigns is not reset when class initialization reaches this declaration.
   */
  private static Method[] _MethodPtrs;
}
