/*
 * Holds a single home reference for out and inout parameters, delegating reading, writing and the
 * TypeCode to the helper so they match its marshalling.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GeneratedReportStoreManagerHomeHolder implements Streamable {
   public GeneratedReportStoreManagerHome value;

   public GeneratedReportStoreManagerHomeHolder() {}

   public GeneratedReportStoreManagerHomeHolder(GeneratedReportStoreManagerHome value) {
      this.value = value;
   }

   public void _read(InputStream _is) {
      value =  GeneratedReportStoreManagerHomeHelper.read(_is);
   }

   public TypeCode _type() {
      return GeneratedReportStoreManagerHomeHelper.type();
   }

   public void _write(OutputStream _os) {
      GeneratedReportStoreManagerHomeHelper.write(_os,value);
   }

}
