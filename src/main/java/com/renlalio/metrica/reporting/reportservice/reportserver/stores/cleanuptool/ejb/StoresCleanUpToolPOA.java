/*
 * Serves remote CORBA requests for a store clean-up component and hands each one to an abstract
 * Java method. The instance `_invoke` looks up the operation name in the static `_methods` table
 * to get a dispatcher and an operation number. Dispatcher 0 is the static `_invoke` here, which
 * reads the `UserDetails` argument, calls `performCleanUp` and writes either a normal reply or an
 * exception reply. Dispatcher 1 is `EJBObjectPOA`, which handles the standard `EJBObject`
 * operations. The table is filled once in the static block, and the `UserDetails` class is loaded
 * on first use and cached.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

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

public abstract class StoresCleanUpToolPOA extends Servant implements InvokeHandler, StoresCleanUpToolOperations {
  /**
   * Maps each operation name to a pair {dispatcher, operation number}, and is filled only by the
   * static block below.
   */
  private static Dictionary _methods = new Hashtable();
  /**
   * Repository IDs returned from `_all_interfaces`, with this interface listed before `EJBObject`.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool:0000000000000000",
                                    "RMI:javax.ejb.EJBObject:0000000000000000" };

  public String[] _all_interfaces(POA poa, byte[] objectId) { return __ids; }

  /**
   * Only operation number 0 (`performCleanUp`) is handled here. It reads one `UserDetails` value,
   * calls the operation and returns an empty reply, and any other number reaches `BAD_OPERATION`.
   */
  public static OutputStream _invoke(StoresCleanUpToolOperations _se, int _opnum, InputStream _is, ResponseHandler _rh) {
    org.omg.CORBA_2_3.portable.OutputStream _out    = null;
    Object                                 result = null;

    try {
      switch (_opnum) {
        case 0:
          try {

            // The class is resolved on the first call and cached in `userDetailsClass`. If it
            // cannot be found, `loadClass` throws `NoClassDefFoundError`.
            UserDetails usrDtls = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))));

            _se.performCleanUp(usrDtls);

            return _rh.createReply();
          }
          catch (RemoteException e) { throw e; }
          catch (ReportServerStoreException e) {
            // A declared checked exception goes back to the caller as an exception reply: the
            // repository ID string is written first, then the exception value.
            _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0");
            _out.write_value(e);
            return _out;
          }
          catch (Exception e) {
            _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
            _out.write_string("IDL:java/lang/Ex:1.0");
            _out.write_value(e);
            return _out;
          }
      }
      // System exceptions pass through unchanged. Any other `Throwable`, including a
      // `RemoteException` rethrown above, is wrapped in `UnknownException`.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex) { throw ex; }
    catch (Throwable t)        { throw new UnknownException(t); }
  }

  /**
   * Example: "remove" maps to {1,3}, so the call goes to `EJBObjectPOA._invoke` with operation 3.
   * A name missing from the table raises `BAD_OPERATION`.
   */
  public OutputStream _invoke(String opName, InputStream _is, ResponseHandler _rh) {
    int[] _location = (int[])_methods.get(opName);
    
    if (_location == null) throw new BAD_OPERATION();
    
    switch (_location[0]) {
      case 0: return _invoke(this, _location[1], _is, _rh);
      case 1: return EJBObjectPOA._invoke(this, _location[1], _is, _rh);
      default: throw new BAD_OPERATION();
    }
  }

  /**
   * Narrows the reference for this servant to the typed `StoresCleanUpTool` interface. The ORB
   * overload below does the same using the given ORB.
   */
  public StoresCleanUpTool _this() { return StoresCleanUpToolHelper.narrow(super._this_object()); }

  public StoresCleanUpTool _this(ORB orb) { return StoresCleanUpToolHelper.narrow(super._this_object(orb)); }

  public abstract void performCleanUp(UserDetails usrDtls) throws RemoteException, ReportServerStoreException, java.lang.Exception;
  public abstract void remove() throws RemoteException, RemoveException;
  public abstract boolean isIdentical(EJBObject arg0) throws RemoteException;
  public abstract Handle getHandle() throws RemoteException;
  public abstract Object getPrimaryKey() throws RemoteException;
  public abstract EJBHome getEJBHome() throws RemoteException;
  // operation name -> { dispatcher (0 = this interface, 1 = EJBObject), operation number }
  static {
    _methods.put("performCleanUp", new int[]{0,0});
    _methods.put("_get_handle", new int[]{1,0});
    _methods.put("_get_EJBHome", new int[]{1,1});
    _methods.put("_get_primaryKey", new int[]{1,2});
    _methods.put("remove", new int[]{1,3});
    _methods.put("isIdentical", new int[]{1,4});
  }
  /**
   * Lazily cached result of `loadClass`, shared by every request.
   */
  static Class userDetailsClass;
  static Class loadClass(String name) {
    try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
}
