/*
 * Server-side dispatch base for the home. The ORB calls _invoke with an operation name, which is
 * looked up in a static table of {interface, operation} index pairs filled by the static block.
 * Interface 0 goes to this class's static _invoke and interface 1 to EJBHomePOA._invoke for the
 * inherited EJB home operations. Subclasses supply the actual create and EJB home methods.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmServiceDataAccessHomePOA extends Servant implements InvokeHandler, AlarmServiceDataAccessHomeOperations{
  /**
   * Returned by _all_interfaces as the same shared array on every call, this home's id first, then
   * EJBHome.
   */
  private static String[] repositoryIds = new String[]{"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  private static Dictionary methodTable = new Hashtable();

  public AlarmServiceDataAccessHome _this() {
    return AlarmServiceDataAccessHomeHelper.narrow(super._this_object());
  }

  public AlarmServiceDataAccessHome _this(ORB orb) {
    return AlarmServiceDataAccessHomeHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return repositoryIds;
  }

  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
    // An unknown name gives BAD_OPERATION. For example, "remove__javax_ejb_Handle" maps to {1, 3}
    // and runs EJBHomePOA._invoke with operation 3.
    int[] entry = (int[])methodTable.get(method);
    if(entry == null) {
      throw new BAD_OPERATION();
    } else {
      // entry[0] selects the interface, entry[1] the operation within it
      switch(entry[0]) {
        case 0:
          return _invoke(this, entry[1], input, handler);
        case 1:
          return EJBHomePOA._invoke(this, entry[1], input, handler);
        default:
          throw new BAD_OPERATION();
      }
    }
  }

  /**
   * Only operation 0, create, is handled here; every other index gives BAD_OPERATION.
   */
  public static OutputStream _invoke(AlarmServiceDataAccessHomeOperations operations, int operation, InputStream input, ResponseHandler handler) {
    Object unused = null;

    try {
      OutputStream output;
      switch(operation) {
        case 0:
          try {
            AlarmServiceDataAccess access = operations.create();
            output = handler.createReply();
            output.write_Object((org.omg.CORBA.Object)access);
            break;
          } catch (RemoteException e) {
            // RemoteException is not a SystemException, so this rethrow reaches the outer
            // Throwable catch and leaves as UnknownException.
            throw e;
          } catch (CreateException e) {
            // CreateException becomes a user-exception reply: its id string first, then the
            // exception as a value. The cast assumes the handler supplies a CORBA_2_3 stream.
            output = handler.createExceptionReply();
            output.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(e);
            break;
          }
        default:
          throw new BAD_OPERATION();
      }

      return output;
    } catch (SystemException e) {
      // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged; every
      // other Throwable is wrapped in UnknownException.
      throw e;
    } catch (Throwable e) {
      throw new UnknownException(e);
    }
  }
 static{
    // Keys are the wire operation names; the two remove overloads are told apart by their type
    // suffixes.
    methodTable.put("create", new int[]{0, 0});
    methodTable.put("_get_EJBMetaData", new int[]{1, 0});
    methodTable.put("_get_homeHandle", new int[]{1, 1});
    methodTable.put("remove__java_lang_Object", new int[]{1, 2});
    methodTable.put("remove__javax_ejb_Handle", new int[]{1, 3});
  }

}
