/*
 * A system exception raised when no context tree exists, always carrying one fixed
 * database-configuration message.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class NoContextTreeSysException extends MetricaSystemException {
    /**
     * Takes no arguments, so callers cannot add detail or a cause.
     */
    public NoContextTreeSysException() {
        super("Configuration Problem. No context tree found. Is the database configured ?");
    }
}
