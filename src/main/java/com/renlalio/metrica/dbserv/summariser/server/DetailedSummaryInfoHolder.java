/*
 * Wraps one DetailedSummaryInfo so CORBA can stream it, delegating reading, writing and the
 * TypeCode to DetailedSummaryInfoHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class DetailedSummaryInfoHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null after the no-argument constructor until set or filled by _read.
     */
    public DetailedSummaryInfo value;
    public DetailedSummaryInfoHolder() {
    }
    public DetailedSummaryInfoHolder(DetailedSummaryInfo v) {
        value = v;
    }
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = DetailedSummaryInfoHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        DetailedSummaryInfoHelper.write(out,value);
    }
    public org.omg.CORBA.TypeCode _type() {
        return DetailedSummaryInfoHelper.type();
    }
}
