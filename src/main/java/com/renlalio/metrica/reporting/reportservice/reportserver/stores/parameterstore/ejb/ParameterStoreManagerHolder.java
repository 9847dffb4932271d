/*
 * Holds a ParameterStoreManager reference for CORBA out and inout parameters, leaving the reading,
 * writing and TypeCode to ParameterStoreManagerHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

/**
* Transports parameters and return values of type ParameterStoreManager.
*/
public final class ParameterStoreManagerHolder implements org.omg.CORBA.portable.Streamable {
    
    /**
     * Public and possibly null. _write casts it to org.omg.CORBA.Object in the helper.
     */
    public ParameterStoreManager value;
    public ParameterStoreManagerHolder() {
        super();
    }
    public ParameterStoreManagerHolder(ParameterStoreManager value) {
        super();
        this.value = value;
    }
    /**
     * Replaces the held value with a reference read from the stream and narrowed without a type
     * check.
     */
    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = ParameterStoreManagerHelper.read(input);
    }
    public org.omg.CORBA.TypeCode _type() { return ParameterStoreManagerHelper.type(); }
    public void _write(org.omg.CORBA.portable.OutputStream output) {
        ParameterStoreManagerHelper.write(output,value);
    }
}
