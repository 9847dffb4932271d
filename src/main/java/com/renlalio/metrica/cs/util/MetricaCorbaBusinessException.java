/*
 * Carries a business error through a CORBA call as a user exception with one string field, reason,
 * which the helper marshals.
 */
package com.renlalio.metrica.cs.util;

public final class MetricaCorbaBusinessException extends org.omg.CORBA.UserException {

    /**
    * Default constructor
    */
    public MetricaCorbaBusinessException() {
        super(MetricaCorbaBusinessExceptionHelper.id());
    }
    public String reason = "";

    /**
    * Constructor with args
    */
    public MetricaCorbaBusinessException(String _reason, String reason) {
        // The message joins the repository id and _reason, while the second argument alone becomes
        // the marshalled reason.
        super(MetricaCorbaBusinessExceptionHelper.id() + " " + _reason);
        this.reason = reason;
    }
    public MetricaCorbaBusinessException(String reason) {
        super(MetricaCorbaBusinessExceptionHelper.id());
        this.reason = reason;
    }
}
