/*
 * Holds an AlarmDocumentSummary array in a public value field for CORBA out and inout use; _read,
 * _write and _type pass straight to AlarmDocumentSummarySeqHelper, so the sequence wire format is
 * defined there alone.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentSummarySeqHolder implements org.omg.CORBA.portable.Streamable
{
    public AlarmDocumentSummary[] value;

    public AlarmDocumentSummarySeqHolder() {
    }

    public AlarmDocumentSummarySeqHolder(AlarmDocumentSummary[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = AlarmDocumentSummarySeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AlarmDocumentSummarySeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmDocumentSummarySeqHelper.type();
    }
}
