/*
 * Holds a DataSourceID for use as an out or inout CORBA parameter, delegating its TypeCode and its
 * stream reading and writing to DataSourceIDHelper; _read replaces value wholesale.
 */
package com.renlalio.metrica.dbloader.lcm;

final public class DataSourceIDHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DataSourceID value;
  public DataSourceIDHolder()
  {
  }
  public DataSourceIDHolder(DataSourceID initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return DataSourceIDHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = DataSourceIDHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    DataSourceIDHelper.write(ostream, value);
  }
}
