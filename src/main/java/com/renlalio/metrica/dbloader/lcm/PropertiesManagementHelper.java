/*
 * Moves PropertiesManagement object references between CORBA Any values, streams and the interface
 * type. Values go out as plain object references through insert and write; extract and read take a
 * generic reference back and hand it to narrow, which either casts a local implementation or wraps
 * a remote reference in a stub over the same delegate. A fresh interface TypeCode is built on
 * every type() call.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class PropertiesManagementHelper
{

  public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.dbloader.lcm.PropertiesManagement s)
  {
    any.insert_Object (s);
  }

  public static com.renlalio.metrica.dbloader.lcm.PropertiesManagement extract (org.omg.CORBA.Any any)
  {
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.renlalio.metrica.dbloader.lcm.PropertiesManagementHelper.id (), "PropertiesManagement");
    }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/PropertiesManagement:1.0";
  }

  public static com.renlalio.metrica.dbloader.lcm.PropertiesManagement read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, com.renlalio.metrica.dbloader.lcm.PropertiesManagement s)
  {
    _out.write_Object (s);
  }

  /**
   * Routes by runtime class: a PropertiesManagement is returned directly, other CORBA objects use
   * the checked narrow below, and anything else, such as a plain string, raises BAD_PARAM.
   */
  public static PropertiesManagement narrow (final java.lang.Object obj)
  {
    if (obj instanceof PropertiesManagement)
      return (PropertiesManagement)obj;
    if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static PropertiesManagement narrow (final org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try {
      return (PropertiesManagement)obj;
    }
    catch (ClassCastException c) {
      // remote reference: wrap it in a stub sharing the object's delegate
      if (obj._is_a (id ())) {
        _PropertiesManagementStub stub = new _PropertiesManagementStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
        return stub;
      }
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    }
  }

  /**
   * Builds the stub without the _is_a query that narrow makes, so the reference's interface is not
   * checked.
   */
  public static PropertiesManagement unchecked_narrow (final org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try {
      return (PropertiesManagement)obj;
    }
    catch (ClassCastException c) {
      _PropertiesManagementStub stub = new _PropertiesManagementStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
  }
}
