package com.renlalio.metrica.alarms.alarmservice.persistence.email.error;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Simplest exception ever.  Thrown from persistence
 *  service locator  if some kind of problem occurs which causes
 *  a failed callout to JNDI.</p>
 */
public class ServiceLocatorSystemException extends MetricaSystemException
{
    /**
     * This is a system exception, like PersistenceDAOSystemException, and is tied to failed JNDI
     * callouts from the persistence service locator.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/ServiceLocatorSystemException.java alarms_r4.79.0.4:aset.000296:1:1 02/17/04 @(#)";

    /**
     * Constructor.
     *
     * @param message informative message, describing the error
     */
    public ServiceLocatorSystemException(String message)
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  informative message, describing the error
     * @param rootCause Throwable that was the cause of this exception
     */
    public ServiceLocatorSystemException(String message, Throwable rootCause)
    {
        // Use this form to keep the JNDI failure as the cause.
        super(message, rootCause);
    }
}
