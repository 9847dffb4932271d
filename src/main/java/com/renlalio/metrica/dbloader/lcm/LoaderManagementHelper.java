/*
 * Converts between generic CORBA object references and the loader management interface. read and
 * extract obtain a plain object reference and narrow it, while write and insert send the reference
 * itself. narrow returns the argument unchanged when it already implements the interface.
 * Otherwise it asks the remote object whether it supports the repository ID and wraps its delegate
 * in a client stub. unchecked_narrow builds the stub without asking.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderManagementHelper
{
  public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.dbloader.lcm.LoaderManagement s)
  {
    any.insert_Object (s);
  }
  public static com.renlalio.metrica.dbloader.lcm.LoaderManagement extract (org.omg.CORBA.Any any)
  {
    return narrow (any.extract_Object ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    // Unlike the other helpers, this builds a new interface TypeCode on each call instead of
    // caching it.
    return org.omg.CORBA.ORB.init().create_interface_tc (com.renlalio.metrica.dbloader.lcm.LoaderManagementHelper.id (),"LoaderManagement");
  }
  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderManagement:1.0";
  }
  public static com.renlalio.metrica.dbloader.lcm.LoaderManagement read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object ());
  }
  public static void write (org.omg.CORBA.portable.OutputStream _out, com.renlalio.metrica.dbloader.lcm.LoaderManagement s)
  {
    _out.write_Object(s);
  }
  /**
   * Accepts any Java object. One already of the interface type is returned directly, and a CORBA
   * object goes through the typed narrow. Anything else, including null, ends in BAD_PARAM.
   */
  public static com.renlalio.metrica.dbloader.lcm.LoaderManagement narrow (java.lang.Object obj)
  {
    if (obj instanceof com.renlalio.metrica.dbloader.lcm.LoaderManagement)
      return (com.renlalio.metrica.dbloader.lcm.LoaderManagement)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static com.renlalio.metrica.dbloader.lcm.LoaderManagement narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      // A local implementation or an existing stub passes this cast; the remote type check is made
      // only when the cast fails.
      return (com.renlalio.metrica.dbloader.lcm.LoaderManagement)obj;
    }
    catch (ClassCastException c)
    {
      // If the object denies supporting the ID, the method falls through to BAD_PARAM.
      if (obj._is_a (id ()))
      {
        _LoaderManagementStub stub = new _LoaderManagementStub ();
        // The stub shares the original reference's delegate, so calls on the stub go to the same
        // target object.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
        return stub;
      }
    }
    throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

  public static com.renlalio.metrica.dbloader.lcm.LoaderManagement unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (com.renlalio.metrica.dbloader.lcm.LoaderManagement)obj;
    }
    catch (ClassCastException c)
    {
      // Skips the _is_a check, so a reference is wrapped whatever interface it supports. The cast
      // to ObjectImpl throws ClassCastException for objects that are not ObjectImpl.
      _LoaderManagementStub stub = new _LoaderManagementStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
  }

}
