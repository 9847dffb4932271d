/*
 * Concrete home servant that forwards calls to an InvocationTarget instead of doing the work
 * itself. create invokes the target reflectively with the cached create Method of
 * WebUserDetailsHome and then unwraps any exception the target threw. The four EJBHome operations
 * are delegated to static methods of the base EJBHome handler with the same target. The target is
 * set at construction and can be replaced through target(...); later calls then use the new one.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public class WebUserDetailsHomePOAInvokeHandler
  extends WebUserDetailsHomePOA
{
  private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
  /**
   * Reflected Methods indexed by operation, where slot 0 is create. The static initializer fills
   * this before any instance can exist.
   */
  private static java.lang.reflect.Method[] _MethodPtrs;

  static java.lang.Class loadClass(String type)
  {
    try {
      return Class.forName(type);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError( ex.getMessage() );
    }
  }

  public WebUserDetailsHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
    this._target = target;
  }

  public com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote create() throws java.rmi.RemoteException, javax.ejb.CreateException {
    return create(this._target);
  }

  /**
   * The static form lets a caller invoke create on any target without building a servant.
   */
  public static com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) throws java.rmi.RemoteException, javax.ejb.CreateException {
    // create takes no arguments, so an empty array is passed.
    Object[] _params = new Object[0];
    try {
      com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote result = (com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote)target.invoke(_MethodPtrs[0], _params);
      return result;
    }
    catch (java.lang.reflect.InvocationTargetException _ex1) {
      // Declared exception types are rethrown as themselves, so callers see CreateException or
      // RemoteException. Anything else, such as a RuntimeException, becomes CORBA UNKNOWN carrying
      // its message.
      Throwable ex = _ex1.getTargetException();
      if ((ex instanceof javax.ejb.CreateException))
        throw ((javax.ejb.CreateException)ex);
      if ((ex instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)ex);

      throw new org.omg.CORBA.UNKNOWN(ex.getMessage());
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
  }

  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(this._target);
  }

  public void remove(java.lang.Object obj) throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(this._target, obj);
  }

  public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(this._target, handle);
  }

  public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
    return this._target; } 
  public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) { this._target = target; }

  static
  {
    initMethodPointers();
  }

  /**
   * A failed lookup of create ends class initialisation with an Error, which leaves the class
   * unusable.
   */
  private static void initMethodPointers()
  {
    try {
      _MethodPtrs = new java.lang.reflect.Method[] { loadClass("com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome").getDeclaredMethod("create", new Class[0]) };
    }
    catch (Exception ex) {
      throw new Error(ex.getMessage());
    }
  }
}
