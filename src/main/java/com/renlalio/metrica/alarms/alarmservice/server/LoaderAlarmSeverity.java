/*
 * Holds one severity row for an alarm, with the same ruleset and alarm ids as
 * LoaderAlarmDefinition plus a sequence number; all fields are fixed by the constructor and
 * exposed only through getters.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public class LoaderAlarmSeverity {

    private int    _rulesetId;
    private int    _alarmId;
    private int    _sequence;
    private String _severity;
    private String _alarmExpression;
    private String _alarmValue;
    private String _alarmText;
      
    /**
     * Severity, expression, value and text are all Strings in consecutive positions, so swapping
     * two of them still compiles and shows up only in the values the getters return.
     */
    public LoaderAlarmSeverity( int rulesetId, int alarmId, int sequence, String severity, String alarmExpression, String alarmValue, String alarmText ) {

        _rulesetId       = rulesetId;
        _alarmId         = alarmId;
        _sequence        = sequence;
        _severity        = severity;
        _alarmExpression = alarmExpression;
        _alarmValue      = alarmValue;
        _alarmText       = alarmText;
    }
   
    public int getRulesetId() {
        
        return( _rulesetId );
    }
    
    public int getAlarmId() {
        
        return( _alarmId );
    }
    
    public int getSequence() {
        
        return( _sequence );
    }
    
    public String getSeverity() {
        
        return( _severity );
    }
    
    public String getAlarmExpression() {
        
        return( _alarmExpression );
    }

    public String getAlarmValue() {
        
        return( _alarmValue );
    }

    public String getAlarmText() {
        
        return( _alarmText );
    }    
}
