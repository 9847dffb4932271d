/*
 * Holds one AbstractAccessModule reference in a mutable box that CORBA can fill or send as an out
 * or inout argument, handing all reading, writing and TypeCode lookup to
 * AbstractAccessModuleHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class AbstractAccessModuleHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null; _write sends whatever is here, null included, and _read replaces it.
     */
    public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule value = null;

    public AbstractAccessModuleHolder() {
    }

    public AbstractAccessModuleHolder(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Uses the helper's read, which narrows without the remote _is_a check.
        value = com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHelper.write(out, value);
    }
}
