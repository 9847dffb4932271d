/*
 * Holds one ReportServerRequestHandlerHome in a public mutable field so it can be passed as an out
 * or inout value. Reading, writing and the TypeCode are all delegated to
 * ReportServerRequestHandlerHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public final class ReportServerRequestHandlerHomeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome value;

  public ReportServerRequestHandlerHomeHolder()
  {
  }

  public ReportServerRequestHandlerHomeHolder(com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome initialValue)
  {
    value = initialValue;
  }
  /**
   * Replaces value with whatever the stream yields, which may be null, narrowed without a remote
   * type check.
   */
  public void _read(org.omg.CORBA.portable.InputStream i) { value = ReportServerRequestHandlerHomeHelper.read(i); }

  public org.omg.CORBA.TypeCode _type() { return ReportServerRequestHandlerHomeHelper.type(); }

  public void _write(org.omg.CORBA.portable.OutputStream o) { ReportServerRequestHandlerHomeHelper.write(o,value); }

}
