/*
 * Wraps a Loader array in a mutable holder so it can serve as an out or inout parameter. Reading
 * replaces value and writing marshals the current value, both through LoaderSeqHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LoaderSeqHolder
  implements Streamable
{
  public Loader[] value;

  public LoaderSeqHolder()
  {
  }

  public LoaderSeqHolder ( Loader[] value )
  {
    this.value=value;
  }

  public TypeCode _type()
  {
    return LoaderSeqHelper.type();
  }

  public void _read ( InputStream in )
  {
    this.value= LoaderSeqHelper.read ( in );
  }

  public void _write ( OutputStream out )
  {
    LoaderSeqHelper.write ( out,this.value );
  }

}
