package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.reportdesigner.gui.ReportDesigner;

import java.util.HashMap;
import java.util.Map;

/** A helper class for logging, particularly exceptions. */
public class Log {
	/**
	 * Log map used to log to system out when using debug
	 */
	private static final Map SYSTEM_OUT_PROPERTIES = new HashMap() {
		{
			// Anonymous HashMap subclass, filled when the class loads.
			put("logservice_logLevel", "DEBUG");
			put("logservice_logType", "SYSTEM_OUT");
		}
	};

	/**
	 * Log map used to log to file when using debug
	 */
	private static final Map FILE_PROPERTIES = new HashMap() {
		{
			put("logservice_logLevel", "DEBUG");
			put("logservice_logType", "FILE");
			put("logservice_logFilename", "reportdesigner.log");
		}
	};

	/**
	 * Created lazily by the first log call, and stays null if creation fails.
	 */
	private static Logger logger = null;

	/**
	 * Levels are re-exported so callers need not import the log service.
	 */
	public static final int DEBUG = com.renlalio.metrica.cs.logservice.Log.DEBUG;

	public static final int AUDIT = com.renlalio.metrica.cs.logservice.Log.AUDIT;

	public static final int ERROR = com.renlalio.metrica.cs.logservice.Log.ERROR;

	public static final int FATAL = com.renlalio.metrica.cs.logservice.Log.FATAL;

	public static final int INFO = com.renlalio.metrica.cs.logservice.Log.INFO;

	public static final int WARNING = com.renlalio.metrica.cs.logservice.Log.WARNING;

	/**
	 * Log an exception and message using the log manager.
	 * 
	 * @param code
	 *            the Log manager log code
	 * @param throwable
	 *            the throwable to be logged.
	 * @param message
	 *            the string message to be logged.
	 */
	public static void log(int code, Throwable throwable, String message) {
		// initialise is retried on every call while logger is null. A null logger makes the call
		// below throw, which routes to the raw output.
		if (logger == null) {
			initialise();
		}
		try {
			logger.log(code, throwable, message);
		} catch (Throwable t) {
			// Printed on every failed call, not just the first.
			failWarning();
			rawLog(code, throwable, message);
		}
	}

	/**
	 * Log a string message using the log manager.
	 * 
	 * @param code
	 *            the Log manager log code
	 * @param message
	 *            the string message to be logged.
	 */
	public static void log(int code, String message) {
		if (logger == null) {
			initialise();
		}
		try {
			logger.log(code, message);
		} catch (Throwable t) {
			failWarning();
			rawLog(code, message);
		}
	}

	/**
	 * Log a string message with arguments using the log manager
	 * 
	 * @param code
	 *            the Log manager log code
	 * @param message
	 *            the code of the string message to be logged.
	 * @param args
	 *            the arguments to the string message to be logged.
	 */
	public static void log(int code, String message, String[] args) {
		if (logger == null) {
			initialise();
		}
		try {
			logger.log(code, message, args);
		} catch (Throwable t) {
			failWarning();
			rawLog(code, message, args);
		}
	}

	/**
	 * Writes a warning message to system.err.
	 */
	private static void failWarning() {
		System.err
				.println("Individual attempt to log to the CS logger failed.  Switching over (as a once-off) to raw logging.");
	}

	/**
	 * Initialises system.out logger
	 */
	private static void initialise() {
		Map props = new HashMap();
		props.put("logservice_logType", "SYSTEM_OUT");
		// The level follows ReportDesigner's debug argument, read when the logger is first
		// created.
		if (ReportDesigner.hasDebugArgument()) {
			props.put("logservice_logLevel", "DEBUG");
		} else {
			props.put("logservice_logLevel", "INFO");
		}
		try {
			logger = LogManager.createLoggerFromProperties(
					"com.renlalio.metrica.reportdesigner", props);
		} catch (Throwable e) {
			System.err.println("Failed to initialise system-out logger");
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Logs an exception and string to system.out
	 * 
	 * @param code
	 *            the Log manager log code
	 * @param throwable
	 *            the throwable to be logged.
	 * @param message
	 *            the string message to be logged.
	 */
	private static void rawLog(int code, Throwable throwable, String message) {
		System.out.println("LogType: " + code + ", Throwable, Message Code: "
				+ message);
		// throwable must not be null here.
		throwable.printStackTrace(System.out);
	}

	/**
	 * Logs a string message to system.out
	 * 
	 * @param code
	 *            the Log manager log code
	 * @param message
	 *            the string message to be logged.
	 */
	private static void rawLog(int code, String message) {
		System.out.println("LogType: " + code + ", Message Code: " + message);
	}

	/**
	 * Logs a string message with arguments to system.out
	 * 
	 * @param code
	 *            the Log manager log code
	 * @param message
	 *            the code of the string message to be logged.
	 * @param args
	 *            the arguments to the string message to be logged.
	 */
	private static void rawLog(int code, String message, String[] args) {
		System.out.println("LogType: " + code + ", Message Code: " + message);
		System.out.print("Message Code Arguments: ");
		// args must not be null. Each argument is followed by a comma, including the last:
		// {"a","b"} prints "a,b,".
		for (int i = 0; i < args.length; i++) {
			System.out.print(args[i] + ",");
		}
		System.out.println();
	}

	/**
	 * Logs an exception and its message at error level.
	 * 
	 * @param e
	 *            the exception to be logged.
	 */
	public static void logException(Exception e) {
		// e.getMessage() may be null and is passed on as the message.
		log(ERROR, e, e.getMessage());
	}

	/**
	 * Obtain the logger
	 * 
	 * @return the logger
	 */
	public static Logger getLogger() {
		// Null before the first log call, or if creation failed.
		return logger;
	}
}
