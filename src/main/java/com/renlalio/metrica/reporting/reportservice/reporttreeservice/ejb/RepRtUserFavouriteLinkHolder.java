/*
 * Wraps a RepRtUserFavouriteLink reference in a mutable public value field for use as a CORBA out
 * or inout argument. _read, _write and _type all delegate to RepRtUserFavouriteLinkHelper, so the
 * stream format and TypeCode match the Helper's.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtUserFavouriteLinkHolder implements org.omg.CORBA.portable.Streamable
{
    public RepRtUserFavouriteLink value;

    public RepRtUserFavouriteLinkHolder()
    {
        value = null;
    }

    public RepRtUserFavouriteLinkHolder(RepRtUserFavouriteLink _value)
    {
        value = _value;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = RepRtUserFavouriteLinkHelper.read(i);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RepRtUserFavouriteLinkHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        RepRtUserFavouriteLinkHelper.write(o, value);
    }
}
