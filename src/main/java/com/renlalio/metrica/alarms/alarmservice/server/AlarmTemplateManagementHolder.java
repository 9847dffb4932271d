/*
 * Wraps an AlarmTemplateManagement reference in a Streamable. _read narrows the object read from
 * the stream, _write rejects a non-null value that is not an ObjectImpl, and _type returns the
 * interface TypeCode, each through AlarmTemplateManagementHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmTemplateManagementHolder implements org.omg.CORBA.portable.Streamable
{
    public AlarmTemplateManagement value;

    public AlarmTemplateManagementHolder()
    {
    }

    public AlarmTemplateManagementHolder (AlarmTemplateManagement s)
    {
        value = s;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = AlarmTemplateManagementHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        AlarmTemplateManagementHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return AlarmTemplateManagementHelper.type ();
    }
}
