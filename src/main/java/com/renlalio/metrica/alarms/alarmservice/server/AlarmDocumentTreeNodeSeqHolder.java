/*
 * Holds an AlarmDocumentTreeNode array in a public value field for CORBA out and inout use; _read,
 * _write and _type all pass through to AlarmDocumentTreeNodeSeqHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentTreeNodeSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public AlarmDocumentTreeNode[] value;

    public AlarmDocumentTreeNodeSeqHolder() {
    }

    public AlarmDocumentTreeNodeSeqHolder(AlarmDocumentTreeNode[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = AlarmDocumentTreeNodeSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AlarmDocumentTreeNodeSeqHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmDocumentTreeNodeSeqHelper.type();
    }
}
