/*
 * Command-line front end that starts, stops or queries the event server by looking up its
 * reference in the Naming Service, under the name given by the event service naming property. main
 * accepts exactly one option and dispatches it to a fresh controller. stop and status talk to the
 * running server remotely, while start runs EventService in this same process when no running
 * server answers. restart only reports that the command is not supported, and showResult turns
 * numeric command results into log messages.
 */
package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * Implements the Controller for the Event Service software. Has the
 * ability to start, stop, restart, and query the status of the Event
 * Service software.
 */
public class EventServiceController {
    /**
     * Command options recognised by main; each must be the only argument.
     */
    private static final String STOP_COMMAND = "-stop";
    private static final String RESTART_COMMAND = "-restart";
    private static final String STATUS_COMMAND = "-status";
    private static final String START_COMMAND = "-start";
    /**
     * Prefix for the status line printed by main, followed by the server's status string or
     * Stopped.
     */
    private static final String STATUS_DISPLAY = "EventService ";
    private static final String SOURCE_VERSION_INFO = "@(#) " +
        "CS/proj/java/CS/src/com/renlalio/metrica/cs/eventservice/EventServiceController.java " +
        "CS_r4.79.0.3:aset.000814:1:1 02/17/04 @(#)";
    /**
     * The whole argument array, option included, is kept and later passed to OrbWrapper.create and
     * to EventService as ORB parameters.
     */
    private String[] _orbParams;
    private Logger _log;

    /**
     * Creates a new instance of EventServiceController.
     */
    public EventServiceController(String[] orbParams) {
        _orbParams = orbParams;
        // Uses the same logger context as EventService, so controller and server messages share
        // one context.
        _log = LogManager.getLogger(EventService.EVENT_SERVICE_PROPERTY_CONTEXT);
    }

    /**
     * Stops the Event Service.
     */
    public void stop() {
        EventServiceServer server = null;
        // Any failure to reach the server, including a missing naming property, is reported as
        // already stopped rather than as an error.
        try {
            server = resolveServer();
        }
        catch (Exception e) {
            System.out.println("");
            System.out.println("EventService Stopped");
            return;
        }
        try {
            _log.log(EventServiceLog.EVENT_SERVICE_STOPPING);
            // Result codes follow showResult: 0 also prints the stopped message, and any other
            // code is only logged. For example, a return of 1 logs "completed with errors" and
            // prints nothing.
            int result = server.stop();
            showResult(result);
            if (0 == result) {
                System.out.println("");
                System.out.println("EventService Stopped");
            }
        }
        catch (Exception e) {
            // A failure during the remote call is logged and reported as code 2, "command failed".
            _log.log(EventServiceLog.FATAL_EXCEPTION, e);
            showResult(2);
        }
    }

    /**
     * Starts up the Event Service. If the Event Service is determined to be
     * already running, an error message is logged.
     */
    public void start() {
        try {
            // status() throws when the server cannot be resolved or queried, and that case also
            // falls through to starting a server in the catch below.
            String status = status();
            // Only the exact string Stopped from a reachable server allows a start; any other
            // reply is treated as already running and reported as code 1.
            if (status.equals("Stopped")) {
                // The constructor runs the whole server and blocks in the ORB loop, so start does
                // not return while the service is up.
                EventService eventService = new EventService(_orbParams);
            }
            else {
                _log.log(EventServiceLog.EVENT_SERVICE_ALREADY_RUNNING);
                showResult(1);
            }
        }
        catch (Exception e) {
            // If this fails then we go ahead and run an EventService
            EventService eventService = new EventService(_orbParams);
        }
    }

    /**
     * Restarts the Event Service.
     */
    public void restart() {
        _log.log(EventServiceLog.EVENT_SERVICE_RESTARTING);
        // Code -1 logs the "command not supported" warning; no stop or start is performed.
        showResult(-1);
    }

    /**
     * Returns the status of the Event Service.
     */
    public String status() throws Exception {
        String status = "";
        EventServiceServer server = null;
        try {
            // Exceptions from resolving or from the remote status call propagate to the caller,
            // and main maps them to Stopped.
            server = resolveServer();
            status = server.status();
        } 
        catch (Exception e) {
            throw e;
        }
        return status;
    }

