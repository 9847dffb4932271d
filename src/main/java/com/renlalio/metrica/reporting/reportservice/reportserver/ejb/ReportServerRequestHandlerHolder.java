/*
 * Carries a ReportServerRequestHandler reference in a mutable public field, so CORBA can pass it
 * as an out or inout parameter, and hands stream reading, stream writing and type-code lookup to
 * ReportServerRequestHandlerHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

final public class ReportServerRequestHandlerHolder implements org.omg.CORBA.portable.Streamable {

      public ReportServerRequestHandler value;

      public ReportServerRequestHandlerHolder() {}

      public ReportServerRequestHandlerHolder(ReportServerRequestHandler initial) {
        value = initial;
      }

      public void _read(org.omg.CORBA.portable.InputStream is) {
        value = ReportServerRequestHandlerHelper.read(is);
      }
      public void _write(org.omg.CORBA.portable.OutputStream os) {
        ReportServerRequestHandlerHelper.write(os, value);
      }

      public org.omg.CORBA.TypeCode _type() {
        return ReportServerRequestHandlerHelper.type();
      }



}
