/*
 * Streamable holder for one RepRtXml reference, used when a CORBA call passes the value as an out
 * or inout parameter. Its _read, _write and _type delegate to RepRtXmlHelper, so the wire format
 * and type code match the helper's.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtXmlHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Stays null after the no-argument constructor until it is set or filled by _read.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml value;

    public RepRtXmlHolder() {
    }

    public RepRtXmlHolder(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHelper.write(out, value);
    }
}
