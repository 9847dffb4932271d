/*
 * Helper for the management interface type. It turns generic CORBA references into typed stubs,
 * moves references to and from streams and `Any` values, and supplies the repository ID and a
 * lazily built `TypeCode`. `read`, `extract` and `bind` all end in `narrow`. A checked narrow
 * makes an `_is_a` query on the object first, while an unchecked narrow wraps the reference
 * without asking.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportManagementHelper
{

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement narrow(org.omg.CORBA.Object x)
    {
        return narrow(x, false); 
    }

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement unchecked_narrow(org.omg.CORBA.Object x) 
    {
        return narrow(x, true); 
    }

    /**
     * Null maps to null, and an object that already implements the interface is returned as is.
     * Otherwise, unless `b` asks for an unchecked narrow, the object is asked whether it supports
     * `id()`, and `BAD_PARAM` is thrown if not. A new stub is then given the reference's delegate,
     * so calls share the original reference's ORB plumbing.
     */
    private static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement narrow(org.omg.CORBA.Object x, boolean b) 
    {
        if (x == null)
            return null;

        if (x instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement)
            return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement) x;

        if (!b && !x._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl)x;
        com.renlalio.metrica.alarms.alarmservice.server._AlarmExportManagementStub stub = new com.renlalio.metrica.alarms.alarmservice.server._AlarmExportManagementStub();
        stub._set_delegate(obj._get_delegate());
        return stub;
    }

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement bind(org.omg.CORBA.ORB o) 
    {
        return bind(o, null, null, null);
    }

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement bind(org.omg.CORBA.ORB o, java.lang.String s) 
    {
        return bind(o, s, null, null);
    }

    /**
     * Works only with the `com.inprise.vbroker` ORB subclass; any other ORB gets `BAD_PARAM`. The
     * bound reference is narrowed unchecked, so no further `_is_a` round trip is made.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement bind(org.omg.CORBA.ORB o, java.lang.String s, java.lang.String s2, com.inprise.vbroker.CORBA.BindOptions b) 
    {
        if (!(o instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();

            return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(id(), s, s2, b), true);
        }

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement bind(org.omg.CORBA.ORB o, java.lang.String s, byte[] b) 
    {
        return bind(o, s, b, null, null);
    }

    /**
     * Same as the bind above, but the ORB is given `s` and `b` in place of the repository ID; the
     * result is still narrowed unchecked.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement bind(org.omg.CORBA.ORB o, java.lang.String s, byte[] b, java.lang.String s2, com.inprise.vbroker.CORBA.BindOptions bo) 
    {
        if (!(o instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();

            return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(s, b, s2, bo), true);
        }

    /**
     * Instance wrappers around the static `read`, `write`, `id` and `type` methods.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream i) 
    {
        return read(i);
    }

    /**
     * Any object that is not a management reference is rejected with `BAD_PARAM` before anything
     * is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream o, java.lang.Object x) 
    {
        if (!(x instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement)) throw new org.omg.CORBA.BAD_PARAM();

            write(o, (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement)x);
        }

    public java.lang.String get_id() 
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() 
    {
        return type();
    }

    public AlarmExportManagementHelper() {}
    /**
     * The no-argument `ORB.init()` returns the singleton ORB, which is enough here because it is
     * used only to create the `TypeCode`.
     */
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement read(org.omg.CORBA.portable.InputStream in)
  {
    // The stub class is loaded once and cached in `stubClass`, so the stream can create stub
    // instances directly. The unchecked narrow then skips any `_is_a` query on the object just
    // read.
    return narrow(in.read_Object(((stubClass == null ? (stubClass = classForName("com.renlalio.metrica.alarms.alarmservice.server._AlarmExportManagementStub"))
                  : stubClass))), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement x)
  {
    // Null passes through so that a nil reference can be written. A non-null value must be an
    // `ObjectImpl`, since the stream writes stub-backed references.
    if (x != null && !(x instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();
    out.write_Object(x);
  }

  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement obj)
  {
    any.insert_Object(obj, type());
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagement extract(org.omg.CORBA.Any any)
  {
    // Uses the checked narrow, so a reference in the `Any` that does not support this interface
    // raises `BAD_PARAM`.
    return narrow(any.extract_Object());
  }

  private static org.omg.CORBA.TypeCode _type;
  /**
   * Lazy initialisation with double checking: the lock is the `TypeCode` class object, and the
   * inner test stops a second thread from creating the code again after the first has set it.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
      {
        if (_type == null)
        {
          _type = _orb().create_interface_tc(id(), "AlarmExportManagement");
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0";
  }

  private static boolean _initializing = false;
  /**
   * Converts the checked `ClassNotFoundException` into an unchecked error, so the method can be
   * used inside expressions such as the stub lookup without try blocks.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static Class stubClass;
  static Class typeCodeClass;
}
