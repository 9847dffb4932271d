/*
 * Carries an RpRlReportStyleMap reference as a CORBA out or inout parameter, delegating reading,
 * writing and the type code to RpRlReportStyleMapHelper, and value stays null until it is set or
 * read.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class RpRlReportStyleMapHolder implements org.omg.CORBA.portable.Streamable
{
  public RpRlReportStyleMap value;
  public RpRlReportStyleMapHolder()
  {
  }
  public RpRlReportStyleMapHolder(RpRlReportStyleMap initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RpRlReportStyleMapHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RpRlReportStyleMapHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RpRlReportStyleMapHelper.write(out, value);
  }
}
