/*
 * Holds one AlarmDocumentTreeNode, and with it a whole subtree, in a public value field for CORBA
 * out and inout use; _read, _write and _type all defer to AlarmDocumentTreeNodeHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentTreeNodeHolder implements org.omg.CORBA.portable.Streamable
{
    public AlarmDocumentTreeNode value;

    public AlarmDocumentTreeNodeHolder() {
    }

    public AlarmDocumentTreeNodeHolder(AlarmDocumentTreeNode initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = AlarmDocumentTreeNodeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        AlarmDocumentTreeNodeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmDocumentTreeNodeHelper.type();
    }
}
