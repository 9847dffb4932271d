/*
 * Wraps an UpdateStateTableHome in a mutable public value field so it can be passed as an out or
 * inout CORBA parameter; _read, _write and _type all delegate to UpdateStateTableHomeHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class UpdateStateTableHomeHolder
implements org.omg.CORBA.portable.Streamable {
    public UpdateStateTableHome value;

    public UpdateStateTableHomeHolder() {
    }

    public UpdateStateTableHomeHolder(final UpdateStateTableHome value) {
        this.value = value;
    }

    public void _read(final org.omg.CORBA.portable.InputStream input) {
        // Replaces value with the reference read from the stream.
        value = UpdateStateTableHomeHelper.read(input);
    }

    public org.omg.CORBA.TypeCode _type() {
        return UpdateStateTableHomeHelper.type();
    }

    public void _write(final org.omg.CORBA.portable.OutputStream output) {
        UpdateStateTableHomeHelper.write(output, value);
    }
}
