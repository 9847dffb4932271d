/*
 * Marshals the DataSourceID struct. type() lazily builds and caches a struct TypeCode of its six
 * members, and read() and write() stream those members in that same order. insert() and extract()
 * pass values through an Any using read() and write(). The id and techpack members go to their own
 * helpers, and the four strings are written directly. The order in type(), read() and write() must
 * match each other and the peer.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class DataSourceIDHelper
{
  private static TypeCode _type = null;
  public static TypeCode type()
  {
    if (_type == null)
    {
      // Member names and order here describe the layout that read() and write() produce; string
      // members use bound 0, meaning unbounded.
      _type = org.omg.CORBA.ORB.init().create_struct_tc(
        DataSourceIDHelper.id(), "DataSourceID", new StructMember[]
        {
          new StructMember(
            "id", 
            UniqueIDHelper.type(),
            null 
          ),
          new StructMember(
            "version", 
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null 
          ),
          new StructMember(
            "techpack", 
            TechpackIDHelper.type(),
            null 
          ),
          new StructMember(
            "vendor", 
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null 
          ),
          new StructMember(
            "technology", 
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null 
          ),
          new StructMember(
            "type", 
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null 
          )
        }
      );
    }
    return _type;
  }
  public static void insert(org.omg.CORBA.Any a, DataSourceID that)
  {
    // The struct is written to a scratch stream, and that encoding is loaded into the Any together
    // with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static DataSourceID extract(org.omg.CORBA.Any a)
  {
    // Decodes without checking that the Any actually holds a DataSourceID.
    return read(a.create_input_stream());
  }
  private static String _id = "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceID:1.0";
  public static String id()
  {
    return _id;
  }
  public static DataSourceID read(org.omg.CORBA.portable.InputStream istream)
  {
    DataSourceID value = new DataSourceID ();
    value.id = UniqueIDHelper.read(istream);
    value.version = istream.read_string();
    value.techpack = TechpackIDHelper.read(istream);
    value.vendor = istream.read_string();
    value.technology = istream.read_string();
    value.type = istream.read_string();
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, DataSourceID value)
  {
    // Members go out in the same order read() consumes them, with the nested id and techpack
    // delegated to their helpers.
    UniqueIDHelper.write(ostream, value.id);
    ostream.write_string(value.version);
    TechpackIDHelper.write(ostream, value.techpack);
    ostream.write_string(value.vendor);
    ostream.write_string(value.technology);
    ostream.write_string(value.type);
  }
}
