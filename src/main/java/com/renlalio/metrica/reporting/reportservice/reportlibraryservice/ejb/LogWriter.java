package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * This is writing to the Defect Log. It will initialize the logger using the SYSTEM_OUT_PROPERTIES if it cant get it from
 * the configfile. This will be ok in NFR/dev environments.
 */
public class LogWriter
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/LogWriter.java reporting_r4.79.0.4:aset.001962:1:1 03/15/04 @(#)";

	/**
	 * The high level metrica reporting context.
	 */
	private static final String CONTEXT = "com.renlalio.metrica.reporting.reportservice.reportlibraryservice";

    /**
     * Messages longer than this are truncated when written to {@link System#out}.
     */
    private static final int MAX_OUTPUT_LINE_LENGTH = 200;

	/**
	 * Maps the paramerters required by {@link LogManager#createLoggerFromProperties} in the case where a
	 * configuration file has not been found, thus logging should go to {@link System#out}.
	 */
    private static final Map SYSTEM_OUT_PROPERTIES = new HashMap()
    {
		// set up properties to generically handle all entries
		{
			// These are the only two properties used when no configured logger is found: level
			// INFO, with output to System.out.
			put("logservice_logLevel", "INFO");
            put("logservice_logType", "SYSTEM_OUT");
		}

    };

    /**
     * A static <code>Logger</code> that is created in the class initialisation and used for all subsequent
     * requests to write to the log.
     */
    private static Logger _logger;

    /**
     * Runs once, when the class loads, so the first writeXxx call already has either a logger or
     * the System.out fallback.
     */
    static
    {
        initialise();
    }

    /**
     * Writes the suplied value to the log, at the suplied level.
     */
    private static void write(final int loggingLevel, final String message)
    {
        // _logger is null only when neither logger could be created. Messages then go straight to
        // System.out, and the level is dropped.
        if (null != _logger)
        {
            _logger.log(loggingLevel, message);
        }
        else
        {
            // Example: a 250-character message prints as "-- " plus its first 200 characters plus
            // " ...".
            if (message.length() > MAX_OUTPUT_LINE_LENGTH)
            {
                System.out.println("-- " + message.substring(0, MAX_OUTPUT_LINE_LENGTH) + " ...");
            }
            else
            {
                System.out.println("-- " + message);
            }
        }
    }

    /**
     * Write the supplied message to the log at the DEBUG level.
     */
    public static void writeDebug(final String message)
    {
        write(Log.DEBUG, message);
    }

    /**
     * Write the supplied message to the log at the INFO level.
     */
    public static void writeInfo(final String message)
    {
        write(Log.INFO, message);
    }

    /**
     * Write the supplied message to the log at the WARNING level.
     */
    public static void writeWarning(final String message)
    {
        write(Log.WARNING, message);
    }

    /**
     * Write the supplied message to the log at the ERROR level.
     */
    public static void writeError(final String message)
    {
        write(Log.ERROR, message);
    }

    /**
     * Write the supplied message to the log at the FATAL level.
     */
    public static void writeFatal(final String message)
    {
        write(Log.FATAL, message);
    }

    /**
     * Write the supplied message to the log at the AUDIT level.
     */
    public static void writeAudit(final String message)
    {
        write(Log.AUDIT, message);
    }

    /**
     * Gets the enterprise configured logger, or in the case where this properties
     *  cannot be found creates one to write to system out.
     */
    private static void initialise()
    {
        try
        {
            _logger = LogManager.getLogger(CONTEXT);
            // This audit line goes through the logger just obtained. If it throws, the catch below
            // still runs and replaces the logger with the fallback.
            writeAudit("Logger Initialised");
        }
        catch (Throwable t)
        {
            // Any Throwable leads to the fallback. The trace goes to System.out because no working
            // logger exists yet.
            t.printStackTrace(System.out);
            try
            {
                _logger = LogManager.createLoggerFromProperties(CONTEXT, SYSTEM_OUT_PROPERTIES);
            }
            catch (Throwable t1)
            {
                // If this also fails, nothing is rethrown. write() then uses whatever _logger
                // holds, and if that is null it prints to System.out.
                t1.printStackTrace(System.out);
            }
        }
    }

}
