/*
 * Server-side skeleton for the home: the ORB hands each incoming request to the name-based
 * _invoke. The name is looked up in _methods to get a group and an index. Group 0 goes to this
 * class's static _invoke, which runs create on the servant and writes the reply, and group 1 goes
 * to the library EJBHomePOA for the inherited EJBHome operations. Subclasses supply create and the
 * four EJBHome methods.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.ORB;

/**
 * Portable Object Adapter skeleton of the home of bean: com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
 */
public
abstract class ReportQueryConstructorRequestHandlerHomePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHomeOperations {
   /**
    * Most specific interface first, then the base EJBHome; _all_interfaces returns this very
    * array, so changing it would change it for every servant.
    */
   private static String[] __ids =
       {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome:0000000000000000",
           "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Filled once in the static block and only read afterwards.
    */
   private
   static java.util.Dictionary _methods = new java.util.Hashtable();

   // operation name -> {0: own operation, 1: inherited EJBHome operation; method index}
   static {
      _methods.put("create", new int[] {0, 0});
      _methods.put("_get_EJBMetaData", new int[] {1, 0});
      _methods.put("_get_homeHandle", new int[] {1, 1});
      // The two remove overloads are told apart by the parameter type encoded in the operation
      // name.
      _methods.put("remove__java_lang_Object", new int[] {1, 2});
      _methods.put("remove__javax_ejb_Handle", new int[] {1, 3});
   }

   public
   String[]
   _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId) {
      return (String[]) __ids;
   }

   /**
    * Only index 0 (create) is handled here; any other index raises BAD_OPERATION.
    */
   public
   static org.omg.CORBA.portable.OutputStream
   _invoke(final com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHomeOperations server,
           final int method, final org.omg.CORBA.portable.InputStream in,
           final org.omg.CORBA.portable.ResponseHandler handler) {
      org.omg.CORBA.portable.OutputStream result = null;
      try {
         switch (method) {
         case 0:
            try {
               final com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler __result = server.create();
               result = handler.createReply();
               result.write_Object((org.omg.CORBA.Object) __result);
            } catch (RemoteException e) {
               // A RemoteException is not answered with a user exception; the outer catch wraps it
               // in UnknownException.
               throw e;
            } catch (javax.ejb.CreateException e1) {
               // A CreateException becomes an exception reply: its repository id string first,
               // then the exception written as a value.
               result = handler.createExceptionReply();
               result.write_string("IDL:javax/ejb/CreateEx:1.0");
               ((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e1);
            }
            break;
         default:
            throw new org.omg.CORBA.BAD_OPERATION();
         }
      } catch (org.omg.CORBA.SystemException ex) {
         // System exceptions pass through unchanged so the ORB reports them as such; any other
         // Throwable is wrapped in UnknownException.
         throw ex;
      } catch (java.lang.Throwable ex) {
         throw new org.omg.CORBA.portable.UnknownException(ex);
      }
      return result;
   }

   public
   org.omg.CORBA.portable.OutputStream
   _invoke(final String method, final org.omg.CORBA.portable.InputStream _in, final org.omg.CORBA.portable.ResponseHandler handler) {
      final int[] offsets = (int[]) _methods.get(method);
      // An operation name missing from the table raises BAD_OPERATION.
      if (offsets == null) {
         throw new org.omg.CORBA.BAD_OPERATION();
      }
      switch (offsets[0]) {
      case 0:
         return _invoke(this, offsets[1], _in, handler);
      case 1:
         // Indexes 0 to 3 here follow the library EJBHome table: metadata, home handle, remove by
         // key, remove by handle.
         return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, offsets[1], _in, handler);
      default:
         throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   public
   ReportQueryConstructorRequestHandlerHome
   _this() {
      // Gets this servant's reference and applies the checked narrow to it.
      return ReportQueryConstructorRequestHandlerHomeHelper.narrow(super._this_object());
   }

   public
   ReportQueryConstructorRequestHandlerHome
   _this(final ORB orb) {
      return ReportQueryConstructorRequestHandlerHomeHelper.narrow(super._this_object(orb));
   }

   /**
    * Creates a new instance of the com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler bean.
    * 
    * @return a reference to the new instance
    */
   public abstract
   com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
   create() throws RemoteException, javax.ejb.CreateException;

   public abstract
   HomeHandle
   getHomeHandle() throws RemoteException;

   public abstract
   void
   remove(java.lang.Object arg0) throws RemoteException, RemoveException;

   public abstract
   void
   remove(javax.ejb.Handle arg0) throws RemoteException, RemoveException;

   public abstract
   EJBMetaData
   getEJBMetaData() throws RemoteException;
}
