/*
 * Command-line client that looks up the report server request handler EJB home through JNDI,
 * creates a bean, asks it to re-register the scheduled report tasks, and then removes the bean.
 * The result is printed to standard output as a success or error message, followed by a stack
 * trace when any step threw.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.client;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * This class is used to re-register the scheduled report tasks with the Report Server.
 */
public class TaskReregistrationClient {
    /**
     * SCCS keywords
     */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/client/TaskReregistrationClient.java reporting_r4.79.0.4:aset.002045:1:1 03/15/04 @(#)";

    /**
     * JNDI name for the ReportServerRequestHandler
     */
    private static final String JNDI_NAME = "Metrica/ReportServer/ReportServerRequestHandler";

    public TaskReregistrationClient() {
    }

    /**
     * main method
     * @param args command line arguments.
     */
    public static void main(String[] args) {
        String response = null;
        Exception exception = null;

        ReportServerRequestHandler requestHandler = null;

        // locate the ReportServerRequestHandler EJB
        try {
            Context ctx = new InitialContext();
            Object requestHandlerHomeObject = ctx.lookup(JNDI_NAME);
            // The lookup result is narrowed instead of cast because, under RMI-IIOP, a remote home
            // reference may come back as a stub that a plain cast would reject.
            ReportServerRequestHandlerHome requestHandlerHome =
                (ReportServerRequestHandlerHome) PortableRemoteObject.narrow(
                                                    requestHandlerHomeObject,
                                                    ReportServerRequestHandlerHome.class);

            // The bean is assigned before the task call, so the finally block still removes it if
            // reRegisterTasks throws.
            requestHandler = requestHandlerHome.create();
            requestHandler.reRegisterTasks();

        } catch (Exception e) {
            exception = e;
        } finally {
            // The handler is still null when the lookup or create step failed, so there is no bean
            // to remove.
            if( null != requestHandler ) {
                try {
                    requestHandler.remove();
                } catch (Exception e) {
                    // A failure here replaces any exception caught earlier, so only the last one
                    // is reported.
                    exception = e;
                }
            }
        }
        if( null == response ) {
            // Whether any exception was caught decides which message is printed.
            if( null == exception ) {
                response = "Successfully re-registered scheduled reports";
            } else {
                response = "Error re-registering scheduled reports" +
                    "\nPlease ensure the Report Server and Report Task Executor are successfully running";
            }
        }
        System.out.println();
        System.out.println(response);
        if( null != exception ) {
            System.out.println();
            System.out.println("Detail:");
            // The stack trace goes to standard error, while the messages go to standard output.
            exception.printStackTrace();
        }
        System.out.println();
    }
}
