/*
 * Converts generic CORBA object references into typed AlarmDocumentContextHome references, and
 * moves them through streams and Any values. narrow returns an object that already implements the
 * home interface as it is. Otherwise it checks the repository id (unless told not to) and wraps
 * the reference's delegate in a new stub. The bind methods ask the ORB subclass in
 * com.inprise.vbroker.CORBA to locate a remote object and then narrow it without the id check. The
 * type code and the home Class object are cached in static fields and made on first use.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmDocumentContextHomeHelper
{
  /**
   * Built once by type() and reused afterwards; null means it has not been created yet.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;

  // Lazily resolved class objects
  static Class homeClass;  static Class typeCodeClass;
  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome narrow(org.omg.CORBA.Object o)
  {
    return narrow(o, false);
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome unchecked_narrow(org.omg.CORBA.Object o)
  {
    return narrow(o, true);
  }

  /**
   * Returns null for null input, and the object itself if it already implements the home
   * interface. With is_a true the remote _is_a round trip is skipped, so unchecked_narrow and the
   * bind methods accept the reference as it is. With is_a false a failed check ends in BAD_PARAM.
   * Example: a plain ObjectImpl whose _is_a(id()) answers true gets a fresh stub that shares its
   * delegate.
   */
  private static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome narrow(org.omg.CORBA.Object o, boolean is_a)
  {
    if (o == null)
      return null;
    if (o instanceof com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome)
      return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome)o;
    if (is_a || o._is_a(id()))
    {
      // The cast assumes any reference that is not already a home is an ObjectImpl. The stub takes
      // over its delegate, so calls through the stub reach the same remote object.
      org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)o;
      com.renlalio.metrica.alarms.alarmservice.persistence._AlarmDocumentContextHome_Stub stub = new com.renlalio.metrica.alarms.alarmservice.persistence._AlarmDocumentContextHome_Stub();
      stub._set_delegate(impl._get_delegate());

      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome bind(org.omg.CORBA.ORB orb, String object_name)
  {
    return bind(orb, object_name, null, null);
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome bind(org.omg.CORBA.ORB orb, String object_name, String host, com.inprise.vbroker.CORBA.BindOptions options)
  {
    // Binding needs the vbroker ORB's own bind call, so a standard ORB is refused with BAD_PARAM.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();

    // Narrows with the check skipped, because the ORB was asked for an object of id().
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), object_name, host, options), true);
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome bind(org.omg.CORBA.ORB orb, String object_name, byte[] key)
  {
    return bind(orb, object_name, key, null, null);
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome bind(org.omg.CORBA.ORB orb, String object_name, byte[] key, String host, com.inprise.vbroker.CORBA.BindOptions options)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();

    // Binds by object name and key instead of by repository id.
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(object_name, key, host, options), true);
  }

  /**
   * These instance methods wrap the static read, write, id and type methods.
   */
  public Object read_Object(org.omg.CORBA.portable.InputStream in)
  {
    return read(in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream out, Object value)
  {
    // Any value of another type is refused with BAD_PARAM before the cast.
    if (!(value instanceof com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome))
      throw new org.omg.CORBA.BAD_PARAM();

    write(out, (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome)value);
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
    // ORB.init() with no arguments returns the singleton ORB, which is used here only to build the
    // type code.
    return org.omg.CORBA.ORB.init();
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome read(org.omg.CORBA.portable.InputStream in)
  {
    // read_Object is given the home interface class so the stream can produce a typed reference;
    // narrow then runs unchecked.
    return narrow(in.read_Object(homeClass == null ? (homeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome")) : homeClass), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome value)
  {
    out.write_Object((org.omg.CORBA.Object)value);
  }

  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome value)
  {
    any.insert_Object((org.omg.CORBA.Object)value, type());
  }

  public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome extract(org.omg.CORBA.Any any)
  {
    // Uses the checked narrow, so a reference whose _is_a test fails causes BAD_PARAM.
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Double-checked lazy creation that locks on the TypeCode Class object. The second null test
    // stops a thread that waited on the lock from building the type code a second time.
    if (_type == null)
    synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
    {
      if (_type == null)
      {
        _type = _orb().create_interface_tc(id(), "AlarmDocumentContextHome");

      }

    }

    return _type;
  }

  public static String id()
  {
    // Repository id in RMI form, the same string as the first entry of the POA's __ids. It is used
    // by _is_a, bind and the type code.
    return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHome:0000000000000000";
  }

  static Class classForName(String type)
  {
    try
    {
      // A missing class becomes NoClassDefFoundError, which is unchecked, so callers need no try
      // block.
      return Class.forName(type); } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
