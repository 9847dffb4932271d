/*
 * Server skeleton for the home. The name of an incoming operation is looked up in _methods, which
 * maps it to a pair of group and index. Group 0 is this interface's own create, run by the static
 * _invoke here, and group 1 goes to the EJBHome skeleton along with its index. Subclasses supply
 * the five abstract operations, and the static _invoke writes the reply, either the created
 * handler reference or a CreateException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public abstract class ReportTreeServiceRequestHandlerHomePOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,
             ReportTreeServiceRequestHandlerHomeOperations {
  public ReportTreeServiceRequestHandlerHome _this() {
    return ReportTreeServiceRequestHandlerHomeHelper.narrow(super._this_object());
  }

  public ReportTreeServiceRequestHandlerHome _this(org.omg.CORBA.ORB orb) {
    return ReportTreeServiceRequestHandlerHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository ids the servant reports for every object id, most derived first; the first equals
   * the helper's id().
   */
  private static String __ids[] = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  public java.lang.String[] _all_interfaces(
    org.omg.PortableServer.POA poa, byte[] objectID) {
    return __ids;
  }

  /**
   * Maps wire operation names to {group, index}; each of the two remove overloads carries its
   * mangled parameter type in its name, and the getters appear under _get_ names.
   */
  private static java.util.Dictionary _methods =
                             new java.util.Hashtable();

  static {
    // Index 0 of group 0 must agree with case 0 in the static _invoke.
    _methods.put("create", new int[] { 0, 0 });
    // These indexes go unchanged to EJBHomePOA._invoke as its operation number.
    _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
    _methods.put("_get_homeHandle", new int[] { 1, 1 });
    _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
    _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
  }

  public org.omg.CORBA.portable.OutputStream _invoke(
    java.lang.String opName, org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler handler) {
    int [] method = (int []) _methods.get(opName);
    // An unknown operation name gets BAD_OPERATION.
    if(method == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch(method[0]) {
      case 0:
      {
        return _invoke(this, method[1], in, handler);
      }
      case 1:
      {
        return
          com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, method[1], in, handler);
      }
    }
    // Reached only if a table entry has a group other than 0 or 1.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Being static, it can dispatch to any ReportTreeServiceRequestHandlerHomeOperations target, not
   * only this servant.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(
    ReportTreeServiceRequestHandlerHomeOperations target,
    int opID,
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      switch(opID) {
        case 0:
          try {
            ReportTreeServiceRequestHandler result = target.create();
            out = handler.createReply();
            out.write_Object((org.omg.CORBA.Object)result);
          }
          catch(java.rmi.RemoteException e) {
            // RemoteException is not a CORBA SystemException, so the outer handler wraps it in
            // UnknownException.
            throw e;
          }
          catch(javax.ejb.CreateException e) {
            // A CreateException becomes a user-exception reply: first the exception's repository
            // id string, then the exception written as a value type, which needs a CORBA 2.3
            // output stream.
            out = handler.createExceptionReply();
            out.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
          }
          break;
        default:
          throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch(org.omg.CORBA.SystemException ex) {
      // CORBA system exceptions, BAD_OPERATION for an unknown opID among them, pass through
      // unchanged; any other Throwable, such as a runtime error inside create, is wrapped in
      // UnknownException.
      throw ex;
    }
    catch(java.lang.Throwable ex) {
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
    return out;
  }

  public abstract ReportTreeServiceRequestHandler create()
    throws java.rmi.RemoteException, javax.ejb.CreateException;

  public abstract javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException;

  public abstract javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException;

  public abstract void remove(java.lang.Object object)
    throws java.rmi.RemoteException, javax.ejb.RemoveException;

  public abstract void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException;

} // class ReportTreeServiceRequestHandlerHomePOA
