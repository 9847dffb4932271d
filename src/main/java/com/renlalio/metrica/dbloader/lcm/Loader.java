/*
 * Plain data record for one running loader: its id, process id, host name and the configuration it
 * uses, transferable as an IDL entity.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class Loader implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Represents a DBLoader.
     */
    public int loaderId;
    public int loaderPID;
    /**
     * Starts as an empty string rather than null, while loaderConfigId stays null until it is set.
     */
    public String machineHostname = "";
    public LoaderConfigurationID loaderConfigId;

    // emptyConstructor
    public Loader() {
    } // ctor

    // fullConstructor
    public Loader(
            int _loaderId,
            int _loaderPID,
            String _machineHostname,
            LoaderConfigurationID _loaderConfigId) {
        loaderId = _loaderId;
        loaderPID = _loaderPID;
        machineHostname = _machineHostname;
        loaderConfigId = _loaderConfigId;
    }  // ctor
}
