/*
 * Converts generic CORBA object references, Any values and portable stream contents into typed
 * ReportQueryConstructorRequestHandler references, and converts them back. The bind overloads ask
 * a VisiBroker ORB to locate a server object. Every path that yields a typed reference goes
 * through the private narrow. That method returns the object itself when it already implements the
 * interface, or wraps its delegate in a new _ReportQueryConstructorRequestHandler_Stub. The
 * interface TypeCode is built lazily on first use and cached in a static field, and type, insert
 * and the Holder all share it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ReportQueryConstructorRequestHandlerHelper {
   private
   static TypeCode _type;
   private
   static boolean _initializing;

   /**
    * Uses the argument-less ORB.init(), which returns the process-wide singleton ORB, so building
    * the TypeCode needs no application ORB.
    */
   private static ORB _orb() {
      return ORB.init();
   }

   /**
    * Passing null host, POA name and options leaves the choice of server to the ORB's own lookup.
    */
   public
   static ReportQueryConstructorRequestHandler
   bind(final ORB orb) {
      return bind(orb, null, null, null);
   }

   public
   static ReportQueryConstructorRequestHandler
   bind(final ORB orb, final String server_host) {
      return bind(orb, server_host, null, null);
   }

   public
   static ReportQueryConstructorRequestHandler
   bind(final ORB orb, final java.lang.String server_host,
        final java.lang.String POA_name, final BindOptions opts) {
      // Only the VisiBroker ORB offers bind, so any other ORB, or null (instanceof is false for
      // null), is rejected with BAD_PARAM.
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) {
         throw new BAD_PARAM();
      }
      // Narrows unchecked (is_a true) because the ORB looked the object up by this same repository
      // id, which makes a remote _is_a round trip redundant.
      return ReportQueryConstructorRequestHandlerHelper
          .narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), server_host, POA_name, opts), true);
   }

   public
   static ReportQueryConstructorRequestHandler
   bind(final ORB orb, final String struri, final byte[] object_key) {
      return bind(orb, struri, object_key, null, null);
   }

   public
   static ReportQueryConstructorRequestHandler
   bind(final ORB orb, final java.lang.String struri,
        final byte[] object_key, final java.lang.String adapter_name, final BindOptions opts) {
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) {
         throw new BAD_PARAM();
      }
      return ReportQueryConstructorRequestHandlerHelper
          .narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(struri, object_key, adapter_name, opts), true);
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers building
    * cached class fields need no try block.
    */
   static
   Class loadClass(final java.lang.String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Uses the checked narrow, so an Any holding a reference of another type raises BAD_PARAM,
    * while a null reference yields null.
    */
   public
   static ReportQueryConstructorRequestHandler
   extract(final Any any) {
      return narrow(any.extract_Object());
   }

   public
   String
   get_id() {
      return id();
   }

   public
   org.omg.CORBA.TypeCode
   get_type() {
      return type();
   }

   /**
    * Single repository id used by bind lookups, the _is_a check in narrow and the TypeCode; it has
    * to match the first entry the server skeleton reports.
    */
   public
   static String
   id() {
      return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler:0000000000000000";
   }

   public
   static void
   insert(final Any any, ReportQueryConstructorRequestHandler value) {
      // The cast means a value that is not also an org.omg.CORBA.Object fails with
      // ClassCastException before anything is stored.
      any.insert_Object((org.omg.CORBA.Object) value, type());
   }

   public
   static ReportQueryConstructorRequestHandler
   narrow(final org.omg.CORBA.Object obj) {
      return narrow(obj, false);
   }

   /**
    * Worked cases: null gives null; an object already of the interface type is returned unchanged;
    * a checked call whose remote _is_a answers false throws BAD_PARAM; anything else gets a fresh
    * stub sharing the original delegate, so both references use the same connection.
    */
   private
   static ReportQueryConstructorRequestHandler
   narrow(final org.omg.CORBA.Object obj, final boolean is_a) {
      if (obj == null) {
         return null;
      } else if (obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler) {
         return (ReportQueryConstructorRequestHandler) obj;
      } else if (!is_a && !obj._is_a(id())) {
         throw new org.omg.CORBA.BAD_PARAM();
      } else {
         final org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
         final _ReportQueryConstructorRequestHandler_Stub stub = new _ReportQueryConstructorRequestHandler_Stub();
         stub._set_delegate(impl._get_delegate());
         return (ReportQueryConstructorRequestHandler) stub;
      }
   }

   /**
    * Lazily cached Class; two threads racing to fill it both store the same Class, so no lock is
    * used.
    */
   static
   Class reportQueryConstructorRequestHandlerClass;

   public
   static ReportQueryConstructorRequestHandler
   read(final org.omg.CORBA.portable.InputStream is) {
      // Passing the expected class lets the stream build a reference of the right type; the result
      // then goes through the unchecked narrow without a remote check.
      final Class ref$clazz =
          ((Class) (reportQueryConstructorRequestHandlerClass != null ? reportQueryConstructorRequestHandlerClass
              : (reportQueryConstructorRequestHandlerClass =
                  loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler"))));
      return ReportQueryConstructorRequestHandlerHelper.narrow(is.read_Object(ref$clazz), true);
   }

   public
   java.lang.Object
   read_Object(final org.omg.CORBA.portable.InputStream _is) {
      return (java.lang.Object) read(_is);
   }

   static
   Class typeCodeClass;

   public
   static org.omg.CORBA.TypeCode
   type() {
      // The first test skips the lock once the TypeCode exists, and the second test inside the
      // lock stops two first callers from both creating it; the lock is the shared TypeCode Class
      // object.
      if (_type == null) {
         final Class ref$clazz = typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
         synchronized (ref$clazz) {
            if (_type == null) {
               _type = _orb().create_interface_tc(id(), "ReportQueryConstructorRequestHandler");
            }
         }
      }
      return _type;
   }

   /**
    * Skips the _is_a check entirely, so a wrong reference is only detected when a call on the stub
    * fails.
    */
   public
   static ReportQueryConstructorRequestHandler
   unchecked_narrow(final org.omg.CORBA.Object obj) {
      return narrow(obj, true);
   }

   public
   static void
   write(final org.omg.CORBA.portable.OutputStream os, final ReportQueryConstructorRequestHandler val) {
      os.write_Object((org.omg.CORBA.Object) val);
   }

   public
   void
   write_Object(final org.omg.CORBA.portable.OutputStream _os, final java.lang.Object o) {
      // A null or foreign object fails the instanceof test and raises BAD_PARAM instead of being
      // written.
      if (!(o instanceof ReportQueryConstructorRequestHandler)) {
         throw new org.omg.CORBA.BAD_PARAM();
      }
      write(_os, (ReportQueryConstructorRequestHandler) o);
   }
}
