/*
 * Converts references to the home interface between CORBA streams, Any values and typed stubs. The
 * interface TypeCode is built lazily once and shared by insert and the holder class. Every path
 * that yields a typed reference (extract, read, and each bind overload) ends in the private
 * narrow, which reuses a local implementation or wraps the remote delegate in a new stub. The bind
 * overloads only accept the vendor ORB subclass.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class GeneratedReportStoreManagerHomeHelper {
   /**
    * Marked volatile so the double-checked locking in type() never exposes a half-published value
    * to another thread.
    */
   private static volatile TypeCode _type;
   private static boolean _initializing;

   public String get_id() {
      return id();
   }

   public TypeCode get_type() {
      return type();
   }

   private static ORB _orb() {
      return ORB.init();
   }

   /**
    * Lazily resolved Class object of TypeCode, used only as the lock in type().
    */
   static Class typeCodeClass;

   private static final String _id = "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome:0000000000000000";

   public static void insert(Any any, GeneratedReportStoreManagerHome obj) {
      any.insert_Object((org.omg.CORBA.Object) obj, type());
   }

   public static GeneratedReportStoreManagerHome extract(Any any) {
      return narrow(any.extract_Object());
   }

   public static String id(){
      return _id;
   }

   public Object read_Object(InputStream _is) {
      return read(_is);
   }

   static Class generatedReportStoreManagerHomeClass;

   public static GeneratedReportStoreManagerHome read(InputStream _is) {
      // The class is resolved on first use and cached, then passed to the stream's typed
      // read_Object; the result is narrowed with the remote type check skipped.
      return narrow(_is.read_Object(generatedReportStoreManagerHomeClass != null ? generatedReportStoreManagerHomeClass : (generatedReportStoreManagerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome"))), true);
   }

   public void write_Object(OutputStream _os, java.lang.Object obj) {
      // Anything that is not a home reference is rejected with BAD_PARAM before the cast.
      if (!(obj instanceof GeneratedReportStoreManagerHome))
         throw new org.omg.CORBA.BAD_PARAM();
      write(_os, (GeneratedReportStoreManagerHome) obj);
   }

   public static void write(OutputStream _os, GeneratedReportStoreManagerHome obj) {
      _os.write_Object((org.omg.CORBA.Object) obj);
   }

   public static TypeCode type() {
      // The first null test skips locking once the TypeCode exists; the second, inside the lock,
      // stops two racing threads from each creating one.
      if (_type == null)
         synchronized ((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
            if (_type == null)
               _type = _orb().create_interface_tc(id(), "GeneratedReportStoreManagerHome");
         }
      return _type;
   }

   public static GeneratedReportStoreManagerHome bind(ORB orb) {
      return bind(orb,null,null,null);
   }

   public static GeneratedReportStoreManagerHome bind(ORB orb, String post_update) {
      return bind(orb,post_update,null,null);
   }

   public static GeneratedReportStoreManagerHome bind(ORB orb, String post_update, String host, BindOptions options) {
      // Binding needs the vendor ORB's bind methods, so a plain ORB gets BAD_PARAM.
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
         throw new org.omg.CORBA.BAD_PARAM();
      // Binds by this interface's repository id; the result is narrowed without a remote type
      // check.
      return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), post_update, host, options), true);
   }

   public static GeneratedReportStoreManagerHome bind(ORB orb, String object_key, byte[] instance_key){
      return bind(orb, object_key, instance_key, null, null);
   }

   public static GeneratedReportStoreManagerHome bind(ORB orb, String object_key, byte[] instance_key, String host, BindOptions options) {
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
         throw new org.omg.CORBA.BAD_PARAM();
      return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(object_key, instance_key, host, options), true);
   }

   public static GeneratedReportStoreManagerHome narrow(org.omg.CORBA.Object obj) {
      return narrow(obj, false);
   }

   public static GeneratedReportStoreManagerHome unchecked_narrow(org.omg.CORBA.Object obj) {
      return narrow(obj, true);
   }

   /**
    * When is_a is true the remote _is_a round trip is skipped; this is the path used by read, bind
    * and unchecked_narrow.
    */
   private static GeneratedReportStoreManagerHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
      // A null reference narrows to null rather than failing.
      if (obj == null)
         return null;
      if (obj instanceof GeneratedReportStoreManagerHome)
         return (GeneratedReportStoreManagerHome) obj;
      // Only the checked path asks the remote object whether it supports this id; if it does not,
      // the caller gets BAD_PARAM.
      if (!is_a && !obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();

      ObjectImpl o = (ObjectImpl) obj;
      _GeneratedReportStoreManagerHome_Stub stub = new _GeneratedReportStoreManagerHome_Stub();
      // The new stub shares the original reference's delegate, so calls on it use the same remote
      // binding.
      stub._set_delegate(o._get_delegate());
      return stub;
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // The checked lookup failure becomes an Error, so the lazy class caches above need no
         // checked exception handling.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
