/*
 * Server-side skeleton for the remote bean: a concrete subclass supplies the five EJBObject
 * operations, and requests are routed by operation name. The instance _invoke finds the name in
 * _methods to get an interface selector and a method index. Selector 1 passes that index to the
 * EJBObject skeleton, and selector 0 goes to the static _invoke here. _all_interfaces reports the
 * supported repository ids, and _this gives a typed reference through the helper.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public abstract class WebUserDetailsRemotePOA
   extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler, WebUserDetailsRemoteOperations
{

   /**
    * This interface's repository id comes first, then EJBObject's. The array is returned unchanged
    * for any POA and object id.
    */
   private static String[] __ids = {
      "RMI:com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote:0000000000000000", 
      "RMI:javax.ejb.EJBObject:0000000000000000", 
   };

   /**
    * Operation name to {selector, index}, filled once by the static block.
    */
   private static java.util.Dictionary _methods = new java.util.Hashtable();

   /**
    * Every entry has selector 1, so each listed name goes to the EJBObject skeleton. For example,
    * "isIdentical" maps to {1, 4} and runs there as method 4.
    */
   static
   {
      ((java.util.Hashtable) _methods).put("_get_handle", new int[] { 1, 0 });
      ((java.util.Hashtable) _methods).put("_get_EJBHome", new int[] { 1, 1 });
      ((java.util.Hashtable) _methods).put("_get_primaryKey", new int[] { 1, 2 });
      ((java.util.Hashtable) _methods).put("remove", new int[] { 1, 3 });
      ((java.util.Hashtable) _methods).put("isIdentical", new int[] { 1, 4 });
   }

   public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
   {
      return __ids;
   }

   public static org.omg.CORBA.portable.OutputStream _invoke(
                                             WebUserDetailsRemoteOperations obj,
                                             int __method_id,
                                             org.omg.CORBA.portable.InputStream _input,
                                             org.omg.CORBA.portable.ResponseHandler __rh )
   {
      // This interface declares no operations of its own.
      return null;
   }

   public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method,
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler ___rh )
   {
      // A name with no entry gets BAD_OPERATION.
      int[] id = (int[]) _methods.get(method);
      if (id == null)
         throw new org.omg.CORBA.BAD_OPERATION();
      switch (id[0])
      {
         case 0: // com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemoteOperations
            return _invoke(this, id[1], _input, ___rh);
         case 1: // javax.ejb.EJBObject
            // The EJBObject skeleton receives this servant as the target.
            return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, id[1], _input, ___rh);
         default:
            throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   /**
    * Uses the helper's checked narrow.
    */
   public com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote _this()
   {
      return WebUserDetailsRemoteHelper.narrow(super._this_object());
   }

   public com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote _this(org.omg.CORBA.ORB orb)
   {
      return WebUserDetailsRemoteHelper.narrow(super._this_object(orb));
   }

   /**
    * These five abstract methods back the EJBObject operations named in _methods.
    */
   public abstract javax.ejb.EJBHome getEJBHome()
            throws java.rmi.RemoteException;
   public abstract javax.ejb.Handle getHandle()
            throws java.rmi.RemoteException;
   public abstract java.lang.Object getPrimaryKey()
            throws java.rmi.RemoteException;
   public abstract boolean isIdentical(javax.ejb.EJBObject arg)
            throws java.rmi.RemoteException;
   public abstract void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
