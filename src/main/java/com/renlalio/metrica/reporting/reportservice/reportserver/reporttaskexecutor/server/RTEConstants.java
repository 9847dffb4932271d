/*
 * Holds names shared by client and server: the registry name of the executor, and the event
 * domain, event type and field names used to build and read summary events.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.PropertyFinder;

/**
 * For internal use only.
 *
 */
public final class RTEConstants {
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/RTEConstants.java reporting_r4.79.0.4:aset.002144:1:1 03/15/04 @(#)";

  public static final String RTE_JNDI_NAME = "Metrica/ReportTaskExecutor/ReportTaskExecutor";
  public static final String SUMMARY_CREATED_NAME = "SummaryCreatedType";
  public static final String EVENT_DOMAIN_NAME = "NGN";
  public static final String EVENT_TABLE_NAME = "TABLE_NAME";
  public static final String EVENT_START_TIME = "earliest time";
  /**
   * Read from the summariser properties once at class load, with the literal "SummaryCreatedType"
   * passed as the default.
   */
  public static final String SUMMARY_CREATED_TYPE =
      PropertyFinder.getSummariserProperty(SUMMARY_CREATED_NAME, SUMMARY_CREATED_NAME);

  private RTEConstants() {
    // Do not allow this class to be instantiated
  }

}
