/*
 * Mutable Streamable wrapper for an AlarmDocumentVersion array, and _read replaces value with a
 * newly read array. _write needs a non-null array with no null elements, as
 * AlarmDocumentVersionSeqHelper.write requires.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;

public final class AlarmDocumentVersionSeqHolder
        implements org.omg.CORBA.portable.Streamable
{

    public AlarmDocumentVersion [] value;
    public AlarmDocumentVersionSeqHolder ()
    {
    }

    public AlarmDocumentVersionSeqHolder(AlarmDocumentVersion [] initial)
    {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        this.value = AlarmDocumentVersionSeqHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
      AlarmDocumentVersionSeqHelper.write(_out,this.value);
    }

    public TypeCode _type()
    {
      return AlarmDocumentVersionSeqHelper.type();
    }
}
