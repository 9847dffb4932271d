/*
 * Streamable wrapper carrying one Dummy reference in its public value field, so it can be read
 * from or written to CORBA streams; all marshalling and the TypeCode come from DummyHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class DummyHolder implements org.omg.CORBA.portable.Streamable
{
    public Dummy value;
    public DummyHolder() {}
    public DummyHolder(Dummy that) { this.value = that; }
    public void _read(org.omg.CORBA.portable.InputStream istream) { this.value = DummyHelper.read(istream); }
    public org.omg.CORBA.TypeCode _type() { return DummyHelper.type(); }
    public void _write(org.omg.CORBA.portable.OutputStream ostream) { DummyHelper.write(ostream, this.value); }
}
