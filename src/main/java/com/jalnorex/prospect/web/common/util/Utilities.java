/*
 * Checks strings against a character whitelist, reads the current call stack, and draws bounded
 * random integers. Each isAlphanumeric overload and isAlphanumericToken delegates to the
 * eight-argument isAlphanumeric and fills the flags it does not take with fixed values.
 */
package com.jalnorex.prospect.web.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/*
 * Collection of useful String functions
 */
public class Utilities
{
    /**
     * Named true and false values so the positional flags of isAlphanumeric show their intent at
     * each call site.
     */
    public static final boolean ALLOW_UNDERSCORE = true;
    public static final boolean ALLOW_MINUS = true;
    public static final boolean ALLOW_PERIOD = true;
    public static final boolean ALLOW_SPACE = true;
    public static final boolean ALLOW_COLON = true;
    public static final boolean ALLOW_DOLLAR_SIGN = true;
    public static final boolean ALLOW_FORWARD_SLASH = true;

    public static final boolean DISALLOW_UNDERSCORE = false;
    public static final boolean DISALLOW_MINUS = false;
    public static final boolean DISALLOW_PERIOD = false;
    public static final boolean DISALLOW_SPACE = false;
    public static final boolean DISALLOW_COLON = false;
    public static final boolean DISALLOW_DOLLAR_SIGN = false;
    public static final boolean DISALLOW_FORWARD_SLASH = false;

    public static boolean isAlphanumeric(String str)
    {
        return isAlphanumeric(str, DISALLOW_UNDERSCORE, DISALLOW_MINUS, DISALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
    }

    public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed)
    {
        return isAlphanumeric(str, isUnderscoreAllowed, DISALLOW_MINUS, DISALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
    }

    public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed, boolean isMinusAllowed)
    {
        return isAlphanumeric(str, isUnderscoreAllowed, isMinusAllowed, DISALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
    }

    public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed, boolean isMinusAllowed, boolean isPeriodAllowed)
    {
        return isAlphanumeric(str, isUnderscoreAllowed, isMinusAllowed, isPeriodAllowed, DISALLOW_SPACE, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
    }

    public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed, boolean isMinusAllowed, boolean isPeriodAllowed, boolean isSpaceAllowed)
    {
        return isAlphanumeric(str, isUnderscoreAllowed, isMinusAllowed, isPeriodAllowed, isSpaceAllowed, DISALLOW_COLON, DISALLOW_DOLLAR_SIGN, DISALLOW_FORWARD_SLASH);
    }

    /**
     * Accepts letters, digits, underscore, minus, period, dollar sign and forward slash, but no
     * space or colon; for example "lib/app-1.0$x" passes and "a b" fails.
     */
    public static boolean isAlphanumericToken(String str)
    {
        return isAlphanumeric(str, ALLOW_UNDERSCORE, ALLOW_MINUS, ALLOW_PERIOD, DISALLOW_SPACE, DISALLOW_COLON, ALLOW_DOLLAR_SIGN, ALLOW_FORWARD_SLASH);
    }

    /**
     * Only ASCII letters and digits count as alphanumeric, so "é" fails; any other character must
     * match an enabled flag. An empty string returns true because the loop never runs, and a null
     * string throws NullPointerException at length().
     */
    public static boolean isAlphanumeric(String str, boolean isUnderscoreAllowed, boolean isMinusAllowed, boolean isPeriodAllowed, boolean isSpaceAllowed, boolean isColonAllowed, boolean isDollarSignAllowed, boolean isForwardSlashAllowed)
    {
        char character;
        int length = str.length();

        for (int i = 0; i < length; i++)
        {
            character = str.charAt(i);

            if ((isUnderscoreAllowed && character == '_'))
                continue;

            if ((isMinusAllowed && character == '-'))
                continue;

            if ((isPeriodAllowed && character == '.'))
                continue;

            if ((isSpaceAllowed && character == ' '))
                continue;

            if ((isColonAllowed && character == ':'))
                continue;

            if ((isDollarSignAllowed && character == '$'))
                continue;

            if ((isForwardSlashAllowed && character == '/'))
                continue;

            if ((character >= '0' && character <= '9') || (character >= 'a' && character <= 'z') || (character >= 'A' && character <= 'Z'))
                continue;

            return false;
        }

        return true;
    }
    
    public final static String currentStackTraceString()
    {
        StringWriter sw = new StringWriter();
        try
        {
            // The new exception's trace starts at this method, so the text begins with the
            // exception header, then this method, then its callers.
            new Exception().printStackTrace(new PrintWriter(sw));
        }
        catch (Exception e)
        {
            System.err.println("An exception occurred in stackTraceString(): " + e);
        }
        
        return sw.toString();
    }
    
    /**
     * Index 0 of the trace is this method, so index 1 is its caller.
     */
    public final static StackTraceElement currentStackTraceElement()
    {
        return new Exception().getStackTrace()[1];
    }
    
    /**
     * Index 2 is the caller's caller; with fewer than three frames the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public final static StackTraceElement parentStackTraceElement()
    {
        return new Exception().getStackTrace()[2];
    }

    /**
     * Return a random integer between min and max, inclusive.
     */
    public static int getRandomNumber(int min, int max)
    {
        // Example: min 3 and max 5 give 3 values, and Math.random() in [0,1) scaled to [3,6)
        // floors to 3, 4 or 5. The range is computed in int, so min Integer.MIN_VALUE with max
        // Integer.MAX_VALUE overflows to 0 and throws, as does max below min.
        int rangeSize = max - min + 1;
        if (rangeSize < 1)
        {
            throw new IllegalArgumentException();
        }

        double randomNumber = Math.random() * rangeSize + min;

        return (int) Math.floor(randomNumber);
    }
}
