/*
 * Skeleton base class for listener servants. The ORB calls _invoke with an operation name, which
 * _methods maps to an index. The static _invoke then unmarshals the single string argument, calls
 * the subclass implementation and creates an empty reply. Because the static _invoke accepts any
 * Operations target, other servants can reuse the same dispatch.
 */
package com.renlalio.metrica.cs.nfservice;

public abstract class NotificationChannelFactoryListenerPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,
    NotificationChannelFactoryListenerOperations
{
  private static java.lang.String[] __ids = {
    "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/NotificationChannelFactoryListener:1.0"
  };
  /**
   * Maps operation name to index. The indices must match the cases in both _invoke methods.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("newChannel", new java.lang.Integer(0));
    _methods.put("deletedChannel", new java.lang.Integer(1));
  }
  public NotificationChannelFactoryListener _this() {
    return NotificationChannelFactoryListenerHelper.narrow(super._this_object());
  }
  public NotificationChannelFactoryListener _this(org.omg.CORBA.ORB orb) {
    return NotificationChannelFactoryListenerHelper.narrow(super._this_object(orb));
  }
  public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
    byte[] objId) {
    return __ids;
  }
  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
    org.omg.CORBA.portable.InputStream input,
    org.omg.CORBA.portable.ResponseHandler handler) {
    java.lang.Object __method = _methods.get(method);
    // An operation name not in the table is rejected with BAD_OPERATION.
    if (__method == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch (((java.lang.Integer) __method).intValue()) {
      case 0: // newChannel 
      {
        return _invoke(this, 0, input, handler);
      }
      case 1: // deletedChannel 
      {
        return _invoke(this, 1, input, handler);
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }
  public static org.omg.CORBA.portable.OutputStream _invoke(
    NotificationChannelFactoryListenerOperations target, int method,
    org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler _handler) {
    org.omg.CORBA.portable.OutputStream _output = null;
    switch (method) {
      case 0: // newChannel 
      {
        java.lang.String id;
        id = _input.read_string();
target.newChannel(id);
        // The reply is created only after the call returns. An exception from newChannel therefore
        // leaves _invoke before any reply is started.
        _output = _handler.createReply();
        break;
      }
      case 1: // deletedChannel 
      {
        java.lang.String id;
        id = _input.read_string();
target.deletedChannel(id);
        _output = _handler.createReply();
        break;
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    return _output;
    
  }
}
