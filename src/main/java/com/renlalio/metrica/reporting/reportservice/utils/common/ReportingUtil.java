package com.renlalio.metrica.reporting.reportservice.utils.common;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.utils.common_internal.Cat;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/*****************************************************************************
 *  Class:  ReportingUtil 
 ****************************************************************************/

public final class ReportingUtil 
{
	/** Keeper of the source version */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/common/ReportingUtil.java reporting_r4.79.0.4:aset.002351:1:1 03/15/04 @(#)";
		
	
	/*****************************************************************************
	 * @function: ReportingUtil
	 ****************************************************************************/
	private ReportingUtil() 
	{
		/* DO NOT INSTANTIATE THIS CLASS!! */
    }
	

    
    /*****************************************************************************
     * @function: checkForNull
     * @param: Object theObj
     ****************************************************************************/
    public static void checkForNull (Object theObj) 
    {
        // Logs the key first and then the exception, and throws only for null. Any non-null value
        // returns without logging.
        if (null == theObj) 
        {
        	Log.log(LogTypes.ERROR, Cat.UNEXPECTED_NULL_ERR0);        	// Write an error message to the log
            MetricaSystemException theErr = new MetricaSystemException("Unexpected null value");
            Log.log(LogTypes.ERROR, theErr, Cat.RU_SYS_ERRX);                           // Write an error message to the log
            throw theErr;
        }
    }


    /*****************************************************************************
     * @function: checkForEmptyString
     * @param: String theArg, String theArgName 
     ****************************************************************************/
    public static void checkForEmptyString (String theArg, String theArgName) 
    {
        // Null passes this check, and so does whitespace such as " ". Only a non-null string of
        // length zero is rejected.
        if(   (null != theArg) 
        		&& ( 0 == theArg.compareTo("") ) )
        {
            Log.log( LogTypes.ERROR, Cat.UNEXPECTED_EMPTY_STRING_ERR1
                      , new String[]{theArgName} );							// Write an error message to the log
            
            MetricaSystemException theErr = 
                   new MetricaSystemException("Unexpected empty string supplied for "
                                             + theArgName);
            Log.log(LogTypes.ERROR, theErr, Cat.RU_SYS_ERRX);             // Write an error message to the log
            throw theErr;
        }
    }


    /*****************************************************************************
     * @function: interpretAsPositiveInt
     * @param: String theStr, int theDefault 
     ****************************************************************************/
    public static int interpretAsPositiveInt (String theStr, int theDefault) 
    {
        // Null, non-numeric, out-of-range, zero and negative input all give theDefault. For
        // example, "12" gives 12, while "0", "-5", "abc" and "3000000000" give the default.
        // theDefault is returned as given, even if it is not positive.
        int ret = theDefault;
        
        // Catching RuntimeException covers the NumberFormatException from parseInt, including
        // values beyond the int range.
        try 
        {
            if (null != theStr) 
            {
                ret = Integer.parseInt(theStr);
            }
        }
        catch (RuntimeException anyProblem) {}
        
        if (ret <= 0) 
        {
            ret = theDefault;
        }
        
        return ret;
    }


    /** Returns the current time in seconds elapsed since midnight, 
     *  January 1, 1970 UTC 
     * @function: getCurrentTimeSeconds
     * @return 
     */
    public static long getCurrentTimeSeconds () {
        // Integer division drops the remainder, so 1999 ms past a whole second still counts as the
        // earlier second.
        return System.currentTimeMillis() / 1000;
    }
    
    /*  #####################################################
     * @function: rejectNullOrEmptyString
     * @param: String theArg, String theArgName 
     * ##################################################### */
    public static void rejectNullOrEmptyString (String theArg, String theArgName) {
        // The null check must come first, because checkForEmptyString lets null through.
        checkForNull(theArg);
        checkForEmptyString(theArg, theArgName);
    }
    
}
