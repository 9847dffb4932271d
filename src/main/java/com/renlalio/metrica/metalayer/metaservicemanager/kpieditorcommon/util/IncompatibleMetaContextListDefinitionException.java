package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * The IncompatibleMetaContextListDefinitionException exception signals that a metaContextListDefinition
 * associated with a KPI is not compatible with the KPIType's summaryTable.
 */
public class IncompatibleMetaContextListDefinitionException extends MetricaBusinessException
{
    public IncompatibleMetaContextListDefinitionException (String message)
    {
        super(message);
    }
    
    /**
     * Keeps the underlying exception as the cause alongside a message describing the
     * metaContextListDefinition and summaryTable mismatch.
     */
    public IncompatibleMetaContextListDefinitionException (String message, Throwable throwable)
    {
        super(message, throwable);
    }
}
