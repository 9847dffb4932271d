package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.util.Vector;

/**
 *  Allow access to a nested string, by providing for splitting the string into
 *  a structured vector. The atoms of the vector are the step path elements
 *  (i. e. layer IDs) in the order they appear in the nested string. They should
 *  be arranged in the order that the reporting layers have in the hierarchy,
 *  with the first step being at the top of the hierarchy.
 */

public class NestingString
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/NestingString.java reporting_r4.79.0.4:aset.002230:1:1 03/15/04 @(#)";

    public static final String NESTING_SEPARATOR_STR = ".";
    private static final int NESTING_SEPARATOR = (int)'.' ;

    private String _nesting;


    public NestingString( String nesting )
    {
        _nesting = nesting;
    }

    /**
     * Splits on '.' in order. For example, "a.b.c" gives [a, b, c], an empty string gives an empty
     * vector, and "a..b" gives [a, "", b]. Throws NullPointerException when the nesting is null, a
     * case isValid() reports as false.
     */
    public Vector splitIntoSteps()
    {
        int start = 0;
        int length = _nesting.length();

        Vector steps = new Vector();

        if ( 0 == length )
        {
            return steps;
        }

        while ( start < length )
        {
            int nextSeparator = _nesting.indexOf( NESTING_SEPARATOR, start );
            // The segment after the last separator, or the whole string when there is none, is
            // taken in the else branch.
            if ( nextSeparator > 0 )
            {
                steps.add( _nesting.substring(start, nextSeparator) );
                start = nextSeparator + 1;
            }
            else
            {
                steps.add( _nesting.substring(start) );
                start = length;
            }
        }

        return steps;
    }

    public boolean isValid()
    {
        return checkFormat();
    }

    // --

    private boolean checkFormat()
    {
        if ( null == _nesting )
        {
            return false;
        }

        int length = _nesting.length();

        // An empty nesting is valid and means no steps.
        if ( 0 == length )
        {
            return true;
        }

        // see if string correctly starts and ends with a namestring
        if ( ( (int)'.' == _nesting.charAt(0) ) ||
             ( (int)'.' == _nesting.charAt( length - 1 ) ) )
        {
            return false;
        }

        return true;
    }

}
