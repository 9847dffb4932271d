/*
 * Converts between plain CORBA object references and the remote component interface, and marshals
 * that interface to and from CORBA streams and Any values. The bind overloads ask a VisiBroker ORB
 * for a reference, and each path that yields a typed reference ends in the private narrow. That
 * narrow either returns the object unchanged or wraps its delegate in a new stub. The repository
 * id from id() is shared by bind, the checked narrow and the TypeCode that type() builds lazily
 * for insert and get_type. Class objects and the TypeCode are cached in static fields that are
 * filled on first use.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ReportServiceSecurityBackDoorUnusedHelper {
   
   /**
    * Interface TypeCode, built once by type() and returned to every later caller.
    */
   private static TypeCode _type;
   private static boolean _initializing = false;
   
   /**
    * Takes the ORB from the no-argument init, so the TypeCode does not depend on any ORB passed to
    * bind.
    */
   private static ORB _orb() {
      return ORB.init();
   }
   
   
   public static ReportServiceSecurityBackDoorUnused bind( org.omg.CORBA.ORB orb) { 
      return bind(orb, null, null, null);
   }

   public static ReportServiceSecurityBackDoorUnused bind( org.omg.CORBA.ORB orb, 
                                    String obj_name ) { 
      return bind(orb, obj_name, null, null);
   }
      
   public static ReportServiceSecurityBackDoorUnused bind( org.omg.CORBA.ORB orb,
                             String obj_name, 
                             String host_name, 
                             BindOptions bind_options )
    {
      // Only a VisiBroker ORB offers bind, so any other ORB is refused with BAD_PARAM before the
      // cast below.
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

      // Looks the object up by repository id plus the optional name, host and options, which the
      // shorter overloads pass as null. The result is then narrowed without a remote _is_a call.
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), obj_name, host_name, bind_options);
      return narrow(obj, true);
   }
   
   public static ReportServiceSecurityBackDoorUnused bind( org.omg.CORBA.ORB orb, 
                             String obj_name, 
                             byte addr[] ) {
      return bind(orb, obj_name, addr, null, null);
   }

   public static ReportServiceSecurityBackDoorUnused bind( org.omg.CORBA.ORB orb, 
                             String obj_name, 
                             byte addr[], 
                             String host_name, 
                             BindOptions bind_options  ) { 

      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

      // Binds by object name and address bytes instead of by repository id, then narrows without a
      // remote type check.
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(obj_name, addr, host_name, bind_options);
      return narrow(obj, true);
   }

    /**
     * Interface Class used by read; it is filled on the first read and reused afterwards.
     */
    static Class unusedClass;
    /**
     * Class object for TypeCode, used only as the lock in type().
     */
    static Class typeCodeClass;
    /**
     * Rethrows a missing class as NoClassDefFoundError, so callers need not handle the checked
     * ClassNotFoundException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


   /**
    * Pulls an object reference out of the Any and narrows it with the full type check.
    */
   public static ReportServiceSecurityBackDoorUnused extract( Any a ) {
      return narrow(a.extract_Object());
   }
   
   
   public static String id() {
      return "RMI:com.renlalio.metrica.reporting.reportservice.securitybackdoor.ReportServiceSecurityBackDoorUnused:0000000000000000";
   }

   public static void insert( Any a, ReportServiceSecurityBackDoorUnused obj ) {
      a.insert_Object((org.omg.CORBA.Object)obj, type());
   }
      
   /**
    * Checked narrow: the remote object is asked whether it supports id(), and BAD_PARAM is thrown
    * if it does not.
    */
   public static ReportServiceSecurityBackDoorUnused narrow( org.omg.CORBA.Object obj ) {
      return narrow(obj, false);
   }
   
   /**
    * Shared narrowing step. Null maps to null, and an object that already has the interface type
    * is returned as is. Anything else is wrapped in a new stub that takes over its delegate, so
    * calls on the stub are routed through the original reference's delegate. Passing is_a as true
    * skips the remote _is_a round trip.
    */
   private static ReportServiceSecurityBackDoorUnused narrow( org.omg.CORBA.Object obj, boolean is_a ) {
      if (obj == null)
         return null;
      
      if (obj instanceof ReportServiceSecurityBackDoorUnused)
         return (ReportServiceSecurityBackDoorUnused)obj;
      
      // Evaluated only when is_a is false; the _is_a test is a call to the remote object.
      if (!is_a && !obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      
      // The cast expects a portable ObjectImpl; any other implementation fails here with
      // ClassCastException.
      ObjectImpl o = (ObjectImpl)obj;
      _ReportServiceSecurityBackDoorUnused_Stub s = new _ReportServiceSecurityBackDoorUnused_Stub();
      s._set_delegate(o._get_delegate());
      return s;
   }
   
   
   public static ReportServiceSecurityBackDoorUnused read( InputStream in ) {
      // Reads a reference from the stream, passing the interface Class as the expected type, then
      // narrows it without a remote check.
      return narrow(in.read_Object(unusedClass == null ? (unusedClass = classForName("com.renlalio.metrica.reporting.reportservice.securitybackdoor.ReportServiceSecurityBackDoorUnused")) : unusedClass), true);
   }
   
   /**
    * Instance form of read, for callers that hold a helper object.
    */
   public Object read_Object( InputStream in ) {
      return read(in);
   }
   
   
   /**
    * Double-checked lazy initialisation. The outer test avoids locking once _type is set. The
    * inner test stops a thread that waited on the lock from building a second TypeCode.
    */
   public static TypeCode type() {
      if (_type == null) {
         synchronized((typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass)) {
            if (_type == null)
               _type = _orb().create_interface_tc(id(), "ReportServiceSecurityBackDoorUnused");
         }
      }
      return _type;
   }
   
   
   /**
    * Narrows without asking the remote object, so the reference's type is never verified here.
    */
   public static ReportServiceSecurityBackDoorUnused unchecked_narrow( org.omg.CORBA.Object obj ) {
      return narrow(obj, true);
   }
   
   
   /**
    * Writes the reference as a plain CORBA object; the cast fails with ClassCastException if obj
    * is not one.
    */
   public static void write( OutputStream out, ReportServiceSecurityBackDoorUnused obj ) {
      out.write_Object((org.omg.CORBA.Object)obj);
   }
   
   /**
    * Untyped write: anything that is not of the interface type is refused with BAD_PARAM before
    * the static write is called.
    */
   public void write_Object( OutputStream out, Object obj ) {
      if (!(obj instanceof ReportServiceSecurityBackDoorUnused))
         throw new org.omg.CORBA.BAD_PARAM();
      write(out, (ReportServiceSecurityBackDoorUnused)obj);
   }
   
      
   /**
    * Instance accessors that return the same values as the static id() and type().
    */
   public String get_id() {
      return id();
   }
   
   public TypeCode get_type() {
      return type();
   }

}
