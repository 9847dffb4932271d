/*
 * Streamable holder for one DummyHome reference in a public value field, so it can pass through
 * CORBA streams; reading, writing and the TypeCode all delegate to DummyHomeHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class DummyHomeHolder implements org.omg.CORBA.portable.Streamable
{
    public DummyHome value;
    public DummyHomeHolder() {}
    public DummyHomeHolder(DummyHome that) { this.value = that; }
    public void _read(org.omg.CORBA.portable.InputStream istream) { this.value = DummyHomeHelper.read(istream); }
    public org.omg.CORBA.TypeCode _type() { return DummyHomeHelper.type(); }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) { DummyHomeHelper.write(ostream, this.value); }
}
