/*
 * Stores a single home reference in a mutable Streamable wrapper for out and inout parameters. The
 * home Helper performs all unmarshalling, marshalling and TypeCode lookup.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ReportServiceSecurityBackDoorUnusedHomeHolder implements Streamable {

   
   /**
    * Public field: _read overwrites it, and _write marshals its current contents.
    */
   public ReportServiceSecurityBackDoorUnusedHome value;
   
   public ReportServiceSecurityBackDoorUnusedHomeHolder()
   {
   }
   
   
   public ReportServiceSecurityBackDoorUnusedHomeHolder(ReportServiceSecurityBackDoorUnusedHome initial)
   {
      value = initial;
   }
   
   public void _read(InputStream in) 
   {
      // Assigns the reference read from the stream, narrowed by the Helper without a remote type
      // check.
      value = ReportServiceSecurityBackDoorUnusedHomeHelper.read(in);
   }

   public TypeCode _type() 
   {
      return ReportServiceSecurityBackDoorUnusedHomeHelper.type();
   }
   
   public void _write(OutputStream out)
   {
      ReportServiceSecurityBackDoorUnusedHomeHelper.write(out, value);
   }
}