    private EventServiceServer resolveServer() {
        EventServiceServer server = null;
        // The property is read first, so a missing naming property throws before an ORB is
        // created.
        String namingServiceString = getEventServiceNaming();
        // The ORB is created from the controller's arguments before instance() is used to reach
        // it.
        OrbWrapper.create(_orbParams);
        org.omg.CORBA.Object objRef = 
            NamingServiceWrapper.resolve(
                OrbWrapper.instance().getOrb(), namingServiceString);
        server = EventServiceServerHelper.narrow(objRef);
        return server;
    }

    /**
     * resolveServer calls this without a throws clause, so MetricaSystemException propagates
     * unchecked. The FATAL entry is logged before the throw because stop and main hide the
     * exception itself.
     */
    private String getEventServiceNaming() throws MetricaSystemException {
        Property namingProperty = PropertyManager.getProperty(
            EventService.EVENT_SERVICE_PROPERTY_CONTEXT, 
            EventService.EVENT_SERVICE_PROPERTY_NAME);
        if (null == namingProperty) {
            _log.log(EventServiceLog.EVENT_SERVICE_NAMING_PROPERTY_NOT_FOUND);
            throw new MetricaSystemException("Event Service Naming property could not be found");
        }
        return namingProperty.getValue();
    }

    /**
     * Displays the command-line argument options for the Event Service
     * Controller, and terminates execution.
     */
    public static void usage() {
        System.out.println("Usage: EventServiceController <option>");
        System.out.println("");
        System.out.println("  where <option> is one of:");
        System.out.println("");
        System.out.println("  " + START_COMMAND + "     Start the Event Service");
        System.out.println("  " + STOP_COMMAND + "      Shut down the Event Service");
        System.out.println("  " + RESTART_COMMAND + "   Restart the Event Service");
        System.out.println("  " + STATUS_COMMAND + "    Show current status");
        System.out.println("");
        // Exits with status 1, so main never reaches its option checks after printing usage.
        System.exit(1);
    }

    /**
     * Main program to control the Event Service.
     */
    public static void main(String[] orbParams) {
        // Anything other than exactly one argument prints usage and exits before orbParams[0] is
        // read, so an empty array never reaches the index below.
        if (1 != orbParams.length) {
            usage();
        }
        if (orbParams[0].equals(START_COMMAND)) {
            EventServiceController eventServiceController = new EventServiceController(orbParams);
            eventServiceController.start();
        }
        else if (orbParams[0].equals(STOP_COMMAND)) {
            EventServiceController eventServiceController = new EventServiceController(orbParams);
            eventServiceController.stop();
        }
        else if (orbParams[0].equals(RESTART_COMMAND)) {
            EventServiceController eventServiceController = new EventServiceController(orbParams);
            eventServiceController.restart();
        }
        else if (orbParams[0].equals(STATUS_COMMAND)) {
            // Starts as Stopped and is reset to Stopped on any exception, so an unreachable or
            // failing server is shown as "EventService Stopped".
            String status = "Stopped";
            try {
                EventServiceController eventServiceController = new EventServiceController(orbParams);
                status = eventServiceController.status();
            }
            catch (Exception e) {
                status = "Stopped";
            }
            System.out.println("");
            System.out.println(STATUS_DISPLAY + status);
        }
        else {
            // Unknown options print usage and exit with status 1.
            usage();
        }
    }

    private void showResult(int result) {
        String level = "?";

        // Maps result codes to log messages, each carrying the code as its parameter: 0 success, 1
        // completed with errors, 2 failed, -1 not supported; any other value logs nothing.
        switch (result) {
            case 0:
                _log.log(
                    EventServiceLog.COMMAND_COMPLETED_SUCCESSFULLY, 
                    new LogMessageParameters(result));
                break;
            case 1:
                _log.log(
                    EventServiceLog.COMMAND_COMPLETED_WITH_ERRORS, 
                    new LogMessageParameters(result));
                break;
            case 2:
                _log.log(
                    EventServiceLog.COMMAND_FAILED,
                    new LogMessageParameters(result));
                break;
            case -1:
                _log.log(
                    EventServiceLog.COMMAND_NOT_SUPPORTED, 
                    new LogMessageParameters(result));
                break;
            default:
                break;
        }
    }
}
