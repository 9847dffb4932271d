/*
 * Skeleton base class for channel factory servants, which also answer for the SystemManager
 * interface. The instance _invoke maps an operation name to an index through _methods. Indices 0
 * to 4 go to this class's static _invoke, which unmarshals the arguments, calls the target, and
 * marshals either the result or a declared user exception. Indices 5 to 7 are passed to
 * SystemManagerPOA._invoke, rebased to 0 to 2. Unknown names and indices raise BAD_OPERATION.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.sysmanager.SystemManagerPOA;

public abstract class NotificationChannelFactoryPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,
    NotificationChannelFactoryOperations
{
  /**
   * _all_interfaces returns both repository IDs for every POA and object id, so the servant
   * reports support for both interfaces.
   */
  private static java.lang.String[] __ids = {
    "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/NotificationChannelFactory:1.0",
    "IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"
  };
  /**
   * Indices 0 to 4 are this interface's operations and 5 to 7 are the inherited stop, restart and
   * status. Adding an operation needs a new entry here plus matching cases in both _invoke
   * methods.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("createChannel", new java.lang.Integer(0));
    _methods.put("findChannelByName", new java.lang.Integer(1));
    _methods.put("getAllChannelNames", new java.lang.Integer(2));
    _methods.put("addChangeListener", new java.lang.Integer(3));
    _methods.put("removeChangeListener", new java.lang.Integer(4));
    _methods.put("stop", new java.lang.Integer(5));
    _methods.put("restart", new java.lang.Integer(6));
    _methods.put("status", new java.lang.Integer(7));
  }
  public NotificationChannelFactory _this() {
    return NotificationChannelFactoryHelper.narrow(super._this_object());
  }
  public NotificationChannelFactory _this(org.omg.CORBA.ORB orb) {
    return NotificationChannelFactoryHelper.narrow(super._this_object(orb));
  }
  public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
    byte[] objId) {
    return __ids;
  }
  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
    org.omg.CORBA.portable.InputStream input,
    org.omg.CORBA.portable.ResponseHandler handler) {
    java.lang.Object __method = _methods.get(method);
    if (__method == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch (((java.lang.Integer) __method).intValue()) {
      case 0: // createChannel 
      {
        return _invoke(this, 0, input, handler);
      }
      case 1: // findChannelByName 
      {
        return _invoke(this, 1, input, handler);
      }
      case 2: // getAllChannelNames 
      {
        return _invoke(this, 2, input, handler);
      }
      case 3: // addChangeListener 
      {
        return _invoke(this, 3, input, handler);
      }
      case 4: // removeChangeListener 
      {
        return _invoke(this, 4, input, handler);
      }
      case 5: // stop 
      {
        // Example: a stop request looks up 5 here and is forwarded as index 0; restart goes as 1
        // and status as 2, following the stop, restart, status order.
        return SystemManagerPOA._invoke(this, 0, input, handler);
      }
      case 6: // restart 
      {
        return SystemManagerPOA._invoke(this, 1, input, handler);
      }
      case 7: // status 
      {
        return SystemManagerPOA._invoke(this, 2, input, handler);
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }
  public static org.omg.CORBA.portable.OutputStream _invoke(
    NotificationChannelFactoryOperations target, int method,
    org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler _handler) {
    org.omg.CORBA.portable.OutputStream _output = null;
    switch (method) {
      case 0: // createChannel 
      {
        java.lang.String name;
        com.renlalio.metrica.cs.nfservice.ChannelType type;
        org.omg.CosNotification.Property [] qosProperties;
        // in name
        name = _input.read_string();
        // in type
        type = com.renlalio.metrica.cs.nfservice.ChannelTypeHelper.read(_input);
        // in qosProperties
        qosProperties = org.omg.CosNotification.QoSPropertiesHelper.read(_input);
        try {
          org.omg.CosNotifyChannelAdmin.EventChannel __result = null;
          // The reply is created only after the call returns, so a caught
          // MetricaCorbaSystemException can still switch to an exception reply. Any other
          // exception propagates out of _invoke.
          __result = target.createChannel(name, type, qosProperties);
          _output = _handler.createReply();
          // return value
          org.omg.CosNotifyChannelAdmin.EventChannelHelper.write(_output, __result);
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex) {
          // MetricaCorbaSystemException is a declared exception of createChannel, so it is
          // marshalled into an exception reply through its helper.
          _output = _handler.createExceptionReply();
          // system exception
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_output, __ex);
        }
        break;
      }
      case 1: // findChannelByName 
      {
        java.lang.String name;
        com.renlalio.metrica.cs.nfservice.ChannelType type;
        // in name
        name = _input.read_string();
        // in type
        type = com.renlalio.metrica.cs.nfservice.ChannelTypeHelper.read(_input);
{
          // findChannelByName declares no user exceptions, so there is no catch. Any exception
          // propagates, and the result is written right after the reply is created.
          org.omg.CosNotifyChannelAdmin.EventChannel __result = null;
          __result = target.findChannelByName(name, type);
          _output = _handler.createReply();
          // return value
          org.omg.CosNotifyChannelAdmin.EventChannelHelper.write(_output, __result);
        }
        break;
      }
      case 2: // getAllChannelNames 
      {
        com.renlalio.metrica.cs.nfservice.ChannelType type;
        // in type
        type = com.renlalio.metrica.cs.nfservice.ChannelTypeHelper.read(_input);
{
          java.lang.String[] __result = null;
          __result = target.getAllChannelNames(type);
          _output = _handler.createReply();
          // return value
          com.renlalio.metrica.cs.nfservice.ChannelNameSeqHelper.write(_output, __result);
        }
        break;
      }
      case 3: // addChangeListener 
      {
        // The listener is read with the helper's unchecked narrow, so no remote type check happens
        // while unmarshalling.
        com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener listener;
        com.renlalio.metrica.cs.nfservice.ChannelType type;
        // in listener
        listener = com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerHelper.read(
          _input);
        // in type
        type = com.renlalio.metrica.cs.nfservice.ChannelTypeHelper.read(_input);
target.addChangeListener(listener, type);
        // addChangeListener returns nothing, so the reply carries no body.
        _output = _handler.createReply();
        break;
      }
      case 4: // removeChangeListener 
      {
        com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener listener;
        // in listener
        listener = com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerHelper.read(
          _input);
        try {
          target.removeChangeListener(listener);
          _output = _handler.createReply();
        }
        catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex) {
          // A MetricaCorbaBusinessException from the target becomes an exception reply. The normal
          // reply was never created, because the call threw before reaching it.
          _output = _handler.createExceptionReply();
          // business exception
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_output, __ex);
        }
        break;
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    return _output;
    
  }
}
