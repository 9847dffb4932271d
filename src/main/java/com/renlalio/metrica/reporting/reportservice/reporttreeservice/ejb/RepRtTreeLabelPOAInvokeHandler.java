/*
 * Concrete skeleton that serves the tree label operations by handing each call to an
 * InvocationTarget rather than running it locally. Label methods take a reflective Method of the
 * RepRtTreeLabel interface from _MethodPtrs, pack their arguments into an Object array and pass
 * both to target.invoke; EJBObject methods go to the static helpers of the EJBObject invoke
 * handler with the same target. Each label instance method forwards to a static twin that takes
 * the target explicitly. _MethodPtrs is built once at class initialization, in the same index
 * order as the opids of the POA dispatcher.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RepRtTreeLabelPOAInvokeHandler extends com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelPOA {
  /**
   * Receives every forwarded call; it can be replaced through target(InvocationTarget).
   */
  private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
public RepRtTreeLabelPOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
  _target = target;
 }
/**
 * Resolves a class by name and turns a missing class into NoClassDefFoundError, so static
 * initialization can use it without handling a checked exception.
 */
static private java.lang.Class loadClass(java.lang.String name) {
  try {
    return java.lang.Class.forName(name);
  }
  catch(ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
  }
}
  public java.lang.String getDisplayLabel()
  throws java.rmi.RemoteException {
    return getDisplayLabel(_target);
  }
  public static java.lang.String getDisplayLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
  throws java.rmi.RemoteException {
    // Calls without arguments still pass an empty array to invoke.
    Object[] params = new Object[0];
    try {
      // Index 3 of _MethodPtrs is getDisplayLabel; the invoke result is cast straight to String.
      return 	 (String) target.invoke(_MethodPtrs[3],params);
      
    }
    catch(java.lang.reflect.InvocationTargetException ex) {
      // Unwraps the exception thrown by the target method: a RemoteException is rethrown as
      // declared, and anything else becomes a CORBA UNKNOWN that keeps only its message. Other
      // exceptions raised by invoke itself are not caught here.
      Throwable t = ex.getTargetException();
      if(t instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)t;
      throw new org.omg.CORBA.UNKNOWN(t.getMessage());
    }
  }
  public javax.ejb.EJBHome getEJBHome()
  throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
  }
  public long getGuId()
  throws java.rmi.RemoteException {
    return getGuId(_target);
  }
  public static long getGuId(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
  throws java.rmi.RemoteException {
    Object[] params = new Object[0];
    try {
      // Primitive results come back boxed, so the Long is unboxed; index 2 is getGuId.
      return 	 ((java.lang.Long) target.invoke(_MethodPtrs[2],params)).longValue();
      
    }
    catch(java.lang.reflect.InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if(t instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)t;
      throw new org.omg.CORBA.UNKNOWN(t.getMessage());
    }
  }
  public javax.ejb.Handle getHandle()
  throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
  }
  public Object getPrimaryKey()
  throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
  }
  public long getRepRtTreeLabelTreeTypeId()
  throws java.rmi.RemoteException {
    return getRepRtTreeLabelTreeTypeId(_target);
  }
  public static long getRepRtTreeLabelTreeTypeId(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
  throws java.rmi.RemoteException {
    Object[] params = new Object[0];
    try {
      // Index 0 is getRepRtTreeLabelTreeTypeId.
      return 	 ((java.lang.Long) target.invoke(_MethodPtrs[0],params)).longValue();
      
    }
    catch(java.lang.reflect.InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if(t instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)t;
      throw new org.omg.CORBA.UNKNOWN(t.getMessage());
    }
  }
  /**
   * Static initializers run in textual order, so this runs first; repRtTreeLabelClass and
   * stringClass have no initializers of their own, so the classes cached while building the array
   * are kept.
   */
  private static java.lang.reflect.Method _MethodPtrs[] = initMethodPointers();
  static java.lang.Class repRtTreeLabelClass;
  static java.lang.Class stringClass;
  /**
   * Builds the five Method objects with getDeclaredMethod and caches the loaded classes in the
   * static fields; any lookup failure raises an Error with the cause's message, which aborts
   * initialization of this class.
   */
  private static java.lang.reflect.Method[] initMethodPointers() {
  try {
    return new java.lang.reflect.Method[] {
      ((repRtTreeLabelClass != null) ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))).getDeclaredMethod("getRepRtTreeLabelTreeTypeId", new java.lang.Class[0]), 
      ((repRtTreeLabelClass != null) ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))).getDeclaredMethod("setRepRtTreeLabelTreeTypeId", new java.lang.Class[] {
        java.lang.Long.TYPE
      }), 
      ((repRtTreeLabelClass != null) ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))).getDeclaredMethod("getGuId", new java.lang.Class[0]), 
      ((repRtTreeLabelClass != null) ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))).getDeclaredMethod("getDisplayLabel", new java.lang.Class[0]), 
      ((repRtTreeLabelClass != null) ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))).getDeclaredMethod("setDisplayLabel", new java.lang.Class[] {
        ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))
      })
    };
  }
  catch(Exception ex) {
    throw new Error(ex.getMessage());
  }
  }
  public boolean isIdentical(javax.ejb.EJBObject obj)
  throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
  }
  public void remove()
  throws java.rmi.RemoteException, 
         javax.ejb.RemoveException {
    com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
  }
  public static void setDisplayLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, java.lang.String displayLabel)
  throws java.rmi.RemoteException {
    // The label is passed as the single element of the argument array; index 4 is setDisplayLabel.
    Object[] params = new Object[] {
      displayLabel
    };
    try {
      target.invoke(_MethodPtrs[4],params);
      
    }
    catch(java.lang.reflect.InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if(t instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)t;
      throw new org.omg.CORBA.UNKNOWN(t.getMessage());
    }
  }
  public void setDisplayLabel(java.lang.String displayLabel)
  throws java.rmi.RemoteException {
    setDisplayLabel(_target, displayLabel);
  }
  public void setRepRtTreeLabelTreeTypeId(long repRtTreeLabelTreeTypeId)
  throws java.rmi.RemoteException {
    setRepRtTreeLabelTreeTypeId(_target, repRtTreeLabelTreeTypeId);
  }
  public static void setRepRtTreeLabelTreeTypeId(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, long repRtTreeLabelTreeTypeId)
  throws java.rmi.RemoteException {
    // The long is boxed because reflective arguments must be objects; index 1 is the setter looked
    // up with Long.TYPE, so invoke unboxes it again.
    Object[] params = new Object[] {
      new java.lang.Long(repRtTreeLabelTreeTypeId)
    };
    try {
      target.invoke(_MethodPtrs[1],params);
      
    }
    catch(java.lang.reflect.InvocationTargetException ex) {
      Throwable t = ex.getTargetException();
      if(t instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)t;
      throw new org.omg.CORBA.UNKNOWN(t.getMessage());
    }
  }
  public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
    return _target;
  }
  /**
   * Swapping the target redirects all later calls made through this instance; the static methods,
   * which take their target as an argument, are unaffected.
   */
  public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
    _target = target;
  }
}
