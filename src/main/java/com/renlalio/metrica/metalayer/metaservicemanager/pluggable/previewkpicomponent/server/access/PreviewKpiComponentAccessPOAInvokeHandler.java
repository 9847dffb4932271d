package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModulePOAInvokeHandler;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

/**
 * Concrete servant that forwards every operation to an InvocationTarget. Its own two operations go
 * through reflection; inherited ones go to the static helpers, which receive the target
 * explicitly.
 */
public class PreviewKpiComponentAccessPOAInvokeHandler extends PreviewKpiComponentAccessPOA {
  private InvocationTarget invocationTarget;
  private static java.lang.reflect.Method[] methodPtrs;

  static {
    // Fills methodPtrs once per class load. A failed lookup makes the class unusable.
    initMethodPointers();
  }

  public PreviewKpiComponentAccessPOAInvokeHandler(InvocationTarget invocationTarget) {
    this.invocationTarget = invocationTarget;
  }

  /**
   * loadClass
   * @param className String
   * @throws NoClassDefFoundError
   * @return Class
   */
  static Class loadClass(String className) {
    // Lets class lookups run inside the static initializer without a checked exception.
    try { return Class.forName(className); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }

  /**
   * getAliasManagerDTO
   * @throws RemoteException
   * @return AliasManagerDTO
   */
  public AliasManagerDTO getAliasManagerDTO()
  throws RemoteException
  {
    // Operations inherited from AbstractAccessModule are handed to its invoke-handler helper along
    // with the current target.
    return AbstractAccessModulePOAInvokeHandler.getAliasManagerDTO(invocationTarget);
  }

  /**
   * getEJBHome
   * @throws RemoteException
   * @return EJBHome
   */
  public javax.ejb.EJBHome getEJBHome()
  throws RemoteException
  {
    // EJBObject operations go to the container's EJBObjectPOAInvokeHandler helpers.
    return EJBObjectPOAInvokeHandler.getEJBHome(invocationTarget);
  }

  /**
   * getGroupDataValues
   * @param invocationTarget InvocationTarget
   * @param itemCode String
   * @param entityAliasName String
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return ScopingItem[]
   */
  public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem[]
  getGroupDataValues(InvocationTarget invocationTarget, String itemCode, String entityAliasName)
  throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
    // Argument order must match getGroupDataValues(String, String) in methodPtrs[0].
    Object[] params = new Object[2];
    params[0] = itemCode;
    params[1] = entityAliasName;

    try {
      // The target returns an Object, which is cast back to the declared array type.
      return (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem[])
           invocationTarget.invoke(methodPtrs[0], params);
    }
    catch (java.lang.reflect.InvocationTargetException ex) {
      // Declared exceptions are rethrown unchanged. Any other failure inside the target becomes a
      // CORBA UNKNOWN carrying only its message.
      Throwable target = ex.getTargetException();
      if (target instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)target;
      else if (target instanceof RemoteException)
        throw (RemoteException)target;
      else
        throw new org.omg.CORBA.UNKNOWN(target.getMessage());
    }
  }

