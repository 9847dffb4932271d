/*
 * Converts between generic CORBA object references and the typed WebUserDetailsRemote interface.
 * The bind overloads fetch a reference from the broker-specific ORB and pass it to narrow. Narrow
 * returns objects that already implement the interface, and otherwise builds a
 * _WebUserDetailsRemote_Stub sharing the reference's delegate. The extract, read and
 * unchecked_narrow methods end in the same narrow. type() creates the interface TypeCode on first
 * use and keeps it in the static _type field for insert and the holder class.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public final class WebUserDetailsRemoteHelper
{
   /**
    * Built on the first type() call and reused on each call after that.
    */
   private static org.omg.CORBA.TypeCode _type;
   private static boolean _initializing;

   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   public static WebUserDetailsRemote bind(org.omg.CORBA.ORB orb)
   {
      return bind(orb, null, null, null);
   }

   public static WebUserDetailsRemote bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name)
   {
      return bind(orb, name, null, null);
   }

   /**
    * Throws BAD_PARAM unless the ORB is the broker-specific subclass that has bind. The bound
    * reference is narrowed without the _is_a check.
    */
   public static WebUserDetailsRemote bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name,
                                    java.lang.String host_name,
                                    com.inprise.vbroker.CORBA.BindOptions options)
   {
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
         throw new org.omg.CORBA.BAD_PARAM();
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host_name, options), true);
   }

   public static WebUserDetailsRemote bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name,
                                    byte[] objKey)
   {
      return bind(orb, name, objKey, null, null);
   }

   /**
    * Looks the object up by name and object key instead of by repository id; the ORB rule and
    * unchecked narrowing match the other overload.
    */
   public static WebUserDetailsRemote bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name, byte[] objKey,
                                    java.lang.String host_name,
                                    com.inprise.vbroker.CORBA.BindOptions options)
   {
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
         throw new org.omg.CORBA.BAD_PARAM();
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objKey, host_name, options), true);
   }

   /**
    * A missing class surfaces as NoClassDefFoundError, an unchecked error.
    */
   static Class loadClass(String type)
   {
      try {
         return Class.forName(type);
      }
      catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError( ex.getMessage() );
      }
   }

   /**
    * Checked narrow: a reference that fails _is_a(id()) raises BAD_PARAM.
    */
   public static WebUserDetailsRemote extract(org.omg.CORBA.Any any)
   {
      return narrow( any.extract_Object() );
   }

   public java.lang.String get_id()
   {
      return id();
   }

   public org.omg.CORBA.TypeCode get_type()
   {
      return type();
   }

   public static java.lang.String id()
   {
      return "RMI:com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote:0000000000000000";
   }

   public static void insert(org.omg.CORBA.Any any, WebUserDetailsRemote val)
   {
      any.insert_Object( (org.omg.CORBA.Object) val, type());
   }

   public static WebUserDetailsRemote narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, false);
   }

   /**
    * Order of checks: null gives null, and an instance of the interface is cast and returned. If
    * checking is on and _is_a(id()) is false, BAD_PARAM is thrown; otherwise a stub is made.
    * Passing unchecked true therefore turns any non-null reference into a stub.
    */
   private static WebUserDetailsRemote narrow(org.omg.CORBA.Object obj, boolean unchecked)
   {
      if (obj == null)
         return null;
      else if (obj instanceof WebUserDetailsRemote)
         return (WebUserDetailsRemote) obj;
      else if (!unchecked && !obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      else {
         // The cast requires an ObjectImpl. The new stub reuses its delegate, so both objects
         // invoke through the same delegate.
         org.omg.CORBA.portable.ObjectImpl _o1 = (org.omg.CORBA.portable.ObjectImpl)obj;
         _WebUserDetailsRemote_Stub _o2 = new _WebUserDetailsRemote_Stub();
         _o2._set_delegate(_o1._get_delegate());
         return _o2;
      }
   }

   public static WebUserDetailsRemote read(org.omg.CORBA.portable.InputStream in)
   {
      // The stream is told the expected interface class, and the result is narrowed without the
      // _is_a check.
      return WebUserDetailsRemoteHelper.narrow(in.read_Object(loadClass("com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote")), true );
   }

   public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in )
   {
      return read( in );
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null) {
         // Locks on the TypeCode Class object and re-checks _type inside the lock, so only one
         // thread creates the TypeCode. The default ORB is used for this.
         synchronized(loadClass("org.omg.CORBA.TypeCode")) {
            if (_type == null) {
               _type = _orb().create_interface_tc(id(), "WebUserDetailsRemote");
            }
         }
      }
      return(_type);
   }

   public static WebUserDetailsRemote unchecked_narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, true);
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, WebUserDetailsRemote val)
   {
      out.write_Object( (org.omg.CORBA.Object) val );
   }

   /**
    * Null and every other non-matching type raise BAD_PARAM here, because instanceof is false for
    * null. The static write has no such check.
    */
   public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object o)
   {
      if (!(o instanceof WebUserDetailsRemote))
         throw new org.omg.CORBA.BAD_PARAM();
      else
         write(out, (WebUserDetailsRemote) o);
   }

}
