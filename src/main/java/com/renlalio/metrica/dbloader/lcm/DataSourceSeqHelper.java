/*
 * Marshals DataSource arrays to and from CORBA streams and Any values under the DataSourceSeq
 * type. A sequence travels as a count followed by each element, and DataSourceHelper encodes each
 * element. insert, extract and the holder all go through read and write, and the TypeCode is built
 * once and then cached.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * Helper class for : DataSourceSeq
 * 
 */
public final class DataSourceSeqHelper
{

  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, DataSource[] that)
  {
    any.type (type ());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    // Reading back the stream that was just written leaves the Any holding the encoded array under
    // the sequence TypeCode set above.
    any.read_value (out.create_input_stream (), type ());
  }

  public static DataSource[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Bound 0 makes the sequence unbounded; the alias wraps it with the DataSourceSeq repository
      // id and name.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (com.renlalio.metrica.dbloader.lcm.DataSourceSeqHelper.id (), "DataSourceSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.renlalio.metrica.dbloader.lcm.DataSourceHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceSeq:1.0";
  }

  public static DataSource[] read (org.omg.CORBA.portable.InputStream istream)
  {
    DataSource value[] = null;
    // The leading count sizes the array: a count of 2 yields two elements read in order, 0 yields
    // an empty array, and a negative count makes the allocation throw.
    int _len0 = istream.read_long ();
    value = new DataSource[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.renlalio.metrica.dbloader.lcm.DataSourceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DataSource[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.renlalio.metrica.dbloader.lcm.DataSourceHelper.write (ostream, value[_i0]);
  }

}
