/*
 * Holds only a version marker string; the class is final and its constructor private, so it can be
 * neither instantiated nor subclassed.
 */
package com.renlalio.metrica.reporting.reportservice.utils.schedule;

/** Contains Statics used by Scheduler Service */
public final class RUSchedulerStatics {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/schedule/RUSchedulerStatics.java reporting_r4.79.0.4:aset.002364:1:1 03/15/04 @(#)";

    private RUSchedulerStatics() {
    }
    
}
