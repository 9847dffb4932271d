/*
 * Streamable wrapper around one LoaderConfigurationID, letting ORB code pass it as an out or inout
 * argument through LoaderConfigurationIDHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationIDHolder implements
        org.omg.CORBA.portable.Streamable {

    public LoaderConfigurationID value = null;

    public LoaderConfigurationIDHolder() {
    }

    public LoaderConfigurationIDHolder(LoaderConfigurationID initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return LoaderConfigurationIDHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces value with the decoded ID; any earlier object is not updated.
        value = LoaderConfigurationIDHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        LoaderConfigurationIDHelper.write(o, value);
    }

}
