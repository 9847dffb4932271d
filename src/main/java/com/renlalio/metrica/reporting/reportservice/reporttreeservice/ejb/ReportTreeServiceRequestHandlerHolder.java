/*
 * Wraps a ReportTreeServiceRequestHandler reference so it can be passed as a CORBA out or inout
 * value, streaming it through the Helper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class ReportTreeServiceRequestHandlerHolder implements org.omg.CORBA.portable.Streamable {
  public ReportTreeServiceRequestHandler value;
  public ReportTreeServiceRequestHandlerHolder() {
  }
  public ReportTreeServiceRequestHandlerHolder(ReportTreeServiceRequestHandler s) {
    value = s;
  }

  /**
   * Reading replaces value with the narrowed reference taken from the stream.
   */
  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = ReportTreeServiceRequestHandlerHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ReportTreeServiceRequestHandlerHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    ReportTreeServiceRequestHandlerHelper.write(o, value);
  }

}
