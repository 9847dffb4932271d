/*
 * Sends each log message to a log4j logger obtained from LogHelper by module short name, choosing
 * the log4j method from the message's level. The text is built by constructLogLine: the context in
 * brackets, then either the bracketed message name followed by its raw parameters, or the message
 * text with its parameters substituted by Translator. AUDIT messages go out at info level, the
 * same as INFO.
 */
package com.renlalio.metrica.cs.logservice;

import com.jalnorex.common.logging.LogHelper;

import java.util.Iterator;
import java.util.Map;

public final class LoggerLog4jImpl extends LoggerImpl {
    org.apache.log4j.Logger _log4jlogger = null;

    LoggerLog4jImpl(String moduleShortName) {
        super(moduleShortName);
        _log4jlogger = LogHelper.getLogger(moduleShortName);
    }

    LoggerLog4jImpl(String moduleShortName, Map Properties) {
        super(moduleShortName);
        _log4jlogger = LogHelper.getLogger(moduleShortName);
    }

    @Override
    public LoggerType getType() {
        return LoggerType.LOG4J;
    }

    @Override
    protected void writeLog(LogMessage logMessage, LogMessageParameters logMessageParamters) {
        // The line is built before the level checks, so any Translator exception about missing or
        // surplus parameters surfaces here whatever the level.
        String logLine = constructLogLine(logMessage, logMessageParamters, getContext());

        // Each level is tested in its own if, and the six checks cover DEBUG, INFO, WARNING,
        // ERROR, FATAL and AUDIT. A level equal to none of them writes nothing.
        if (logMessage.getLogLevel().equals(LogLevel.DEBUG)) {
            // call log4j
            _log4jlogger.debug(logLine);
        }
        if (logMessage.getLogLevel().equals(LogLevel.INFO)) {
            // call log4j
            _log4jlogger.info(logLine);
        }
        if (logMessage.getLogLevel().equals(LogLevel.WARNING)) {
            // call log4j
            _log4jlogger.warn(logLine);
        }
        if (logMessage.getLogLevel().equals(LogLevel.ERROR)) {
            // call log4j
            _log4jlogger.error(logLine);
        }
        if (logMessage.getLogLevel().equals(LogLevel.FATAL)) {
            // call log4j
            _log4jlogger.fatal(logLine);
        }
        if (logMessage.getLogLevel().equals(LogLevel.AUDIT)) {
            // audit messages are logged at info level
            _log4jlogger.info(logLine);
        }

    }

    @Override
    void registerImplSpecificConfigurers() {
        super.registerImplSpecificConfigurers();
        // Nothing done yet
    }

    @Override
    void unregisterImplSpecificConfigurers() {
        super.unregisterImplSpecificConfigurers();
        // Nothing done yet  
    }

    private String constructLogLine(LogMessage logMessage, LogMessageParameters logMessageParamters, String context) {
        final short OUTPUT_LENGTH_GUESS = 40;
        StringBuffer msgBuff = new StringBuffer(OUTPUT_LENGTH_GUESS);
        msgBuff.append('[').append(context).append(']').append(' ');

        // When the message name equals its English text, the parameters are listed raw after the
        // name and Translator is never called, so no placeholder checks run. For example, context
        // "Core", name "X" and parameters ["a", "b"] give "[Core] [X] a| b| ".
        if (logMessage.getMessageName().equals(logMessage.getEnglishText())) {
            msgBuff.append('[').append(logMessage.getMessageName()).append(']');
            if (logMessageParamters.getList().size() != 0) {
                // A single space separates the name from the parameters. Each parameter is
                // followed by "| ", including the last one.
                msgBuff.append(' ');
                Iterator iter = logMessageParamters.getList().iterator();
                while (iter.hasNext()) {
                    msgBuff.append((String) iter.next());
                    msgBuff.append('|').append(' ');
                }
            }

        } else {
            // Otherwise Translator fills the placeholders, and it throws MetricaSystemException
            // when the parameters do not match the text.
            msgBuff.append('[');
            msgBuff.append(Translator.insertIntoLogMessage(logMessage, logMessageParamters));
            msgBuff.append(']');
        }
        return new String(msgBuff);
    }

}
