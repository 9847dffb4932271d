/*
 * Streamable holder for a TaskPropertiesHome reference, used for out and inout parameters. It
 * delegates reading, writing and the TypeCode to TaskPropertiesHomeHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class TaskPropertiesHomeHolder implements org.omg.CORBA.portable.Streamable {

    public TaskPropertiesHome value;

    public TaskPropertiesHomeHolder() {
    }

    public TaskPropertiesHomeHolder(TaskPropertiesHome value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream valueInputStream) {
        // Replaces value with the reference read through the helper, which is narrowed without a
        // type check.
        this.value = TaskPropertiesHomeHelper.read(valueInputStream);
    }

    public org.omg.CORBA.TypeCode _type() {
        return TaskPropertiesHomeHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream valueOutputStream) {
        TaskPropertiesHomeHelper.write(valueOutputStream, this.value);
    }

}
