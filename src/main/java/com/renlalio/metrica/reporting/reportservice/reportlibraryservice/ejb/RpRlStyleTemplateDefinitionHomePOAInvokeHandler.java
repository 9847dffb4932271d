/*
 * Forwards each home operation on style template definitions to an InvocationTarget through Java
 * reflection, and serves as a servant by extending the POA base type. A static initializer
 * resolves the home interface's methods once into a shared table. Each public instance method
 * hands its own target to a static twin. The twin boxes the arguments into an Object array, calls
 * invoke with a fixed table index and unwraps any InvocationTargetException. remove,
 * getEJBMetaData and getHomeHandle bypass the table and go to the shared EJBHomePOAInvokeHandler
 * helper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public class RpRlStyleTemplateDefinitionHomePOAInvokeHandler
	extends com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomePOA
{
  /**
   * Receives every forwarded call made through this instance; it is set by the constructor and can
   * be replaced by target(...). Nothing checks it for null, so a null target makes the table-based
   * methods fail with NullPointerException at invoke.
   */
  private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
  /**
   * Shared by all instances and filled once during class initialization. Each position is fixed
   * and each static method depends on it: 0 create(Long), 1 findByPrimaryKey, 2 five-argument
   * create, 3 findByRpRlStyleTemplateDescription, 4 findByVersionIdAndDescription, 5 six-argument
   * create, 6 findMaxVersionByDescription, 7 findAll. If entries are reordered without updating
   * the indices, calls reach the wrong home method.
   */
  private static java.lang.reflect.Method _MethodPtrs[];
  
  static 
  {
    // This runs before any constructor can complete. If the lookup fails, the Error thrown there
    // aborts class initialization, and later attempts to use the class fail as well.
    initMethodPointers();
  }
  
  public RpRlStyleTemplateDefinitionHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
  {
    _target = target;
  }
  
  /**
   * The overload is chosen by the argument's static type at compile time. A Handle-typed argument
   * goes to the Handle version below even though it is also an Object.
   */
  public void remove(java.lang.Object handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
  }
  
  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
  }
  
  /**
   * Reads metadata through the shared helper rather than the method table, so it keeps working if
   * the table indices change.
   */
  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }
  
  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }
  
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so the call can sit
   * inside a field-initializing expression. Only the message survives; the original exception is
   * not attached as a cause.
   */
  static java.lang.Class loadClass(String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * These cached Class objects start null and are filled on first use by the
   * null-check-then-assign expressions below. Each name is therefore loaded through loadClass only
   * once during initialization.
   */
  static java.lang.Class classRpRlStyleTemplateDefinitionHome;
  static java.lang.Class classLong;
  static java.lang.Class classInteger;
  static java.lang.Class classTimestamp;
  static java.lang.Class classString;
  static java.lang.Class classRpRlStyleTemplateDescription;
  
  // Resolves the home interface methods; the array indices are used by the invoke calls below.
  private static void initMethodPointers()
  {
    try
    {
      // getDeclaredMethod needs exact parameter types and finds only methods declared directly on
      // the home interface, not inherited ones. For example, entry 2 looks up create(Integer,
      // Timestamp, boolean, String, RpRlStyleTemplateDescription), and Boolean.TYPE is used so
      // that it matches the primitive boolean parameter rather than the wrapper.
      _MethodPtrs = new java.lang.reflect.Method[]{
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("create", new java.lang.Class[]{((classLong != null) ? classLong : (classLong = loadClass("java.lang.Long")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("findByPrimaryKey", new java.lang.Class[]{((classLong != null) ? classLong : (classLong = loadClass("java.lang.Long")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("create", new java.lang.Class[]{((classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))), ((classTimestamp != null) ? classTimestamp : (classTimestamp = loadClass("java.sql.Timestamp"))), java.lang.Boolean.TYPE, ((classString != null) ? classString : (classString = loadClass("java.lang.String"))), ((classRpRlStyleTemplateDescription != null) ? classRpRlStyleTemplateDescription : (classRpRlStyleTemplateDescription = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("findByRpRlStyleTemplateDescription", new java.lang.Class[]{((classRpRlStyleTemplateDescription != null) ? classRpRlStyleTemplateDescription : (classRpRlStyleTemplateDescription = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("findByVersionIdAndDescription", new java.lang.Class[]{((classRpRlStyleTemplateDescription != null) ? classRpRlStyleTemplateDescription : (classRpRlStyleTemplateDescription = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))), ((classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("create", new java.lang.Class[]{((classLong != null) ? classLong : (classLong = loadClass("java.lang.Long"))), ((classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))), ((classTimestamp != null) ? classTimestamp : (classTimestamp = loadClass("java.sql.Timestamp"))), java.lang.Boolean.TYPE, ((classString != null) ? classString : (classString = loadClass("java.lang.String"))), ((classRpRlStyleTemplateDescription != null) ? classRpRlStyleTemplateDescription : (classRpRlStyleTemplateDescription = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("findMaxVersionByDescription", new java.lang.Class[]{((classRpRlStyleTemplateDescription != null) ? classRpRlStyleTemplateDescription : (classRpRlStyleTemplateDescription = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))}),
    		  ((classRpRlStyleTemplateDefinitionHome != null) ? classRpRlStyleTemplateDefinitionHome : (classRpRlStyleTemplateDefinitionHome = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome"))).getDeclaredMethod("findAll", new java.lang.Class[]{})
      };
    }
    catch (java.lang.Exception e)
    {
      // Any failure, such as a missing class or NoSuchMethodException, is collapsed into a plain
      // Error carrying only the message. The original exception type and its stack trace are
      // dropped.
      throw new java.lang.Error(e.getMessage());
    }
  }
  
  /**
   * Calls made through the static variants use the target passed to them and ignore this field.
   */
  public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
  {
    return _target;
  }
  
  /**
   * Affects only later calls through this instance; a call already in progress keeps the target it
   * read.
   */
  public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
  {
    _target = target;
  }
  
  /**
   * Passes this instance's current target to the static variant, which performs the reflective
   * call.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(java.lang.Integer $versionId, java.sql.Timestamp $versionTimestamp, boolean $definitionDeleted, java.lang.String $styleTemplateXml, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription $rpStyleTemplateDescription)
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    return create(_target, $versionId, $versionTimestamp, $definitionDeleted, $styleTemplateXml, $rpStyleTemplateDescription);
  }
  
  /**
   * Can be called without a handler instance, because the target is an explicit parameter and the
   * method table is static.
   */
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.Integer $versionId, java.sql.Timestamp $versionTimestamp, boolean $definitionDeleted, java.lang.String $styleTemplateXml, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription $rpStyleTemplateDescription)
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    // The boolean is wrapped as a Boolean because the argument array holds objects. The element
    // order must match the parameter order of table entry 2.
    java.lang.Object args[] = new java.lang.Object[]{$versionId, $versionTimestamp, new java.lang.Boolean($definitionDeleted), $styleTemplateXml, $rpStyleTemplateDescription};
    try
    {
      // invoke returns Object, so the cast throws ClassCastException if the target returns some
      // other type. A null result passes the cast and is returned as null.
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)_target.invoke(_MethodPtrs[2], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      // Extracts the exception that the invoked home method itself threw.
      java.lang.Throwable ex = e.getTargetException();
      // CreateException is checked before RemoteException. Any other throwable, including runtime
      // exceptions, becomes CORBA UNKNOWN. For example, an IllegalArgumentException raised inside
      // create reaches the caller as UNKNOWN, keeping its message but not its type.
      if ((ex instanceof javax.ejb.CreateException))
        throw (javax.ejb.CreateException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(java.lang.Long _id)
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    return create(_target, _id);
  }
  
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.Long _id)
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    // The single argument goes to table entry 0, the create overload taking only a Long.
    java.lang.Object args[] = new java.lang.Object[]{_id};
    try
    {
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)_target.invoke(_MethodPtrs[0], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.CreateException))
        throw (javax.ejb.CreateException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(java.lang.Long $id, java.lang.Integer $versionId, java.sql.Timestamp $versionTimestamp, boolean $definitionDeleted, java.lang.String $styleTemplateXml, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription $rpStyleTemplateDescription)
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    return create(_target, $id, $versionId, $versionTimestamp, $definitionDeleted, $styleTemplateXml, $rpStyleTemplateDescription);
  }
  
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.Long $id, java.lang.Integer $versionId, java.sql.Timestamp $versionTimestamp, boolean $definitionDeleted, java.lang.String $styleTemplateXml, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription $rpStyleTemplateDescription)
    throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    // Six arguments in the exact order of table entry 5; as in the five-argument version, the
    // boolean is boxed.
    java.lang.Object args[] = new java.lang.Object[]{$id, $versionId, $versionTimestamp, new java.lang.Boolean($definitionDeleted), $styleTemplateXml, $rpStyleTemplateDescription};
    try
    {
      // Index 5 is the six-argument create, which differs from the five-argument one at index 2
      // only by the leading Long.
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)_target.invoke(_MethodPtrs[5], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.CreateException))
        throw (javax.ejb.CreateException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findByPrimaryKey(java.lang.Long pk)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findByPrimaryKey(_target, pk);
  }
  
  /**
   * Finder variants rethrow FinderException where the create variants rethrow CreateException; the
   * rest of the unwrapping is the same.
   */
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.Long pk)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    java.lang.Object args[] = new java.lang.Object[]{pk};
    try
    {
      // Table entry 1 is findByPrimaryKey(Long).
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)_target.invoke(_MethodPtrs[1], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.FinderException))
        throw (javax.ejb.FinderException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public java.util.Collection findAll()
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findAll(_target);
  }
  
  public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    // findAll takes no parameters, so an empty array is passed to match table entry 7.
    java.lang.Object args[] = new java.lang.Object[]{};
    try
    {
      // The result is cast only to Collection; the types of its elements are not checked here.
      return (java.util.Collection)_target.invoke(_MethodPtrs[7], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.FinderException))
        throw (javax.ejb.FinderException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      // As in every forwarder, an unexpected throwable loses its type and becomes UNKNOWN with its
      // message.
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findMaxVersionByDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription description)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findMaxVersionByDescription(_target, description);
  }
  
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findMaxVersionByDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription description)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    // The description object is passed as is and resolved against entry 6,
    // findMaxVersionByDescription.
    java.lang.Object args[] = new java.lang.Object[]{description};
    try
    {
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)_target.invoke(_MethodPtrs[6], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.FinderException))
        throw (javax.ejb.FinderException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public java.util.Collection findByRpRlStyleTemplateDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription description)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findByRpRlStyleTemplateDescription(_target, description);
  }
  
  public static java.util.Collection findByRpRlStyleTemplateDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription description)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    java.lang.Object args[] = new java.lang.Object[]{description};
    try
    {
      // Index 3 is findByRpRlStyleTemplateDescription, which returns a Collection where index 6
      // returns a single definition.
      return (java.util.Collection)_target.invoke(_MethodPtrs[3], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.FinderException))
        throw (javax.ejb.FinderException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findByVersionIdAndDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription description, java.lang.Integer versionId)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    return findByVersionIdAndDescription(_target, description, versionId);
  }
  
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findByVersionIdAndDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription description, java.lang.Integer versionId)
    throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    // The order is description first, then versionId, matching the parameter types used when entry
    // 4 was looked up.
    java.lang.Object args[] = new java.lang.Object[]{description, versionId};
    try
    {
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)_target.invoke(_MethodPtrs[4], args);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      java.lang.Throwable ex = e.getTargetException();
      if ((ex instanceof javax.ejb.FinderException))
        throw (javax.ejb.FinderException)ex;
      if ((ex instanceof java.rmi.RemoteException))
        throw (java.rmi.RemoteException)ex;
      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }
  
}
