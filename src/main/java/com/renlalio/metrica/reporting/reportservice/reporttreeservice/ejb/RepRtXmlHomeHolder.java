/*
 * Streamable holder carrying one RepRtXmlHome reference for CORBA out and inout parameters.
 * Reading, writing and type lookup all go through RepRtXmlHomeHelper, so this holder uses the same
 * encoding and type code as the helper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtXmlHomeHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Null until assigned, passed to the constructor or filled by _read.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome value;

    public RepRtXmlHomeHolder() {
    }

    public RepRtXmlHomeHolder(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHomeHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHomeHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHomeHelper.write(out, value);
    }
}
