package com.renlalio.metrica.alarms.alarmvieweraccess;

/**
 * This class defines hard-coded alarm severities used by the Viewer
 */
public class AlarmSeverities 
{
           
        public static final String  SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmvieweraccess/AlarmSeverities.java alarms_r4.79.0.4:aset.000341:1:1 02/17/04 @(#)";        

        // Available severities.
        final static public String SEV_MINOR = "Minor";
        final static public String SEV_MAJOR = "Major";
        final static public String SEV_CRITICAL = "Critical";
        final static public String SEV_WARNING = "Warning";
        final static public String SEV_INDETERMINATE = "Indeterminate";
        final static public String SEV_CLEAR = "Clear";

    // all available severities
    public static final String[] VIEWER_AVAILABLE_SEVERITIES = {
        SEV_MINOR, SEV_MAJOR, SEV_CRITICAL, SEV_WARNING, 
        SEV_INDETERMINATE, SEV_CLEAR
    };

    // initial list of severities to present to the user
    public static final String[] VIEWER_INITIAL_SEVERITIES = {
        SEV_CRITICAL, SEV_MAJOR, SEV_MINOR, SEV_WARNING, SEV_INDETERMINATE
    };
}
