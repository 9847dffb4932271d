/*
 * Server-side skeleton for the home: a concrete subclass supplies create and the four inherited
 * EJBHome operations, and incoming requests are routed by operation name. The instance _invoke
 * looks the name up in _methods, whose pair holds an interface selector and a method index.
 * Selector 0 goes to the static _invoke here, which handles only create, and selector 1 goes to
 * the EJBHome skeleton. _all_interfaces reports the supported repository ids, and _this returns a
 * typed reference through the helper.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public abstract class WebUserDetailsHomePOA
   extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler, WebUserDetailsHomeOperations
{

   /**
    * Repository ids, with this interface first and then its base EJBHome; the same array is
    * returned for any POA and object id.
    */
   private static String[] __ids = {
      "RMI:com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome:0000000000000000", 
      "RMI:javax.ejb.EJBHome:0000000000000000", 
   };

   /**
    * Maps each operation name to {interface selector, method index}. It is filled once by the
    * static block and only read afterwards.
    */
   private static java.util.Dictionary _methods = new java.util.Hashtable();

   /**
    * For example, "remove__javax_ejb_Handle" maps to {1, 3}, which sends the request to the
    * EJBHome skeleton as its method 3. Operation names differ from Java names; for instance,
    * attribute reads carry a _get_ prefix.
    */
   static
   {
      ((java.util.Hashtable) _methods).put("create", new int[] { 0, 0 });
      ((java.util.Hashtable) _methods).put("_get_EJBMetaData", new int[] { 1, 0 });
      ((java.util.Hashtable) _methods).put("_get_homeHandle", new int[] { 1, 1 });
      ((java.util.Hashtable) _methods).put("remove__java_lang_Object", new int[] { 1, 2 });
      ((java.util.Hashtable) _methods).put("remove__javax_ejb_Handle", new int[] { 1, 3 });
   }

   public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
   {
      return __ids;
   }

   public static org.omg.CORBA.portable.OutputStream _invoke(
                                             WebUserDetailsHomeOperations obj,
                                             int __method_id,
                                             org.omg.CORBA.portable.InputStream _input,
                                             org.omg.CORBA.portable.ResponseHandler __rh )
   {
      // The outer catches pass CORBA system exceptions through unchanged and wrap every other
      // throwable in UnknownException. This includes the RemoteException rethrown below.
      try {
         switch (__method_id) {
            case 0:
               {
                  com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote _ret = null;
                  try {
                     _ret = obj.create();
                  }
                  catch(java.rmi.RemoteException _ex) {
                     throw _ex;
                  }
                  catch(javax.ejb.CreateException _ex) {
                     // CreateException is a declared exception, so it is sent back as an exception
                     // reply instead of being thrown. The reply holds a fixed id string followed
                     // by the exception written as a value.
                     org.omg.CORBA.portable.OutputStream _output = __rh.createExceptionReply();
                     _output.write_string("IDL:javax/ejb/CreateEx:1.0");
                     ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_ex);
                     return _output;
                  }
                  // Normal reply: the new remote bean is written as an object reference.
                  org.omg.CORBA.portable.OutputStream _output = __rh.createReply();
                  _output.write_Object( (org.omg.CORBA.Object) _ret );
                  return _output;
               }
            default :
               // Index 0 is the only method index this interface defines.
               throw new org.omg.CORBA.BAD_OPERATION();
         }
      }
      catch( org.omg.CORBA.SystemException _ex )
      {
         throw _ex;
      }
      catch( java.lang.Throwable ex )
      {
         throw new org.omg.CORBA.portable.UnknownException( ex );
      }
   }

   public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler ___rh )
   {
      // An unknown name gets BAD_OPERATION before any dispatch.
      int[] id = (int[]) _methods.get(method);
      if (id == null)
         throw new org.omg.CORBA.BAD_OPERATION();
      switch (id[0])
      {
         case 0: // com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHomeOperations
            return _invoke(this, id[1], _input, ___rh);
         case 1: // javax.ejb.EJBHome
            // Inherited operations are handled by the EJBHome skeleton, with this servant passed
            // as the target.
            return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, id[1], _input, ___rh);
         default:
            throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   public com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome _this()
   {
      // Goes through the helper's checked narrow.
      return WebUserDetailsHomeHelper.narrow(super._this_object());
   }

   public com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome _this(org.omg.CORBA.ORB orb)
   {
      return WebUserDetailsHomeHelper.narrow(super._this_object(orb));
   }

   /**
    * A concrete servant implements this; the four abstract methods after it back the inherited
    * EJBHome operations.
    */
   public abstract com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote create()
      throws java.rmi.RemoteException, javax.ejb.CreateException;
   public abstract javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException;
   public abstract javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException;
   public abstract void remove(java.lang.Object arg)
            throws java.rmi.RemoteException, javax.ejb.RemoveException;
   public abstract void remove(javax.ejb.Handle arg)
            throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
