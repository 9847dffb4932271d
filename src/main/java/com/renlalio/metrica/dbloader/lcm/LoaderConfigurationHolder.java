/*
 * Streamable wrapper around one LoaderConfiguration, letting ORB code read or write it as an out
 * or inout argument by delegating to LoaderConfigurationHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationHolder implements
        org.omg.CORBA.portable.Streamable {

    public LoaderConfiguration value = null;

    public LoaderConfigurationHolder() {
    }

    public LoaderConfigurationHolder(LoaderConfiguration initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return LoaderConfigurationHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces value with a newly decoded instance and does not reuse the old one.
        value = LoaderConfigurationHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // A holder whose value is still null reaches the helper with null, and the helper then
        // fails when it reads the first field.
        LoaderConfigurationHelper.write(o, value);
    }

}
