/*
 * Holds one AlarmExporterAccessHome reference in a public mutable field, so it can travel as an
 * out or inout CORBA parameter. Reading, writing and the TypeCode all defer to
 * AlarmExporterAccessHomeHelper, so the marshalling rules live there.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

public final class AlarmExporterAccessHomeHolder
   implements org.omg.CORBA.portable.Streamable
{
   public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome value;
   public AlarmExporterAccessHomeHolder() { super(); }
   public AlarmExporterAccessHomeHolder(com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome value)
   { this.value = value; }
   public void _read(org.omg.CORBA.portable.InputStream istream) 
   { value = AlarmExporterAccessHomeHelper.read(istream); }
   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   { AlarmExporterAccessHomeHelper.write(ostream, value); }
   public org.omg.CORBA.TypeCode _type()
   { return AlarmExporterAccessHomeHelper.type(); }
}
