/*
 * Server-side skeleton base for the home: a subclass supplies create and the EJBHome methods, and
 * requests arrive through the string form of _invoke. That method maps the operation name to a
 * pair of ints, where the first picks this class's own dispatcher or the inherited EJBHomePOA one
 * and the second picks the method within it. A successful create replies with the new object
 * reference, and a CreateException becomes an exception reply instead of a failure.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class RssQsAdapterUnusedHomePOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,
             RssQsAdapterUnusedHomeOperations
{

  /**
   * Repository ids reported by _all_interfaces, most derived first; the same array is returned for
   * every POA and object id.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnusedHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Maps operation name to {dispatcher, method index}; for example "_get_homeHandle" maps to {1,
   * 1}, so it goes to the EJBHomePOA dispatcher as method 1.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();

  static
  {
    _methods.put("create", new int[] { 0, 0 });
    _methods.put("_get_EJBMetaData", new int[] { 1, 0 });
    _methods.put("_get_homeHandle", new int[] { 1, 1 });
    _methods.put("remove__java_lang_Object", new int[] { 1, 2 });
    _methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Runs one operation of the home interface on obj; only index 0, create, exists here, and any
   * other index ends in BAD_OPERATION.
   */
  public static OutputStream _invoke(RssQsAdapterUnusedHomeOperations obj, int method, InputStream in, ResponseHandler rh)
  {
    OutputStream out = null;
    try {
      switch (method) {
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
      case 0: /* create */
        try {
          RssQsAdapterUnused __result = null;
          __result = obj.create();
          out = rh.createReply();
          out.write_Object((org.omg.CORBA.Object) __result);
        } catch (java.rmi.RemoteException re) {
          // Rethrown here, then wrapped in UnknownException by the outer Throwable handler.
          throw re;
        } catch (javax.ejb.CreateException ex) {
          // Sent as a user exception reply: the exception id string first, then the exception
          // itself as a valuetype.
          out = rh.createExceptionReply();
          out.write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        }
break;      }
    } catch (org.omg.CORBA.SystemException _ex) {
      throw _ex;
    } catch (Throwable _ex) {
      throw new org.omg.CORBA.portable.UnknownException(_ex);
    }
    return out;
  }

  public OutputStream _invoke(String method, InputStream _in, ResponseHandler rh)
  {
    // An unknown name throws BAD_OPERATION, and a known name whose first index is neither 0 nor 1
    // reaches the same exception at the end.
    int[] info = (int[]) _methods.get(method);
    if (info == null)
      throw new org.omg.CORBA.BAD_OPERATION();
    switch(info[0]) {
      case 0:
        return _invoke((RssQsAdapterUnusedHomeOperations)this, info[1], _in, rh);
      case 1:
        return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, info[1], _in, rh);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public RssQsAdapterUnusedHome _this() {
    // Returns this servant's object reference, narrowed with the checked _is_a test.
    return RssQsAdapterUnusedHomeHelper.narrow(super._this_object());
  }
  public RssQsAdapterUnusedHome _this(org.omg.CORBA.ORB orb) {
    return RssQsAdapterUnusedHomeHelper.narrow(super._this_object(orb));
  }

  abstract public RssQsAdapterUnused create() throws java.rmi.RemoteException, javax.ejb.CreateException;
  abstract public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
  abstract public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
  abstract public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;
  abstract public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
