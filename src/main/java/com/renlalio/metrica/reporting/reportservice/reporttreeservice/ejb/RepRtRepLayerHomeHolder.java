/*
 * Streamable holder that carries one RepRtRepLayerHome reference as a CORBA out or inout value;
 * reading, writing and its type code are all handed to RepRtRepLayerHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtRepLayerHomeHolder
implements Streamable
{
    /**
     * Public and possibly null; _read replaces it with the reference the helper reads from the
     * stream.
     */
    public RepRtRepLayerHome value;

    public RepRtRepLayerHomeHolder()
    {
    }

    public RepRtRepLayerHomeHolder(RepRtRepLayerHome value)
    {
        this.value = value;
    }

    public void _read(InputStream stream)
    {
        this.value = RepRtRepLayerHomeHelper.read(stream);
    }

    public TypeCode _type()
    {
        return RepRtRepLayerHomeHelper.type();
    }

    public void _write(OutputStream stream)
    {
        RepRtRepLayerHomeHelper.write(stream, this.value);
    }
}
