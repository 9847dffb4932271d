package com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb;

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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Servant for UserDetailsRemote. Incoming requests reach it by operation name through
 * _invoke(String, ...), and the EJBObject methods are dispatched to EJBObjectPOA.
 */
public abstract class UserDetailsRemotePOA extends Servant
    implements InvokeHandler, UserDetailsRemoteOperations {

  public UserDetailsRemote _this() {
    return UserDetailsRemoteHelper.narrow(super._this_object());
  }

  public UserDetailsRemote _this(ORB orb) {
    return UserDetailsRemoteHelper.narrow(super._this_object(orb));
  }
  /**
   * Repository ids this servant reports, with the UserDetailsRemote id ahead of the inherited
   * EJBObject id.
   */
  private static String[] ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb.UserDetailsRemote:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return ids;
  }

  /**
   * Maps each wire operation name to {interface index, method index}. Interface index 0 is
   * UserDetailsRemote and 1 is EJBObject, matching the switch below. Attribute reads arrive as
   * "_get_" names.
   */
  private static Dictionary _methods = new Hashtable();
  static {
    _methods.put("_get_handle", new int[] {1, 0});
    _methods.put("_get_EJBHome", new int[] {1, 1});
    _methods.put("_get_primaryKey", new int[] {1, 2});
    _methods.put("remove", new int[] {1, 3});
    _methods.put("isIdentical", new int[] {1, 4});
  }
  public static OutputStream _invoke(UserDetailsRemoteOperations target, int method,
      InputStream in, ResponseHandler reply) {
    return null;
  } // _invoke

  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
    int[] method = (int[])_methods.get(opName);
    // A name not in the table, such as a misspelled operation, is rejected here.
    if(method == null)
      throw new BAD_OPERATION();
    switch (method[0]) {
      case 0:  // UserDetailsRemote
        return _invoke (this, method[1], in, rh);
      case 1:  // javax.ejb.EJBObject
        return EJBObjectPOA._invoke (this, method[1], in, rh);
    }

    // Reached only when the interface index is neither 0 nor 1.
    throw new BAD_OPERATION();
  }

  /**
   * Returns a reference to the EJB Home object for UserDetailsRemote
   */
  public abstract EJBHome getEJBHome()
    throws RemoteException;

  /**
   * Returns a handle for this the EJB Object for UserDetailsRemote
   */
  public abstract Handle getHandle()
    throws RemoteException;

  /**
   * Returns the primary key object for this EJB Object
   */
  public abstract java.lang.Object getPrimaryKey()
    throws RemoteException;

  /**
   * Determines if this EJB Object is identical to the given EJB Object
   * @param other   the given EJB Object
   */
  public abstract boolean isIdentical(EJBObject other)
    throws RemoteException;

  /**
   * Removes this EJB Object
   */
  public abstract void remove()
    throws RemoteException, RemoveException;

}
