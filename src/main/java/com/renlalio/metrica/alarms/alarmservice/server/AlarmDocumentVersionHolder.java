/*
 * Mutable Streamable wrapper for one AlarmDocumentVersion, used for out and inout arguments and
 * Any values. Every method forwards to AlarmDocumentVersionHelper, and writing with a null value
 * fails with NullPointerException.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;

public final class AlarmDocumentVersionHolder
        implements org.omg.CORBA.portable.Streamable
{
    public AlarmDocumentVersion value;
    public AlarmDocumentVersionHolder ()
    {
    }

    public AlarmDocumentVersionHolder(AlarmDocumentVersion initial)
    {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        this.value = AlarmDocumentVersionHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        AlarmDocumentVersionHelper.write(_out,this.value);
    }

    public TypeCode _type()
    {
      return AlarmDocumentVersionHelper.type();
    }

}
