package com.renlalio.metrica.alarms.alarmservice.persistence.email.error;

import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Simplest exception ever.  Thrown from DAOs if some
 *  kind of system-related SQLException or JDBC-related error occurs.</p>
 */
public class PersistenceDAOSystemException extends MetricaSystemException
{
    /**
     * Keep the @(#) markers at both ends: they delimit an identification string that the what
     * utility finds.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceDAOSystemException.java alarms_r4.79.0.4:aset.000293:1:1 02/17/04 @(#)";

    /**
     * Constructor.
     *
     * @param message informative message, describing the error
     */
    public PersistenceDAOSystemException(String message)
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  informative message, describing the error
     * @param rootCause Throwable that was the cause of this exception
     */
    public PersistenceDAOSystemException(String message, Throwable rootCause)
    {
        // DAOSessionFacadeBean catches this type and rewraps it as a PersistenceSessionException,
        // with this exception as the cause.
        super(message, rootCause);
    }
}
