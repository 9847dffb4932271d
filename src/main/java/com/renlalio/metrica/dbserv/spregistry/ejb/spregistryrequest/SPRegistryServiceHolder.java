/*
 * Streamable holder that carries one SPRegistryService reference for CORBA out and inout
 * parameters. _read, _write and _type delegate to SPRegistryServiceHelper, so decoding goes
 * through the helper's unchecked narrow.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SPRegistryServiceHolder implements Streamable {

    ///////////////////////////////////////////////////////////////////////
    // public instance members
    ///////////////////////////////////////////////////////////////////////

    public SPRegistryService value;

    ///////////////////////////////////////////////////////////////////////
    // public constructors
    ///////////////////////////////////////////////////////////////////////

    public SPRegistryServiceHolder() {
    }

    /**
     * The no-arg constructor leaves value null; _read replaces it, and _write sends whatever it
     * holds, null included.
     */
    public SPRegistryServiceHolder(SPRegistryService value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        this.value = SPRegistryServiceHelper.read(input);
    }

    public TypeCode _type() {
        return SPRegistryServiceHelper.type();
    }

    public void _write(OutputStream output) {
        SPRegistryServiceHelper.write(output, value);
    }

}
