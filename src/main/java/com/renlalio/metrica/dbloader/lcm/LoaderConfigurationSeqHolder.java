/*
 * Holds a configuration array so it can be passed as an out or inout parameter, reading and
 * writing it through the sequence helper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null, and _write with a null value fails inside the helper when it reads the array
   * length.
   */
  public com.renlalio.metrica.dbloader.lcm.LoaderConfiguration value[] = null;

  public LoaderConfigurationSeqHolder ()
  {
  }

  public LoaderConfigurationSeqHolder (com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.renlalio.metrica.dbloader.lcm.LoaderConfigurationSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.renlalio.metrica.dbloader.lcm.LoaderConfigurationSeqHelper.type ();
  }

}
