/*
 * Carries a DataSourceID array as an out or inout CORBA parameter; _read replaces the whole array
 * with one freshly decoded by DataSourceIDSeqHelper, and _write sends the current array.
 */
package com.renlalio.metrica.dbloader.lcm;

final public class DataSourceIDSeqHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DataSourceID[] value;
  public DataSourceIDSeqHolder()
  {
  }
  public DataSourceIDSeqHolder(DataSourceID[] initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return DataSourceIDSeqHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = DataSourceIDSeqHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    DataSourceIDSeqHelper.write(ostream, value);
  }
}
