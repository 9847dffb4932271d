/*
 * Forwards report-server-store log events to a logger that LogManager supplies for the stores
 * package, passing each event's level, message text and details as a string array. The constructor
 * looks the logger up once, and every later logMessage call uses it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
* Implementation of RSSLoggingSource used to log messages via the Log Service.
*
* @see RSSLoggingSource, LogManager, Logger
*/
public class RSSCSLoggingServiceImpl implements RSSLoggingSource
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/logging/RSSCSLoggingServiceImpl.java reporting_r4.79.0.4:aset.002183:1:1 03/15/04 @(#)";

    /**
     * Set once in the constructor, so it is non-null for every logMessage call unless LogManager
     * returned null.
     */
    private Logger logger = null;

    /**
     * Constructor
     */
    public RSSCSLoggingServiceImpl()
    {
	  logger = LogManager.getLogger("com.renlalio.metrica.reporting.reportservice.reportserver.stores");
	}

	public boolean doLogging( RSSLogMessage message )
    {
      // Every message is accepted here, so filtering by level is left to the logger.
      boolean doLog = true;

      return doLog;
    }

    public void logMessage( RSSLogEvent event )
    {
        Object[] details = event.getEventDetails();
        String[] parms = null;
        
		// An event with no details still hands the logger a one-element parameter array holding a
		// placeholder, never null.
		if(details == null)
		{
			parms = new String[1];
			parms[0] = " no_specific_details";            
			logger.log( event.getRSSLogMessage().getLogLevel(), event.getRSSLogMessage().getMessage(), parms );
		}
		else
		{
			// The array matches the detail count; for example details {5, "x"} become {"5", "x"}.
			parms = new String[details.length];
			for(int i = 0; i < details.length; i++)
			{
				// Each detail is converted with String.valueOf, so a null element is
				// logged as "null".
				parms[i] = String.valueOf(details[i]);
			}
			logger.log( event.getRSSLogMessage().getLogLevel(), event.getRSSLogMessage().getMessage(), parms );
		}
        
    }

}
