/*
 * Holds one AlarmDocumentSummary in a public value field that callers can replace, the form CORBA
 * uses for out and inout arguments; _read, _write and _type all defer to
 * AlarmDocumentSummaryHelper, which alone defines the wire format.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentSummaryHolder implements org.omg.CORBA.portable.Streamable
{
    public AlarmDocumentSummary value;

    public AlarmDocumentSummaryHolder() {
    }

    public AlarmDocumentSummaryHolder(AlarmDocumentSummary initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = AlarmDocumentSummaryHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AlarmDocumentSummaryHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmDocumentSummaryHelper.type();
    }
}
