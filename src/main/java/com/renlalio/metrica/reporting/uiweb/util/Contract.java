/*
 * Static checks that throw an unchecked failure when a condition is false, with the failure kind
 * prefixed to the caller's message. Both exception constructors are package-private, so only code
 * in this package can create them.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class Contract {
    public static void Precondition(String msg, boolean assertion) {
       if (!assertion) {
           throw new PreconditionFailureException(msg);
       }
    }

    public static class PreconditionFailureException extends MetricaSystemException	{ PreconditionFailureException(String msg) { super("PreconditionFailureException: " + msg); } }

    /**
     * Only null is checked; an empty string or collection passes, and the message gains the suffix
     * "->notEmpty".
     */
    public static void NotEmptyPrecondition(String msg, Object obj) {
        if (obj == null )
        {
            throw new PreconditionFailureException(msg + "->notEmpty");
        }
    }


    public static void Postcondition(String msg, boolean assertion) {
        if (!assertion)	{
            throw new PostconditionFailureException(msg);
        }
    }

    public static class PostconditionFailureException extends MetricaSystemException { PostconditionFailureException(String msg) { super("PostconditionFailureException: " + msg); } }

}
