package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Implements various parameter checking functions.
 */
public class ParameterChecker {

    // Constructor =================================================================================

    /**
     * Private constructor to stop the class from being instantiated.
     */
    private ParameterChecker() {
        // Nothing to do
    }


    // Public Methods ==============================================================================

    /**
     * Ensures that a parameter is not null.
     * @param paramter The parameter to check.
     * @param parameterName The name of the parameter being tested (for error reporting).
     * @throws NullPointerException if <code>paramter</code> is null.
     */
    public static void ensureParameterNotNull( Object paramter, String parameterName )
            throws NullPointerException {
        // This throws rather than returning a flag, so callers can use it as a plain statement
        // before touching the parameter.
        if ( paramter == null ) {
            throw new NullPointerException( "Parameter " +  parameterName +  " is null");
        }
    }

    /**
     * Ensures a String parameter is not an empty string.
     * @param parameter The parameter to check.
     * @param parameterName The name of the parameter being tested (for error reporting).
     * @throws MetricaBusinessException if <code>paramter</code> is empty. 
     */
    public static void ensureStringParameterIsNotEmptyString(
    String parameter, String parameterName )
    throws MetricaBusinessException {

        final String EMPTY_STRING = "";

        // A null parameter throws NullPointerException here, so check for null first. Only the
        // exact empty string fails; " " passes.
        if ( parameter.equals( EMPTY_STRING ) ) {
            throw new MetricaBusinessException(
                "The parameter " + parameterName + " is an empty string" );
        }
    }

    /**
     * Ensures a String parameter has no spaces.
     * @param parameter The parameter to check.
     * @param parameterName The name of the parameter being tested (for error reporting).
     * @throws MetricaBusinessException if <code>paramter</code> has spaces. 
     */
    public static void ensureStringParameterHasNoSpaces(
    String parameter, String parameterName )
        throws MetricaBusinessException {

        // Only the space character counts; tabs and other whitespace pass. A null parameter throws
        // NullPointerException.
        if ( hasASpace( parameter ) ) {
            throw new MetricaBusinessException(
                "Invalid Parameter.  Parameter " + parameterName
                + " has spaces [" + parameter + "]." );
        }
    }


    // Non-public Methods ==========================================================================

    /**
     * Does a String have a spaces in it?.
     * @param parameter The string to check.
     * @return true if string has one or more spaces.
     */
    private static boolean hasASpace( final String parameter ) {

        final String A_SPACE = " ";

        return ( parameter.indexOf( A_SPACE ) != -1 );
    }
}
