/*
 * Carries one ReportTreeServiceRequestHandlerHome reference as an out or inout argument, and
 * reads, writes and types it through ReportTreeServiceRequestHandlerHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class ReportTreeServiceRequestHandlerHomeHolder
  implements org.omg.CORBA.portable.Streamable {
  /**
   * Null after the no-argument constructor; _write hands it to the helper as it is.
   */
  public ReportTreeServiceRequestHandlerHome value;

  public ReportTreeServiceRequestHandlerHomeHolder() {
  }

  public ReportTreeServiceRequestHandlerHomeHolder(
    ReportTreeServiceRequestHandlerHome value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = ReportTreeServiceRequestHandlerHomeHelper.read(is);
  }

  public org.omg.CORBA.TypeCode _type() {
    return ReportTreeServiceRequestHandlerHomeHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    ReportTreeServiceRequestHandlerHomeHelper.write(os, value);
  }
}
