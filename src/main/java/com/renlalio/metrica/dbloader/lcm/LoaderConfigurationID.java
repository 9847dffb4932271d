package com.renlalio.metrica.dbloader.lcm;

/**
 * Value object used to uniquely identify a loader configuration
 */
public final class LoaderConfigurationID implements
        org.omg.CORBA.portable.IDLEntity {

    /**
     * The empty constructor leaves this null.
     */
    public UniqueID id;

    // emptyConstructor
    public LoaderConfigurationID() {
    } // ctor

    // fullConstructor
    public LoaderConfigurationID(
            UniqueID _id) {
        id = _id;
    }  // ctor
}
