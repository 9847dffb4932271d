/*
 * Converts TechpackID values to and from CORBA streams and Any containers, and describes their
 * wire layout as a struct TypeCode with two string members. The holder and the stubs call read and
 * write, and insert and extract go through those same two methods. Because of that, the member
 * order in type(), read and write must stay identical: name first, then version.
 */
package com.renlalio.metrica.dbloader.lcm;


public final class TechpackIDHelper
{
  /**
   * Built by the first call to type() and reused after that, so it stays null until that call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // A bound of zero gives an unbounded string TypeCode; members are added in the same order
      // write emits them.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members[1] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members1,
            null);
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.id (), "TechpackID", _members);
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.dbloader.lcm.TechpackID that)
  {
    // The Any gets the struct TypeCode first; the value is then encoded into a scratch stream and
    // read back into the Any under that TypeCode.
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.renlalio.metrica.dbloader.lcm.TechpackID extract (org.omg.CORBA.Any a)
  {
    // Expects the Any's stream to hold name then version, the layout insert produces.
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/TechpackID:1.0";
  }

  public static com.renlalio.metrica.dbloader.lcm.TechpackID read (org.omg.CORBA.portable.InputStream istream)
  {
    com.renlalio.metrica.dbloader.lcm.TechpackID value = new com.renlalio.metrica.dbloader.lcm.TechpackID ();
    value.name = istream.read_string ();
    value.version = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.dbloader.lcm.TechpackID value)
  {
    // Fields are written name first, matching read; value itself must not be null.
    ostream.write_string (value.name);
    ostream.write_string (value.version);
  }

}
