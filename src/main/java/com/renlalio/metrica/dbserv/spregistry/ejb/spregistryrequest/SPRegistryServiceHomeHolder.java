/*
 * Streamable holder that passes one SPRegistryServiceHome reference through CORBA out and inout
 * parameters. Each Streamable method delegates to SPRegistryServiceHomeHelper, so reading narrows
 * without the _is_a check.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SPRegistryServiceHomeHolder implements Streamable {

    ///////////////////////////////////////////////////////////////////////
    // public instance members
    ///////////////////////////////////////////////////////////////////////

    public SPRegistryServiceHome value;

    ///////////////////////////////////////////////////////////////////////
    // public constructors
    ///////////////////////////////////////////////////////////////////////

    public SPRegistryServiceHomeHolder() {
    }

    /**
     * The no-arg constructor leaves value null; _read replaces it, and _write sends it as is, even
     * when null.
     */
    public SPRegistryServiceHomeHolder(SPRegistryServiceHome value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        this.value = SPRegistryServiceHomeHelper.read(input);
    }

    public TypeCode _type() {
        return SPRegistryServiceHomeHelper.type();
    }

    public void _write(OutputStream output) {
        SPRegistryServiceHomeHelper.write(output, value);
    }

}
