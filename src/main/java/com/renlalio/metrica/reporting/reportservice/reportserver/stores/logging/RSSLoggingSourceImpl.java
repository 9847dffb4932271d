/*
 * Default logging source that prints each event's message to System.out, filling MessageFormat
 * placeholders from the event's details when it has any.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging;

import java.text.MessageFormat;

/**
* Default implementation of RSSLoggingSource used to log messages
* to System.out.
*
*/
public class RSSLoggingSourceImpl implements RSSLoggingSource
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/logging/RSSLoggingSourceImpl.java reporting_r4.79.0.4:aset.002188:1:1 03/15/04 @(#)";

	/**
	 * Every printed line goes through this method, so a subclass can override it to send output
	 * somewhere else.
	 */
	protected void outMessage(String sOutString)
	{
		System.out.println(sOutString);
	}

	public boolean doLogging( RSSLogMessage message )
    {
      return true;
    }

	public void logMessage( RSSLogEvent event )
    {
    	String sMessage = null;
		Object[] parms = null;

		// With no details the text prints unchanged, so placeholders such as {0} appear literally.
		if( null == event.getEventDetails())
			sMessage = event.getRSSLogMessage().getMessage();
		else
		{
			sMessage = event.getRSSLogMessage().getMessage();
            // For example "Loaded {0} rows" with details {12} prints "Loaded 12 rows".
            sMessage = MessageFormat.format(sMessage,event.getEventDetails());
		}

		outMessage( sMessage );
  	}

}
