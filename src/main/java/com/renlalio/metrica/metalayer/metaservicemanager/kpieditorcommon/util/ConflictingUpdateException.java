package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * This exception signals a conflict between the KPI object being worked on and the persisted KPI with the same name.
 */
public class ConflictingUpdateException extends MetricaBusinessException
{
    public ConflictingUpdateException (String message)
    {
        super(message);
    }
    
    /**
     * Keeps the underlying exception as the cause. The message is passed to
     * MetricaBusinessException unchanged.
     */
    public ConflictingUpdateException (String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
