/*
 * Marshals arrays of loader configurations as a CORBA sequence. write sends the element count as a
 * long, then each element through the element helper, and read mirrors that order to rebuild the
 * array. insert and extract move the same encoding into and out of an Any, and type builds the
 * matching alias TypeCode once and caches it.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationSeqHelper
{
  /**
   * Cached on the first call to type rather than built when the class loads.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, s);
    // Reads the just-written bytes back into the Any together with the TypeCode, so the Any holds
    // the value.
    any.read_value (out.create_input_stream (), type ());
  }
  public static com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init().create_alias_tc (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationSeqHelper.id (), "LoaderConfigurationSeq", org.omg.CORBA.ORB.init().create_sequence_tc (0, com.renlalio.metrica.dbloader.lcm.LoaderConfigurationHelper.type ()));
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationSeq:1.0";
  }
  public static com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] read (org.omg.CORBA.portable.InputStream _in)
  {
    int _l_result7 = (int)0;
    // The count comes from the stream. A count of 3 reads three configurations in turn, while a
    // negative count makes the array creation throw NegativeArraySizeException.
    _l_result7 = _in.read_long ();
    com.renlalio.metrica.dbloader.lcm.LoaderConfiguration _result[] = new com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[_l_result7];
    for (int i = 0; i < _result.length; i++)
      _result[i] = com.renlalio.metrica.dbloader.lcm.LoaderConfigurationHelper.read (_in);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _out, com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] _s)
  {
    // A null array throws NullPointerException here, because its length is read first.
    _out.write_long (_s.length);
    for (int i = 0;i < _s.length;i++)
      com.renlalio.metrica.dbloader.lcm.LoaderConfigurationHelper.write (_out, _s[i]);
  }
}
