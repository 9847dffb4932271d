/*
 * Holds a DataSourceManagement reference for out or inout CORBA parameters; reading narrows the
 * incoming object through DataSourceManagementHelper, so a reference of another interface raises
 * BAD_PARAM.
 */
package com.renlalio.metrica.dbloader.lcm;

final public class DataSourceManagementHolder
  implements org.omg.CORBA.portable.Streamable
{
  public DataSourceManagement value;
  public DataSourceManagementHolder()
  {
  }
  public DataSourceManagementHolder(DataSourceManagement initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return DataSourceManagementHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = DataSourceManagementHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    DataSourceManagementHelper.write(ostream, value);
  }
}
