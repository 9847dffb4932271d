package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.HashMap;
import java.util.Map;

/**
 * The log manager gets a logger that can write log messages
 * to the location specified in the log service properties.
 */

public final class LogManager
{
    //-------------------------------------------------------------------------------
    // Private static variables
    //-------------------------------------------------------------------------------

    private static final HashMap m_loggerCache = new HashMap(); 
    private static LogManagerConfigurer logManagerConfigurer = null;
    
    //-------------------------------------------------------------------------------
    // Private constructor
    //-------------------------------------------------------------------------------

    /**
     * Block construction of this class.
     */
    private LogManager()
    {
    }

    //-------------------------------------------------------------------------------
    // Package static methods
    //-------------------------------------------------------------------------------

    /**
     * Called when a property has been changed; reconfigures the cached logger.
     */
    static synchronized void reconfigureLogger(String path)
    {
        //
        // The logger must already be cached;
        // reconfigure it from the new properties.
        Object o = m_loggerCache.get(path);
            
        // The path is the cache key, i.e. the logger name. Loggers made by
        // createLoggerFromProperties are never cached, so a path naming one of them reaches the
        // throw below.
        if (o == null)
        {
            throw new MetricaSystemException("Internal Error - configurer registered but Logger not in logger cache");
        }
        else
        {
            Logger oldLogger = (Logger) o;
            oldLogger.reconfigure(path);
        }
    }
    
    //-------------------------------------------------------------------------------
    // Public static methods
    //-------------------------------------------------------------------------------

    /**
     * Returns a Logger
     * <P>If a logger with this name is already cached it is returned,
     * otherwise a new logger is created and cached.
     * @param loggerName the name that identifies this logger
     * @return a logger object
     */
    public static synchronized Logger getLogger(String loggerName)
    {
        // There is one logger per name: repeated calls with the same name return the same
        // instance. That cached instance is the one reconfigureLogger later finds.
        Object o = m_loggerCache.get(loggerName);
        
        if (o != null)
        {
            return (Logger) o;
        }
        
        Logger newLogger = new Logger(loggerName);
        m_loggerCache.put(loggerName, newLogger);
        return newLogger;
    }

    /**
     * Creates a new, uncached logger from the given properties.
     */
    public static Logger createLoggerFromProperties(String loggerName, Map loggingProperties)
    throws MetricaBusinessException
    {
        // The result is not put in the cache. getLogger never returns it, and property changes
        // never reconfigure it.
        return new Logger(loggerName, loggingProperties);
    }

}