   /**
    * getGroupDataValues
    * @param itemCode String
    * @param entityAliasName String
    * @throws RemoteException
    * @throws MetricaBusinessException
    * @return ScopingItem[]
   */
  public ScopingItem[] getGroupDataValues(java.lang.String itemCode, java.lang.String entityAliasName)
  throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
    // Delegates through whatever target is current at the moment of the call.
    return getGroupDataValues(invocationTarget, itemCode, entityAliasName);
  }

  /**
   * getGroupDataValuesCount
   * @param invocationTarget InvocationTarget
   * @param inputXml String
   * @param entityAliasName String
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return int
   */
  public static int
  getGroupDataValuesCount(InvocationTarget invocationTarget, String inputXml, String entityAliasName)
  throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
    // Argument order must match getGroupDataValuesCount(String, String) in methodPtrs[1].
    Object[] params = new Object[2];
    params[0] = inputXml;
    params[1] = entityAliasName;

    // Reflection returns the int boxed as Integer; it is unboxed here.
    try { return ((Integer)invocationTarget.invoke(methodPtrs[1], params)).intValue(); }
    catch (java.lang.reflect.InvocationTargetException ex) {
      Throwable target = ex.getTargetException();
       if (target instanceof com.renlalio.metrica.cs.util.MetricaBusinessException)
        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)target;
      else if (target instanceof RemoteException)
        throw (RemoteException)target;
      else
        throw new org.omg.CORBA.UNKNOWN(target.getMessage());
    }
  }

  /**
   * getGroupDataValuesCount
   * @param inputXml String
   * @param entityAliasName String
   * @throws RemoteException
   * @throws MetricaBusinessException
   * @return int
   */
  public int getGroupDataValuesCount(java.lang.String inputXml, java.lang.String entityAliasName)
  throws RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
    return getGroupDataValuesCount(invocationTarget, inputXml, entityAliasName);
  }

  /**
   * getHandle
   * @throws RemoteException
   * @return Handle
   */
  public javax.ejb.Handle getHandle()
  throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getHandle(invocationTarget);
  }

  /**
   * getMessage
   * @param key String
   * @param args String[]
   * @param locale Locale
   * @throws RemoteException
   * @return String
   */
  public String getMessage(String key, String[] args, java.util.Locale locale)
  throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getMessage(invocationTarget, key, args, locale);
  }

  /**
   * getMessages
   * @param key String
   * @param locale Locale
   * @throws RemoteException
   * @return Map
   */
  public java.util.Map getMessages(String key, java.util.Locale locale)
  throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getMessages(invocationTarget, key, locale);
  }

  /**
   * getPrimaryKey
   * @throws RemoteException
   * @return Object
   */
  public java.lang.Object getPrimaryKey()
  throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.getPrimaryKey(invocationTarget);
  }

  /**
   * getProperties
   * @throws RemoteException
   * @return Properties
   */
  public java.util.Properties getProperties()
  throws RemoteException
  {
    return AbstractAccessModulePOAInvokeHandler.getProperties(invocationTarget);
  }

  /**
   * Class objects cached on first lookup while the method pointers are built.
   */
  static Class previewKpiComponentAccessClass;
  static Class stringClass;

  /**
   * initMethodPointers
   * @throws Error
   */
  private static void initMethodPointers() {
    try {
      // The indexes are fixed: 0 is getGroupDataValues and 1 is getGroupDataValuesCount. The
      // static wrappers depend on these positions.
      methodPtrs = new java.lang.reflect.Method[2];
      // In each parameter array, the second String operand reuses the class cached by the first.
      methodPtrs[0] = (previewKpiComponentAccessClass != null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess"))).getDeclaredMethod("getGroupDataValues", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
      methodPtrs[1] = (previewKpiComponentAccessClass != null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess"))).getDeclaredMethod("getGroupDataValuesCount", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
    }
    catch (Exception ex) {
      // Any reflection failure, such as a missing method or class, is turned into an Error during
      // class initialization.
      throw new Error(ex.getMessage());
    }
  }

  /**
   * isIdentical
   * @param object EJBObject
   * @throws RemoteException
   * @return boolean
   */
  public boolean isIdentical(javax.ejb.EJBObject object)
  throws RemoteException
  {
    return EJBObjectPOAInvokeHandler.isIdentical(invocationTarget, object);
  }

  /**
   * login
   * @param userName String
   * @param password String
   * @throws RemoteException
   * @throws MetricaLoginException
   * @return ApplicationSession
   */
  public ApplicationSession login(String userName, String password)
  throws RemoteException, MetricaLoginException
  {
    return AbstractAccessModulePOAInvokeHandler.login(invocationTarget, userName, password);
  }

  /**
   * login
   * @param userName String
   * @param password String
   * @param third String
   * @param fourth String
   * @throws RemoteException
   * @throws MetricaLoginException
   * @return ApplicationSession
   */
  public ApplicationSession login(String userName, String password, String third, String fourth)
  throws RemoteException, MetricaLoginException
  {
    return AbstractAccessModulePOAInvokeHandler.login(invocationTarget, userName, password, third, fourth);
  }

  /**
   * logout
   * @param session ApplicationSession
   * @throws RemoteException
   */
  public void logout(ApplicationSession session)
  throws RemoteException
  {
    AbstractAccessModulePOAInvokeHandler.logout(invocationTarget, session);
  }

  /**
   * remove
   * @throws RemoteException
   * @throws RemoveException
   */
  public void remove()
  throws RemoteException, RemoveException
  {
    EJBObjectPOAInvokeHandler.remove(invocationTarget);
  }

  /**
   * setApplicationSession
   * @param session ApplicationSession
   * @throws RemoteException
   */
  public void setApplicationSession(ApplicationSession session)
  throws RemoteException
  {
    AbstractAccessModulePOAInvokeHandler.setApplicationSession(invocationTarget, session);
  }

  /**
   * setDebugMode
   * @param debugMode boolean
   * @throws RemoteException
   */
  public void setDebugMode(boolean debugMode)
  throws RemoteException
  {
    AbstractAccessModulePOAInvokeHandler.setDebugMode(invocationTarget, debugMode);
  }

  /**
   * target
   * @return InvocationTarget
   */
  public InvocationTarget target() {
    return invocationTarget;
  }

  /**
   * target
   * @param invocationTarget InvocationTarget
   */
  public void target(InvocationTarget invocationTarget) {
    // Replaces the target for every later call on this servant.
    this.invocationTarget = invocationTarget;
  }
}
