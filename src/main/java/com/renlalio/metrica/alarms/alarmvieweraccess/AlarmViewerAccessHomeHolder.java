/*
 * Wraps an AlarmViewerAccessHome reference in a mutable value field so it can be passed as an out
 * or inout argument. Reading, writing and the type code all delegate to
 * AlarmViewerAccessHomeHelper.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

public final class AlarmViewerAccessHomeHolder implements org.omg.CORBA.portable.Streamable {
    public AlarmViewerAccessHome value;
    public AlarmViewerAccessHomeHolder() {
    }

    public AlarmViewerAccessHomeHolder(AlarmViewerAccessHome arg) {
        value = arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = AlarmViewerAccessHomeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        AlarmViewerAccessHomeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AlarmViewerAccessHomeHelper.type();
    }

}
