/*
 * Converts generic CORBA object references into typed AlarmExporterAccessHome references, and
 * moves such references through CORBA streams and Any values. narrow is the common path: bind,
 * read and extract all pass their raw reference through it. The bind and read paths pass true, so
 * the remote type check is skipped. type() and id() supply the repository id and interface
 * TypeCode that narrow, bind and insert rely on, and the TypeCode is built once and cached in a
 * static field.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class AlarmExporterAccessHomeHelper
{
   /**
    * Cached interface TypeCode; it stays null until type() first runs and is then reused by every
    * later call.
    */
   private static TypeCode _type;
   private static boolean _initializing = false;
   /**
    * Lazily loaded Class for the home interface, filled on the first read and reused after that;
    * typeCodeClass follows the same pattern for the lock in type().
    */
   static Class alarmExporterAccessHomeClass;
   static Class typeCodeClass;
   public AlarmExporterAccessHomeHelper() {}
   public static AlarmExporterAccessHome narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, false);
   }
   public static AlarmExporterAccessHome unchecked_narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, true);
   }
   /**
    * Shared by both public narrow variants: is_a true skips the type query and trusts the caller.
    */
   private static AlarmExporterAccessHome narrow(org.omg.CORBA.Object obj, boolean is_a)
   {

        if (obj == null) return null;
        // A reference that already implements the interface is returned unchanged, and no stub is
        // created.
        if (obj instanceof com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome)
            return (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome)obj;
        // Otherwise a stub is built only if the caller vouched for the type or the object reports
        // support for id(); any other reference ends in BAD_PARAM.
        if (is_a || obj._is_a(id())) {
            ObjectImpl impl = (ObjectImpl) obj;
            _AlarmExporterAccessHome_Stub stub = new _AlarmExporterAccessHome_Stub();
            // The new stub takes over the delegate of the original reference, so both reach the
            // same object; this step requires obj to be an ObjectImpl.
            stub._set_delegate(impl._get_delegate());
            return (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome) stub;
        }
        else throw new org.omg.CORBA.BAD_PARAM(); 

   }
   public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome bind(org.omg.CORBA.ORB orb, String poa_name, String server_instance, com.inprise.vbroker.CORBA.BindOptions options) {


   	// Binding needs VisiBroker's ORB subclass, so a plain org.omg ORB is refused with BAD_PARAM.
   	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
   	// Locates the object by this interface's repository id, then narrows unchecked because that
   	// exact type was already requested.
   	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), poa_name, server_instance, options), true);


   }
   /**
    * The shorter overloads fill the missing POA name, server instance and options with null.
    */
   public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome bind(org.omg.CORBA.ORB orb)
   { return bind(orb, null, null, null); }

   public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome bind(org.omg.CORBA.ORB orb, String poa_name) 
   { return bind(orb, poa_name, null, null); }
   public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome bind(org.omg.CORBA.ORB orb, String poa_name, byte[] oid, String server_instance, com.inprise.vbroker.CORBA.BindOptions options) {


   	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
   	// This variant locates the object by POA name and object id instead of repository id, yet it
   	// still narrows unchecked.
   	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poa_name, oid, server_instance, options), true);


   }
   public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome bind(org.omg.CORBA.ORB orb, String poa_name, byte[] oid) 
   { return bind(orb, poa_name, oid, null, null); }

   public Object read_Object(org.omg.CORBA.portable.InputStream istream)
   {
      return read(istream);
   }
   public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value)
   {
      // Anything that is not an AlarmExporterAccessHome, including null, is refused with BAD_PARAM
      // before anything is written.
      if (!(value instanceof com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome))
         throw new org.omg.CORBA.BAD_PARAM();
      write(ostream, (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome)value);
   }
   public String get_id()
   {
      return id();
   }
   public org.omg.CORBA.TypeCode get_type()
   {
      return type();
   }

   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome read(org.omg.CORBA.portable.InputStream istream)
   {
	// Reads the reference with the interface Class as a hint, loading that Class on first use,
	// then narrows unchecked.
	return narrow(istream.read_Object(alarmExporterAccessHomeClass == null ? (alarmExporterAccessHomeClass = loadClass("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome")) : alarmExporterAccessHomeClass), true);
   }
   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome value)
   {
	ostream.write_Object((org.omg.CORBA.Object) value);
   }

   public static void insert(org.omg.CORBA.Any any, AlarmExporterAccessHome value)
   {
      any.insert_Object((org.omg.CORBA.Object)value, type());
   }

   public static AlarmExporterAccessHome extract(org.omg.CORBA.Any any)
   {
      // Unlike read, extraction uses the checked narrow, so a reference whose type check fails
      // raises BAD_PARAM.
      return narrow(any.extract_Object());
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
         // Double-checked creation: the lock is the TypeCode Class object, and the inner null test
         // stops two threads that both saw null from building the TypeCode twice.
         synchronized ((typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass) )
         {
            if (_type == null)
               _type = _orb().create_interface_tc(id(), "AlarmExporterAccessHome");
         }
      }
      return _type;
   }
   public static String id()
   {
      // The same id string drives the _is_a check, bind and the TypeCode, so all three stay
      // consistent only while this one value is used.
      return "RMI:com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome:0000000000000000";
   }
   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
    * lazy-load expressions can sit inline.
    */
   static Class loadClass(String name) {
	try {
	  return Class.forName(name);
	} catch (ClassNotFoundException e) {
	  throw new NoClassDefFoundError(e.getMessage());
	}
   }
}
