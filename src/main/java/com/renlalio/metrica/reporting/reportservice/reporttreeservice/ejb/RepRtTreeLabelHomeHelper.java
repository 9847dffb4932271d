/*
 * Converts generic CORBA object references to the RepRtTreeLabelHome type, and moves such
 * references through Any values and streams. Every method that returns a home reference ends in
 * the private narrow. That method returns the reference as is when it already implements the home
 * interface; otherwise it wraps the reference's delegate in a new _RepRtTreeLabelHome_Stub. The
 * bind overloads and read skip the _is_a type check, while the public narrow and extract make it.
 * The TypeCode and the Class objects are created on first use and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtTreeLabelHomeHelper
{
   private static org.omg.CORBA.TypeCode _type;
   private static boolean _initializing = false;

   private static org.omg.CORBA.ORB _orb()
   {
      // ORB.init() with no arguments returns the process-wide singleton ORB, which is used here
      // only to build the TypeCode.
      return org.omg.CORBA.ORB.init();
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome bind(org.omg.CORBA.ORB orb)
   {
      return bind(orb,null,null,null);
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome bind(org.omg.CORBA.ORB orb,String poaName)
   {
      return bind(orb,poaName,null,null);
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome bind(org.omg.CORBA.ORB orb,String poaName,String serverName,com.inprise.vbroker.CORBA.BindOptions opts)
   {
      // An ORB of any other type cannot make the bind call below, so it is refused with BAD_PARAM
      // before the cast.
      if( !( orb instanceof com.inprise.vbroker.CORBA.ORB))
          throw new org.omg.CORBA.BAD_PARAM();
      // Narrowed with unchecked set, so no _is_a check is made; the lookup already passes this
      // interface's repository id.
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),poaName,serverName,opts), true);
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome bind(org.omg.CORBA.ORB orb,String poaName,byte[] poaId)
   {
      return bind(orb,poaName,poaId,null,null);
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome bind(org.omg.CORBA.ORB orb,String poaName,byte[] poaId,String serverName,com.inprise.vbroker.CORBA.BindOptions opts)
   {
      if( !( orb instanceof com.inprise.vbroker.CORBA.ORB))
          throw new org.omg.CORBA.BAD_PARAM();
      // Looks the object up by POA name and object id instead of by repository id, and still
      // narrows without a type check.
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, poaId, serverName, opts), true);
   }

   static Class loadClass(String name)
   {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an unchecked error, so the inline class-caching
            // expressions can call this without a throws clause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome extract(org.omg.CORBA.Any a)
   {
       // Uses the checked narrow, so an object in the Any that does not report this repository id
       // fails with BAD_PARAM.
       return narrow(a.extract_Object());
   }

   public String get_id()
   {
       return id();
   }

   public org.omg.CORBA.TypeCode get_type()
   {
       return type();
   }

   public static String id()
   {
       return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome:0000000000000000";
   }

   public static void insert(org.omg.CORBA.Any a, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome s)
   {
        a.insert_Object((org.omg.CORBA.Object) s,type());
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome narrow(org.omg.CORBA.Object o)
   {
        return narrow(o, false);
   }

   private static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome narrow(org.omg.CORBA.Object o,boolean unchecked)
   {
        if(o == null)
            return null;
        if (o instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome)
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome) o;
        // Only the checked path asks the object about its type. For example, narrow(o) on a
        // reference to another interface throws BAD_PARAM here, while unchecked_narrow(o) goes on
        // and builds a stub.
        if(!unchecked && !o._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) o;
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub s = new com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub();
        // The new stub shares the original reference's delegate, so calls on it reach the same
        // object.
        s._set_delegate(obj._get_delegate());
        return s;
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome read(org.omg.CORBA.portable.InputStream istream)
   {
        // The home Class is loaded once and kept in _repRtTreeLabelHomeClass, and the reference
        // read from the stream is narrowed without a type check.
        return narrow(istream.read_Object(_repRtTreeLabelHomeClass != null ? _repRtTreeLabelHomeClass : (_repRtTreeLabelHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))), true);
   }

   public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
   {
        return (java.lang.Object)read(istream);
   }

   public static org.omg.CORBA.TypeCode type()
   {
       // The outer test skips the lock once the TypeCode exists. The inner test stops a thread
       // that waited on the lock from creating the TypeCode a second time.
       if(_type == null)
           synchronized (_typeCodeClass != null ? _typeCodeClass : (_typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
           {
           if(_type == null)
               {
                _type = _orb().create_interface_tc(id(), "RepRtTreeLabelHome");
               }
           }
       return _type;
   }

   public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome unchecked_narrow(org.omg.CORBA.Object o)
   {
        return narrow(o, true);
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome s)
   {
        ostream.write_Object((org.omg.CORBA.Object) s);
   }

   public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
   {
        // A null value also fails this test, so it is rejected with BAD_PARAM rather than written.
        if(!( value instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome) value);
   }


    static Class _repRtTreeLabelHomeClass;
    static Class _typeCodeClass;
}
