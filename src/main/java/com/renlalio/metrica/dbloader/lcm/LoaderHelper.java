/*
 * Marshals a Loader struct field by field in a fixed order: the loader ID and process ID as longs,
 * the host name as a string, then the configuration ID through its own helper. read and write must
 * keep this same order. type describes the same four members in that order, so Any values agree
 * with the wire layout. The TypeCode is built once and cached.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member list must follow the order used in read and write, so adding a field to the
      // struct means changing all three together.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc ( id (), "Loader", new org.omg.CORBA.StructMember [] {new org.omg.CORBA.StructMember ( "loaderId", org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), null), new org.omg.CORBA.StructMember ( "loaderPID", org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)), null), new org.omg.CORBA.StructMember ( "machineHostname", org.omg.CORBA.ORB.init().create_string_tc ( 0), null), new org.omg.CORBA.StructMember ( "loaderConfigId", com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.type(), null)});
    }
    return _type;
  }
  public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.dbloader.lcm.Loader s)
  {
    // Sets the Any's type before writing the value, then loads the written bytes back into the
    // Any.
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }
  public static com.renlalio.metrica.dbloader.lcm.Loader extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/Loader:1.0";
  }
  /**
   * Creates a new Loader and fills each field straight from the stream, so the stream must be
   * positioned at the start of a Loader.
   */
  public static com.renlalio.metrica.dbloader.lcm.Loader read (org.omg.CORBA.portable.InputStream in)
  {
    com.renlalio.metrica.dbloader.lcm.Loader result = new com.renlalio.metrica.dbloader.lcm.Loader ();
    result.loaderId = in.read_long ();
    result.loaderPID = in.read_long ();
    result.machineHostname = in.read_string ();
    result.loaderConfigId = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.read (in);
    return result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.dbloader.lcm.Loader s)
  {
    out.write_long (s.loaderId);
    out.write_long (s.loaderPID);
    out.write_string (s.machineHostname);
    com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.write (out, s.loaderConfigId);
  }
}
