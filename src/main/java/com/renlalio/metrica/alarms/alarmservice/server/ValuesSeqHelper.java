/*
 * Marshals a string array as the unbounded CORBA sequence alias ValuesSeq: a long length followed
 * by each string. read and write must use the same layout, and Any access goes through
 * ValuesSeqHolder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class ValuesSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  } // _orb

  public static String[] read (org.omg.CORBA.portable.InputStream $in)
  {
    String[] $result = null;
    // The length is read first and sizes the array; a negative value makes the array creation
    // throw NegativeArraySizeException.
    int $length0 = $in.read_long ();
    $result = new String[$length0];
    for (int i=0; i<$length0; i++)
    {
      $result[i] = $in.read_string();
    }
    return $result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream $out, String[] $s)
  {
    $out.write_long ($s.length);
    for (int i=0; i<$s.length; i++)
    {
      $out.write_string ($s[i]);
    }
  } // write

  public static void insert (org.omg.CORBA.Any $a, String[] $s)
  {
    // The Any's type is set to the alias TypeCode before the holder is inserted.
    $a.type(type());
    $a.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHolder($s));
  } // insert

  public static String[] extract (org.omg.CORBA.Any $a)
  {
    // For the ORB's own Any class, the holder is extracted directly; otherwise the array is
    // decoded from the Any's stream.
    if ($a instanceof com.inprise.vbroker.CORBA.Any)
    {
      com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHolder $h = new com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHolder();
      ((com.inprise.vbroker.CORBA.Any)$a).extract_Streamable($h);
      return $h.value;
    } // if
    else
    {
      return read($a.create_input_stream());
    }
  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // lock on the TypeCode class while building the type code
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // A bound of 0 makes the sequence unbounded, so an array of any length is accepted.
          org.omg.CORBA.TypeCode $anon_type = _orb().create_sequence_tc (0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _type = _orb().create_alias_tc (com.renlalio.metrica.alarms.alarmservice.server.ValuesSeqHelper.id (), "ValuesSeq", $anon_type);
        }
      }
    }
    return _type;
  } // type

  public static String id ()
  {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/ValuesSeq:1.0";
  } // id

} // class ValuesSeqHelper
