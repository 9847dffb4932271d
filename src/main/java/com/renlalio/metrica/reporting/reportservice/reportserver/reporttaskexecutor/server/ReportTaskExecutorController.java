/*
 * Command-line tool that sends a stop, restart or status request to a running report task executor
 * over CORBA. main accepts exactly one option and hands it to a new controller. Each operation
 * first calls lookupServer, which resolves the executor by name and narrows it to a
 * ReportTaskExecutor reference. When the lookup fails, lookupServer records "Stopped" in
 * _currentState and returns null, and status() then reports that cached state instead of asking
 * the server.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.ReportTaskExecutorUtils;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Allows control of the report task executor.
 * The report task executor can be stopped, restarted
 * or its current status can be requested.
 */
public final class ReportTaskExecutorController {

	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorController.java reporting_r4.79.0.4:cset.000948:2:2 04/11/05 @(#)";
	private static final String COPYRIGHT_INFO = "Copyright (C) Northwind Labs 2005";
    private static final String STOP_COMMAND = "-stop";
    private static final String RESTART_COMMAND = "-restart";
    private static final String STATUS_COMMAND = "-status";

    /**
     * Last state known without a server reply; it stays null until a lookup or status call fails
     * and sets it to "Stopped".
     */
    private String _currentState;

    public void stop()
    {
        // Any exception thrown during the lookup or the remote stop is logged as fatal and
        // printed, so the command ends without throwing.
        try {
            ReportTaskExecutor rte = lookupServer();
            if (rte != null) rte.stop();
        }
        catch (Exception e) {
            LogWriter.writeFatal("Failed to stop service", e);
            System.out.println("Shutdown failed: " + e);
        }
    }

    public void restart()
    {
        ReportTaskExecutor rte = lookupServer();
        if (rte != null) rte.restart();
    }

    public String status()
    {
        String status;
        ReportTaskExecutor rte = lookupServer();
        // A null reference means the lookup already failed, so the cached state is reported
        // instead of making a remote call.
        if (rte == null) status = _currentState;
        else
        {
            try
            {
                status = rte.status();
            }
            catch (OBJECT_NOT_EXIST | COMM_FAILURE ex)
            {
                // The reference was resolved, but the remote object is gone or unreachable, so
                // this is treated the same as a failed lookup.
                System.out.println("RTE service not found: " + ex.getMessage());
                _currentState = "Stopped";
                status = _currentState;
            }
        }
        return status;
    }

    public static void usage()
    {
        System.out.println("Usage: ReportTaskExecutorController <option>");
        System.out.println("");
        System.out.println("  where <option> is one of:");
        System.out.println("");
        System.out.println("  " + STOP_COMMAND + "      Shut down the Report Task Executor");
        System.out.println("  " + RESTART_COMMAND + "   Restart the Report Task Executor");
        System.out.println("  " + STATUS_COMMAND + "    Show current status");
        System.out.println("");
        // Exit code 1 ends the process, so main never goes on to read args[0] after usage is
        // shown.
        System.exit(1);
    }

    public static void main(String[] args)
    {
		System.out.println(COPYRIGHT_INFO);
		System.out.println(SOURCE_VERSION_INFO);
        // This is checked first so that, for example, running with no options prints usage and
        // exits instead of failing on args[0].
        if (1 != args.length) usage();

        if (args[0].equals(STOP_COMMAND))
        {
            new ReportTaskExecutorController().stop();
        }
        else if (args[0].equals(RESTART_COMMAND))
        {
            new ReportTaskExecutorController().restart();
        }
        else if (args[0].equals(STATUS_COMMAND))
        {
            String status = new ReportTaskExecutorController().status();
            System.out.println("\nReport Task Executor status: " + status);
        }
        else
        {
            usage();
        }
    }

    private ReportTaskExecutor lookupServer() {
        ReportTaskExecutor rte = null;
        try {
            // narrow returns null for a null lookup result and throws BAD_PARAM if the object does
            // not support the ReportTaskExecutor repository id.
            rte = ReportTaskExecutorHelper.narrow(ReportTaskExecutorUtils._lookup("Metrica/ReportTaskExecutor/ReportTaskExecutor"));
        }
        catch (MetricaSystemException ex)
        {
            System.out.println("RTE service not found: " + ex.getMessage());
            _currentState = "Stopped";
        }
        return rte;
    }

}
