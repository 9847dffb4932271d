/*
 * Holds a StoredParameterSetHome reference for CORBA out and inout parameters, handing all
 * marshalling to StoredParameterSetHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StoredParameterSetHomeHolder implements Streamable {

    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome value;

    /**
     * Starts empty, and a _write while value is still null passes null on to the helper's write.
     */
    public StoredParameterSetHomeHolder() {
        value = null;
    }

    public StoredParameterSetHomeHolder(com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome v) {
        value = v;
    }

    public void _read(InputStream i) {
        value = StoredParameterSetHomeHelper.read(i);
    }

    /**
     * Returns the shared TypeCode, building it on the first call.
     */
    public TypeCode _type() {
        return StoredParameterSetHomeHelper.type();
    }

    public void _write(OutputStream o) {
        StoredParameterSetHomeHelper.write(o, value);
    }

}
