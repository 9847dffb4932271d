/*
 * Converts generic CORBA references, Any values and stream contents into typed
 * ReportQueryConstructorRequestHandlerHome references and back, mirroring the handler's own
 * helper. The bind overloads locate a home through a VisiBroker ORB. Every typed result goes
 * through the private narrow, which either reuses an object that already implements the home
 * interface or builds a _ReportQueryConstructorRequestHandlerHome_Stub over its delegate. The home
 * TypeCode is created once on first request and cached for type, insert and the home Holder.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ReportQueryConstructorRequestHandlerHomeHelper {
   private
   static TypeCode _type;
   private
   static boolean _initializing;

   /**
    * The singleton ORB from the argument-less ORB.init() is enough here because it only builds the
    * TypeCode.
    */
   private static ORB _orb() {
      return ORB.init();
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   bind(final ORB orb) {
      // Null host, POA name and options let the ORB pick any server exporting the home repository
      // id.
      return bind(orb, null, null, null);
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   bind(final ORB orb, final String server_host) {
      return bind(orb, server_host, null, null);
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   bind(final ORB orb, final java.lang.String server_host,
        final java.lang.String POA_name, final BindOptions opts) {
      // bind exists only on the VisiBroker ORB; a null or other ORB fails the instanceof test and
      // raises BAD_PARAM.
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) {
         throw new BAD_PARAM();
      }
      // Unchecked narrow is enough because the lookup was made by this same home repository id.
      return ReportQueryConstructorRequestHandlerHomeHelper
          .narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), server_host, POA_name, opts), true);
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   bind(final ORB orb, final String struri, final byte[] object_key) {
      return bind(orb, struri, object_key, null, null);
   }

   /**
    * Binds by string URI and raw object key instead of by repository id, then narrows the same
    * unchecked way.
    */
   public
   static ReportQueryConstructorRequestHandlerHome
   bind(final ORB orb, final java.lang.String struri,
        final byte[] object_key, final java.lang.String adapter_name, final BindOptions opts) {
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) {
         throw new BAD_PARAM();
      }
      return ReportQueryConstructorRequestHandlerHomeHelper
          .narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(struri, object_key, adapter_name, opts), true);
   }

   /**
    * Rethrows a missing class as NoClassDefFoundError so the inline caching expressions below stay
    * free of checked exceptions.
    */
   static
   Class loadClass(final java.lang.String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   extract(final Any any) {
      // Checked narrow, so an Any carrying a reference of another type raises BAD_PARAM.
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
    * Repository id shared by bind, the _is_a check and the TypeCode; it equals the first entry of
    * the home skeleton's __ids.
    */
   public
   static String
   id() {
      return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome:0000000000000000";
   }

   public
   static void
   insert(final Any any, ReportQueryConstructorRequestHandlerHome value) {
      any.insert_Object((org.omg.CORBA.Object) value, type());
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   narrow(final org.omg.CORBA.Object obj) {
      return narrow(obj, false);
   }

   private
   static ReportQueryConstructorRequestHandlerHome
   narrow(final org.omg.CORBA.Object obj, final boolean is_a) {
      // Trace: null returns null; a local home object is returned as is; when checking, a remote
      // _is_a of false throws BAD_PARAM; otherwise a new stub shares the original delegate and
      // therefore its connection.
      if (obj == null) {
         return null;
      } else if (obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome) {
         return ((ReportQueryConstructorRequestHandlerHome) obj);
      } else if (!is_a && !obj._is_a(id())) {
         throw new org.omg.CORBA.BAD_PARAM();
      } else {
         final org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
         final _ReportQueryConstructorRequestHandlerHome_Stub stub = new _ReportQueryConstructorRequestHandlerHome_Stub();
         stub._set_delegate(impl._get_delegate());
         return ((ReportQueryConstructorRequestHandlerHome) stub);
      }
   }

   /**
    * Filled on the first read; concurrent fills store the same Class, so no lock is needed.
    */
   static
   Class reportQueryConstructorRequestHandlerHomeClass;

   public
   static ReportQueryConstructorRequestHandlerHome
   read(final org.omg.CORBA.portable.InputStream is) {
      final Class ref$clazz = ((Class) (reportQueryConstructorRequestHandlerHomeClass != null ? reportQueryConstructorRequestHandlerHomeClass
          : (reportQueryConstructorRequestHandlerHomeClass =
              loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome"))));
      // The stream builds a reference of the supplied class, which the unchecked narrow then
      // adopts without a remote check.
      return ReportQueryConstructorRequestHandlerHomeHelper.narrow(is.read_Object(ref$clazz), true);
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
      // Check, lock, check again: later calls skip the lock, and concurrent first calls create
      // only one TypeCode.
      if (_type == null) {
         final Class ref$clazz = ((Class) (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))));
         synchronized (ref$clazz) {
            if (_type == null) {
               _type = _orb().create_interface_tc(id(), "ReportQueryConstructorRequestHandlerHome");
            }
         }
      }
      return _type;
   }

   public
   static ReportQueryConstructorRequestHandlerHome
   unchecked_narrow(final org.omg.CORBA.Object obj) {
      // No _is_a round trip; a wrong reference shows up only when a stub call fails.
      return narrow(obj, true);
   }

   public
   static void
   write(final org.omg.CORBA.portable.OutputStream os, final ReportQueryConstructorRequestHandlerHome val) {
      os.write_Object(((org.omg.CORBA.Object) val));
   }

   public
   void
   write_Object(final org.omg.CORBA.portable.OutputStream _os, final java.lang.Object o) {
      // Rejects null and objects of any other type with BAD_PARAM before writing.
      if (!(o instanceof ReportQueryConstructorRequestHandlerHome)) {
         throw new org.omg.CORBA.BAD_PARAM();
      }
      write(_os, ((ReportQueryConstructorRequestHandlerHome) o));
   }
}
