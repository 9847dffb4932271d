/*
 * Streamable holder that carries a TaskProperties reference in its public value field, so it can
 * be used as an out or inout parameter. Reading, writing and the TypeCode are all delegated to
 * TaskPropertiesHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class TaskPropertiesHolder implements org.omg.CORBA.portable.Streamable {

    public TaskProperties value;

    public TaskPropertiesHolder() {
    }

    public TaskPropertiesHolder(TaskProperties value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream valueInputStream) {
        // Overwrites value with the reference read through the helper's unchecked narrow.
        this.value = TaskPropertiesHelper.read(valueInputStream);
    }

    public org.omg.CORBA.TypeCode _type() {
        return TaskPropertiesHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream valueOutputStream) {
        TaskPropertiesHelper.write(valueOutputStream, this.value);
    }

}
