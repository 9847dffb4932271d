/*
 * Converts between plain CORBA object references and the home interface, and marshals home
 * references over CORBA streams and Any values. References from a VisiBroker ORB's bind, from an
 * Any, from a stream or from a caller all pass through the private narrow. That narrow returns an
 * existing home object unchanged or builds a home stub that shares the original delegate. id()
 * supplies the repository id used for binding, for type checks and for the lazily created
 * TypeCode. Static caches hold the home Class, the TypeCode Class and the TypeCode once first
 * needed.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ReportServiceSecurityBackDoorUnusedHomeHelper {
   
   /**
    * Home TypeCode, created on the first type() call and reused after that.
    */
   private static TypeCode _type;
   private static boolean _initializing = false;
   
   /**
    * The TypeCode is built on the no-argument ORB, not on the ORB a caller passes to bind.
    */
   private static ORB _orb() {
      return ORB.init();
   }
   
   
   public static ReportServiceSecurityBackDoorUnusedHome bind( org.omg.CORBA.ORB orb) { 
      return bind(orb, null, null, null);
   }

   public static ReportServiceSecurityBackDoorUnusedHome bind( org.omg.CORBA.ORB orb, 
                                    String obj_name ) { 
      return bind(orb, obj_name, null, null);
   }
      
   public static ReportServiceSecurityBackDoorUnusedHome bind( org.omg.CORBA.ORB orb,
                             String obj_name, 
                             String host_name, 
                             BindOptions bind_options )
    {
      // Rejects any ORB that is not VisiBroker's with BAD_PARAM, because only that ORB provides
      // the bind used below.
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

      // Finds the home by repository id, optionally narrowed by name, host and options; the
      // shorter overloads pass null for those. The later narrow skips the _is_a query.
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), obj_name, host_name, bind_options);
      return narrow(obj, true);
   }
   
   public static ReportServiceSecurityBackDoorUnusedHome bind( org.omg.CORBA.ORB orb, 
                             String obj_name, 
                             byte addr[] ) {
      return bind(orb, obj_name, addr, null, null);
   }

   public static ReportServiceSecurityBackDoorUnusedHome bind( org.omg.CORBA.ORB orb, 
                             String obj_name, 
                             byte addr[], 
                             String host_name, 
                             BindOptions bind_options  ) { 

      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

      // Binds by object name and address bytes instead of by repository id; the narrow again makes
      // no remote type check.
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(obj_name, addr, host_name, bind_options);
      return narrow(obj, true);
   }

    /**
     * Home interface Class for read, loaded by the first read and then kept.
     */
    static Class homeClass;
    /**
     * TypeCode Class, which type() uses solely as its lock object.
     */
    static Class typeCodeClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the lazy lookups can run inside
     * expressions.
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
    * Extracts the object reference held in the Any and applies the checked narrow.
    */
   public static ReportServiceSecurityBackDoorUnusedHome extract( Any a ) {
      return narrow(a.extract_Object());
   }
   
   
   public static String id() {
      return "RMI:com.renlalio.metrica.reporting.reportservice.securitybackdoor.ReportServiceSecurityBackDoorUnusedHome:0000000000000000";
   }

   public static void insert( Any a, ReportServiceSecurityBackDoorUnusedHome obj ) {
      a.insert_Object((org.omg.CORBA.Object)obj, type());
   }
      
   /**
    * Public checked narrow: a remote _is_a query must confirm id(), otherwise BAD_PARAM is thrown.
    */
   public static ReportServiceSecurityBackDoorUnusedHome narrow( org.omg.CORBA.Object obj ) {
      return narrow(obj, false);
   }
   
   /**
    * Null yields null, and an object that already implements the home interface comes back
    * unchanged. Otherwise a new home stub receives the original object's delegate, so invocations
    * on the stub go through that delegate. With is_a true, the remote type query is skipped.
    */
   private static ReportServiceSecurityBackDoorUnusedHome narrow( org.omg.CORBA.Object obj, boolean is_a ) {
      if (obj == null)
         return null;
      
      if (obj instanceof ReportServiceSecurityBackDoorUnusedHome)
         return (ReportServiceSecurityBackDoorUnusedHome)obj;
      
      // The _is_a query runs only for the checked path and involves a call to the remote object.
      if (!is_a && !obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      
      // The cast requires a portable ObjectImpl; other implementations throw ClassCastException
      // here.
      ObjectImpl o = (ObjectImpl)obj;
      _ReportServiceSecurityBackDoorUnusedHome_Stub s = new _ReportServiceSecurityBackDoorUnusedHome_Stub();
      s._set_delegate(o._get_delegate());
      return s;
   }
   
   
   public static ReportServiceSecurityBackDoorUnusedHome read( InputStream in ) {
      // Reads a reference with the home Class as the expected type, caching that Class on first
      // use, and narrows it unchecked.
      return narrow(in.read_Object(homeClass == null ? (homeClass = classForName("com.renlalio.metrica.reporting.reportservice.securitybackdoor.ReportServiceSecurityBackDoorUnusedHome")) : homeClass), true);
   }
   
   /**
    * Instance wrapper around the static read.
    */
   public Object read_Object( InputStream in ) {
      return read(in);
   }
   
   
   /**
    * The first null test spares a lock once _type exists. The second, inside the lock, keeps a
    * waiting thread from creating another TypeCode.
    */
   public static TypeCode type() {
      if (_type == null) {
         synchronized((typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass)) {
            if (_type == null)
               _type = _orb().create_interface_tc(id(), "ReportServiceSecurityBackDoorUnusedHome");
         }
      }
      return _type;
   }
   
   
   /**
    * Public unchecked narrow: no remote query is made, so a wrong type is never detected here.
    */
   public static ReportServiceSecurityBackDoorUnusedHome unchecked_narrow( org.omg.CORBA.Object obj ) {
      return narrow(obj, true);
   }
   
   
   /**
    * Sends the home as a plain CORBA object reference; a non-CORBA object fails the cast with
    * ClassCastException.
    */
   public static void write( OutputStream out, ReportServiceSecurityBackDoorUnusedHome obj ) {
      out.write_Object((org.omg.CORBA.Object)obj);
   }
   
   /**
    * Guards the static write by refusing any object that is not a home with BAD_PARAM.
    */
   public void write_Object( OutputStream out, Object obj ) {
      if (!(obj instanceof ReportServiceSecurityBackDoorUnusedHome))
         throw new org.omg.CORBA.BAD_PARAM();
      write(out, (ReportServiceSecurityBackDoorUnusedHome)obj);
   }
   
      
   /**
    * Instance forms of id() and type().
    */
   public String get_id() {
      return id();
   }
   
   public TypeCode get_type() {
      return type();
   }

}
