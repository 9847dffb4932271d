/*
 * Holds an EventServiceServer reference for CORBA out and inout parameters. Reading, writing and
 * the type code are all delegated to EventServiceServerHelper, so the holder adds only the mutable
 * value field.
 */
package com.renlalio.metrica.cs.eventservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EventServiceServerHolder implements Streamable {
    public EventServiceServer value;

    public EventServiceServerHolder() {
    }
    public EventServiceServerHolder(EventServiceServer v) {
        this.value = v;
    }
    public void _read(InputStream i) {
        this.value = EventServiceServerHelper.read(i);
    }
    public void _write(OutputStream o) {
        EventServiceServerHelper.write(o, this.value);
    }
    public TypeCode _type() {
        return EventServiceServerHelper.type();
    }
}
