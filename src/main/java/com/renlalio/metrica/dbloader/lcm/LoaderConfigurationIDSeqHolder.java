/*
 * Streamable wrapper around a LoaderConfigurationID array, letting ORB code pass it as an out or
 * inout argument through LoaderConfigurationIDSeqHelper.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationIDSeqHolder implements
        org.omg.CORBA.portable.Streamable {

    public LoaderConfigurationID[] value = null;

    public LoaderConfigurationIDSeqHolder() {
    }

    public LoaderConfigurationIDSeqHolder(LoaderConfigurationID[] initial) {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() {
        return LoaderConfigurationIDSeqHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = LoaderConfigurationIDSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        // The whole array is written with its count prefix; a null value fails inside the helper's
        // length read.
        LoaderConfigurationIDSeqHelper.write(o, value);
    }

}
