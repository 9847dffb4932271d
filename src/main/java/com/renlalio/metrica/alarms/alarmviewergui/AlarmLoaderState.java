package com.renlalio.metrica.alarms.alarmviewergui;

/**
 * A state is activated when selected and terminated when replaced; activate may do one load or
 * start background work.
 */
public interface AlarmLoaderState
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmLoaderState.java alarms_r4.79.0.4:aset.000360:1:1 02/17/04 @(#)";
    
    /**
     * Called when the state is activated. 
     * 
     * @see #terminate
     */
    void activate();
    
    /**
     * Called when the state is terminated. 
     * 
     * @see #activate
     */
    void terminate();
    
    /**
     * Returns an object with state specific attributes.
     */
    AlarmStateAttributes getAttributes();
}
