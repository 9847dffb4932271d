package com.renlalio.metrica.alarms.alarmservice.persistence.email.error;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * <p>Title: Metrica Alarms - Alarm Administration</p>
 * <p>Description: Simplest exception ever.  Thrown by the persistence delegate
 *  in the event of a "correct" call that somehow didn't provide any benefit.</p>
 */
public class PersistenceDelegateException extends MetricaBusinessException
{
    /**
     * Unlike the DAO and locator exceptions, this one extends MetricaBusinessException, so it
     * belongs with business errors rather than system errors.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceDelegateException.java alarms_r4.79.0.4:aset.000294:1:1 02/17/04 @(#)";

    /**
     * Constructor.
     *
     * @param message informative message, describing the error
     */
    public PersistenceDelegateException(String message)
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message  informative message, describing the error
     * @param rootCause Throwable that was the cause of this exception
     */
    public PersistenceDelegateException(String message, Throwable rootCause)
    {
        // Pass the underlying failure as rootCause so it is not lost when this is thrown.
        super(message, rootCause);
    }
}
