/*
 * Defines a MetricaBusinessException subtype for registration failures. Both constructors pass the
 * message, and the cause where given, straight to the superclass.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class RegistrationException extends MetricaBusinessException {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/RegistrationException.java reporting_r4.79.0.4:aset.002074:1:1 03/15/04 @(#)";

    public RegistrationException(String message) {
        super(message);
    }

    public RegistrationException(String message, Throwable cause) {
        super(message, cause);
    }


}
