/*
 * Holds one AbstractAccessModuleHome reference for CORBA out and inout parameters, with streaming
 * and TypeCode lookup handed to AbstractAccessModuleHomeHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class AbstractAccessModuleHomeHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until set by the constructor, a caller or _read; _write passes it as is, null included.
     */
    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome value = null;

    public AbstractAccessModuleHomeHolder() {
    }

    public AbstractAccessModuleHomeHolder(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // The helper's read skips the remote type check.
        value = com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeHelper.write(out, value);
    }
}
