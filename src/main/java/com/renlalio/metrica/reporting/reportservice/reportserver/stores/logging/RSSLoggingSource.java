package com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging;

/**
* Interface for logging implementations.
*
*/

public interface RSSLoggingSource
{
	/**
	 * Implementations must accept events with null details, because RSSLogWriter.LogEvent(message)
	 * passes null, and doLogging is consulted only while logging is on.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/logging/RSSLoggingSource.java reporting_r4.79.0.4:aset.002187:1:1 03/15/04 @(#)";

	/**
 	 * Logs a message at an appropriate level.
 	 *
 	 * @param	event	The event to handle.
 	 */
    void logMessage( RSSLogEvent event );

	/**
 	 * Should a particular event be logged?
 	 *
 	 * @param	message	The RSSLogMessage from the enum RSSLogMessage.
 	 */
    boolean doLogging( RSSLogMessage message );
}
