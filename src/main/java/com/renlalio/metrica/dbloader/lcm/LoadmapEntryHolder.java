/*
 * Holds one LoadmapEntry so it can be passed as an out or inout parameter. _read replaces value
 * with an entry unmarshalled by LoadmapEntryHelper, and _write marshals the current one.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LoadmapEntryHolder
  implements Streamable
{
  public LoadmapEntry value;

  public LoadmapEntryHolder()
  {
  }

  public LoadmapEntryHolder ( LoadmapEntry value )
  {
    this.value=value;
  }

  public TypeCode _type()
  {
    return LoadmapEntryHelper.type();
  }

  public void _read ( InputStream _in )
  {
    this.value= LoadmapEntryHelper.read ( _in );
  }

  public void _write ( OutputStream _out )
  {
    LoadmapEntryHelper.write ( _out,this.value );
  }

}
