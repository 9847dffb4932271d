/*
 * Server-side skeleton for the home interface. An incoming operation name is looked up in a static
 * table that gives a dispatcher and an operation index. The request is then handled either by this
 * class's static _invoke or by EJBHomePOA's, against the concrete servant. Only create is decoded
 * here; the metadata, home handle and both remove operations go to EJBHomePOA. Subclasses supply
 * the five abstract operations, and _this narrows the activated object reference to DummyHome.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class DummyHomePOA extends Servant implements InvokeHandler, DummyHomeOperations {
   /**
    * Repository ids that _all_interfaces returns for every object id, with the home's own id ahead
    * of the inherited EJBHome id.
    */
   private static String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHome:0000000000000000",
                                    "RMI:javax.ejb.EJBHome:0000000000000000"};

   // operation name -> {dispatcher (0 = this class, 1 = EJBHomePOA), operation index}
   private static Dictionary _methods = new Hashtable();

   static {
      // Index 0 must match case 0 in the static _invoke below; the dispatcher-1 entries rely on
      // EJBHomePOA's own index numbering.
      _methods.put("create", new int[]{0, 0});
      _methods.put("_get_EJBMetaData", new int[]{1, 0});
      _methods.put("_get_homeHandle", new int[]{1, 1});
      // The two remove overloads are told apart by the parameter type mangled into the operation
      // name.
      _methods.put("remove__java_lang_Object", new int[]{1, 2});
      _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
   }

   public String[] _all_interfaces(POA poa, byte objectId[]) {
      return __ids;
   }

   /**
    * Only index 0 is handled; any other index raises BAD_OPERATION, which the SystemException
    * catch passes through unchanged.
    */
   public static OutputStream _invoke(DummyHomeOperations _impl, int ignore, InputStream instream, ResponseHandler _handler) {
      Object __result = null;
      try {
         switch (ignore) {
            case 0:
               try {
                  Dummy ret = _impl.create();
                  OutputStream outstr = _handler.createReply();
                  outstr.write_Object((org.omg.CORBA.Object)ret);
                  return outstr;
               } catch (RemoteException sysEx) {
                   throw sysEx;
               } catch (javax.ejb.CreateException excep) {
                  // A CreateException becomes a user-exception reply: the repository id string is
                  // written first, then the exception as a value, which needs the CORBA_2_3 stream
                  // cast.
                  OutputStream outstr = _handler.createExceptionReply();
                  outstr.write_string("IDL:javax/ejb/CreateEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream)outstr).write_value(excep);
                  return outstr;
               }
             default:
               throw new org.omg.CORBA.BAD_OPERATION();
         }
      } catch (SystemException sysEx) {
          throw sysEx;
      } catch (java.lang.Throwable except) {
          throw new org.omg.CORBA.portable.UnknownException(except);
      }
   }

   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler _handler) {
      // Names absent from the table are refused with BAD_OPERATION; for example "create" maps to
      // {0, 0} and runs case 0 of the local _invoke.
      int index[] = (int[])_methods.get(method);
      if (index == null) {
         throw new org.omg.CORBA.BAD_OPERATION();
      } else {
         switch (index[0]) {
            case 0:
               return DummyHomePOA._invoke(this, index[1], _input, _handler);
            case 1:
               return EJBHomePOA._invoke(this, index[1], _input, _handler);
            default:
               throw new org.omg.CORBA.BAD_OPERATION();
         }
      }
   }

   public DummyHome _this() {
      return DummyHomeHelper.narrow(super._this_object());
   }

   public DummyHome _this(org.omg.CORBA.ORB orb) {
      return DummyHomeHelper.narrow(super._this_object(orb));
   }

   public abstract Dummy create() throws java.rmi.RemoteException, javax.ejb.CreateException;

   public abstract void remove(java.lang.Object pk) throws java.rmi.RemoteException, javax.ejb.RemoveException;

   public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

   public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

   public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
