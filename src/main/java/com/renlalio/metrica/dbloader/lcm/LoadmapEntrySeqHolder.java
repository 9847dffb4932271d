/*
 * Holds a LoadmapEntry array for use as an out or inout parameter. _read replaces value by
 * unmarshalling through LoadmapEntrySeqHelper, and _write sends the current array, which must not
 * be null since the helper writes its length first.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LoadmapEntrySeqHolder
  implements Streamable
{
  public LoadmapEntry[] value;

  public LoadmapEntrySeqHolder()
  {
  }

  public LoadmapEntrySeqHolder ( LoadmapEntry[] value )
  {
    this.value=value;
  }

  public TypeCode _type()
  {
    return LoadmapEntrySeqHelper.type();
  }

  public void _read ( InputStream in )
  {
    this.value= LoadmapEntrySeqHelper.read ( in );
  }

  public void _write ( OutputStream out )
  {
    LoadmapEntrySeqHelper.write ( out,this.value );
  }

}
