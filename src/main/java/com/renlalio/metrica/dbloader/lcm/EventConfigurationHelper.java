/*
 * Converts EventConfiguration values to and from CORBA streams and Any values. The struct is
 * encoded as its single string field, so read and write mirror each other, and insert and extract
 * go through them. type() builds a struct TypeCode with one unbounded string member and caches it.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * Helper class for : EventConfiguration
 * 
 */
public final class EventConfigurationHelper
{

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (com.renlalio.metrica.dbloader.lcm.EventConfigurationHelper.id (), "EventConfiguration", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember ("eventChannelName", org.omg.CORBA.ORB.init ().create_string_tc (0), null)});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, EventConfiguration that)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    // Reading back what was just written leaves the Any holding the encoded struct under this
    // TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static EventConfiguration extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventConfiguration:1.0";
  }

  public static EventConfiguration read (org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh instance is filled from the stream, so nothing is shared with earlier reads.
    EventConfiguration value = new EventConfiguration ();
    value.eventChannelName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventConfiguration value)
  {
    ostream.write_string (value.eventChannelName);
  }

}
