/*
 * Prints each log message as one line on standard output. The static constructLogLine also formats
 * lines for the text-file logger, so changes to it affect both outputs. A line holds the current
 * date, the level and the context, each in brackets, followed by either the bracketed name and a
 * bracketed raw parameter list, or the bracketed text with its parameters substituted by
 * Translator. Only the single-argument constructor calls registerImplSpecificConfigurers.
 */
package com.renlalio.metrica.cs.logservice;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class LoggerSystemOutImpl extends LoggerImpl {

    LoggerSystemOutImpl(String moduleShortName) {
        super(moduleShortName);
        registerImplSpecificConfigurers();
    }

    LoggerSystemOutImpl(String moduleShortName, Map Properties) {
        super(moduleShortName);
    }

    @Override
    public LoggerType getType() {
        return LoggerType.SYSTEM_OUT;
    }

    @Override
    protected synchronized void writeLog(LogMessage logMessage, LogMessageParameters logMessageParamters) {
        String logLine = constructLogLine(logMessage, logMessageParamters, getContext());

        System.out.println(logLine);
    }

    @Override
    void registerImplSpecificConfigurers() {
        super.registerImplSpecificConfigurers();

        // nothing needs to be done here.
    }

    @Override
    void unregisterImplSpecificConfigurers() {
        super.unregisterImplSpecificConfigurers();

        // nothing needs to be done here.	
    }

    static String constructLogLine(LogMessage logMessage, LogMessageParameters logMessageParamters, String context) {
        final short OUTPUT_LENGTH_GUESS = 40;
        StringBuffer msgBuff = new StringBuffer(OUTPUT_LENGTH_GUESS);
        // Date.toString formats the current time in the JVM's default time zone.
        msgBuff.append('[').append(new Date()).append(']').append(' ');
        msgBuff.append('[').append(logMessage.getLogLevel().toString()).append(']').append(' ');

        msgBuff.append('[').append(context).append(']').append(' ');

        if (logMessage.getMessageName().equals(logMessage.getEnglishText())) {
            msgBuff.append('[').append(logMessage.getMessageName()).append(']');
            // With no parameters the name stands alone, with no empty brackets after it.
            if (logMessageParamters.getList().size() != 0) {
                // Example: name "X" with parameters ["a", "b"] produces "[X][ a| b| ]". Each
                // parameter, including the last, is followed by "| ".
                msgBuff.append('[');
                msgBuff.append(' ');
                Iterator iter = logMessageParamters.getList().iterator();
                while (iter.hasNext()) {
                    msgBuff.append((String) iter.next());
                    msgBuff.append('|').append(' ');
                }
                msgBuff.append(']');
            }

        } else {
            msgBuff.append('[');
            // Translator throws MetricaSystemException when the placeholders and the parameters do
            // not match, so formatting can fail here.
            msgBuff.append(Translator.insertIntoLogMessage(logMessage, logMessageParamters));
            msgBuff.append(']');
        }
        return new String(msgBuff);
    }

}
