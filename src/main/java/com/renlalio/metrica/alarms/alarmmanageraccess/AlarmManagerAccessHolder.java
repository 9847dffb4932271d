/*
 * Wraps an AlarmManagerAccess reference as a CORBA Streamable for out and in/out parameters, with
 * reading, writing and the type code all delegated to AlarmManagerAccessHelper.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

public final class AlarmManagerAccessHolder
   implements org.omg.CORBA.portable.Streamable
{
   public AlarmManagerAccess value;

   public AlarmManagerAccessHolder() {}
   public AlarmManagerAccessHolder( AlarmManagerAccess initialValue )
   {
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      // The helper narrows without an _is_a check.
      value = AlarmManagerAccessHelper.read(in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      AlarmManagerAccessHelper.write(out, value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return AlarmManagerAccessHelper.type();
   }
}
