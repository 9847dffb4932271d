package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import java.util.Collection;

/**
 * ReportLauncher interface
 * Specifies the basic API for all report launcher implementations.
 */
public interface ReportLauncher {
   public static final String SOURCE_VERSION_INFO =
   "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportlauncher/ReportLauncher.java uiweb_r4.79.0.8:cset.016475:2:2 06/06/02 @(#)";


String getReportId();

Action getAction();

String getSessionId();

String getVersion();

/**
 * URLReportLauncher returns its live list of NVPair objects, so changing this collection changes
 * what run() sends.
 */
Collection getParameters();

void setReportId(String reportId);

void setAction(Action action);

void setSessionId(String sessionId);

void setVersion(String reportVersion);

void clearParameters();

/**
 * Repeated names are kept as separate entries.
 */
void addParameter(String name, String value);

/**
 * Request the report launch.
 *
 * @exception ReportLauncherException
 *            Thrown when an error is detected when launching the report host.
 */
void run() throws ReportLauncherException;


}
