/*
 * Carries a WebUserDetailsHome reference as an in/out parameter, delegating reading, writing and
 * the TypeCode to WebUserDetailsHomeHelper. The value stays null until it is set or read.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public final class WebUserDetailsHomeHolder implements org.omg.CORBA.portable.Streamable
{
   public WebUserDetailsHome value;
   public WebUserDetailsHomeHolder()
   {
   }

   public WebUserDetailsHomeHolder(WebUserDetailsHome initialValue)
   {
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      value = WebUserDetailsHomeHelper.read(in);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return WebUserDetailsHomeHelper.type();
   }

   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      WebUserDetailsHomeHelper.write(out, value);
   }

}
