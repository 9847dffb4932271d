package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects the LogMessage constants that a class of log messages declares.
 */
public class LogMessageRetriever
{
    private LogMessageRetriever()
    {
    }

    /**
     * Returns every public static LogMessage field of the named class.
     */
    public static Set getMessagesFromClass(String logMessageClass)
    {
        Set messages = new HashSet();
        try
        {
            Field[] fields = Class.forName(logMessageClass).getFields();
            for (int i = 0; i < fields.length; i++)
            {
                if (Modifier.isStatic(fields[i].getModifiers())
                    && LogMessage.class.isAssignableFrom(fields[i].getType()))
                {
                    messages.add(fields[i].get(null));
                }
            }
        }
        catch (ClassNotFoundException e)
        {
            throw new MetricaSystemException("Cannot find log message class [" + logMessageClass + "]", e);
        }
        catch (IllegalAccessException e)
        {
            throw new MetricaSystemException("Cannot read log messages of [" + logMessageClass + "]", e);
        }
        return messages;
    }
}
