/*
 * Base class for logger back ends: subclasses supply getType and writeLog, while the three log
 * overloads reduce each call to a single writeLog with a LogMessageParameters. The static create
 * methods read the logger-type property, from the property service or from a map, and let the
 * resulting LoggerType build the concrete impl. Configurer registration uses the context given at
 * construction.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

public abstract class LoggerImpl
{
    public static String LOG_SERVICE_CONTEXT = "com.renlalio.metrica.cs.logservice";

    private String _context = null;

    public LoggerImpl(String context)
    {
        _context = context;
    }
    
    public abstract LoggerType getType();
    
    public String getContext()
    {
        return _context;
    }
    
    void registerImplSpecificConfigurers()
    {
        PropertyServiceWrapper.registerConfigurer(_context, LoggerType.getPropertyName());
    }

    void unregisterImplSpecificConfigurers()
    {
        PropertyServiceWrapper.unregisterConfigurer(_context, LoggerType.getPropertyName());
    }

	/**
	 * An exception becomes three parameters in this order: class name, message (possibly null) and
	 * the full stack trace printed into a string. A null exception throws NullPointerException on
	 * the first line.
	 */
	public void log(LogMessage msg, Throwable exception)
	{
		String exceptionClassName = exception.getClass().getName();
		String exceptionMessage = exception.getMessage();

        StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter   = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        printWriter.flush();
        String exceptionStackTrace = stringWriter.toString();

		writeLog(msg, new LogMessageParameters().add(exceptionClassName).add(
			exceptionMessage).add(exceptionStackTrace));
	}

	/**
	 * Passes an empty parameter object rather than null, so writeLog always gets an object from
	 * this overload.
	 */
	public void log(LogMessage msg)
	{
		writeLog(msg, new LogMessageParameters());
	}

	public void log(LogMessage msg, LogMessageParameters logMsgParams)
	{
		writeLog( msg, logMsgParams);
	}

	/**
	 * Does nothing by default; subclasses may override it.
	 */
	void close() throws MetricaSystemException
	{
		return;
	}

	protected abstract void writeLog(LogMessage msg, LogMessageParameters logMsgParams);

	/**
	 * Scans the entries linearly and returns the first value whose key equals propertyName, or
	 * null if none does. A non-String key or a non-String matching value throws
	 * ClassCastException.
	 */
	public static String getPropertyValueFromProperties(String propertyName, Map properties)
	{
        Iterator propertiesIterator = properties.entrySet().iterator();
        while(propertiesIterator.hasNext())
        {
            Map.Entry entry = (Map.Entry) propertiesIterator.next();
            if (propertyName.equals( ((String) entry.getKey())))
            {
                return (((String)entry.getValue()));
            }
        }
		return null;
    }
    
    public static String getLogServiceContext()
    {
        return LOG_SERVICE_CONTEXT;    
    }
	
	/**
	 * Reads LoggerType's property, not the level property. A missing property throws an exception
	 * carrying only the property name.
	 */
	public static LoggerImpl create(String context)
	{
		Property logLevelProperty = PropertyServiceWrapper.findProperty(
			context,
			LoggerType.getPropertyName());
	
		if (logLevelProperty == null)
		{
			throw new CannotFindPropertyException(LoggerType.getPropertyName());
		}
		LoggerType loggerType = 
			LoggerType.convertToLoggerType(logLevelProperty.getValue());
		return loggerType.createLoggerImpl(context);
	}
	
	/**
	 * The map is passed on to createLoggerImpl as well, so the impl can read its own settings from
	 * it.
	 */
	public static LoggerImpl create(String context, Map properties)
	{
		String logLevelAsStr =
			getPropertyValueFromProperties(LoggerType.getPropertyName(), properties);
	
		if (logLevelAsStr == null)
		{
			throw new CannotFindPropertyException(LoggerType.getPropertyName());
		}
		else
		{
			LoggerType loggerType = LoggerType.convertToLoggerType(logLevelAsStr);
			return loggerType.createLoggerImpl(context, properties);
		}
	}

}
