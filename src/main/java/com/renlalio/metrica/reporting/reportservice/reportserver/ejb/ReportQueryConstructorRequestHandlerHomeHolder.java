/*
 * Carries one ReportQueryConstructorRequestHandlerHome reference as a Streamable so it can travel
 * as a CORBA out or inout holder. Reading, writing and type reporting are all delegated to the
 * home Helper, so the read path narrows without a remote check.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public final class ReportQueryConstructorRequestHandlerHomeHolder
    implements org.omg.CORBA.portable.Streamable {
   /**
    * Public and mutable; it may stay null and is written as it stands.
    */
   public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome value;

   public
   ReportQueryConstructorRequestHandlerHomeHolder() {
   }

   public
   ReportQueryConstructorRequestHandlerHomeHolder
       (final com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHome initialValue) {
      value = initialValue;
   }

   public
   void
   _read(final org.omg.CORBA.portable.InputStream istream) {
      value = com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHomeHelper.read(istream);
   }

   public
   org.omg.CORBA.TypeCode
   _type() {
      return com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHomeHelper.type();
   }

   public
   void
   _write(final org.omg.CORBA.portable.OutputStream ostream) {
      com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandlerHomeHelper.write(ostream, value);
   }
}
