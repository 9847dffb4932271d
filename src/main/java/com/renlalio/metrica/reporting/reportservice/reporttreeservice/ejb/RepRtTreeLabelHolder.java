/*
 * Streamable holder for one RepRtTreeLabel reference; it reads, writes and reports its type
 * through RepRtTreeLabelHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;

public final class RepRtTreeLabelHolder
  implements org.omg.CORBA.portable.Streamable
{

  /**
   * Public and replaced by _read, so callers read the result straight from this field.
   */
  public RepRtTreeLabel value;

  public RepRtTreeLabelHolder()
    {}
  public RepRtTreeLabelHolder(RepRtTreeLabel initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = RepRtTreeLabelHelper.read(input);
  }

  public TypeCode _type()
  {
    return RepRtTreeLabelHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    RepRtTreeLabelHelper.write(output, value);
  }

}
