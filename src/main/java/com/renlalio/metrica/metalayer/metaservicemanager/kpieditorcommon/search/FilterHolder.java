/*
 * Holds a Filter for out and inout parameters: _read replaces value with one unmarshalled by
 * FilterHelper, and _write marshals the current value the same way.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FilterHolder
  implements Streamable
{
  public Filter value;

  public FilterHolder()
  {
  }

  public FilterHolder(Filter value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    this.value = FilterHelper.read(stream);
  }

  public TypeCode _type() {
    return FilterHelper.type();
  }

  public void _write(OutputStream stream) {
    FilterHelper.write(stream, this.value);
  }
}
