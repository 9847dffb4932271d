package com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging;

/**
* Utility class used to communicate a RSSLogMessage and the associated details
* of that message.
*
*/

public class RSSLogEvent
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/logging/RSSLogEvent.java reporting_r4.79.0.4:aset.002184:1:1 03/15/04 @(#)";

	private RSSLogMessage rssLogMessage = null;
	/**
	 * Optional; it is null when the event is built with the one-argument constructor.
	 */
	private Object details[]=null;

	public RSSLogEvent( RSSLogMessage message )
	{
		rssLogMessage = message;
	}

	public RSSLogEvent( RSSLogMessage message, Object[] details )
	{
		this( message );
		// The array is kept as given, not copied, so later changes by the caller show up in the
		// logged event.
		this.details = details;
	}

	/**
 	 * Retrieves the associated RSSLogMessage.
 	 *
 	 * @return	RSSLogMessage for this event.
 	 */
    public RSSLogMessage getRSSLogMessage()
    {
      return rssLogMessage;
    }

	/**
 	 * Retrieves the array of Objects associated with the log messages.
 	 *
 	 * @return	Array of details for this message.
 	 */
    public Object[] getEventDetails()
    {
      return details;
    }

}
