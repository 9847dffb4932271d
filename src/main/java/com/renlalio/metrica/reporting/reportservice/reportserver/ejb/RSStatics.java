/*
 * Holds package-level constants for the report server; the private constructor prevents instances.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public final class RSStatics {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/RSStatics.java reporting_r4.79.0.4:aset.002073:1:1 03/15/04 @(#)";

    /**
     * Set to -1 for a generated report id that was not found.
     */
    static final long UNFOUND_GENERATED_REPORT_ID=-1;

    static final boolean USE_INTERNAL_REPORTSERVERSTORES_MOCK=false;

    private RSStatics() {

    }
}
