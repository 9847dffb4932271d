package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Static CORBA helper for AlarmManagerAccess references. It covers narrowing, binding through the
 * vbroker ORB, stream and Any marshalling, and the interface TypeCode.
 */
public final class AlarmManagerAccessHelper
{
   private static TypeCode _type = null;
   private static boolean _initializing = false;

   /**
    * These Class objects are cached after the first Class.forName lookup. Two threads racing here
    * only repeat the lookup.
    */
   static Class alarmManagerAccessClass = null;
   static Class typeCodeClass = null;

   /**
    * Convenience routine for widening a remote or EJB object's
    * compile time type so that less derived types are correctly
    * represented.
    *
    * @param s The CORBA Server Object from which to query a narrow reference
    *
    * @return An AlarmManagerAccess object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess interface
    */
   public static AlarmManagerAccess narrow( Object s )
   {
      // An object that already implements the interface is returned as is, with no remote _is_a
      // check.
      if ( s instanceof AlarmManagerAccess )
      return (AlarmManagerAccess) s;

      if ( s instanceof org.omg.CORBA.Object )
      return narrow((org.omg.CORBA.Object) s, false);

      // Anything that is neither the interface nor a CORBA object is rejected.
      throw new org.omg.CORBA.BAD_PARAM();
   }

   /**
    * Convenience routine for widening a remote or EJB object's
    * compile time type so that less derived types are correctly
    * represented.
    *
    * @param s The CORBA Server Object from which to query a narrow reference
    *
    * @return An AlarmManagerAccess object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess interface
    */
   public static AlarmManagerAccess narrow( org.omg.CORBA.Object s )
   {
      return narrow(s, false);
   }

   /**
    * Convenience routine for widening a remote or EJB object's
    * compile time type so that less derived types are correctly
    * represented.
    *
    * @param s The CORBA Server Object from which to query a narrow reference
    *
    * @return An AlarmManagerAccess object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess interface
    */
   public static AlarmManagerAccess unchecked_narrow( org.omg.CORBA.Object s )
   {
      // Skips the _is_a round trip, so a reference of the wrong type is not caught here.
      return narrow(s, true);
   }

   /**
    * Convenience routine for widening a remote or EJB object's
    * compile time type so that less derived types are correctly
    * represented.
    *
    * @param s The CORBA Server Object from which to query a narrow reference
    *
    * @param unchecked is an flag that specifies if the method should
    *                  perform with or without a check on the type
    *
    * @return An AlarmManagerAccess object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess interface
    */
   private static AlarmManagerAccess narrow( org.omg.CORBA.Object s, boolean unchecked )
   {
      // A null reference narrows to null rather than failing.
      if ( s == null )
         return null;
      if ( s instanceof AlarmManagerAccess )
         return (AlarmManagerAccess) s;
      // _is_a may contact the remote object, so the checked path can itself raise a CORBA system
      // exception.
      if( !unchecked && !s._is_a( id() ) )
         throw new org.omg.CORBA.BAD_PARAM();
      ObjectImpl corbaImpl = (ObjectImpl) s;
      // The stub shares the original reference's delegate, so both reach the same remote object.
      _AlarmManagerAccess_Stub stub = new _AlarmManagerAccess_Stub();
      stub._set_delegate(corbaImpl._get_delegate());
      return stub;
   }

   public static AlarmManagerAccess bind( ORB _orb )
   {
      return bind(_orb, (String)null, (String)null, (BindOptions)null);
   }

   public static AlarmManagerAccess bind( ORB _orb, String service)
   {
      return bind(_orb, service, (String)null, (BindOptions)null );
   }

   public static AlarmManagerAccess bind( ORB _orb, String service, String agent, BindOptions _opt )
   {
      // Only the vbroker ORB offers bind; any other ORB gets BAD_PARAM.
      if ( _orb instanceof com.inprise.vbroker.CORBA.ORB ) {
         com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) _orb;
         org.omg.CORBA.Object obj = vorb.bind(id(), service, agent, _opt);
         // The narrow is unchecked because the ORB located the object by this interface's id.
         return narrow(obj, true);
      }

      throw new org.omg.CORBA.BAD_PARAM();
   }

   public static AlarmManagerAccess bind( ORB _orb, String service, byte[] ior)
   {
      return bind(_orb, service, ior, (String)null, (BindOptions)null );
   }

   public static AlarmManagerAccess bind(org.omg.CORBA.ORB _orb, java.lang.String service, byte[] ior, java.lang.String agent, com.inprise.vbroker.CORBA.BindOptions _opt)
   {
      if ( _orb instanceof com.inprise.vbroker.CORBA.ORB ) {
         com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) _orb;
         org.omg.CORBA.Object obj = vorb.bind(service, ior, agent, _opt);
         // Unchecked narrow: nothing here verifies that the object behind the ior implements this
         // interface.
         return narrow(obj, true);
      }

      throw new org.omg.CORBA.BAD_PARAM();
   }

   public Object read_Object(org.omg.CORBA.portable.InputStream in)
   {
      return read(in);
   }

   public void write_Object(org.omg.CORBA.portable.OutputStream out, Object s)
   {
      if (!(s instanceof AlarmManagerAccess))
         throw new org.omg.CORBA.BAD_PARAM();

      write(out,(AlarmManagerAccess)s);
   }

   public java.lang.String get_id()
   {
		return id();
   }

   public org.omg.CORBA.TypeCode get_type()
   {
      return type();
   }

   private static ORB _orb()
   {
      // ORB.init() with no arguments gives the singleton ORB, which is enough for building
      // TypeCodes.
      return ORB.init();
   }

   public static AlarmManagerAccess read(org.omg.CORBA.portable.InputStream in)
   {
      // Reading with the interface class tells the stream which type to build, and the result is
      // then narrowed unchecked.
      return narrow(in.read_Object(alarmManagerAccessClass == null ? (alarmManagerAccessClass = classForName("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess")) : alarmManagerAccessClass), true);
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess s)
   {
       out.write_Object((org.omg.CORBA.Object) s);
   }

   public static void insert(org.omg.CORBA.Any a, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess s)
   {
       a.insert_Object((org.omg.CORBA.Object) s, type());
   }

   public static AlarmManagerAccess extract(org.omg.CORBA.Any a)
   {
      return narrow( a.extract_Object() );
   }

   public static org.omg.CORBA.TypeCode type()
   {
      // The TypeCode is built on first use under a lock on the TypeCode class. The second null
      // check stops a second thread from building it again.
      if (_type == null) {
         Class clz = typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
         synchronized (clz) {
            if (_type == null)
               _type = _orb().create_interface_tc(id(), "AlarmManagerAccess");
         }
      }

      return _type;
   }

   public static java.lang.String id() 
   {
      // _is_a, bind and the TypeCode all use this repository id, and it must match the id the
      // server advertises.
      return "RMI:com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess:0000000000000000";
   }
   
   /**
    * A missing class is turned into NoClassDefFoundError, so callers need not catch a checked
    * exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
