/*
 * Wraps a WebUserDetailsRemote reference for out and inout parameters; reading, writing and the
 * TypeCode all come from WebUserDetailsRemoteHelper. Value is null until it is assigned or read.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public final class WebUserDetailsRemoteHolder implements org.omg.CORBA.portable.Streamable
{
   public WebUserDetailsRemote value;
   public WebUserDetailsRemoteHolder()
   {
   }

   public WebUserDetailsRemoteHolder(WebUserDetailsRemote initialValue)
   {
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      value = WebUserDetailsRemoteHelper.read(in);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return WebUserDetailsRemoteHelper.type();
   }

   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      WebUserDetailsRemoteHelper.write(out, value);
   }

}
