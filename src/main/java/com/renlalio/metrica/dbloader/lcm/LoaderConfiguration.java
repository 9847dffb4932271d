/*
 * Plain data record carrying every setting of a loader configuration. LoaderConfigurationHelper
 * marshals it field by field, so the field set here must stay in step with that helper's read,
 * write and type code.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfiguration implements
        org.omg.CORBA.portable.IDLEntity {

    /**
     * Represents a loader configuration.
     */
    public LoaderConfigurationID loaderConfigId;
    /**
     * String fields default to empty so a default-constructed instance has no null strings; the
     * object-typed fields still start as null.
     */
    public String description = "";
    public String dirPath = "";
    public String inputSrcType = "";
    public String characterSet = "";
    public String timezone = "";
    public String errorActionType = "";
    /**
     * Kept as a Java int and marshalled by the helper as a CORBA long.
     */
    public int rulesetId;
    public DataSourceID dataSrcId;
    public EventConfiguration eventConfig;
    public AlarmConfiguration alarmConfig;

    // emptyConstructor
    public LoaderConfiguration() {
    } // ctor

    // fullConstructor
    public LoaderConfiguration(
            LoaderConfigurationID _loaderConfigId,
            String _description,
            String _dirPath,
            String _inputSrcType,
            String _characterSet,
            String _timezone,
            String _errorActionType,
            int _rulesetId,
            DataSourceID _dataSrcId,
            EventConfiguration _eventConfig,
            AlarmConfiguration _alarmConfig) {
        // The constructor stores each argument as given, so the caller's objects are shared with
        // this instance.
        loaderConfigId = _loaderConfigId;
        description = _description;
        dirPath = _dirPath;
        inputSrcType = _inputSrcType;
        characterSet = _characterSet;
        timezone = _timezone;
        errorActionType = _errorActionType;
        rulesetId = _rulesetId;
        dataSrcId = _dataSrcId;
        eventConfig = _eventConfig;
        alarmConfig = _alarmConfig;
    }  // ctor
}
