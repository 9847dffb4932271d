/*
 * Server-side dispatch base for the home object. The ORB calls _invoke with an operation name,
 * which is looked up in a static table and routed either to this class's create handler or to the
 * vendor's EJBHome dispatcher. Subclasses supply the five abstract operations. The create handler
 * writes the returned reference or a CreateException reply, and turns any other failure into a
 * CORBA exception.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

public abstract class StoresCleanUpToolHomePOA extends Servant implements InvokeHandler, StoresCleanUpToolHomeOperations {

  /**
   * Repository ids reported for every object of this servant, most specific first; the second lets
   * clients treat it as a plain EJBHome.
   */
  private static String [] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };
  private static Dictionary _methods = new Hashtable();
  // each entry: {interface (0 = this home, 1 = EJBHome), operation index}
  static {
    _methods.put("create", new int[]{0, 0});
    _methods.put("_get_EJBMetaData", new int[]{1, 0});
    _methods.put("_get_homeHandle", new int[]{1, 1});
    _methods.put("remove__java_lang_Object", new int[]{1, 2});
    _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA _poa, byte[] obj_id) {
    return __ids;
  }

  /**
   * Static, so it works with any implementation passed in. Only index 0 (create) is handled here;
   * any other index throws BAD_OPERATION.
   */
  public static OutputStream _invoke(StoresCleanUpToolHomeOperations _impl, int method_index, org.omg.CORBA.portable.InputStream in, ResponseHandler rh) {
  OutputStream out = null;
  try {
    switch (method_index) {
    case 0: {
      try {
        StoresCleanUpTool ret$ = _impl.create();
        out = rh.createReply();
        out.write_Object((org.omg.CORBA.Object)ret$);
      }
      catch (java.rmi.RemoteException ex1) {
        // RemoteException is not a CORBA SystemException, so it reaches the outer catch below and
        // leaves wrapped in an UnknownException.
        throw ex1;
      }
      catch (javax.ejb.CreateException ex0) {
        // A CreateException becomes an ordinary exception reply: its id string first, then the
        // exception as a value, which needs the CORBA 2.3 stream type.
        out = rh.createExceptionReply();
        out.write_string("IDL:javax/ejb/CreateEx:1.0");
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex0);
      }
      break;
    }
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    } // switch
    } // try
    catch (org.omg.CORBA.SystemException e) {
      // System exceptions such as BAD_OPERATION pass through unchanged; every other throwable is
      // wrapped.
      throw e;
    } catch (Throwable e) {
      throw new org.omg.CORBA.portable.UnknownException(e);
    }
    return out;
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) {
    // Example: "remove__javax_ejb_Handle" maps to {1, 3}, so the call goes to EJBHomePOA._invoke
    // with index 3, while "create" maps to {0, 0} and reaches case 0 of the static _invoke. Names
    // not in the table throw BAD_OPERATION.
    int[] methodData = (int[]) _methods.get(method);
    if (methodData == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch (methodData[0]) {
    case 0: // operations
      return _invoke(this, methodData[1], input, handler);
    case 1: // EJBHome
      return EJBHomePOA._invoke(this, methodData[1], input, handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public StoresCleanUpToolHome _this() {
    // Uses the checking narrow on the servant's own reference, so the result is confirmed to be a
    // StoresCleanUpToolHome.
    return StoresCleanUpToolHomeHelper.narrow(super._this_object());
  }

  public StoresCleanUpToolHome _this(org.omg.CORBA.ORB orb) {
    return StoresCleanUpToolHomeHelper.narrow(super._this_object(orb));
  }

  public abstract StoresCleanUpTool create() throws RemoteException, CreateException;

  public abstract EJBMetaData getEJBMetaData() throws RemoteException;

  public abstract HomeHandle getHomeHandle() throws RemoteException;

  public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

  public abstract void remove(Handle handle) throws RemoteException, RemoveException;

} // class StoresCleanUpToolHomePOA
