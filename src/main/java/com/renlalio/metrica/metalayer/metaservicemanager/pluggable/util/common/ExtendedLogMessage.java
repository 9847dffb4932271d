/*
 * Keeps a log message's level and English text in its own fields so callers can read them back.
 * Because toString returns the English text, the message can be joined straight into console
 * output.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

public class ExtendedLogMessage extends LogMessage
{
    private String englishText;
    private LogLevel logLevel;

    public ExtendedLogMessage(LogLevel level, String id, String engText)
    {
        super(level,id,engText);
        this.englishText = engText;
        this.logLevel = level;
    }

    public String getEnglishText()
    {
        return englishText;
    }

    public LogLevel getLogLevel()
    {
        return logLevel;
    }

    public String toString()
    {
        return englishText;
    }
}
