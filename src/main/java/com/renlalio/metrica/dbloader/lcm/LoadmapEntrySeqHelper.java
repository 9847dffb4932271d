/*
 * Marshals LoadmapEntry arrays for CORBA as a count followed by each entry through
 * LoadmapEntryHelper. It also offers an Any form tagged with the LoadmapEntrySeq type code.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LoadmapEntrySeqHelper
{
  private static TypeCode _type = null;
  /**
   * Tags the Any with the sequence type, writes the array into a stream obtained from the Any,
   * then loads that stream back as the Any's value.
   */
  public static void insert ( Any any, LoadmapEntry[] s )
  {
    any.type ( type() );
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write ( out, s );
    any.read_value ( out.create_input_stream(), type() );
  }

  public static LoadmapEntry[] extract ( Any any )
  {
    return read ( any.create_input_stream() );
  }

  public static TypeCode type ()
  {
    if ( _type == null )
    {
      _type=ORB.init().create_alias_tc( id(), "LoadmapEntrySeq",ORB.init().create_sequence_tc(0,LoadmapEntryHelper.type()));
    }
    return _type;
  }

  public static String id()
  {
    return _id;
  }

  private static String _id = "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapEntrySeq:1.0";

  public static LoadmapEntry[] read ( InputStream _in )
  {
    LoadmapEntry[] _result;
    // Reads the count, then that many entries; a count of 0 yields an empty array.
    int length = _in.read_long();

    _result = new LoadmapEntry[length];
    for (int i=0;i < _result.length;i++)
    {
    _result[i]=LoadmapEntryHelper.read ( _in );
    }
    return _result;
  }

  public static void write ( OutputStream _out, LoadmapEntry[] _s )
  {
    // _s must not be null; its length prefix tells read how many entries follow.
    _out.write_long(_s.length);
    for (int i=0;i < _s.length;i++)
    {
      LoadmapEntryHelper.write ( _out, _s[i] );
    }
  }

}
