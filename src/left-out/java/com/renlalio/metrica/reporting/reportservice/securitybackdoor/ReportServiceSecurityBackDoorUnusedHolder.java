/*
 * Holds one remote component reference in a mutable Streamable box, so it can travel as an out or
 * inout argument. Reading, writing and type lookups all go through the component Helper.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ReportServiceSecurityBackDoorUnusedHolder implements Streamable {

   
   /**
    * Public and mutable: _read replaces it, and _write sends whatever it holds at that moment.
    */
   public ReportServiceSecurityBackDoorUnused value;
   
   public ReportServiceSecurityBackDoorUnusedHolder()
   {
   }
   
   
   public ReportServiceSecurityBackDoorUnusedHolder(ReportServiceSecurityBackDoorUnused initial)
   {
      value = initial;
   }
   
   public void _read(InputStream in) 
   {
      // Replaces value with a reference that the Helper narrows without a remote type check.
      value = ReportServiceSecurityBackDoorUnusedHelper.read(in);
   }

   public TypeCode _type() 
   {
      return ReportServiceSecurityBackDoorUnusedHelper.type();
   }
   
   public void _write(OutputStream out)
   {
      ReportServiceSecurityBackDoorUnusedHelper.write(out, value);
   }
}
