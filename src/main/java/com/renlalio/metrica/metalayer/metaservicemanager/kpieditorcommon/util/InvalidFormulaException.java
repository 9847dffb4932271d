package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * The InvalidFormulaException exception signals that a KPI has an invalid formula.
 */
public class InvalidFormulaException extends MetricaBusinessException
{
    public InvalidFormulaException (String message)
    {
        super(message);
    }
    
    /**
     * Keeps the underlying exception as the cause of the formula failure.
     */
    public InvalidFormulaException (String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
