/*
 * Runs one scheduled report generation. runWithDate gets a report server reference from
 * ReportServerLocator and asks it to generate the scheduled report for the given task id and date.
 * It releases the reference whenever one was obtained. Remote failures are logged and rethrown as
 * MetricaSystemException, server application errors are logged and rethrown as
 * ReportTaskException, and success is logged as an audit entry.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ScheduledReportTask;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

/**
 * A reporting task (such as a scheduled report).
 *
 * @version	reporting_r4.79.0.4:aset.002115:1:1 03/15/04
 */
public final class ScheduledReportGenerationTask implements ScheduledReportTask {

    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
        "reportservice/reportserver/ejb/ScheduledReportGenerationTask.java " +
        "reporting_r4.79.0.4:aset.002115:1:1 03/15/04 @(#)";



    // Default Constructor


    public ScheduledReportGenerationTask() {}

    // Other Methods

    public void runWithDate(
				int taskId,
				long date,
				UserDetails userDetails)
		throws ReportTaskException {

        //Get ReportServer
        ReportServerSmartRef reportServerSmartRef = null;

        // If createReportServer throws, the reference stays null and the finally block skips
        // remove.
        try {
            reportServerSmartRef = ReportServerLocator.createReportServer();
            reportServerSmartRef.generateScheduledReportWithDate(taskId, date, userDetails);
        } catch (RemoteException re) {
			Log.log(
				LogTypes.ERROR,
				"rep_rs_taskFailureDeb",
				new String[]{new Integer(taskId).toString(), "scheduled"});
            Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
			String formatted =
				"Scheduled Task (" + taskId + ", " + date + "):" +
				"  Error communicating with ReportServer";
			// The message records the task id and date: task 7 with date 0 gives "Scheduled Task
			// (7, 0):  Error communicating with ReportServer". Because runWithDate declares only
			// ReportTaskException, this exception type must be unchecked.
			throw new MetricaSystemException(formatted, re);
        } catch (ReportServerException rse) {
			Log.log(
				LogTypes.ERROR,
				"rep_rs_taskFailureDeb",
				new String[]{new Integer(taskId).toString(), "scheduled"});
            Log.log(LogTypes.ERROR, rse, "rep_rs_rsAppErr");
			String formatted =
				"Scheduled Task (" + taskId + ", " + date + "):" +
				"  Application-Level Exception When communicating with ReportServer: ";
			// Application-level failures become the declared ReportTaskException, with the
			// ReportServerException nested.
			throw new ReportTaskException(formatted, rse);
        } finally {
            if (null != reportServerSmartRef) {
                reportServerSmartRef.remove();
            }
        }

        // Reached only when no exception was thrown; it uses the same task id and "scheduled"
        // arguments as the failure logs.
        Log.log(
			LogTypes.AUDIT,
			"rep_rs_taskSuccessDeb",
			new String[]{new Integer(taskId).toString(), "scheduled"});
    }
}
