/*
 * Servant that implements the home skeleton by forwarding each call to an InvocationTarget. create
 * is forwarded by reflection, through the Method for ReportTreeServiceRequestHandlerHome.create
 * that is looked up once when the class loads. getEJBMetaData, getHomeHandle and both remove
 * overloads go to the EJBHomePOAInvokeHandler statics. The target can be replaced after
 * construction through target(InvocationTarget).
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class ReportTreeServiceRequestHandlerHomePOAInvokeHandler
  extends ReportTreeServiceRequestHandlerHomePOA {
  private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
  /**
   * Index 0 holds the reflected create method, set by the static initializer before any instance
   * exists.
   */
  private static java.lang.reflect.Method[] _MethodPtrs;

  static {
    // A failed lookup throws Error here, which makes class initialisation fail.
    initMethodPointers();
  }

  public ReportTreeServiceRequestHandlerHomePOAInvokeHandler(
    com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
    _target = target;
  }

  static Class classForName(String qualifiedName) {
    try { return Class.forName(qualifiedName); }
    catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }

  static Class reportTreeServiceRequestHandlerHomeClass;

  public ReportTreeServiceRequestHandler create()
    throws java.rmi.RemoteException, javax.ejb.CreateException {
    return create(_target);
  }

  public static ReportTreeServiceRequestHandler create(
    com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    throws java.rmi.RemoteException, javax.ejb.CreateException {
    // create takes no arguments, so an empty array is passed.
    Object[] params = new Object[0];
    try {
      return (ReportTreeServiceRequestHandler)target.invoke(_MethodPtrs[0], params);
    } catch(java.lang.reflect.InvocationTargetException ex) {
      // The bean's own exception is unwrapped: CreateException and RemoteException are rethrown as
      // declared, and any other cause becomes CORBA UNKNOWN carrying its message.
      Throwable e = ex.getTargetException();
      if(e instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException)e;
      if(e instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException)e;
      throw new org.omg.CORBA.UNKNOWN(e.getMessage());
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
  }

  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
  }

  private static void initMethodPointers() {
    try {
      // getDeclaredMethod finds create only because the home interface declares it itself; the
      // interface Class comes from the cached field.
      _MethodPtrs = new java.lang.reflect.Method[] {
                   (reportTreeServiceRequestHandlerHomeClass != null ? reportTreeServiceRequestHandlerHomeClass : (reportTreeServiceRequestHandlerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome"))).getDeclaredMethod("create", new Class[] { }),
      };
    } catch (Exception ex) {
       throw new Error(ex.getMessage());
    }
  }

  public void remove(java.lang.Object points)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, points);
  }

  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
  }

  public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
    return _target;
  }

  /**
   * Replaces the target that every later call on this servant forwards to.
   */
  public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
    _target = target;
  }

} // class ReportTreeServiceRequestHandlerHomePOAInvokeHandler
