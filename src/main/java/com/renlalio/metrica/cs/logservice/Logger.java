/*
 * Decides for each message whether its level is enabled and forwards enabled messages to a
 * LoggerImpl chosen from configuration. The level and impl type come either from the property
 * service for a context or from a supplied map. A level of OFF leaves no impl, and reconfigure
 * re-reads the level and replaces the impl. The int-level overloads build a LogMessage on the fly,
 * using the key as both id and text, and then pass through the same level check.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Map;

public class Logger
{

	private LoggerImpl _myLoggerImpl = null;

	private String _context;
	private LogLevel _logLevel;

	/**
	 * The property-service constructor accepts OFF, which leaves no impl. The configurer for the
	 * level property is registered in every case, including OFF. A missing level property throws
	 * CannotFindPropertyException.
	 */
	Logger(String context)
	{
		_context = context;
		_logLevel = findLogLevelInPropertyService(_context);

		if (_logLevel != LogLevel.OFF)
		{
			_myLoggerImpl = LoggerImpl.create(context);
			// The startup message passes through the same level comparison, so a configured level
			// whose short is below the short of START_OF_LOGGER's level suppresses it.
			if (LogMessages.START_OF_LOGGER.getLogLevel().toShort() <= _logLevel
				.toShort())
			{
				String type = _myLoggerImpl.getType().toString();
				_myLoggerImpl.log(
					LogMessages.START_OF_LOGGER,
					new LogMessageParameters(type).add(_logLevel.toString()));
            }
        }

        PropertyServiceWrapper.registerConfigurer(_context, LogLevel.getPropertyName());     
    }

	/**
	 * Unlike the context constructor, this one rejects OFF with MetricaBusinessException and
	 * registers no configurer.
	 */
	Logger(String context, Map properties) throws MetricaBusinessException
	{
		_context = context;
		
		_logLevel = findLogLevelInProperties(properties);

		if (_logLevel != LogLevel.OFF)
		{
			_myLoggerImpl = LoggerImpl.create(context, properties);
			if (LogMessages.START_OF_LOGGER.getLogLevel().toShort() <= _logLevel
				.toShort())
			{
				String type = _myLoggerImpl.getType().toString();
				_myLoggerImpl.log(
					LogMessages.START_OF_LOGGER_1,
					new LogMessageParameters(type).add(_logLevel.toString()));
			}
		}
		else
		{
			throw new MetricaBusinessException("cannot create a logger with log level of OFF");
		}
	}

	/**
	 * A message passes when its level's short is no larger than the logger's, so a larger
	 * configured short lets more messages through.
	 */
	private boolean isLogLevelBeingLogged(LogLevel msgLevel)
	{
		return (msgLevel.toShort() <= _logLevel.toShort());
	}

	String getContext()
	{
		return _context;
	}

	/**
	 * A missing entry throws CannotFindPropertyException; turning the string into a level is left
	 * to LogLevel.
	 */
	LogLevel findLogLevelInProperties(Map properties)
	{
		String logLevelAsStr = LoggerImpl.getPropertyValueFromProperties(LogLevel.getPropertyName(), properties);
		if (logLevelAsStr == null)
		{
			throw new CannotFindPropertyException(LogLevel.getPropertyName());
		}

		LogLevel logLevel = LogLevel.getLogLevelFromString(logLevelAsStr);
		return logLevel;
	}

	/**
	 * The level is read from _context, while the new impl is built with the given context. The new
	 * impl is created before the old one is touched, so a failure there keeps the old impl and
	 * level. END_OF_LOGGER goes to the old impl, which is then closed, START_OF_LOGGER to the new one.
	 */
	void reconfigure(String context)
	{			
		// The start message goes to the current impl before anything changes, and is skipped when
		// there is none.
		if(_myLoggerImpl != null)
		{
			_myLoggerImpl.log(LogMessages.OPERATION_START_1, new LogMessageParameters("Logger.reconfigure")
									.add(context));
		}

		try
		{
			LogLevel newLogLevel = findLogLevelInPropertyService(_context);
			
			// Switching to OFF releases the impl. Later log calls are stopped by the level
			// check.
			if (newLogLevel == LogLevel.OFF)
			{
				_logLevel = newLogLevel;
				LoggerImpl oldLoggerImpl = _myLoggerImpl;
				_myLoggerImpl = null;
				if (oldLoggerImpl != null)
				{
					oldLoggerImpl.unregisterImplSpecificConfigurers();
					oldLoggerImpl.close();
				}
			}
			else
			{
				LoggerImpl newLoggerImpl = LoggerImpl.create(context);

				// Configurers are unregistered before the old impl writes END_OF_LOGGER and
				// closes.
				if(_myLoggerImpl != null)
				{
					_myLoggerImpl.unregisterImplSpecificConfigurers();
				}

				if(_myLoggerImpl != null)
				{				
					if (LogMessages.END_OF_LOGGER.getLogLevel().toShort() <= _logLevel.toShort())
					{
						String type = _myLoggerImpl.getType().toString();
						_myLoggerImpl.log(LogMessages.END_OF_LOGGER, new LogMessageParameters(type)
							.add(_logLevel.toString()));
					}
					_myLoggerImpl.close();
				}

				_myLoggerImpl = newLoggerImpl;
				_logLevel = newLogLevel;
				if (LogMessages.START_OF_LOGGER.getLogLevel().toShort() <= _logLevel
					.toShort()) 
				{
					String type = _myLoggerImpl.getType().toString();
					_myLoggerImpl.log(
						LogMessages.START_OF_LOGGER,
						new LogMessageParameters(type).add(_logLevel.toString()));
				}
			}
		}
		catch (MetricaSystemException mse)
		{
			// The failure is reported through whichever impl is current; with no impl, it is
			// silently swallowed.
			if(_myLoggerImpl != null)
			{
				_myLoggerImpl.log(LogMessages.FAILED_TO_RECONFIGURE);
			}
		}
	}

	
	void close() throws MetricaSystemException
	{
		if (_myLoggerImpl != null)
		{
			_myLoggerImpl.close();
		}
	}

	public LogLevel getLogLevel()
	{
		return _logLevel;
	}

	/**
	 * Null at OFF, where the logger has no impl.
	 */
	public LoggerType getType()
	{
		// The field is read once into a local, so the null check and the call use the same impl
		// even if reconfigure clears the field in between.
		LoggerImpl impl = _myLoggerImpl;
		return impl == null ? null : impl.getType();
	}

	public boolean willBeLogged(LogMessage msg)
	{
		return isLogLevelBeingLogged(msg.getLogLevel());
	}

	public void log(LogMessage msg, Throwable exception)
	{
		if (isLogLevelBeingLogged(msg.getLogLevel()) == false) return;
		// Same single read of the field as in getType, so a concurrent switch to OFF cannot null
		// the impl between the check and the call.
		LoggerImpl impl = _myLoggerImpl;
		if (impl != null) impl.log(msg, exception);
	}

	public void log(LogMessage msg)
	{
		if (isLogLevelBeingLogged(msg.getLogLevel()) == false) return;
		LoggerImpl impl = _myLoggerImpl;
		if (impl != null) impl.log(msg);
	}

	public void log(LogMessage msg, LogMessageParameters logMsgParams)
	{
		if (isLogLevelBeingLogged(msg.getLogLevel()) == false) return;
		LoggerImpl impl = _myLoggerImpl;
		if (impl != null) impl.log(msg, logMsgParams);
	}

	/**
	 * The int level is cast to short and mapped through LogLevel.getLogLevelFromShort, so it must
	 * be a value that method accepts.
	 */
	public void log(int level, Throwable throwable, String msgKey)
	{
		LogMessage lm = new LogMessage(LogLevel.getLogLevelFromShort((short) level), msgKey, msgKey);
		log(lm, throwable);
    }

	public void log(int level, String msgKey)
	{
		LogMessage lm = new LogMessage(LogLevel.getLogLevelFromShort((short) level), msgKey, msgKey);
		log(lm);
	}

	public void log(int level, String msgKey, String[] messageParams)
	{
		LogMessageParameters v = convertStringArrayToLogMessageParameters(messageParams);
		LogMessage lm = new LogMessage(LogLevel.getLogLevelFromShort((short) level), msgKey, msgKey);
		log(lm, v);
	}
	
	/**
	 * A null array gives empty parameters. Null entries become "<null>" so positions stay aligned,
	 * e.g. {"a", null} gives "a", "<null>".
	 */
	private LogMessageParameters convertStringArrayToLogMessageParameters(String[] messageParams)
	{
		LogMessageParameters lmps = new LogMessageParameters();
		
		if (messageParams == null)
		{
			return lmps;
		}

		for (int i = 0; i < messageParams.length; i++)
		{
			if (messageParams[i] == null)
			{
				lmps.add("<null>");
			}
			else
			{
				lmps.add(messageParams[i]);
			}
		}
		
		return lmps;
	}

	/**
	 * Static, so both the constructor and reconfigure can use it. Unlike findLogLevelInProperties,
	 * the exception here carries the context as well as the property name.
	 */
	private static LogLevel findLogLevelInPropertyService(String context)
	{

		Property logLevelProperty = PropertyServiceWrapper.findProperty(
			context,
			LogLevel.getPropertyName());
		
		if (logLevelProperty == null) throw new CannotFindPropertyException(context, LogLevel.getPropertyName());
		return  LogLevel.getLogLevelFromString(logLevelProperty.getValue());
	}


}
