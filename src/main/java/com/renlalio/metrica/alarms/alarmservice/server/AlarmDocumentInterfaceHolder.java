/*
 * Streamable holder for an AlarmDocumentInterface reference, for out or inout parameters and Any
 * insertion; reading, writing and the TypeCode all go through AlarmDocumentInterfaceHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmDocumentInterfaceHolder implements Streamable
{
    public AlarmDocumentInterface value;

    public AlarmDocumentInterfaceHolder()
    {
    }

    public AlarmDocumentInterfaceHolder(AlarmDocumentInterface initialValue)
    {
        this.value = initialValue;
    }

    public void _read(InputStream i)
    {
        this.value = AlarmDocumentInterfaceHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        AlarmDocumentInterfaceHelper.write(o, this.value);
    }

    public TypeCode _type()
    {
        return AlarmDocumentInterfaceHelper.type();
    }
}
