package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Static CORBA helper for AlarmManagerAccessHome references. It mirrors AlarmManagerAccessHelper
 * except that it has no narrow(Object) overload.
 */
public final class AlarmManagerAccessHomeHelper
{
   private static TypeCode _type = null;
   private static boolean _initializing = false;

   static Class alarmManagerAccessHomeClass = null;
   static Class typeCodeClass = null;

   /**
    * Convenience routine for widening a remote or EJB object's
    * compile time type so that less derived types are correctly
    * represented.
    *
    * @param s The CORBA Server Object from which to query a narrow reference
    *
    * @return An AlarmManagerAccessHome object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome interface
    */
   public static AlarmManagerAccessHome narrow( org.omg.CORBA.Object s )
   {
      // The checked narrow throws BAD_PARAM when the remote object does not report this home's id.
      return narrow(s, false);
   }

   /**
    * Convenience routine for widening a remote or EJB object's
    * compile time type so that less derived types are correctly
    * represented.
    *
    * @param s The CORBA Server Object from which to query a narrow reference
    *
    * @return An AlarmManagerAccessHome object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome interface
    */
   public static AlarmManagerAccessHome unchecked_narrow( org.omg.CORBA.Object s )
   {
      // No _is_a round trip is made, so a reference of the wrong type shows up only when it is
      // used.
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
    * @return An AlarmManagerAccessHome object reference that implements the com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome interface
    */
   private static AlarmManagerAccessHome narrow( org.omg.CORBA.Object s, boolean unchecked )
   {
      // A null reference narrows to null.
      if ( s == null )
         return null;
      // A local home implementation is returned directly without a remote check.
      if ( s instanceof AlarmManagerAccessHome )
         return (AlarmManagerAccessHome) s;
      if( !unchecked && !s._is_a( id() ) )
         throw new org.omg.CORBA.BAD_PARAM();
      ObjectImpl corbaImpl = (ObjectImpl) s;
      // The new stub reuses the existing delegate rather than opening another reference.
      _AlarmManagerAccessHome_Stub stub = new _AlarmManagerAccessHome_Stub();
      stub._set_delegate(corbaImpl._get_delegate());
      return stub;
   }

   public static AlarmManagerAccessHome bind( ORB _orb )
   {
      return bind(_orb, (String)null, (String)null, (BindOptions)null);
   }

   public static AlarmManagerAccessHome bind( ORB _orb, String service)
   {
      return bind(_orb, service, (String)null, (BindOptions)null );
   }

   public static AlarmManagerAccessHome bind( ORB _orb, String service, String agent, BindOptions _opt )
   {
      // bind exists only on the vbroker ORB; other ORBs are rejected with BAD_PARAM.
      if ( _orb instanceof com.inprise.vbroker.CORBA.ORB ) {
         com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) _orb;
         org.omg.CORBA.Object obj = vorb.bind(id(), service, agent, _opt);
         // The lookup was made by this home's id, so the type check is skipped.
         return narrow(obj, true);
      }

      throw new org.omg.CORBA.BAD_PARAM();
   }

   public static AlarmManagerAccessHome bind( ORB _orb, String service, byte[] ior)
   {
      return bind(_orb, service, ior, (String)null, (BindOptions)null );
   }

   public static AlarmManagerAccessHome bind(org.omg.CORBA.ORB _orb, java.lang.String service, byte[] ior, java.lang.String agent, com.inprise.vbroker.CORBA.BindOptions _opt)
   {
      if ( _orb instanceof com.inprise.vbroker.CORBA.ORB ) {
         com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) _orb;
         org.omg.CORBA.Object obj = vorb.bind(service, ior, agent, _opt);
         // The ior is not verified against this interface before the object is used.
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
      if (!(s instanceof AlarmManagerAccessHome))
         throw new org.omg.CORBA.BAD_PARAM();

      write(out,(AlarmManagerAccessHome)s);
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
      return ORB.init();
   }

   public static AlarmManagerAccessHome read(org.omg.CORBA.portable.InputStream in)
   {
      // The home interface class is cached after the first lookup and passed so the stream can
      // build the matching stub.
      return narrow(in.read_Object(alarmManagerAccessHomeClass == null ? (alarmManagerAccessHomeClass = classForName("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome")) : alarmManagerAccessHomeClass), true);
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome s)
   {
       out.write_Object((org.omg.CORBA.Object) s);
   }

   public static void insert(org.omg.CORBA.Any a, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome s)
   {
       a.insert_Object((org.omg.CORBA.Object) s, type());
   }

   public static AlarmManagerAccessHome extract(org.omg.CORBA.Any a)
   {
      return narrow( a.extract_Object() );
   }

   public static org.omg.CORBA.TypeCode type()
   {
      // The TypeCode is created once under a lock on the TypeCode class, and the inner check
      // prevents a second creation.
      if (_type == null) {
         Class clz = typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
         synchronized (clz) {
            if (_type == null)
               _type = _orb().create_interface_tc(id(), "AlarmManagerAccessHome");
         }
      }

      return _type;
   }

   public static java.lang.String id() 
   {
      // AlarmManagerAccessHomePOA lists this exact id first, and _is_a and bind depend on it
      // matching.
      return "RMI:com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessHome:0000000000000000";
   }
   
   /**
    * Converts ClassNotFoundException into an Error so callers need not handle it.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
