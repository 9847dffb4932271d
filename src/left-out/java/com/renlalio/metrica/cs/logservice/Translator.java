/*
 * Fills a log message's English text with its parameters. insertIntoLogMessage checks that the
 * text uses at most one kind of placeholder and that parameters are present exactly when a
 * placeholder is. It then delegates to one of two helpers. For "%s" text, each parameter replaces
 * the next "%s" in order. For "%e" text, exactly three parameters are joined with "|" and replace
 * the first "%e". Every mismatch throws MetricaSystemException.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Iterator;
import java.util.List;

/**
 * This class is responsible for inspecting and composing strings suitable for
 * use by logging subsystems.
 */

public class Translator 
{
    /**
     * Both codes are two characters long, which the "+ 2" end offsets in the replace calls rely
     * on.
     */
    private static final String EXCEPTION_CODE = "%e";
    private static final String PARAMETER_CODE = "%s";

    /**
     * The private constructor stops instantiation, so only the static methods are used.
     */
    private Translator() {
    }

    /////////////////////////////////////////////////////////////////////////
    //                 PRIVATE Methods                                     //
    ///////////////////////////////////////////////////////////////////////// 
    private static String insertParametersIntoLogMessage(LogMessage logMessage,
                                           LogMessageParameters parameters) {

        StringBuffer buff = new StringBuffer(logMessage.getEnglishText());

        Iterator iterator = parameters.getList().iterator();

        int currentIndex = 0;
        while (iterator.hasNext()) {
            String nextParam = (String)iterator.next();
            // The search restarts just past the last inserted value, so a parameter that itself
            // contains "%s" is not replaced again. Example: "a %s b %s" with ["x","y"] finds index
            // 2 and gives "a x b %s" with currentIndex 3. It then finds index 6 and gives "a x b
            // y".
            currentIndex = buff.toString().indexOf(PARAMETER_CODE,
                                                   currentIndex);

            if (currentIndex == -1) {
                throw new MetricaSystemException(
                    "Too many parameters passed in to log message [" +
                    logMessage.getMessageName() +
                    "]");
            }
            buff.replace(currentIndex, 
                         currentIndex + 2, 
                         nextParam);
            currentIndex += nextParam.length();
        }

        // Any "%s" left after the last parameter means the caller supplied too few.
        if (buff.toString().indexOf(PARAMETER_CODE, currentIndex) != -1) {
            throw new MetricaSystemException(
                "Too few parameters passed in to log message [" + 
                logMessage.getMessageName() +
                "]");
        }
        return new String(buff);
    }

    private static String insertExceptionIntoLogMessage(LogMessage logMessage,
                                        LogMessageParameters parameters) {


        StringBuffer buff = new StringBuffer(logMessage.getEnglishText());

        List list = parameters.getList();
        // Exactly three list entries are required; any other count, including more, throws.
        if (list.size() != 3) {
            throw new MetricaSystemException(
                "Exception not passed into log site for message [" +
                logMessage.getMessageName() +
                "]");
        }

        // Only the first "%e" is replaced. This helper is reached only when the text contains one,
        // so the index is not -1 here.
        int exceptionIndex = buff.toString().indexOf(EXCEPTION_CODE);
        buff.replace(exceptionIndex, 
                     exceptionIndex + 2, 
                     (String)list.get(0) + 
                     "|" +
                     (String)list.get(1) + 
                     "|" +
                     (String)list.get(2));

        return new String(buff);
    }


    /////////////////////////////////////////////////////////////////////////
    //                 PACKAGE Methods                                     //
    //    DO NOT EXPOSE THIS METHOD VIA PUBLIC OR PRIVATE INTERFACE.       //
    /////////////////////////////////////////////////////////////////////////
    static String insertIntoLogMessage(LogMessage logMessage,
                                       LogMessageParameters parameters) {
        String englishText = logMessage.getEnglishText();

        int exceptionIndex = englishText.indexOf(EXCEPTION_CODE);
        int parameterIndex = englishText.indexOf(PARAMETER_CODE);

        // Text that mixes "%e" and "%s" is rejected before any parameter is examined.
        if ( (exceptionIndex != -1) && (parameterIndex != -1) ) {
            throw new MetricaSystemException(
                "The log Message [" + logMessage.getMessageName() +
                "] has invalid english text.  Both " +
                EXCEPTION_CODE + " and " + PARAMETER_CODE + " included in text." +
                "Source code needs to be updated.");
        }

        // With no parameters, the text is returned unchanged only when it has no placeholder of
        // either kind.
        if (parameters.getList().size() == 0) {
            if (parameterIndex != -1) {
                throw new MetricaSystemException(
                    "Parameters expected but not passed in at the log site " +
                    "for log message [" + 
                    logMessage.getMessageName() +
                    "].");
            }
            if (exceptionIndex != -1) {
                throw new MetricaSystemException(
                    "Exception expected but not passed in at the log site " +
                    "for log message [" + 
                    logMessage.getMessageName() +
                    "]. Use alternative log method.");
            }
            return englishText;
        }

        if (parameterIndex != -1) {
            return insertParametersIntoLogMessage(logMessage, parameters);
        }

        if (exceptionIndex != -1) {
            return insertExceptionIntoLogMessage(logMessage, parameters);
        }

        // Reached when parameters were passed but the text has neither placeholder.
        throw new MetricaSystemException(
            "Log message parameters passed in but parameters not required [" +
            logMessage.getMessageName() +
            "].");
    }


}
