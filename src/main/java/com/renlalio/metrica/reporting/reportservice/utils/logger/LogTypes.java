/*
 * Exposes the CommonSystem log levels as local int constants, so callers can pass a level to the
 * reporting Log wrapper without importing the CommonSystem class.
 */
package com.renlalio.metrica.reporting.reportservice.utils.logger;

/**
 * Log type constants mirroring those of the CommonSystem logging facility.
 */
public final class LogTypes {
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/logger/LogTypes.java reporting_r4.79.0.4:aset.002359:1:1 03/15/04 @(#)";

    /**
     * Each level takes its value from the matching CommonSystem constant, so it can be passed
     * straight through to that facility.
     */
    public static final int DEBUG = com.renlalio.metrica.cs.logservice.Log.DEBUG;
    public static final int INFO = com.renlalio.metrica.cs.logservice.Log.INFO;
    public static final int AUDIT = com.renlalio.metrica.cs.logservice.Log.AUDIT;
    public static final int WARNING = com.renlalio.metrica.cs.logservice.Log.WARNING;
    public static final int ERROR = com.renlalio.metrica.cs.logservice.Log.ERROR;
    public static final int FATAL = com.renlalio.metrica.cs.logservice.Log.FATAL;
}
