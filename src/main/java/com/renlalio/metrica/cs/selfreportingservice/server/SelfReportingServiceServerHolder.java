/*
 * Wraps a SelfReportingServiceServer reference in a public mutable field so it can travel as an
 * out or inout CORBA parameter; reading, writing and the type code all go through
 * SelfReportingServiceServerHelper.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class SelfReportingServiceServerHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Stays null until set by the constructor or by _read.
     */
    public SelfReportingServiceServer value;
    public SelfReportingServiceServerHolder() {
    }
    public SelfReportingServiceServerHolder(SelfReportingServiceServer initial) {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = SelfReportingServiceServerHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SelfReportingServiceServerHelper.write(out, value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return SelfReportingServiceServerHelper.type();
    }
}
