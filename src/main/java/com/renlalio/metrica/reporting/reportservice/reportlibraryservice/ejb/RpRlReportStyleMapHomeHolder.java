/*
 * Carries an RpRlReportStyleMapHome reference as a CORBA out or inout parameter, delegating
 * reading, writing and the type code to RpRlReportStyleMapHomeHelper, and value stays null until
 * it is set or read.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class RpRlReportStyleMapHomeHolder implements org.omg.CORBA.portable.Streamable
{
  public RpRlReportStyleMapHome value;
  public RpRlReportStyleMapHomeHolder()
  {
  }
  public RpRlReportStyleMapHomeHolder(RpRlReportStyleMapHome initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RpRlReportStyleMapHomeHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return RpRlReportStyleMapHomeHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RpRlReportStyleMapHomeHelper.write(out, value);
  }
}
