/*
 * Wraps a RepRtUserFavouriteLinkHome reference in a mutable public value field for use as a CORBA
 * out or inout argument. _read, _write and _type all delegate to RepRtUserFavouriteLinkHomeHelper,
 * so marshalling and the reported TypeCode always match the Helper's.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtUserFavouriteLinkHomeHolder implements org.omg.CORBA.portable.Streamable
{
    public RepRtUserFavouriteLinkHome value;

    public RepRtUserFavouriteLinkHomeHolder()
    {
        value = null;
    }

    public RepRtUserFavouriteLinkHomeHolder(RepRtUserFavouriteLinkHome _value)
    {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = RepRtUserFavouriteLinkHomeHelper.read(i);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RepRtUserFavouriteLinkHomeHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        RepRtUserFavouriteLinkHomeHelper.write(o, value);
    }
}
