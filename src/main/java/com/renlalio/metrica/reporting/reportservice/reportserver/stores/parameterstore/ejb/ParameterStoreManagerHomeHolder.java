/*
 * Carries a ParameterStoreManagerHome reference for CORBA out and inout parameters, delegating
 * streaming and the TypeCode to ParameterStoreManagerHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

/**
* Transports parameters and return values of type ParameterStoreManagerHome.
*/
public final class ParameterStoreManagerHomeHolder implements org.omg.CORBA.portable.Streamable {
    
    /**
     * Public and possibly null. _write passes it to the helper, which casts it to
     * org.omg.CORBA.Object.
     */
    public ParameterStoreManagerHome value;
    public ParameterStoreManagerHomeHolder() {
        super();
    }
    public ParameterStoreManagerHomeHolder(ParameterStoreManagerHome value) {
        super();
        this.value = value;
    }
    /**
     * Overwrites the held value with the home reference read from the stream, unchecked.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = ParameterStoreManagerHomeHelper.read(input);
    }
    public org.omg.CORBA.TypeCode _type() { return ParameterStoreManagerHomeHelper.type(); }
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        ParameterStoreManagerHomeHelper.write(output,value);
    }
}
