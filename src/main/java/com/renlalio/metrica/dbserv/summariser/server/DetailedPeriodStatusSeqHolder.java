/*
 * Wraps a DetailedPeriodStatus array as a Streamable for out and inout parameters and for Any
 * values, delegating marshalling and the TypeCode to DetailedPeriodStatusSeqHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class DetailedPeriodStatusSeqHolder implements org.omg.CORBA.portable.Streamable {

    public DetailedPeriodStatus[] value;

    public DetailedPeriodStatusSeqHolder() { }
    public DetailedPeriodStatusSeqHolder(DetailedPeriodStatus[] initial) {
        value = initial;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = DetailedPeriodStatusSeqHelper.read(_in);
    } // read

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        DetailedPeriodStatusSeqHelper.write(_out, value);
    } // write

    public org.omg.CORBA.TypeCode _type() {
        return DetailedPeriodStatusSeqHelper.type();
    } // type

} // class DetailedPeriodStatusSeqHolder
