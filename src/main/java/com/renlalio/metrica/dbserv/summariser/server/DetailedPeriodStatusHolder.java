/*
 * Wraps one DetailedPeriodStatus as a Streamable so it can be passed as an out or inout parameter
 * or stored in an Any, with every method delegating to DetailedPeriodStatusHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class DetailedPeriodStatusHolder implements org.omg.CORBA.portable.Streamable {

    public DetailedPeriodStatus value;

    public DetailedPeriodStatusHolder() { }
    public DetailedPeriodStatusHolder(DetailedPeriodStatus initial) {
        value = initial;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = DetailedPeriodStatusHelper.read(_in);
    } // read

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        DetailedPeriodStatusHelper.write(_out, value);
    } // write

    public org.omg.CORBA.TypeCode _type() {
        return DetailedPeriodStatusHelper.type();
    } // type

} // class DetailedPeriodStatusHolder
