/*
 * Holds an AlarmExportFormat for CORBA out and inout parameters, delegating reading, writing and
 * the TypeCode to AlarmExportFormatHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The enum type {server.alarmservice.alarms.metrica.renlalio.com}AlarmExportFormat
 */
public final class AlarmExportFormatHolder implements Streamable
{
  /**
   * Public and possibly null; _write with a null value fails with BAD_PARAM from the helper.
   */
  public AlarmExportFormat value;
  public AlarmExportFormatHolder(){}

  public AlarmExportFormatHolder(AlarmExportFormat value)
  {
    this.value=value;
  }

  public void _read(InputStream in)
  {
    this.value = AlarmExportFormatHelper.read(in);
  }
  
  public void _write(OutputStream out)
  {
    AlarmExportFormatHelper.write(out, this.value);
  }
  
  public TypeCode _type()
  {
    return AlarmExportFormatHelper.type();
  }

}
