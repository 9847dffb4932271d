/*
 * Holds a DataSource array so it can be passed as an out or inout CORBA argument, streaming it
 * through DataSourceSeqHelper and reporting that helper's TypeCode.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class DataSourceSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public DataSource value[] = null;

  public DataSourceSeqHolder ()
  {
  }

  public DataSourceSeqHolder (DataSource[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.dbloader.lcm.DataSourceSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.DataSourceSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.DataSourceSeqHelper.type ();
  }

}
