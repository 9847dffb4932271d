package com.renlalio.metrica.cs.logservice;

/**
 * Saves information relevant to a unique message as a Template in a common place so that the same message
 * is not duplicated and can be individually accessed.
 */
public class LogMessage 
{
	private String    _englishText = null;
	private LogLevel _logLevel;
	private String    _messageName;

    /**
     * Creates a message with its English message text.
     */
    public LogMessage(LogLevel logLevel, String messageName, String englishTextMessageString) 
    {
        //
        // Carefully ensure the variables set below are valid first.

        if (logLevel == null)
        {
            throw new NullPointerException("Cannot construct a log message with a null log level");
        }

        if (messageName == null)
        {
            throw new NullPointerException("Cannot construct a log message with a null messageName");
        }

        if (englishTextMessageString == null)
        {
            throw new NullPointerException("Cannot construct a log message with a null englishTextMessageString");
        }

        // OFF means print nothing, so it is not allowed as a message's own level.
        if (logLevel.equals(LogLevel.OFF))
        {
            throw new IllegalArgumentException("Cannot create a message with a log level of OFF");
        }

        // Check the parameters
        int firstParam = englishTextMessageString.indexOf("%e", 0);
        int firstString = englishTextMessageString.indexOf("%s", 0);

        // Allows at most one %e, and never together with %s; several %s are allowed. E.g. "Disk %e
        // full" passes, while "%e of %e" and "%e in %s" throw.
        if (firstParam != -1)
        {
            // Searches from firstParam + 1 so the first match is not found again.
            int secondParam = englishTextMessageString.indexOf("%e", firstParam + 1);
            if (secondParam != -1)
            {
                throw new IllegalArgumentException("Cannot create message. English text is invalid. It contains two %e");              
            }
            else if (firstString != -1)
            {
                throw new IllegalArgumentException("Cannot create message. English text is invalid. It contains both an %e and an + %s");                              
            }
        }
        
        // Fields are set only after every check has passed.
        this._messageName = messageName;
        this._logLevel = logLevel;
        this._englishText = englishTextMessageString;
	}

	/**
	 * Returns the IXD line for this message: name|text| followed by a newline.
	 * The message name is used as text when there is no English text.
	 */
	String getIXDString()
	{
        // Produces name|text| plus a newline, e.g. name "DB_DOWN" with text "Lost %s" gives
        // "DB_DOWN|Lost %s|\n".
        String messageString = _messageName + "|";
        String text = _messageName;
        if (_englishText == null)
        {
            messageString += text + "|\n";
        }
        else 
		// English text present
        {
            messageString += _englishText + "|\n";
        }

        return messageString;
	}

    /**
     * @return the name of this Log Message.
     */

	public String getMessageName()
	{
		return _messageName;
	}

    LogLevel getLogLevel()
	{
		return _logLevel;
	}

	String getEnglishText()
	{
		return _englishText;
	}
}
