/*
 * Converts between generic CORBA object references and the typed WebUserDetailsHome interface.
 * Each bind overload asks the broker-specific ORB for a reference and hands it to narrow. Narrow
 * returns the object itself when it already implements the interface, or else wraps its delegate
 * in a new _WebUserDetailsHome_Stub. The extract, read and unchecked_narrow methods reach the same
 * narrow. The interface TypeCode is built lazily by type() and cached in the static _type field,
 * which insert and the holder class reuse.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public final class WebUserDetailsHomeHelper
{
   /**
    * Cached TypeCode; it is null until type() first runs and is then returned on each later call.
    */
   private static org.omg.CORBA.TypeCode _type;
   private static boolean _initializing;

   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   public static WebUserDetailsHome bind(org.omg.CORBA.ORB orb)
   {
      return bind(orb, null, null, null);
   }

   public static WebUserDetailsHome bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name)
   {
      return bind(orb, name, null, null);
   }

   /**
    * Only the broker-specific ORB subclass offers bind, so any other ORB gets BAD_PARAM. The
    * result is narrowed unchecked, which skips the _is_a type check.
    */
   public static WebUserDetailsHome bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name,
                                    java.lang.String host_name,
                                    com.inprise.vbroker.CORBA.BindOptions options)
   {
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
         throw new org.omg.CORBA.BAD_PARAM();
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host_name, options), true);
   }

   public static WebUserDetailsHome bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name,
                                    byte[] objKey)
   {
      return bind(orb, name, objKey, null, null);
   }

   /**
    * Binds by name and object key rather than by repository id, with the same ORB rule and
    * unchecked narrowing as the id-based overload.
    */
   public static WebUserDetailsHome bind(org.omg.CORBA.ORB orb,
                                    java.lang.String name, byte[] objKey,
                                    java.lang.String host_name,
                                    com.inprise.vbroker.CORBA.BindOptions options)
   {
      if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
         throw new org.omg.CORBA.BAD_PARAM();
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objKey, host_name, options), true);
   }

   /**
    * Turns a missing class into the unchecked NoClassDefFoundError, so callers need not handle a
    * checked exception.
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
    * Uses the checked narrow, so an Any holding a reference of another type raises BAD_PARAM.
    */
   public static WebUserDetailsHome extract(org.omg.CORBA.Any any)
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
      return "RMI:com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome:0000000000000000";
   }

   public static void insert(org.omg.CORBA.Any any, WebUserDetailsHome val)
   {
      any.insert_Object( (org.omg.CORBA.Object) val, type());
   }

   public static WebUserDetailsHome narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, false);
   }

   /**
    * Checks run in order: null returns null, and an object already implementing the interface is
    * returned as is. A checked call whose target fails _is_a(id()) gets BAD_PARAM, and anything
    * else gets a new stub. With unchecked true, a reference of another type still yields a stub.
    */
   private static WebUserDetailsHome narrow(org.omg.CORBA.Object obj, boolean unchecked)
   {
      if (obj == null)
         return null;
      else if (obj instanceof WebUserDetailsHome)
         return (WebUserDetailsHome) obj;
      else if (!unchecked && !obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      else {
         // Assumes the reference is an ObjectImpl. The stub takes over its delegate, so calls on
         // the stub go through that same delegate.
         org.omg.CORBA.portable.ObjectImpl _o1 = (org.omg.CORBA.portable.ObjectImpl)obj;
         _WebUserDetailsHome_Stub _o2 = new _WebUserDetailsHome_Stub();
         _o2._set_delegate(_o1._get_delegate());
         return _o2;
      }
   }

   public static WebUserDetailsHome read(org.omg.CORBA.portable.InputStream in)
   {
      return WebUserDetailsHomeHelper.narrow(in.read_Object(loadClass("com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsHome")), true );
   }

   public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in )
   {
      return read( in );
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null) {
         // Double-checked lazy set-up locked on the TypeCode Class object, so concurrent first
         // calls build the TypeCode only once. It uses the default ORB from _orb(), not an ORB
         // given to bind.
         synchronized(loadClass("org.omg.CORBA.TypeCode")) {
            if (_type == null) {
               _type = _orb().create_interface_tc(id(), "WebUserDetailsHome");
            }
         }
      }
      return(_type);
   }

   public static WebUserDetailsHome unchecked_narrow(org.omg.CORBA.Object obj)
   {
      return narrow(obj, true);
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, WebUserDetailsHome val)
   {
      out.write_Object( (org.omg.CORBA.Object) val );
   }

   /**
    * Unlike the static write, this rejects null as well as any other type with BAD_PARAM, since
    * null is never an instance.
    */
   public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object o)
   {
      if (!(o instanceof WebUserDetailsHome))
         throw new org.omg.CORBA.BAD_PARAM();
      else
         write(out, (WebUserDetailsHome) o);
   }

}
