/*
 * Server-side skeleton for the remote object. Each operation name maps through a static table to a
 * dispatcher and an index. All five entries route to EJBObjectPOA's static _invoke, which calls
 * back into the abstract handle, home, primary key, remove and isIdentical methods that a subclass
 * implements. _all_interfaces reports the object's repository ids, and _this narrows the activated
 * reference to Dummy.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class DummyPOA extends Servant implements InvokeHandler, DummyOperations {
   /**
    * Repository ids returned by _all_interfaces for any object id, with the object's own id ahead
    * of the inherited EJBObject id.
    */
   private static String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy:0000000000000000",
                                    "RMI:javax.ejb.EJBObject:0000000000000000"};

   // operation name -> {dispatcher (0 = this class, 1 = EJBObjectPOA), operation index}
   private static Dictionary _methods = new Hashtable();

   static {
      // Every entry uses dispatcher 1, so the indices follow EJBObjectPOA's numbering, not this
      // class's.
      _methods.put("_get_handle", new int[]{1, 0});
      _methods.put("_get_EJBHome", new int[]{1, 1});
      _methods.put("_get_primaryKey", new int[]{1, 2});
      _methods.put("remove", new int[]{1, 3});
      _methods.put("isIdentical", new int[]{1, 4});
   }

   public String[] _all_interfaces(POA poa, byte objectId[]) {
      return __ids;
   }

   /**
    * Reached only through dispatcher 0, which no entry in _methods uses.
    */
   public static OutputStream _invoke(DummyOperations _impl, int ignore, InputStream instream, ResponseHandler _handler) {
      return null;
   }

   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler _handler) {
      // Names absent from the table, such as "create", are refused with BAD_OPERATION; "remove"
      // maps to {1, 3} and is handled by EJBObjectPOA.
      int index[] = (int[])_methods.get(method);
      if (index == null) {
         throw new org.omg.CORBA.BAD_OPERATION();
      } else {
         switch (index[0]) {
            case 0:
               return DummyPOA._invoke(this, index[1], _input, _handler);
            case 1:
               return EJBObjectPOA._invoke(this, index[1], _input, _handler);
            default:
               throw new org.omg.CORBA.BAD_OPERATION();
         }
      }
   }

   /**
    * Narrows the reference of the servant's activated object; _this(orb) does the same through the
    * given ORB.
    */
   public Dummy _this() {
      return DummyHelper.narrow(super._this_object());
   }

   public Dummy _this(org.omg.CORBA.ORB orb) {
      return DummyHelper.narrow(super._this_object(orb));
   }

   public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

   public abstract boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException;

   public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

   public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

   public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
}
