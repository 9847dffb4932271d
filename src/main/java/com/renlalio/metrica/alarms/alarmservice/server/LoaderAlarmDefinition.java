/*
 * Carries one alarm definition row to LoaderAlarmDefinitionManager, which copies each getter into
 * the matching column of its insert and update statements. Every field is set once in the
 * constructor and there are no setters, so a changed definition means building a new object.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public class LoaderAlarmDefinition {

    private int     _rulesetId;
    private int     _alarmId;
    private boolean _isEnabled;
    private String  _objectName;
    private String  _scope;
    private int     _validity;
    private int     _stability;
    /**
     * Stored in the req_stability_data column rather than in a column named after this field.
     */
    private int     _stabilityPercent;
    private String  _alarmKey;
    private String  _alarmKeyClass;
    private String  _alarmName;
    private String  _alarmType;
    private String  _cause;
    private boolean _useTrend;
    private boolean _reportPredicate;
    private String  _domainName;

    /**
     * Arguments follow the same order as the columns of the manager's insert statement, and many
     * neighbours share a type (ints, Strings, booleans), so a swapped pair still compiles and
     * lands in the wrong column.
     */
    public LoaderAlarmDefinition( int rulesetId, int alarmId, boolean isEnabled, String objectName, String scope, int validity, int stability, int stabilityPercent, String alarmKey, String alarmKeyClass, String alarmName, String alarmType, String cause, boolean useTrend, boolean reportPredicate, String domainName ) {

        _rulesetId        = rulesetId;
        _alarmId          = alarmId;
        _isEnabled        = isEnabled;
        _objectName       = objectName;
        _scope            = scope;
        _validity         = validity;
        _stability        = stability;
        _stabilityPercent = stabilityPercent;
        _alarmKey         = alarmKey;
        _alarmKeyClass    = alarmKeyClass;
        _alarmName        = alarmName;
        _alarmType        = alarmType;
        _cause            = cause;
        _useTrend         = useTrend;
        _reportPredicate  = reportPredicate;
        _domainName       = domainName;
    }

    public int getRulesetId() {

        return _rulesetId;
    }

    public int getAlarmId() {

        return _alarmId;
    }

    /**
     * Bound with setBoolean to the enabled column, which deactivateAlarmDefinition also sets to
     * 'f' without touching any other field.
     */
    public boolean getEnabled() {

        return _isEnabled;
    }

    public String getObjectName() {

        return _objectName;
    }

    public String getScope() {

        return _scope;
    }

    public int getValidity() {

        return _validity;
    }

    public int getStability() {

        return _stability;
    }

    public int getStabilityPercent() {

        return _stabilityPercent;
    }

    public String getAlarmKey() {

        return _alarmKey;
    }

    public String getAlarmKeyClass() {

        return _alarmKeyClass;
    }

    public String getAlarmName() {

        return _alarmName;
    }

    public String getAlarmType() {

        return _alarmType;
    }

    public String getCause() {

        return _cause;
    }

    public boolean getUseTrend() {

        return _useTrend;
    }
    
    public boolean getReportPredicate() {

        return _reportPredicate;
    }
    
    public String getDomainName() {

        return _domainName;
    }    
}
