/*
 * Marshals DataSourceIDSeq, an alias for an unbounded sequence of DataSourceID. The sequence is
 * sent as a 32-bit element count followed by each element in order, and DataSourceIDHelper handles
 * the element encoding.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.TypeCode;

final public class DataSourceIDSeqHelper
{
  public static void insert(org.omg.CORBA.Any a, DataSourceID[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static DataSourceID[] extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }
  private static TypeCode _type = null;
  public static TypeCode type()
  {
    if (_type == null)
    {
      // The alias wraps a sequence TypeCode with bound 0, meaning no length limit.
      _type = org.omg.CORBA.ORB.init().create_alias_tc(
        DataSourceIDSeqHelper.id(), "DataSourceIDSeq",
        org.omg.CORBA.ORB.init().create_sequence_tc(0, DataSourceIDHelper.type())
      );
    }
    return _type;
  }
  private static String _id = "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceIDSeq:1.0";
  public static String id()
  {
    return _id;
  }
  public static DataSourceID[] read(org.omg.CORBA.portable.InputStream istream)
  {
    // A count of 0 yields an empty array; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int size0 = istream.read_long();
    DataSourceID[] value0 = new DataSourceID[size0];
    for (int i0=0; i0<value0.length; i0++)
    {
      value0[i0] = DataSourceIDHelper.read(istream);
    }
    return value0;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, DataSourceID[] value)
  {
    // value must be non-null, since its length is written first; for three IDs this writes 3
    // followed by three DataSourceID encodings.
    ostream.write_long(value.length);
    for (int i0=0; i0<value.length; i0++)
    {
      DataSourceIDHelper.write(ostream, value[i0]);
    }
  }
}
