/*
 * Holder for out and inout parameters of the management reference type. `value` is filled by
 * `_read` and sent by `_write`, both through the helper, and `_type` reports the helper's
 * `TypeCode`.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmExportManagementHolder implements Streamable
{

  public AlarmExportManagement value;

  public AlarmExportManagementHolder()
  {
  }

  public AlarmExportManagementHolder(AlarmExportManagement initialValue)
  {
    value = initialValue;
  }

  public void _read(InputStream in)
  {
    value = AlarmExportManagementHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    AlarmExportManagementHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return AlarmExportManagementHelper.type();
  }

}
