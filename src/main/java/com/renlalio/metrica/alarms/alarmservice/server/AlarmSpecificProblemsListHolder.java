/*
 * Wraps a String[] in a Streamable so AlarmSpecificProblemsListHelper can carry it inside Any
 * values. _read, _write and _type each hand off to that helper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmSpecificProblemsListHolder implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    public AlarmSpecificProblemsListHolder()
    {
    }

    public AlarmSpecificProblemsListHolder (String[] s)
    {
        value = s;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = AlarmSpecificProblemsListHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        AlarmSpecificProblemsListHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return AlarmSpecificProblemsListHelper.type ();
    }
}
