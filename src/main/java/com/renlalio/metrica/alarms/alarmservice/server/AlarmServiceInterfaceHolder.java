/*
 * Wraps one AlarmServiceInterface reference in the public value field, so it can be filled in or
 * sent as a streamable CORBA parameter.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for an AlarmServiceInterface reference.
 */
final public class AlarmServiceInterfaceHolder
    implements Streamable
{
    /** Alarm Service Interface */
    public AlarmServiceInterface value;

    public AlarmServiceInterfaceHolder()
    {
    }

    public AlarmServiceInterfaceHolder (AlarmServiceInterface initial)
    {
        value = initial;
    }

    /** read and write routines */
    public void _read (InputStream i)
    {
        // Reading and writing go through AlarmServiceInterfaceHelper, so a read value is an
        // unchecked-narrowed stub and writing a null value is allowed.
        value = AlarmServiceInterfaceHelper.read(i);
    }

    public void _write (OutputStream o)
    {
        AlarmServiceInterfaceHelper.write(o,value);
    }

    /** typecode methods */
    public TypeCode _type()
    {
        return AlarmServiceInterfaceHelper.type();
    }

}
