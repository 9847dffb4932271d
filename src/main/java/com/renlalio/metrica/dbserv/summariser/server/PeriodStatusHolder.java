/*
 * Wraps a PeriodStatus so it can travel as a CORBA out or inout parameter. _read, _write and _type
 * all delegate to PeriodStatusHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PeriodStatusHolder
    implements Streamable
{

    /**
     * This field is null until it is set, and writing it while null throws BAD_PARAM.
     */
    public PeriodStatus value;

    public PeriodStatusHolder() {
    }

    public PeriodStatusHolder (PeriodStatus struct_value) 
{
        value = struct_value;
}

    public void _read(InputStream in)
    {
        value = PeriodStatusHelper.read(in);
}

    public void _write(OutputStream out)
    {
        PeriodStatusHelper.write(out,value);
}

    public TypeCode _type()
    {
        return PeriodStatusHelper.type();
    }

}
