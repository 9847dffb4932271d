package com.renlalio.metrica.security.service.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/** A call was made with a session that is closed or unknown. */
public class InvalidSessionException extends MetricaBusinessException {

    public InvalidSessionException(String message) {
        super(message);
    }
}
