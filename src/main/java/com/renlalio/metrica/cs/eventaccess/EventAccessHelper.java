/*
 * Converts between the EventAccess remote interface and its CORBA forms: it puts EventAccess
 * references into and takes them out of Any values, reads and writes them on portable streams,
 * builds the interface TypeCode once, and narrows plain object references into EventAccess.
 * Narrowing is the shared step: extract, read and every bind result pass through the private
 * two-argument narrow. That narrow either returns an object that already implements EventAccess or
 * wraps the reference's delegate in a new _EventAccess_Stub. The bind overloads require the
 * com.inprise.vbroker.CORBA.ORB subclass and hand its result to the same narrow.
 */
package com.renlalio.metrica.cs.eventaccess;

public final class EventAccessHelper
{
  /**
   * Repository id handed to the ORB by type(), by the _is_a check in narrow and by the id-based
   * bind.
   */
  private static String  _id = "RMI:com.renlalio.metrica.cs.eventaccess.EventAccess:0000000000000000";

  public static void insert (org.omg.CORBA.Any a, EventAccess that)
  {
    // The cast to org.omg.CORBA.Object means a value that is not a CORBA object fails here with
    // ClassCastException.
    a.insert_Object ((org.omg.CORBA.Object) that, type ());
  }

  public static EventAccess extract (org.omg.CORBA.Any a)
  {
      // Uses the checked narrow, so a reference that does not support id() raises BAD_PARAM.
      return narrow(a.extract_Object());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built at most once. The outer null test skips locking after the first call,
    // and the second test inside the lock stops two threads from both creating it.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = _orb().create_interface_tc (EventAccessHelper.id (), "EventAccess");
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EventAccess read (org.omg.CORBA.portable.InputStream istream)
  {
      // Passing true skips the _is_a check and trusts the class given to the stream; a nil
      // reference comes back as null.
      return narrow(istream.read_Object(com.renlalio.metrica.cs.eventaccess.EventAccess.class), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventAccess value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static EventAccess narrow (java.lang.Object obj)
  {
    // EventAccess instances pass straight through, and other CORBA objects get the checked narrow.
    // Anything else, including null, raises BAD_PARAM, unlike the org.omg.CORBA.Object overload,
    // which returns null.
    if (obj instanceof EventAccess)
      return (EventAccess)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow((org.omg.CORBA.Object) obj, false);
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  public static EventAccess narrow (org.omg.CORBA.Object obj)
  {
      return narrow(obj, false);
  }

  public static EventAccess unchecked_narrow (org.omg.CORBA.Object obj)
  {
      return narrow(obj, true);
  }

  /**
   * With is_a true the type check is skipped; with false the object is asked whether it supports
   * id(), and BAD_PARAM follows if it does not. The new stub takes over the original reference's
   * delegate, so both reach the same remote object.
   */
  private static EventAccess narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof EventAccess)
      return (EventAccess)obj;
    else if(is_a || obj._is_a (id ()))
    {
      _EventAccess_Stub stub = new _EventAccess_Stub ();
      ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return (EventAccess) stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  public static EventAccess bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static EventAccess bind(org.omg.CORBA.ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  /**
   * A non-vbroker ORB raises BAD_PARAM; the shorter bind overloads pass null for name, addr and
   * option.
   */
  public static EventAccess bind(org.omg.CORBA.ORB orb, String name, String addr, com.inprise.vbroker.CORBA.BindOptions option) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      	throw new org.omg.CORBA.BAD_PARAM();

    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, addr, option), true);
  }

  public static EventAccess bind(org.omg.CORBA.ORB orb, String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }
  
  /**
   * Binds by name and object key rather than by repository id; the three-argument overload passes
   * null addr and option.
   */
  public static EventAccess bind(org.omg.CORBA.ORB orb, String name, byte[] key, String addr, com.inprise.vbroker.CORBA.BindOptions option) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      	throw new org.omg.CORBA.BAD_PARAM();

    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, addr, option), true);
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

 /**
  * Turns ClassNotFoundException into NoClassDefFoundError carrying the same message.
  */
 static Class classForName(String cName) {
try {
	return Class.forName(cName);
}catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

 private static boolean _initializing;

    static java.lang.Class eventAccessClass;

    /**
     * These instance methods forward to the static read, write, id and type. write_Object rejects
     * any value that is not EventAccess with BAD_PARAM before casting.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object value) {
        if (!(value instanceof EventAccess))
            throw new org.omg.CORBA.BAD_PARAM();
        write(out, (EventAccess) value);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }



    static java.lang.Class typeCodeClass;
} // class EventAccessHelper
