/*
 * Routes report-task-executor log messages through a Logger obtained once at class load, and
 * prints them to standard output when no Logger exists. The static initializer calls initialise,
 * which first asks LogManager for a logger for CONTEXT. If that throws, it tries a logger built
 * from SYSTEM_OUT_PROPERTIES, and if both fail _logger stays null. Every write method funnels into
 * write, which uses _logger when present and otherwise prints a line prefixed with two dashes,
 * truncated to MAX_MESSAGE_LENGTH characters.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LogWriter {
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/util/LogWriter.java reporting_r4.79.0.4:aset.002167:1:1 03/15/04 @(#)";
	private static final String CONTEXT = "com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor";
	private static final int MAX_MESSAGE_LENGTH = 300;
	private static final boolean FORCE_SYSTEM_OUT_LOGGER = false;
	/**
	 * A probe message with empty text, used only to ask the logger whether DEBUG output would be
	 * emitted.
	 */
	private static final LogMessage DEBUG_MESSAGE = new LogMessage(LogLevel.DEBUG, "", "");

	private static final Map SYSTEM_OUT_PROPERTIES = new HashMap() {
		{
			put("logservice_logLevel", "DEBUG");
			put("logservice_logType", "SYSTEM_OUT");
		}
	};

	private static Logger _logger;

	static {
		initialise();
	}

	private LogWriter() {
	}

	public static boolean debugMessagesWillBeLogged() {
		// Returns false when there is no logger, even though write would still print debug text to
		// standard output in that case.
		return null != _logger ? _logger.willBeLogged(DEBUG_MESSAGE) : false;
	}

	public static void writeDebug(String message) {
		write(Log.DEBUG, message);
	}

	public static void writeInfo(String message) {
		write(Log.INFO, message);
	}

	public static void writeError(String message) {
		write(Log.ERROR, message);
	}

	public static void writeFatal(String message) {
		write(Log.FATAL, message);
	}

	public static void writeFatal(String message, Throwable e) {
		// Only the stack trace is cut to MAX_MESSAGE_LENGTH characters plus " ..."; the caller's
		// message is not shortened here.
		final StringBuffer buffer = new StringBuffer().append(message).append(": ").append(ReportTaskExecutorUtils.toString(e, MAX_MESSAGE_LENGTH));
		write(Log.FATAL, buffer.toString());
	}

	public static void writeAudit(String message) {
		write(Log.AUDIT, message);
	}

	public static void writeWarning(String message) {
		write(Log.WARNING, message);
	}

	/**
	 * Builds one DEBUG line from the prefix and the comma-joined elements. For example, prefix
	 * "Ids" with elements a and b gives "Ids: a,b", and an empty list gives "Ids: None".
	 */
	public static void log(final List list, final String prefix) {
		final StringBuffer buffer = new StringBuffer(prefix).append(": ");
		int num = 0;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			final Object element = iter.next();
			if (num > 0) {
				buffer.append(',');
			}
			buffer.append(element);
			++num;
		}
		if (0 == num) {
			buffer.append("None");
		}
		LogWriter.writeDebug(buffer.toString());
	}

	private static void write(final int level, final String message) {
		if (null != _logger) {
			_logger.log(level, message);
		} else {
			// A 350-character message prints as "-- " followed by its first 300 characters and "
			// ...".
			if (message.length() > MAX_MESSAGE_LENGTH) {
				System.out.println(new StringBuffer().append("-- ").append(message.substring(0, MAX_MESSAGE_LENGTH)).append(" ...").toString());
			} else {
				System.out.println(new StringBuffer().append("-- ").append(message).toString());
			}
		}
	}

	private static void initialise() {
		if (false == FORCE_SYSTEM_OUT_LOGGER) {
			try {
				_logger = LogManager.getLogger(CONTEXT);
				// By this point _logger is set, so this message goes through the new logger rather
				// than standard output.
				writeInfo("Logger created");
			} catch (Exception ex) {
				System.out.println(new StringBuffer().append("Failed to create Logger for context ").append(CONTEXT).append(": ").append(ex.getMessage()).toString());
				try {
					// Falls back to a DEBUG-level standard-output logger built by the log service.
					// Its failure is only printed and leaves _logger null.
					_logger = LogManager.createLoggerFromProperties(CONTEXT, SYSTEM_OUT_PROPERTIES);
				} catch (Exception ex2) {
					System.out.println(new StringBuffer().append("Failed to create system.out Logger: ").append(ex2.getMessage()).toString());
				}
			}
		}
	}
}
