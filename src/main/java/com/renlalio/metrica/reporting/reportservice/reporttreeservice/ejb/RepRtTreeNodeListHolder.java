/*
 * Holds one RepRtTreeNodeList reference in the public value field so it can be passed as an out or
 * inout CORBA argument. _read, _write and _type all delegate to RepRtTreeNodeListHelper, so the
 * holder's encoding and TypeCode match the helper's.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtTreeNodeListHolder
    implements Streamable
{
    public RepRtTreeNodeList value;

    public RepRtTreeNodeListHolder()
    {
    }

    public RepRtTreeNodeListHolder(RepRtTreeNodeList obj)
    {
        value = obj;
    }

    public void _read(InputStream istream)
    {
        value = RepRtTreeNodeListHelper.read(istream);
    }

    public TypeCode _type()
    {
        return RepRtTreeNodeListHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        RepRtTreeNodeListHelper.write(ostream, value);
    }
}
