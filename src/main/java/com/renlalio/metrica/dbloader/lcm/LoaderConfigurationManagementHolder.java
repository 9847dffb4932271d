/*
 * Streamable wrapper around a LoaderConfigurationManagement reference, letting ORB code pass it as
 * an out or inout argument through LoaderConfigurationManagementHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationManagementHolder implements
        org.omg.CORBA.portable.Streamable {

    public LoaderConfigurationManagement value = null;

    public LoaderConfigurationManagementHolder() {
    }

    public LoaderConfigurationManagementHolder(LoaderConfigurationManagement initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return LoaderConfigurationManagementHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // The helper narrows the reference it reads, so value holds a typed reference or a stub,
        // or null when a null reference was read.
        value = LoaderConfigurationManagementHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        LoaderConfigurationManagementHelper.write(o, value);
    }

}
