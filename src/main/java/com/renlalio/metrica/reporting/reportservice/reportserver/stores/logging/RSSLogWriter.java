package com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging;

/**
* Utility class used to log messages.
*
*/

public class RSSLogWriter
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/logging/RSSLogWriter.java reporting_r4.79.0.4:aset.002186:1:1 03/15/04 @(#)";

	/**
	 * Off by default. This blocks LogEvent(RSSLogEvent) and doLogging, but not the other LogEvent
	 * overloads.
	 */
	private static boolean logging = false;
	private static boolean defaultScreenTruncation = false;
	private static int defaultScreenTruncationLength = 80;

	/**
	 * Never null after class initialization, because the static block sets it and setLoggingSource
	 * ignores null.
	 */
	private static RSSLoggingSource source = null;

	/**
	 * This block runs once, on first use of the class. The log service source is adopted only if
	 * constructing it and writing one debug message both succeed; otherwise the local System.out
	 * source stays. The probe message is written regardless of the logging flag.
	 */
	static
	{
		// Default to local logging
		source = new RSSLoggingSourceImpl();
		// Now, if we have available logging services, try to use them
		try
		{
			RSSLoggingSource tempSource = new RSSCSLoggingServiceImpl();
			String[] msg = { "Log Service available to Report Server Stores." };
			RSSLogEvent event = new RSSLogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, msg );
			tempSource.logMessage( event );
			// Everything went ok, use the new source
			source = tempSource;
		}
		catch ( Exception e )
		{
			String[] msg = { "Log Service not available to Report Server Stores." };
			RSSLogEvent event = new RSSLogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, msg );
			source.logMessage( event );
		}
	}

	private RSSLogWriter()
	{
	}

    private static void screenWrite( String message, boolean truncate, int truncateLength )
    {
      if(message == null)
      {
		  System.out.println("(RSS Debug) null");
      }
      else
      {
        if(truncate)
        {
          // A length of zero or less disables truncation even when truncate is true.
          if(truncateLength > 0)
          {
            if(message.length() > truncateLength)
            {
              // Example: with length 80, a 100-character message prints its first 80 characters
              // followed by " ...".
              System.out.println("(RSS Debug) " + message.substring(0, truncateLength) + " ...");
            }
            else
            {
              System.out.println("(RSS Debug) " + message);
            }
          }
          else
          {
            System.out.println("(RSS Debug) " + message);
          }
        }
        else
        {
          System.out.println("(RSS Debug) " + message);
        }
      }
    }

	/**
 	 * Writes a message to System.out using the current logging 
 	 * information from this class.
 	 *
 	 * @param	message	the message to write to System.out.
 	 */
    public static void screenWrite( String message )
    {
      screenWrite( message, defaultScreenTruncation, defaultScreenTruncationLength );
    }

	/**
 	 * Writes a message to System.out using the logging information passed in.
 	 *
 	 * @param	message	the message to write to System.out.
 	 * @param	truncateLength	truncates write to System.out at this value.
 	 */
    public static void screenWrite( String message, int truncateLength )
    {
      // Truncates regardless of the default truncation flag.
      screenWrite( message, true, truncateLength );
    }

	/**
 	 * Turns logging on or off.  By default, this is turned off.
 	 *
 	 * @param	bool	True to turn logging on, false to turn it off.
 	 */
    public static void setLogging( boolean bool )
    {
      logging = bool;
    }

	/**
 	 * The current state of logging. By default, this is turned off.
 	 *
 	 * @return	If true this logger class is logging information.
 	 */
    public static boolean getLogging()
    {
      return logging;
    }

	/**
 	 * Turns screen truncation on or off.  By default, this is set to false (off).
 	 * If turned on, output from screenWrite() will be truncated at the default
 	 * length.  See setDefaultScreenTruncateLength().
 	 *
 	 * @param	bool	True to turn screen truncation, false to turn it off.
 	 */
    public static void setDefaultScreenTruncation( boolean bool )
    {
      defaultScreenTruncation = bool;
    }

	/**
 	 * The current state of screen truncation. By default, this is turned off.
 	 * If turned on, output from screenWrite() will be truncated at the default
 	 * length.  See setDefaultScreenTruncateLength().
 	 *
 	 * @return	If true this logger class is truncating output.
 	 */
    public static boolean getDefaultScreenTruncation()
    {
      return defaultScreenTruncation;
    }

	/**
 	 * Sets the default screen truncation length.  By default, this is set to 80.
 	 * This is used with method setDefaultScreenTruncation when set to true and
 	 * the truncate flag in screenWrite() is true as well.
 	 *
 	 * @param	length	The length to hard truncate the screenWrite.
 	 */
    public static void setDefaultScreenTruncateLength( int length )
    {
      defaultScreenTruncationLength = length;
    }

	/**
 	 * The default screen truncation length.  By default, this is set to 80.
 	 * This is used with method setDefaultScreenTruncation when set to true and
 	 * the truncate flag in screenWrite() is true as well.
 	 *
 	 * @return int	The length to hard truncate the screenWrite.
 	 */
    public static int getDefaultScreenTruncateLength()
    {
      return defaultScreenTruncationLength;
    }

	/**
 	 * Allows the caller to set the logging source - the underlying mechanism
 	 * for logging.
 	 *
 	 * @param	newSource	The new logging source.
 	 */
    public static void setLoggingSource( RSSLoggingSource newSource )
    {
		// A null source is ignored and the current one is kept.
		if( null != newSource )
			source = newSource;
    }

	/**
 	 * Logs a message using the current logging source, using the logging mechanism.
 	 *
 	 * @param	message	The RSSLogMessage from the enum RSSLogMessage.
 	 * @param	details	The details valid only to this instance of the message.
 	 */

    public static void LogEvent( RSSLogMessage message, String[] details )
    {
       // Does not check the logging flag, so the event always reaches the source.
       source.logMessage( new RSSLogEvent( message, details ) );
    }

	/**
 	 * Logs a message using the current logging source, using the logging mechanism.
 	 *
 	 * @param	message	The RSSLogMessage from the enum RSSLogMessage.
 	 */

    public static void LogEvent( RSSLogMessage message )
    {
       // Passes null details, which each source treats as an event without details.
       LogEvent( message, null );
    }

	/**
 	 * Logs a message using the current logging source, using the logging mechanism.
 	 *
 	 * @param	event	The RSSLogEvent from the enum RSSLogMessage.
 	 */
    public static void LogEvent( RSSLogEvent event )
    {
        // Events are dropped silently while logging is off.
        if( logging )
            source.logMessage( event );
    }

	/**
 	 * Determines if the logging source will controll this message and event details.
 	 *
 	 * @param	message	The RSSLogMessage from the enum RSSLogMessage.
 	 */
    public static boolean doLogging( RSSLogMessage message )
    {
        boolean bReturn=false;

		// Returns false while logging is off, without consulting the source.
		if( logging)
			bReturn = source.doLogging( message );

        return bReturn;
    }

}
