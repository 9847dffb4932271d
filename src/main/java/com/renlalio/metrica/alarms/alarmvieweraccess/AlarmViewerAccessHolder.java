/*
 * Holds one AlarmViewerAccess reference in its public value field, so the reference can be passed
 * as a CORBA out or inout parameter. Reading, writing and the type code are all delegated to
 * AlarmViewerAccessHelper.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import org.omg.CORBA.portable.Streamable;

public final class AlarmViewerAccessHolder
    implements Streamable
{

    public AlarmViewerAccessHolder()
    {
    }

    public AlarmViewerAccessHolder(AlarmViewerAccess initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AlarmViewerAccessHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AlarmViewerAccessHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AlarmViewerAccessHelper.type();
    }

    public AlarmViewerAccess value;
}
