/*
 * Marshals the LoadmapExpression IDL alias, an unbounded string (string TypeCode with bound 0),
 * into and out of CORBA streams and Any values; insert and extract route through write and read,
 * and type() builds the alias TypeCode once and reuses it afterwards.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoadmapExpressionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, String s)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    // Reading the just-written stream back loads the value into the Any under the alias TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static String extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (com.renlalio.metrica.dbloader.lcm.LoadmapExpressionHelper.id (), "LoadmapExpression", org.omg.CORBA.ORB.init ().create_string_tc (0));
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapExpression:1.0";
  }

  public static String read (org.omg.CORBA.portable.InputStream _in)
  {
    String _result;
    _result = _in.read_string ();
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, String _s)
  {
    _out.write_string (_s);
  }

}
