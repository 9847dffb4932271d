/*
 * Carries a single RepRtTreeNodeListHome reference in value for out and inout parameters. Reading
 * replaces value with RepRtTreeNodeListHomeHelper.read's result, and writing hands value to the
 * helper's write. _type returns the helper's shared TypeCode, so the holder encodes exactly as the
 * helper does.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtTreeNodeListHomeHolder
    implements Streamable
{
    public RepRtTreeNodeListHome value;

    public RepRtTreeNodeListHomeHolder()
    {
    }

    public RepRtTreeNodeListHomeHolder(RepRtTreeNodeListHome obj)
    {
        value = obj;
    }

    public void _read(InputStream istream)
    {
        value = RepRtTreeNodeListHomeHelper.read(istream);
    }

    public TypeCode _type()
    {
        return RepRtTreeNodeListHomeHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        RepRtTreeNodeListHomeHelper.write(ostream, value);
    }
}
