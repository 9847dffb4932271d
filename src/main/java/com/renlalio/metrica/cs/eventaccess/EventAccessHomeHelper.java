/*
 * Converts between EventAccessHome and its CORBA forms: Any insertion and extraction, stream
 * reading and writing, a TypeCode built once, and narrowing into _EventAccessHome_Stub.
 * Extraction, reading and every bind result pass through the private two-argument narrow. The bind
 * overloads accept only the com.inprise.vbroker.CORBA.ORB subclass.
 */
package com.renlalio.metrica.cs.eventaccess;

public final class EventAccessHomeHelper
{
  /**
   * Repository id used by type(), by the _is_a check and by the id-based bind.
   */
  private static String  _id = "RMI:com.renlalio.metrica.cs.eventaccess.EventAccessHome:0000000000000000";

  public static void insert (org.omg.CORBA.Any a, EventAccessHome that)
  {
    // A value that is not an org.omg.CORBA.Object fails the cast with ClassCastException.
    a.insert_Object ((org.omg.CORBA.Object) that, type ());
  }

  public static EventAccessHome extract (org.omg.CORBA.Any a)
  {
        // extract_Object returns an org.omg.CORBA.Object, so this takes the checked narrow. A null
        // reference gives null, and an unsupported id gives BAD_PARAM.
        return narrow(a.extract_Object());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked under a lock on TypeCode.class, so only the first caller creates the
    // TypeCode.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = _orb().create_interface_tc (EventAccessHomeHelper.id (), "EventAccessHome");
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EventAccessHome read (org.omg.CORBA.portable.InputStream istream)
  {
      // Unchecked narrow: no _is_a call is made on references read from the stream.
      return narrow(istream.read_Object(com.renlalio.metrica.cs.eventaccess.EventAccessHome.class), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventAccessHome value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static EventAccessHome narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj,false);
  }

  public static EventAccessHome unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj,true);
  }

  /**
   * This gives the same outcomes as EventAccessHelper's narrow with the test inverted. BAD_PARAM
   * comes only when the check is requested and _is_a answers false; otherwise the delegate moves
   * into a new stub.
   */
  private static EventAccessHome narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof EventAccessHome)
      return (EventAccessHome)obj;
    else if (!is_a && !obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      _EventAccessHome_Stub stub = new _EventAccessHome_Stub ();
      ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return (EventAccessHome) stub;
    }
  }

  public static EventAccessHome bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static EventAccessHome bind(org.omg.CORBA.ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  /**
   * A non-vbroker ORB raises BAD_PARAM, and the bound reference is narrowed without an _is_a
   * check.
   */
  public static EventAccessHome bind(org.omg.CORBA.ORB orb, String name, String addr, com.inprise.vbroker.CORBA.BindOptions option) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      	throw new org.omg.CORBA.BAD_PARAM();

    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, addr, option), true);
  }

  public static EventAccessHome bind(org.omg.CORBA.ORB orb, String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }
  
  /**
   * Looks the object up by name and key; the shorter overload fills addr and option with null.
   */
  public static EventAccessHome bind(org.omg.CORBA.ORB orb, String name, byte[] key, String addr, com.inprise.vbroker.CORBA.BindOptions option) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      	throw new org.omg.CORBA.BAD_PARAM();

    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, addr, option), true);
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

 /**
  * A missing class surfaces as NoClassDefFoundError with the original message.
  */
 static Class classForName(String cName) {
try {
	return Class.forName(cName);
}catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

 private static boolean _initializing;

    static java.lang.Class eventAccessHomeClass;

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    /**
     * Rejects a non-EventAccessHome value with BAD_PARAM before the cast can fail.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object value) {
        if (!(value instanceof EventAccessHome))
            throw new org.omg.CORBA.BAD_PARAM();
        write(out, (EventAccessHome) value);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }



    static java.lang.Class typeCodeClass;

} // class EventAccessHomeHelper
