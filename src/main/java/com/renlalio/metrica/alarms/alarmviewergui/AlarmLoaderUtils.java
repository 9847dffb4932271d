/*
 * Static logging and text helpers for the loader states. Each log variant first asks the viewer
 * logger whether the message would be logged, so parameter strings are built only when needed. The
 * debug variants check the DEBUG level, yet most of them log under OPERATION_START with a "source:
 * detail" text.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;

class AlarmLoaderUtils
{
    /**
     * Used only to ask whether debug-level output is on; this message is never logged itself.
     */
    private static final LogMessage DEBUG = 
        new LogMessage(LogLevel.DEBUG, "", "");
    private AlarmLoaderUtils() { }
    
    /**
     * Looks up the display text for a log message by its message name in the message catalogue.
     */
    public static String getText(LogMessage message)
    {
        return MessageCatalogue.getMesssage(message.getMessageName());
    }
    
    public static void log(LogMessage message, LogMessageParameters params)
    {
        AlarmViewerUtils.getLogger().log(message, params);
    }
    
    public static void log(LogMessage message, String detail)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(message)) {
            log(message, new LogMessageParameters(detail));
        }
    }

    /**
     * Source and detail are joined as "source: detail", e.g. "AlarmPollerState: Activated".
     */
    public static void log(LogMessage message, String source, String detail)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(message)) {
            log(message, new LogMessageParameters(source + ": " + detail));
        }
    }
    
    /**
     * Gated on the debug level, not on the level of the message passed in, although that message
     * is the one logged.
     */
    public static void debug(LogMessage message, String detail)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(DEBUG)) {
            log(message, new LogMessageParameters(detail));
        }
    }
    
    /**
     * Logs "source: detail" under OPERATION_START when debugging is on, e.g. "Alarms: 12".
     */
    public static void debug(String source, int detail)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(DEBUG)) {
            log(AlarmViewerLog.OPERATION_START, new LogMessageParameters(source + ": " + detail));
        }
    }
    
    /**
     * Both values go through string concatenation, so null prints as "null" and a state object
     * prints its simple class name.
     */
    public static void debug(Object source, Object detail)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(DEBUG)) {
            log(AlarmViewerLog.OPERATION_START, new LogMessageParameters(source + ": " + detail));
        }
    }
    
    /**
     * Chosen for an int count, e.g. debug(this, "Alarms loaded", 12) from the forward state logs
     * "AlarmForwardState: Alarms loaded: 12".
     */
    public static void debug(Object source, Object detail, int param)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(DEBUG)) {
            log(AlarmViewerLog.OPERATION_START, new LogMessageParameters(source + ": " + detail + ": " + param));
        }
    }
    
    /**
     * Chosen for an object third argument such as an alarm, giving "source: detail: alarm" built
     * from each value's toString.
     */
    public static void debug(Object source, Object detail, Object param)
    {
        if (AlarmViewerUtils.getLogger().willBeLogged(DEBUG)) {
            log(AlarmViewerLog.OPERATION_START, new LogMessageParameters(source + ": " + detail + ": " + param));
        }
    }
}
