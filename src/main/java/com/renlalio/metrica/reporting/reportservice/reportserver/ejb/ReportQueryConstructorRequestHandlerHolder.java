/*
 * Wraps one ReportQueryConstructorRequestHandler reference as a Streamable so it can be passed
 * where CORBA expects an out or inout holder. _read, _write and _type all delegate to the Helper,
 * so a reference read into value has gone through the Helper's unchecked narrow.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public final class ReportQueryConstructorRequestHandlerHolder
    implements org.omg.CORBA.portable.Streamable {
   /**
    * May be null; _write hands it to the Helper unchanged.
    */
   public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler value;

   public
   ReportQueryConstructorRequestHandlerHolder() {
   }

   public
   ReportQueryConstructorRequestHandlerHolder
       (final com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler initialValue) {
      value = initialValue;
   }

   public
   void
   _read(final org.omg.CORBA.portable.InputStream istream) {
      value = com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHelper.read(istream);
   }

   public
   org.omg.CORBA.TypeCode
   _type() {
      return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHelper.type();
   }

   public
   void
   _write(final org.omg.CORBA.portable.OutputStream ostream) {
      com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHelper.write(ostream, value);
   }
}
