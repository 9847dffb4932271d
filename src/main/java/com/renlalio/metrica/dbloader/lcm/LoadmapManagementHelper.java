/*
 * Converts LoadmapManagement object references to and from CORBA Any values and streams, and
 * narrows generic references to the interface. insert and write carry the reference as a plain
 * object reference; extract and read pass what they get through narrow, so a remote reference
 * comes back as a stub sharing the original's delegate. type() builds a fresh interface TypeCode
 * on each call.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoadmapManagementHelper
{

  public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.dbloader.lcm.LoadmapManagement s)
  {
    any.insert_Object (s);
  }

  public static com.renlalio.metrica.dbloader.lcm.LoadmapManagement extract (org.omg.CORBA.Any any)
  {
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.renlalio.metrica.dbloader.lcm.LoadmapManagementHelper.id (), "LoadmapManagement");
    }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapManagement:1.0";
  }

  public static com.renlalio.metrica.dbloader.lcm.LoadmapManagement read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, com.renlalio.metrica.dbloader.lcm.LoadmapManagement s)
  {
    _out.write_Object (s);
  }

  /**
   * Accepts any Java object: a LoadmapManagement is returned as is, another CORBA object goes to
   * the checked narrow below, and anything else raises BAD_PARAM.
   */
  public static LoadmapManagement narrow (final java.lang.Object obj)
  {
    if (obj instanceof LoadmapManagement)
      return (LoadmapManagement)obj;
    if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static LoadmapManagement narrow (final org.omg.CORBA.Object obj)
  {
    // A nil reference read from a stream arrives as null and narrows to null instead of failing.
    if (obj == null)
      return null;
    try {
      return (LoadmapManagement)obj;
    }
    catch (ClassCastException c) {
      // remote reference: wrap it in a stub sharing the object's delegate
      if (obj._is_a (id ())) {
        _LoadmapManagementStub stub = new _LoadmapManagementStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
        return stub;
      }
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    }
  }

  /**
   * Unlike narrow, this skips the _is_a query, so the reference's interface is not checked before
   * a stub is built around its delegate.
   */
  public static LoadmapManagement unchecked_narrow (final org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try {
      return (LoadmapManagement)obj;
    }
    catch (ClassCastException c) {
      _LoadmapManagementStub stub = new _LoadmapManagementStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
  }
}
