/*
 * Converts EventConfigurationManagement references to and from streams and Any values, and narrows
 * generic CORBA references to that interface. Values travel as object references, and read and
 * extract both narrow what they receive. Callers therefore get either the local implementation or
 * a stub bound to the remote object's delegate.
 */
package com.renlalio.metrica.dbloader.lcm;

@SuppressWarnings("all")
public final class EventConfigurationManagementHelper
{

  public static void insert (org.omg.CORBA.Any any, EventConfigurationManagement that)
  {
    any.insert_Object (that);
  }

  public static EventConfigurationManagement extract (org.omg.CORBA.Any any)
  {
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Unlike the struct helpers, this creates a new interface TypeCode on every call.
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.renlalio.metrica.dbloader.lcm.EventConfigurationManagementHelper.id (), "EventConfigurationManagement");
  }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventConfigurationManagement:1.0";
  }

  public static EventConfigurationManagement read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventConfigurationManagement value)
  {
    ostream.write_Object (value);
  }

  public static EventConfigurationManagement narrow (org.omg.CORBA.Object obj)
  {
    // Null maps to null and a local implementation is returned as is. A remote reference that
    // confirms the repository id gets a stub sharing its delegate, and anything else is rejected
    // with BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof com.renlalio.metrica.dbloader.lcm.EventConfigurationManagement)
      return (com.renlalio.metrica.dbloader.lcm.EventConfigurationManagement)obj;
    else if (obj._is_a (id ()))
    {
      _EventConfigurationManagementStub stub = new _EventConfigurationManagementStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    else
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

  public static EventConfigurationManagement narrow (java.lang.Object obj)
  {
    // Unlike the CORBA overload, a null argument fails both instanceof tests and ends in
    // BAD_PARAM.
    if (obj instanceof EventConfigurationManagement)
      return (EventConfigurationManagement)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  /**
   * Skips the _is_a check, so any non-null reference that is not already local is wrapped in a
   * stub without asking the remote side.
   */
  public static EventConfigurationManagement unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.renlalio.metrica.dbloader.lcm.EventConfigurationManagement)
      return (com.renlalio.metrica.dbloader.lcm.EventConfigurationManagement)obj;
    else
    {
      _EventConfigurationManagementStub stub = new _EventConfigurationManagementStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
