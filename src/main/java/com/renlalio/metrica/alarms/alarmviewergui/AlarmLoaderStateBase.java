/*
 * Shared base for the loader states. It stores the attributes given at construction and supplies a
 * terminate that does nothing. It also names each state by its class name without the package,
 * which the manager uses in its log lines.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

abstract class AlarmLoaderStateBase implements AlarmLoaderState
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmLoaderStateBase.java alarms_r4.79.0.4:aset.000361:1:1 02/17/04 @(#)";
    
    private AlarmStateAttributes attributes;
    
    /**
     * This constructor leaves attributes null, so getAttributes returns null for such states.
     */
    AlarmLoaderStateBase() { }
    
    AlarmLoaderStateBase(AlarmStateAttributes attributes)
    {
        this.attributes = attributes;
    }
    
    public abstract void activate();
    
    public void terminate() { }
    
    public AlarmStateAttributes getAttributes()
    {
        return attributes;
    }
    
    public String toString()
    {
        // For a nested class, the part after the last dot keeps the outer class prefix, e.g.
        // AlarmLoaderManager$AlarmPausedState.
        String className = getClass().getName();
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
