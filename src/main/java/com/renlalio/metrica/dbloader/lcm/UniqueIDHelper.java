/*
 * Encodes and decodes UniqueID values for CORBA streams and Any containers, and supplies their
 * struct TypeCode with an integer id and a string name. insert, extract and UniqueIDHolder all go
 * through read, write and type(). Those three must therefore list the members in the same order,
 * id then name. Changing one without the others breaks decoding.
 */
package com.renlalio.metrica.dbloader.lcm;


public final class UniqueIDHelper
{
  /**
   * Cached after the first type() call and null until then.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // The id member takes a primitive TypeCode rather than a string one; it must stay consistent
      // with the read_long and write_long calls below.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int(3));
      _members[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members1,
            null);
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (com.renlalio.metrica.dbloader.lcm.UniqueIDHelper.id (), "UniqueID", _members);
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.dbloader.lcm.UniqueID that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Encodes into a scratch stream, then reads that back into the Any under the struct TypeCode
    // set just above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.renlalio.metrica.dbloader.lcm.UniqueID extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/UniqueID:1.0";
  }

  public static com.renlalio.metrica.dbloader.lcm.UniqueID read (org.omg.CORBA.portable.InputStream istream)
  {
    com.renlalio.metrica.dbloader.lcm.UniqueID value = new com.renlalio.metrica.dbloader.lcm.UniqueID ();
    // Read order mirrors write: the id comes first, then the name.
    value.id = istream.read_long ();
    value.name = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.dbloader.lcm.UniqueID value)
  {
    // A default-constructed UniqueID writes id 0 and an empty name; value itself must not be null.
    ostream.write_long (value.id);
    ostream.write_string (value.name);
  }

}
