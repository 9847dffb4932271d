/*
 * Converts between generic CORBA object references and the RpRlReportStyleMapHome interface. The
 * private narrow turns null into null, returns an object that already implements the home
 * unchanged, and otherwise wraps the reference's delegate in a new _RpRlReportStyleMapHome_Stub.
 * The bind forms, read and unchecked_narrow skip the remote _is_a test, while narrow and extract
 * make it. One TypeCode, built lazily from id(), serves insert, get_type and the home holder.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class RpRlReportStyleMapHomeHelper
{
  private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}

  public static RpRlReportStyleMapHome bind(org.omg.CORBA.ORB orb)
  {
      return bind(orb, null, null, null);
  }
  public static RpRlReportStyleMapHome bind(org.omg.CORBA.ORB orb, java.lang.String objectName)
  {
      return bind(orb, objectName, null, null);
  }
  /**
   * Binding by repository id needs the vendor ORB subclass, so any other ORB gets BAD_PARAM.
   */
  public static RpRlReportStyleMapHome bind(org.omg.CORBA.ORB orb, java.lang.String objectName, java.lang.String addr, com.inprise.vbroker.CORBA.BindOptions options)
  {
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.Object objRef = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), objectName, addr, options);
      // bind has already located the object by this id, so narrowing skips the remote _is_a test.
      return (RpRlReportStyleMapHome)narrow(objRef, true);
  }

  public static RpRlReportStyleMapHome bind(org.omg.CORBA.ORB orb, java.lang.String objectName, byte[] objectKey)
  {
      return bind(orb, objectName, objectKey, null, null);
  }

  public static RpRlReportStyleMapHome bind(org.omg.CORBA.ORB orb, java.lang.String objectName, byte[] objectKey, java.lang.String addr, com.inprise.vbroker.CORBA.BindOptions options)
  {
      if (! (orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.Object objRef = ((com.inprise.vbroker.CORBA.ORB)orb).bind(objectName, objectKey, addr, options);
      return (RpRlReportStyleMapHome)narrow(objRef, true);
  }

  public static RpRlReportStyleMapHome extract(org.omg.CORBA.Any any)
  {
    // Extraction uses the checked narrow, so a reference of another type gives BAD_PARAM.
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
      // Repository id shared by binding, the _is_a check and the TypeCode.
      return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any any, RpRlReportStyleMapHome val)
  {
    any.insert_Object((org.omg.CORBA.Object)val, type());
  }

  public static RpRlReportStyleMapHome narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static RpRlReportStyleMapHome narrow(org.omg.CORBA.Object obj, boolean isA)
  {
    if (obj == null)
      return null;
    else if (obj instanceof RpRlReportStyleMapHome) return (RpRlReportStyleMapHome)obj;
    else if (!isA && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
    else
    {
      org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
      _RpRlReportStyleMapHome_Stub _rpRlReportStyleMapHomeStub = new _RpRlReportStyleMapHome_Stub();
      // The new stub takes over the reference's delegate and so forwards its calls to the same
      // remote home.
      _rpRlReportStyleMapHomeStub._set_delegate(objImpl._get_delegate());
      return _rpRlReportStyleMapHomeStub;
    }
  }

  static Class rpRlReportStyleMapHomeClass;
  public static RpRlReportStyleMapHome read(org.omg.CORBA.portable.InputStream _in)
  {
    // The class hint is loaded on the first read and kept in the static field.
    return narrow(_in.read_Object(rpRlReportStyleMapHomeClass == null ?
    rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome") :
    rpRlReportStyleMapHomeClass), true);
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
      // Locks on the TypeCode Class object and checks again inside, so concurrent first calls
      // build one TypeCode.
      synchronized(typeCodeClass == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass)
      {
        if( _type == null )
          _type = _orb().create_interface_tc(id(), "RpRlReportStyleMapHome");
      }
    }
    return _type;
  }

  public static RpRlReportStyleMapHome unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out,RpRlReportStyleMapHome val)
  {
    // val must be a CORBA object reference, or the cast throws ClassCastException.
    _out.write_Object((org.omg.CORBA.Object)val);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object val)
  {
    if (!(val instanceof RpRlReportStyleMapHome)) throw new org.omg.CORBA.BAD_PARAM();
    write(_out, (RpRlReportStyleMapHome)val);
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class surfaces as NoClassDefFoundError rather than as a checked exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
