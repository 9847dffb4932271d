/*
 * Converts between generic CORBA object references and the RpRlReportStyleMap remote interface.
 * Every path ends in the private narrow, which returns null for null, passes through an object
 * that already implements the interface, and otherwise wraps the reference's delegate in a new
 * _RpRlReportStyleMap_Stub. bind, read and unchecked_narrow skip the remote _is_a check, while
 * narrow and extract make it. The TypeCode is built once, lazily, from the repository id and is
 * shared by insert, get_type and the holder class.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class RpRlReportStyleMapHelper
{
  /**
   * The no-argument ORB.init returns the process-wide singleton ORB, used here only to build the
   * TypeCode.
   */
  private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}

  public static RpRlReportStyleMap bind(org.omg.CORBA.ORB orb)
  {
      return bind(orb, null, null, null);
  }
  public static RpRlReportStyleMap bind(org.omg.CORBA.ORB orb, java.lang.String objectName)
  {
      return bind(orb, objectName, null, null);
  }
  /**
   * Only the vendor ORB subclass offers bind by repository id, so any other ORB gets BAD_PARAM.
   */
  public static RpRlReportStyleMap bind(org.omg.CORBA.ORB orb, java.lang.String objectName, java.lang.String addr, com.inprise.vbroker.CORBA.BindOptions options)
  {
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.Object objRef = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), objectName, addr, options);
      return (RpRlReportStyleMap)narrow(objRef, true);
  }

  public static RpRlReportStyleMap bind(org.omg.CORBA.ORB orb, java.lang.String objectName, byte[] objectKey)
  {
      return bind(orb, objectName, objectKey, null, null);
  }

  public static RpRlReportStyleMap bind(org.omg.CORBA.ORB orb, java.lang.String objectName, byte[] objectKey, java.lang.String addr, com.inprise.vbroker.CORBA.BindOptions options)
  {
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
      // Binds by object name and key rather than by repository id, and the result is narrowed
      // without the _is_a check.
      org.omg.CORBA.Object objRef = ((com.inprise.vbroker.CORBA.ORB)orb).bind(objectName, objectKey, addr, options);
      return (RpRlReportStyleMap)narrow(objRef, true);
  }

  public static RpRlReportStyleMap extract(org.omg.CORBA.Any any)
  {
    return narrow(any.extract_Object());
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
      // Repository id used for binding, for the _is_a check and for the TypeCode.
      return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any any, RpRlReportStyleMap val)
  {
    any.insert_Object((org.omg.CORBA.Object)val, type());
  }

  public static RpRlReportStyleMap narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static RpRlReportStyleMap narrow(org.omg.CORBA.Object obj, boolean isA)
  {
    if (obj == null)
      return null;
    else if (obj instanceof RpRlReportStyleMap) return (RpRlReportStyleMap)obj;
    else if (!isA && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      // The reference must be an ObjectImpl, and the stub shares its delegate, so calls on the
      // stub reach the same remote object.
      org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
      _RpRlReportStyleMap_Stub _rpRlReportStyleMapStub = new _RpRlReportStyleMap_Stub();
      _rpRlReportStyleMapStub._set_delegate(objImpl._get_delegate());
      return _rpRlReportStyleMapStub;
    }
  }

  static Class rpRlReportStyleMapClass;
  public static RpRlReportStyleMap read(org.omg.CORBA.portable.InputStream _in)
  {
    // The class hint is loaded on the first read and cached in the static field.
    return narrow(_in.read_Object(rpRlReportStyleMapClass == null ?
    rpRlReportStyleMapClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMap") :
    rpRlReportStyleMapClass), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in)
  {
    return read(_in);
  }

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  static Class typeCodeClass;
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Locks on the TypeCode Class object and checks again inside, so concurrent first callers
      // build only one TypeCode.
      synchronized(typeCodeClass == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {
        if( _type == null )
          _type = _orb().create_interface_tc(id(), "RpRlReportStyleMap");
      }
    }
    return _type;
  }

  public static RpRlReportStyleMap unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,RpRlReportStyleMap val)
  {
    // val must be a CORBA object reference, or the cast throws ClassCastException.
    _out.write_Object((org.omg.CORBA.Object)val);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object val)
  {
    // The untyped entry point rejects any other type with BAD_PARAM before the typed write.
    if (!(val instanceof RpRlReportStyleMap)) throw new org.omg.CORBA.BAD_PARAM();
    write(_out, (RpRlReportStyleMap)val);
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
