/*
 * Wraps a StoredParameterSet reference in a mutable Streamable holder so it can serve as an out or
 * inout CORBA argument; reading, writing and the TypeCode all delegate to
 * StoredParameterSetHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StoredParameterSetHolder implements Streamable {

    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet value;

    public StoredParameterSetHolder() {
        value = null;
    }

    public StoredParameterSetHolder(com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet v) {
        value = v;
    }

    /**
     * Replaces value with the reference read from the stream, already narrowed by the helper.
     */
    public void _read(InputStream i) {
        value = StoredParameterSetHelper.read(i);
    }

    public TypeCode _type() {
        return StoredParameterSetHelper.type();
    }

    public void _write(OutputStream o) {
        StoredParameterSetHelper.write(o, value);
    }

}
