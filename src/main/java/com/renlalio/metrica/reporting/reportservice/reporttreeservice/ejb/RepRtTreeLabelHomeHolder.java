/*
 * Holds one RepRtTreeLabelHome reference in the public value field and passes its stream reading,
 * writing and TypeCode to RepRtTreeLabelHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtTreeLabelHomeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome value;

    public RepRtTreeLabelHomeHolder()
    {
    }

    public RepRtTreeLabelHomeHolder(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with the reference that the helper reads and narrows without a type
        // check.
        value = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeHelper.read(i);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        // Writes value as it stands; the no-argument constructor leaves it null.
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeHelper.write(o, value);
    }
}
