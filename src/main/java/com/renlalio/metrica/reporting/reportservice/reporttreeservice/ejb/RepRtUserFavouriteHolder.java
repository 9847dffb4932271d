/*
 * Carries a RepRtUserFavourite reference for CORBA out and inout parameters, reading, writing and
 * describing it through RepRtUserFavouriteHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Holder class for : RepRtUserFavourite
 *
 */
public final class RepRtUserFavouriteHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Null until the constructor or _read sets it.
     */
    public RepRtUserFavourite value;

    public RepRtUserFavouriteHolder() {
    }

    public RepRtUserFavouriteHolder(RepRtUserFavourite initial) {
        value = initial;
    }

    /**
     * Replaces value with the reference read from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = RepRtUserFavouriteHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        RepRtUserFavouriteHelper.write(os, value);
    }

    /**
     * Returns the helper's cached type code.
     */
    public org.omg.CORBA.TypeCode _type() {
        return RepRtUserFavouriteHelper.type();
    }
}
