/*
 * A static logging facade that routes typed text messages and LogMessage objects to one shared
 * Logger fetched from LogManager. All methods that touch the shared state are synchronized on the
 * class. When no logger is held, the int-typed out methods fall back to a timestamped line. That
 * line goes to standard output and, if set, to the servlet context, filtered by a bit mask. The
 * LogMessage overloads drop their message in that case. getLogger retries the lookup on each call
 * until it succeeds, and also fills the type-to-level table.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletContext;

public class Message
{
	public final static String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * Each type is a single bit, so types can be OR-ed into a filter and also used as an index
	 * into levels; ALL sets every bit, e.g. WARNING|ERROR|FATAL gives 0x1C.
	 */
	public static final int DEBUG = 0x0001;
	public static final int INFO = 0x0002;
	public static final int WARNING = 0x0004;
	public static final int ERROR = 0x0008;
	public static final int FATAL = 0x0010;
	public static final int ALL = 0xFFFF;

	/**
	 * Only bit in outputType that the fallback path checks.
	 */
	public static final int CONSOLE = 0x0001;

	/**
	 * Read only while no logger has been obtained; once getLogger succeeds, turning this off no
	 * longer stops logging.
	 */
	private static boolean loggingEnabled = true;

	private static SimpleDateFormat formatter;
	private static ServletContext servletContext;
	private static int outputType = CONSOLE;
	/**
	 * Applies only on the fallback path; messages sent through the logger are never filtered here.
	 */
	private static int outputFilter = ALL;
	private static Logger logger;
	private final static String LOGGER_CONTEXT = "com.renlalio.metrica.reporting.uiweb";
	// indexed by the message type flags
	private static LogLevel[] levels = new LogLevel[FATAL + 1];

	private Message()
	{
		super();
	}

    /**
     * Turn logging on or off.
     */
	public static void setLoggingEnabled(boolean enabled)
	{
		loggingEnabled = enabled;
	}

	public static synchronized void setOutputFilter( int filter )
	{
		outputFilter = filter;
	}

	public static synchronized int getOutputFilter()
	{
		return outputFilter;
	}

	/**
	 * Same as the tagged form with no tag, so the fallback line carries no bracketed tag.
	 */
	public static synchronized void out( int type, String message )
	{
		out( type, null, message );
	}

	/**
	 * On the logger path the tag and outputFilter are ignored and only the message text is logged
	 * at the level mapped from type.
	 */
	public static synchronized void out( int type, String tag, String message )
	{
		if (getLogger() != null)
		{
			try
			{
				// type must be one of the single-bit flags; ALL or a combined mask indexes past
				// the array and throws, and an unused slot such as 3 yields null; both are
				// swallowed by the catch below.
				LogLevel level = Message.levels[type];
				getLogger().log(level.toShort(), message);
			}
			catch (Throwable throwable)
			{
				// failure so do nothing.
			}
		}
		else
		{
			// With filter 0x1C, an INFO message (0x02) ANDs to zero and is dropped, while ERROR
			// (0x08) passes.
			if ((outputFilter & type) == 0)
			{
				return;
			}
			// The prefix is the pattern yyyy.MM.dd HH:mm:ss.SSS followed by two spaces, then an
			// optional "[tag] " before the text.
			String prefix = formatter.format(new Date())+"  ";
			if (tag != null)
			{
				prefix += "["+tag+"] ";
			}
			String out = prefix+message;
			if ((outputType & CONSOLE) != 0)
			{
				System.out.println(out);
				System.out.flush();
			}
			if (servletContext != null)
			{
				servletContext.log(out);
			}
		}
	}

	/**
	 * This overload and the other LogMessage overloads log nothing when no logger is available,
	 * since they have no fallback branch.
	 */
	public static synchronized void out(LogMessage logMessage)
	{
		if (getLogger() != null)
		{
			try
			{
				getLogger().log(logMessage);
			}
			catch (Throwable throwable)
			{
				// failure so do nothing.
			}
		}
	}

	public static synchronized void out(LogMessage logMessage, LogMessageParameters parameters)
	{
		if (getLogger() != null)
		{
			try
			{
				getLogger().log(logMessage, parameters);
			}
			catch (Throwable throwable)
			{
				// failure so do nothing.
			}
		}
	}

	/**
	 * The string is wrapped as the message's parameters, so it fills the message's placeholder.
	 */
	public static synchronized void out(LogMessage logMessage, String exceptionMessage)
	{
		if (getLogger() != null)
		{
			try
			{
				getLogger().log(
					logMessage,
					new LogMessageParameters(exceptionMessage));
			}
			catch (Throwable throwable)
			{
				// failure so do nothing.
			}
		}
	}

	public static synchronized void out(LogMessage logMessage, Exception exception)
	{
		if (getLogger() != null)
		{
			try
			{
				getLogger().log(
					logMessage,
					exception);
			}
			catch (Throwable throwable)
			{
				// failure so do nothing.
			}
		}
	}

	public static synchronized void setOuputType( int type )
	{
		outputType = type;
	}

	public static synchronized int getOutputType()
	{
		return outputType;
	}

	public static synchronized void setServletContext( ServletContext context )
	{
		servletContext = context;
	}

	/**
	 * Only called from synchronized methods, so the lookup and the shared SimpleDateFormat are
	 * used by one thread at a time.
	 */
	private static Logger getLogger()
	{
		if (logger == null && loggingEnabled)
		{
			// This block runs on every call until a logger is obtained. The formatter is created
			// once; output filter and type keep the values set through setOutputFilter and setOuputType.
			if (formatter == null)
			{
				formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
			}
			try
			{
				logger = LogManager.getLogger(LOGGER_CONTEXT);
				// The table is filled only after the lookup returns, so levels stay empty while
				// logger is null.
				levels[DEBUG] = LogLevel.DEBUG;
				levels[INFO] = LogLevel.INFO;
				levels[WARNING] = LogLevel.WARNING;
				levels[ERROR] = LogLevel.ERROR;
				levels[FATAL] = LogLevel.FATAL;
			}
			catch (Throwable throwable)
			{
				// A failed lookup leaves logger null, so the next call tries again.
				logger = null;
			}
		}
		return logger;
	}
}
