package com.renlalio.metrica.cs.sysmanager;

/**
 * Skeleton for SystemManager. Servants of interfaces that extend SystemManager hand stop (0),
 * restart (1) and status (2) to the static _invoke.
 */
public abstract class SystemManagerPOA extends org.omg.PortableServer.Servant
implements org.omg.CORBA.portable.InvokeHandler, SystemManagerOperations
{
  private static String[] __ids = {
    "IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"};

  public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objId) {
    return __ids;
  }

  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("stop", new int[] {0,0});
    _methods.put("restart", new int[] {0,1});
    _methods.put("status", new int[] {0,2});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream input, final org.omg.CORBA.portable.ResponseHandler handler) {
    final int[] ids = (int[])_methods.get(method);
    if( ids==null )
      throw new org.omg.CORBA.BAD_OPERATION();
    return _invoke(this,ids[1],input,handler);
  }

  /**
   * The operations take no arguments; stop and restart reply a long, status a string.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(final SystemManagerOperations target, final int method, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;
    switch( method ) {
    case 0: { // SystemManager::stop
      final int result = target.stop();
      out = handler.createReply();
      out.write_long(result);
      break;
    }
    case 1: { // SystemManager::restart
      final int result = target.restart();
      out = handler.createReply();
      out.write_long(result);
      break;
    }
    case 2: { // SystemManager::status
      final String result = target.status();
      out = handler.createReply();
      out.write_string(result);
      break;
    }
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  }
}
