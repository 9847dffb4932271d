/*
 * Marshals arrays of Loader for CORBA as a count followed by each element in order. This works
 * either directly on a stream or through an Any tagged with the LoaderSeq type code.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LoaderSeqHelper
{
  private static TypeCode _type = null;
  public static void insert ( Any any, Loader[] s )
  {
    any.type ( type() );
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write ( out, s );
    any.read_value ( out.create_input_stream(), type() );
  }

  public static Loader[] extract ( Any any )
  {
    return read ( any.create_input_stream() );
  }

  /**
   * Builds the type code on first use as an alias named LoaderSeq over an unbounded sequence
   * (bound 0) of the Loader type, then caches it.
   */
  public static TypeCode type ()
  {
    if ( _type == null )
    {
      _type=ORB.init().create_alias_tc( id(), "LoaderSeq",ORB.init().create_sequence_tc(0,LoaderHelper.type()));
    }
    return _type;
  }

  public static String id()
  {
    return _id;
  }

  private static String _id = "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderSeq:1.0";

  public static Loader[] read ( InputStream _in )
  {
    Loader[] _result;
    // The count comes first; a stream holding 2 gives a two-element array, filled by two Loader
    // reads.
    int length = _in.read_long();

    _result = new Loader[length];
    for (int i=0;i < _result.length;i++)
    {
    _result[i]=LoaderHelper.read ( _in );
    }
    return _result;
  }

  public static void write ( OutputStream _out, Loader[] _s )
  {
    // _s must not be null, since its length is written before any element.
    _out.write_long(_s.length);
    for (int i=0;i < _s.length;i++)
    {
      LoaderHelper.write ( _out, _s[i] );
    }
  }

}
