/*
 * Streamable container for passing an AlarmViewerAccessBusinessInterface as a CORBA out or inout
 * argument. Its _read, _write and _type methods all delegate to the Helper, so stream rules and
 * the BAD_PARAM and MARSHAL failures come from there.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : AlarmViewerAccessBusinessInterface
*/
public final class AlarmViewerAccessBusinessInterfaceHolder implements Streamable
{
    /**
     * Stays null after the no-argument constructor until it is assigned or _read fills it.
     */
    public AlarmViewerAccessBusinessInterface value;

    public AlarmViewerAccessBusinessInterfaceHolder()
    {
    }

    public AlarmViewerAccessBusinessInterfaceHolder(AlarmViewerAccessBusinessInterface value)
    {
        this.value = value;
    }

    public void _read(InputStream in)
    {
        value = AlarmViewerAccessBusinessInterfaceHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        AlarmViewerAccessBusinessInterfaceHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return AlarmViewerAccessBusinessInterfaceHelper.type();
    }

}
