package com.renlalio.metrica.alarms.alarmservice.persistence.email.error;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Simplest exception ever.  Thrown by persistence session
 *    beans if some kind of non-business problem occurs.</p>
 */
public class PersistenceSessionException extends MetricaBusinessException
{
    /**
     * Every DAOSessionFacadeBean business method turns a PersistenceDAOSystemException into this
     * type, so facade callers get a business exception instead of the DAO's system exception.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionException.java alarms_r4.79.0.4:aset.000295:1:1 02/17/04 @(#)";

    /**
     * Constructor.
     *
     * @param message informative message, describing the error
     */
    public PersistenceSessionException(String message)
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  informative message, describing the error
     * @param rootCause Throwable that was the cause of this exception
     */
    public PersistenceSessionException(String message, Throwable rootCause)
    {
        // The facade always uses this form and keeps the DAO exception as the cause.
        super(message, rootCause);
    }
}
