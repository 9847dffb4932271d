/*
 * Lazily fetches one Logger for the summariser context from LogManager and caches it in static
 * state shared by every caller, including PropertyUtil and BasicErrorHandler. getLogger is
 * synchronized, so the first-time check and fetch run once even when first calls overlap. Failures
 * are printed and raised as MetricaSystemException, leaving the flag set so the next call tries
 * again.
 */
package com.renlalio.metrica.dbserv.utils;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 *
 * Summariser version of the Logger class.
 *
 *
 */

public class SummariserLoggerUtil {

  public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/SummariserLoggerUtil.java DBservices_r4.79.0.3:cset.032868:9:9 11/11/03 @(#)";

  private static Logger _localSummariserLogger;

  private static boolean FirstTimeLogging = true;

  public static synchronized Logger getLogger() {

      if( FirstTimeLogging ) {

         try {

             try {
                _localSummariserLogger = LogManager.getLogger(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT);
             }
             catch (Exception e) {
                 // no logger is available yet, so the exception cannot go through the logging service
                 e.printStackTrace();
                 throw new MetricaSystemException("Error in the logging service when getting a reference from the log manager, exception has been logged");
             }

             if (_localSummariserLogger == null) {
                 System.out.println( "ERROR, Unable to obtain a logging reference using context "  + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT );
                 throw new MetricaSystemException("ERROR, Unable to obtain a logging reference using context "  + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT );
             }

             // Cleared only after a non-null logger is stored, and before the initialised message
             // is logged. If that log call fails, the logger stays cached and later calls return
             // it without logging the message again.
             FirstTimeLogging = false;

             _localSummariserLogger.log( LogMessages.LOGGING_INITIALISED1,
                                         new LogMessageParameters().add(SummariserConstants.SUMMARISER_PROPERTY_CONTEXT)
                                       );
        }
        catch (MetricaSystemException mse) {
            throw mse;
        }
        catch (Exception e) {
            System.out.println( "ERROR, Unable to obtain a logging reference using context "  + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT );
            throw new MetricaSystemException("ERROR, Unable to obtain a logging reference using context "  + SummariserConstants.SUMMARISER_PROPERTY_CONTEXT );
        }

     }

     return( _localSummariserLogger );
  }
} // END SummariserLoggerUtil
