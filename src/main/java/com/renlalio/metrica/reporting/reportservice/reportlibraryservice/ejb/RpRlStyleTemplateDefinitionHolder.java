/*
 * Wraps one RpRlStyleTemplateDefinition reference in a mutable value field so it can travel as a
 * CORBA out or inout argument, handing reading, writing and the TypeCode to
 * RpRlStyleTemplateDefinitionHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class RpRlStyleTemplateDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
  public RpRlStyleTemplateDefinition value;

  public RpRlStyleTemplateDefinitionHolder()
  {
  }

  public RpRlStyleTemplateDefinitionHolder(RpRlStyleTemplateDefinition initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a reference that read narrows without the _is_a check.
    value = RpRlStyleTemplateDefinitionHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RpRlStyleTemplateDefinitionHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    RpRlStyleTemplateDefinitionHelper.write(o,value);
  }
}
