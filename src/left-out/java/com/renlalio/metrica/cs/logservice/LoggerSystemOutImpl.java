/*
 * Writes each log entry as one line on standard output. The line is built by the static
 * constructLogLine, which LoggerTextFileImpl also calls. It holds the date, the level, the
 * logger's context and then the message. The message is either its name followed by the raw
 * parameters, or its English text with the parameters filled in by Translator.
 */
package com.renlalio.metrica.cs.logservice;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LoggerSystemOutImpl extends LoggerImpl {
    
    /**
      * Creates a system out logging target and registers listeners for
      * changes to properties that control logging.
      */
          
    LoggerSystemOutImpl(String componentId) {
        super(componentId);
        // Only this constructor registers configurers; the Map-based one skips registration.
        registerImplSpecificConfigurers();
    }
    
    /**
      * Constructor same as above but ignoring Map object
      */
          
    LoggerSystemOutImpl(String componentId, Map properties) {
        // Unlike the one-argument constructor, this registers no configurers and never reads the
        // map.
        super(componentId);
    }
    
    /**
      * Returns type of implementation- SYSTEM_OUT.
      * Overrides a contract in the base class.
      */

    public LoggerType getType() {
        return LoggerType.SYSTEM_OUT;
    }
    
    /**
      * Outputs the log information to System.out.
      * Overrides contract in base class. 
      */
          
      
    protected synchronized void writeLog(LogMessage logMessage,
                                LogMessageParameters parameters) {
        String stringToLog = constructLogLine(logMessage,
                                              parameters,
                                              getContext());
        System.out.println(stringToLog);
    }
    
    void registerImplSpecificConfigurers() {
        super.registerImplSpecificConfigurers();
    }
    
    void unregisterImplSpecificConfigurers() {
        super.unregisterImplSpecificConfigurers();
    }
      
    static String constructLogLine(LogMessage logMessage,
                                   LogMessageParameters parameters,
                                   String context) {

        // The capacity of 40 is only a starting size; the buffer grows as the fields are appended.
        StringBuffer buff = new StringBuffer(40);
        buff.append('[');
        buff.append(new Date());
        buff.append(']');
        buff.append(' ');
        buff.append('[');
        buff.append(logMessage.getLogLevel().toString());
        buff.append(']');
        buff.append(' ');
        buff.append('[');
        buff.append(context);
        buff.append(']');
        buff.append(' ');

        // When the name equals the English text, the parameters are listed raw instead of
        // substituted. For example, name "X" with parameters ["a","b"] ends in "[X][ a| b| ]".
        if (logMessage.getMessageName().equals(logMessage.getEnglishText())) {
            buff.append('[');
            buff.append(logMessage.getMessageName());
            buff.append(']');

            List paramsList = parameters.getList();

            // With an empty list no second bracket group is added, so the line ends with "[X]".
            if (paramsList.size() != 0) {
                buff.append('[');
                buff.append(' ');

                Iterator iterator = paramsList.iterator();
                while (iterator.hasNext()) {
                    // Each parameter is cast to String, so a non-String element throws
                    // ClassCastException out of writeLog.
                    String nextParam = (String)iterator.next();
                    buff.append(nextParam);
                    buff.append('|');
                    buff.append(' ');
                }
                buff.append(']');
            }
        } else {
            buff.append('[');
            // Translator throws MetricaSystemException when placeholders and parameters do not
            // match, and that propagates out of writeLog.
            buff.append(Translator.insertIntoLogMessage(logMessage, parameters));
            buff.append(']');
        }

        return new String(buff);
    }
}
