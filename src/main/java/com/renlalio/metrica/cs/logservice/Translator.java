/*
 * Substitutes log-message parameters into a message's English text. insertIntoLogMessage checks
 * the text against the parameters and picks the insertion mode. Text may not contain both the %e
 * and %s markers, and with no parameters it may contain neither. With parameters, %s slots are
 * filled in order and the counts must match exactly, while %e needs exactly three parameters
 * joined with "|". Every mismatch throws MetricaSystemException.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Iterator;
import java.util.List;

public class Translator {
    private static final String EXCEPTION_CODE = "%e";
    private static final String PARAMETER_CODE = "%s";

    private Translator() {
    }

    private static String insertParametersIntoLogMessage(LogMessage logMessage,
                                                         LogMessageParameters logMessageParameters) {

        StringBuffer englishTextMessage = new StringBuffer(logMessage.getEnglishText());
        List parameterList = logMessageParameters.getList();

        // Starting at -1 makes the first search begin at index 0.
        int parameterIndex = -1;

        Iterator iter = parameterList.iterator();
        while (iter.hasNext()) {
            String parameter = (String) iter.next();
            // Each search starts just past the previously inserted parameter, so parameters fill "%s" slots
            // left to right. Example: "Open %s as %s" with ["a", "b"] gives "Open a as b".
            parameterIndex = englishTextMessage.toString().indexOf(PARAMETER_CODE, parameterIndex + 1);
            if (parameterIndex == -1) {
                throw new MetricaSystemException(
                        "Too many parameters passed in to log message [" + logMessage.getMessageName() + "]");
            }
            englishTextMessage.replace(parameterIndex, parameterIndex + PARAMETER_CODE.length(), parameter);
            // Leaves the index on the last character of the inserted value, so a "%s" inside a
            // parameter value is never taken for a slot. With an empty parameter the index moves
            // one before the slot, so the next search starts where the slot was.
            parameterIndex = parameterIndex + parameter.length() - 1;
        }
        // Any "%s" left after the last inserted value means there were fewer parameters than
        // slots.
        if (englishTextMessage.toString().indexOf(PARAMETER_CODE, parameterIndex + 1) != -1) {
            throw new MetricaSystemException(
                    "Too few parameters passed in to log message [" + logMessage.getMessageName() + "]");
        }
        return new String(englishTextMessage);
    }

    private static String insertExceptionIntoLogMessage(LogMessage logMessage,
                                                        LogMessageParameters logMessageParameters) {

        StringBuffer englishTextMessage = new StringBuffer(logMessage.getEnglishText());
        List parameterList = logMessageParameters.getList();
        final short EXPECTED_NUM_OF_PARAMETERS = 3;
        // The count is checked before any replacement, so a wrong count never produces partial
        // text.
        if (parameterList.size() != EXPECTED_NUM_OF_PARAMETERS) {
            throw new MetricaSystemException(
                    "Exception not passed into log site for message [" + logMessage.getMessageName() + "]");
        }

        // Only the first "%e" is replaced. For example, parameters ["A", "B", "C"] turn "Failed:
        // %e" into "Failed: A|B|C".
        int index = englishTextMessage.toString().indexOf(EXCEPTION_CODE);
        englishTextMessage.replace(index, index + EXCEPTION_CODE.length(),
                                   (String) parameterList.get(0) + "|" + (String) parameterList.get(1) + "|" +
                                           (String) parameterList.get(2));
        return new String(englishTextMessage);
    }

    static String insertIntoLogMessage(LogMessage logMessage, LogMessageParameters logMessageParameters) {

        String englishText = logMessage.getEnglishText();
        // Both markers are searched for in the raw text, before anything is substituted.
        int exceptionIndex = englishText.indexOf(EXCEPTION_CODE);
        int parameterIndex = englishText.indexOf(PARAMETER_CODE);

        if ((exceptionIndex != -1) && (parameterIndex != -1)) {
            throw new MetricaSystemException("The log Message [" + logMessage.getMessageName() +
                                                     "] has invalid english text.  Both " + EXCEPTION_CODE + " and " +
                                                     PARAMETER_CODE + " included in text." +
                                                     "Source code needs to be updated.");

        }

        // An empty list returns the text unchanged, but only if it has neither marker.
        if (logMessageParameters.getList().size() == 0) {
            if (parameterIndex != -1) {
                throw new MetricaSystemException(
                        "Parameters expected but not passed in at the log site for log message [" +
                                logMessage.getMessageName() + "].");
            }
            if (exceptionIndex != -1) {
                throw new MetricaSystemException(
                        "Exception expected but not passed in at the log site for log message [" +
                                logMessage.getMessageName() + "]. Use alternative log method.");
            }
            return englishText;
        }

        // The rule above guarantees that at most one marker kind is present, so this order never
        // hides the exception path.
        if (parameterIndex != -1) {
            return insertParametersIntoLogMessage(logMessage, logMessageParameters);
        }

        if (exceptionIndex != -1) {
            return insertExceptionIntoLogMessage(logMessage, logMessageParameters);
        }

        // Reached only when parameters were given but the text has neither marker.
        throw new MetricaSystemException(
                "Log message parameters passed in but parameters not required [" + logMessage.getMessageName() + "].");
    }
}
