/*
 * Wraps an AlarmManagerAccessHome reference as a CORBA Streamable, delegating reading, writing and
 * the type code to AlarmManagerAccessHomeHelper.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

public final class AlarmManagerAccessHomeHolder
   implements org.omg.CORBA.portable.Streamable
{
   public AlarmManagerAccessHome value;

   public AlarmManagerAccessHomeHolder() {}
   public AlarmManagerAccessHomeHolder( AlarmManagerAccessHome initialValue )
   {
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      // The helper builds a stub without calling _is_a, so the incoming reference's remote type is
      // not checked here.
      value = AlarmManagerAccessHomeHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      AlarmManagerAccessHomeHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return AlarmManagerAccessHomeHelper.type();
   }
}
