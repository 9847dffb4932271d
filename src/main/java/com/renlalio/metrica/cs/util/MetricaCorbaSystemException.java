/*
 * Carries a system error through a CORBA call as a user exception whose single string field,
 * reason, the helper marshals.
 */
package com.renlalio.metrica.cs.util;

public final class MetricaCorbaSystemException extends org.omg.CORBA.UserException {

    /**
    * Default constructor
    */
    public MetricaCorbaSystemException() {
        super(MetricaCorbaSystemExceptionHelper.id());
    }

    public String reason = "";
    /**
    * Constructor with args
    */
    public MetricaCorbaSystemException(String _reason, String reason) {
        // The message joins the repository id and _reason; only the second argument is stored as
        // reason.
        super(MetricaCorbaSystemExceptionHelper.id() + " " + _reason);
        this.reason = reason;
    }
    public MetricaCorbaSystemException(String reason) {
        super(MetricaCorbaSystemExceptionHelper.id());
        this.reason = reason;
    }
}
