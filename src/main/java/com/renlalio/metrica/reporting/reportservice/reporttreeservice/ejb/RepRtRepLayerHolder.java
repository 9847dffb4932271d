/*
 * Streamable holder for one RepRtRepLayer reference, used where a CORBA call passes the interface
 * as an out or inout value; its _read, _write and _type all delegate to RepRtRepLayerHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtRepLayerHolder
implements Streamable
{
    /**
     * May be null; _read overwrites it with whatever the helper reads.
     */
    public RepRtRepLayer value;

    public RepRtRepLayerHolder()
    {
    }

    public RepRtRepLayerHolder(RepRtRepLayer value)
    {
        this.value = value;
    }

    public void _read(InputStream stream)
    {
        this.value = RepRtRepLayerHelper.read(stream);
    }

    public TypeCode _type()
    {
        return RepRtRepLayerHelper.type();
    }

    public void _write(OutputStream stream)
    {
        RepRtRepLayerHelper.write(stream, this.value);
    }
}
