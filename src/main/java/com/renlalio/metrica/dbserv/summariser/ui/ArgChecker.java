/*
 * Reads option values from one command-line argument array held for the object's lifetime.
 * getValue returns the argument that follows a named option. getTime gathers everything after
 * -time and pulls out the double-quoted part, and getPeriodStatus maps a status word onto a
 * PeriodStatus constant. hasParameter and isOption are small tests that getValue and getOptions
 * build on. Each failure is a business exception whose text names the problem, so callers can show
 * it to the user directly.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.summariser.server.PeriodStatus;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ArgChecker
{
	public static final String
	    SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ArgChecker.java"
	    + " DBservices_r4.79.0.3:cset.033086:5:5 11/18/03 @(#)";

    private String[]
            cmdLineArgs;

    /**
     * Matches the -1 that String.indexOf returns when a character is absent; getTime compares both
     * quote positions against it.
     */
    private int
            NOT_FOUND = -1;

    /**
     * Status words that getPeriodStatus accepts, compared without regard to case.
     */
    public static String
            STATUS_QUEUED = "QUEUED",
            STATUS_EXECUTING = "EXECUTING",
            STATUS_SUCCESS = "SUCCESS",
            STATUS_FAILED = "FAILED", 
            STATUS_RETRY = "RETRY"
            ;

    /**
     * Cached array length that getValue and getOptions use as their loop bound; it is set once in
     * the constructor and never updated.
     */
    private int
            argsCount = 0;

    /**
     * A null array fails here with NullPointerException when its length is read.
     */
    public ArgChecker(String[] cmdLineArgs)
    {
        this.cmdLineArgs = cmdLineArgs;
        this.argsCount = this.cmdLineArgs.length;
    }

    /**
     * Joins every argument after -time with spaces, then returns the text between the first two
     * double quotes, which TimeUtil.isValidLocalTime must accept. For args {"-time", "\"a", "b\""}
     * the buffer is "\"a b\" " and the candidate time is "a b". The quotes must reach the program
     * as literal characters, and any text outside them is ignored.
     */
    public String getTime() throws MetricaBusinessException
    {
        StringBuffer
                timeBuf = null;

        int
                argsLength = cmdLineArgs.length;

        boolean
                foundIt = false;

        for (int i = 0; i < argsLength; i++)
        {
            if ("-time".equals(this.cmdLineArgs[i]))
            {
                foundIt = true;
                // A fresh buffer on each match means a later -time replaces an earlier one, and
                // every later argument is taken, including other options.
                timeBuf = new StringBuffer("");
                for (int j = (i + 1); j < argsLength; j++)
                {
                    timeBuf.append(this.cmdLineArgs[j]).append(" ");
                }
            }
        }

        if (false == foundIt)
        {
            throw new MetricaBusinessException("There was no time option (-time) specified.");
        }

        // timeBuf cannot be null here, because foundIt is true only after the buffer was created.
        String timeString = timeBuf.toString();

        int start = timeString.indexOf('"');
        // Searching from start + 1 skips the opening quote; if there is only one quote, end is -1
        // and the check below throws.
        int end = timeString.indexOf('"', start + 1);

        if ((NOT_FOUND == start)
                || (NOT_FOUND == end))
        {
            throw new MetricaBusinessException("Unable to find a time in the"
                    + " recognized local time formats - the time must be in double quotes.");
        }

        String time = timeString.substring(start + 1, end);

        if (false == TimeUtil.isValidLocalTime(time))
        {
            throw new MetricaBusinessException("Unable to find a time in the"
                    + " recognized local time formats.");
        }

        return time;
    }

    /**
     * Trims the input, then compares it case-insensitively, so " Retry " yields
     * PeriodStatus.retry. A null argument throws NullPointerException at trim, and the error
     * message shows the untrimmed text.
     */
    public PeriodStatus getPeriodStatus(String periodStatus) throws MetricaBusinessException
    {
        PeriodStatus
                parsedPeriodStatus = null;

        String periodStatusNoSpace = periodStatus.trim();

        if (STATUS_QUEUED.equalsIgnoreCase(periodStatusNoSpace))
        {
            parsedPeriodStatus = PeriodStatus.queued;
        }
        else if (STATUS_EXECUTING.equalsIgnoreCase(periodStatusNoSpace))
        {
            parsedPeriodStatus = PeriodStatus.executing;
        }
        else if (STATUS_SUCCESS.equalsIgnoreCase(periodStatusNoSpace))
        {
            parsedPeriodStatus = PeriodStatus.completedSuccessful;
        }
        else if (STATUS_FAILED.equalsIgnoreCase(periodStatusNoSpace))
        {
            parsedPeriodStatus = PeriodStatus.completedFailed;
        }
        else if (STATUS_RETRY.equalsIgnoreCase(periodStatusNoSpace))
        {
            parsedPeriodStatus = PeriodStatus.retry;
        }
        else
        {
            throw new MetricaBusinessException("Status "
                    + periodStatus
                    + " is not a recognised status "
                    );
        }
        return parsedPeriodStatus;
    }

    /**
     * Returns the argument right after the last occurrence of option, matched exactly and
     * case-sensitively. For {"-enable", "42"}, getValue("-enable") matches at index 0, sets
     * valueIndex to 1 and returns "42".
     */
    public String getValue(String option) throws MetricaBusinessException
    {
        // Without this check, valueIndex would stay 0 and the first argument would come back as
        // the value of a missing option.
        if (false == hasParameter(option))
        {
            throw new MetricaBusinessException("Could not find the option specified \""
                    + option
                    + "\" in the list of command line arguments."
                    );
        }

        int
                valueIndex = 0;

        for (int i = 0;
                i < argsCount;
                i++)
        {
            // There is no break, so when an option repeats, the last occurrence wins.
            if (option.equals(this.cmdLineArgs[i]))
            {
                valueIndex = i + 1;
            }
        }

        // The option was the final argument, so nothing follows it.
        if (valueIndex >= argsCount)
        {
            throw new MetricaBusinessException("There is no value specified for the option"
                    + " \"" + option + "\"."
                    );
        }

        String
                value = cmdLineArgs[valueIndex];

        if (null == value)
        {
            throw new MetricaBusinessException("There is no value specified for the option"
                    + " \"" + option + "\"."
                    );
        }
        /* Check it is not an illegal String (another option) */
        else if (value.startsWith("-"))
        {
            // A value such as "-5" is also rejected here, because any leading minus counts as an
            // option.
            throw new MetricaBusinessException("There is no value specified for the option"
                    + " \"" + option + "\". "
                    + "It is followed by another option."
                    );
        }

        return value;
    }

    /**
     * Scans every argument for an exact, case-sensitive match. An empty array gives false; a null
     * option throws NullPointerException on the first comparison.
     */
    public boolean hasParameter(String option)
    {
        boolean
                found = false;

        for (String param : cmdLineArgs)
        {
            if (option.equals(param))
            {
                found = true;
            }
        }

        return found;
    }

    /**
     * Null and empty strings are not options; anything starting with a minus is, so a value like
     * "-5" counts as well.
     */
    public boolean isOption(String stringToCheck)
    {
        boolean
                itIsAnOption = false;

        if (null == stringToCheck)
        {
            return itIsAnOption;
        }

        /* Check if the first character is a minus */
        if (stringToCheck.length() > 0 && '-' == stringToCheck.charAt(0))
        {
            itIsAnOption = true;
        }

        return itIsAnOption;
    }

    /**
     * Returns the option-like arguments in command-line order with duplicates kept, including
     * values that begin with a minus. The raw List holds Strings.
     */
    public List getOptions()
    {
        List
                options = new ArrayList(5);

        String
                option = null;

        for (int i = 0; i < argsCount; i++)
        {
            option = this.cmdLineArgs[i];

            if ( isOption(option) )
            {
                options.add(option);
            }
        }

        return options;
    }
}
