/*
 * Server-side skeleton that routes incoming request names to the right handler. The static
 * _methods table maps each operation name to a pair of numbers: a group and an index within that
 * group. _invoke looks the name up and passes the index to the handler for that group. All three
 * registered names fall in the system group, so they are served by SystemManagerPOA._invoke, with
 * this servant as the target.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManagerPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Skeleton class for : SNMPServiceServer
 */

public abstract class  SNMPServiceServerPOA 
  extends     Servant
  implements  InvokeHandler, SNMPServiceServerOperations
{

  public SNMPServiceServer _this() {
    return SNMPServiceServerHelper.narrow(super._this_object());
  }

  public SNMPServiceServer _this(org.omg.CORBA.ORB orb) {
    return SNMPServiceServerHelper.narrow(super._this_object(orb));
  }

  /**
   * Lists both this interface's id and the SystemManager id, so type checks on the object
   * reference succeed for either interface.
   */
  public String [] _all_interfaces(POA poa, byte [] poaId) {
    return __ids;
  }

  private static String [] __ids = {
    "IDL:server.snmpservice.external.metrica.renlalio.com/com/renlalio/metrica/external/snmpservice/server/SNMPServiceServer:1.0",
    "IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"};
  
  private static final int SNMPSERVICE_OPERATION = 0;
  private static final int SYSTEM_OPERATION = 1;

  private static Dictionary _methods = new Hashtable();

  static
  {
    // SNMPServiceServer
    _methods.put("stop", new int[] {SYSTEM_OPERATION, 0});
    _methods.put("restart", new int[] {SYSTEM_OPERATION, 1});
    _methods.put("status", new int[] {SYSTEM_OPERATION, 2});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler rh) {

    org.omg.CORBA.portable.OutputStream out = null;
    // For example, "status" maps to {1, 2}. Group 1 is SYSTEM_OPERATION, so index 2 is passed on
    // to SystemManagerPOA. A name that is not in the table raises BAD_OPERATION.
    int [] methodInfo =  (int [])_methods.get(opName);
    if(methodInfo == null)
      throw new org.omg.CORBA.BAD_OPERATION();

    switch(methodInfo[0]) {
    case SNMPSERVICE_OPERATION:
      out = _invoke(this, methodInfo[1], in, rh);
      break;
    case SYSTEM_OPERATION:
      out = SystemManagerPOA._invoke(this, methodInfo[1], in, rh);
      break;
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  }

  public static org.omg.CORBA.portable.OutputStream
      _invoke(SNMPServiceServerOperations target, int opIndex, org.omg.CORBA.portable.InputStream in, ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    // The switch has no cases, so every index leaves out as null.
    switch(opIndex) {
    default:
      break;
    }
    return out;
  }

}
