/*
 * Wraps a single DataSource so it can be passed as an out or inout CORBA parameter; its _type,
 * _read and _write methods hand off to DataSourceHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

final public class DataSourceHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DataSource value;
  public DataSourceHolder()
  {
  }
  public DataSourceHolder(DataSource initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return DataSourceHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = DataSourceHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    DataSourceHelper.write(ostream, value);
  }
}
