/*
 * Command-line tool that starts, stops and queries the SNMP service server over CORBA. main
 * accepts exactly one argument and dispatches on it. start proceeds only when getStatus reports
 * "Stopped", which also covers an unreachable server. It then creates the ORB, a persistent POA
 * and the servant, activates the POA manager, binds the reference in the naming service, and
 * blocks in the ORB loop. stop, restart and status reach an already running server through
 * SNMPServiceLocator. Outcomes are reported as result codes -1 to 2 through the logger and as
 * status lines on standard output.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.error.ServiceLocatorSystemException;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;

import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

public class SNMPServiceController
{
    /**
     * main passes its whole argument array here, so the ORB is created with the command word as
     * its only parameter.
     */
    private String[]                _orbParams                      = null;

    public static final String      SOURCE_VERSION_INFO             = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/server/SNMPServiceController.java external_r4.79.0.1:cset.000686:6:6 06/15/04 @(#)";

    private static final String     START_COMMAND                   = "-start";
    private static final String     RESTART_COMMAND                 = "-restart";
    private static final String     PREPARETOSTOP_COMMAND           = "-preparetostop";
    private static final String     STOP_COMMAND                    = "-stop";
    private static final String     STATUS_COMMAND                  = "-status";
    private static final String     STATUS_DISPLAY                  = "SNMPService ";

    private static final String     SNMP_SERVICE_SERVER_POA         = "SNMPServiceServer_poa";

    public SNMPServiceController(String[] orbParams)
    {
        _orbParams = orbParams;
    }

    public void start()
    {
        try
        {
            // Any status other than "Stopped" counts as already running and gives result 1. Note
            // that startService does not return while the ORB is running.
            if (getStatus().equals("Stopped"))
            {
                startService();
            }
            else
            {
                SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_ALREADY_RUNNING);

                // completed with errors
                showResult(1);
            }
        }
        catch (Exception e)
        {
            // Any failure during startup, including naming-service registration, is reported as
            // result 2.
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.FATAL_EXCEPTION, e);

            // failed
            showResult(2);
        }
    }

    public void stop()
    {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_STOPPING);

        try
        {
            // The remote server returns the result code itself. "Stopped" is printed only when
            // that code is 0.
            int result = SNMPServiceLocator.getInstance().getSNMPServiceServer().stop();

            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_STOPPED);

            showResult(result);

            // completed successfully
            if (result == 0)
            {
                showStatus("Stopped");
            }
        }
        catch (ServiceLocatorSystemException e)
        {
            // If the server cannot be located it is treated as already stopped, and no result code
            // is logged.
            showStatus("Stopped");
        }
        catch (Exception e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.FATAL_EXCEPTION, e);

            showResult(2);
        }
    }

    public void restart()
    {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_RESTARTING);

        try
        {
            // The remote restart is attempted, but any failure is ignored and -1 (not supported)
            // is reported whatever happens.
            SNMPServiceLocator.getInstance().getSNMPServiceServer().restart();
        }
        catch (Exception ignore)
        {

        }

        // command not supported
        int result = -1;

        showResult(result);
    }

    public void prepareToStop()
    {
        // Nothing is sent to the server; the command is only logged and reported as not supported.
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_PREPARING_TO_STOP);

        // command not supported
        int result = -1;

        showResult(result);
    }

    public void status()
    {
        showStatus(getStatus());
    }

    private String getStatus()
    {
        // This default stands whenever the lookup or the remote call throws, so an unreachable
        // server reads as "Stopped".
        String status = "Stopped";

        try
        {
            status = SNMPServiceLocator.getInstance().getSNMPServiceServer().status();
        }
        catch (Exception ignore)
        {
            // Server not reachable; report it as stopped.
        }

        return status;
    }

    private void startService() throws Exception
    {
        try
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_STARTING);

            // The ORB must exist before the POA and servant steps, which all go through
            // OrbWrapper.instance().
            OrbWrapper.create(_orbParams);

            POA serverPoa = createServerPOA();
            SNMPServiceServerImpl servant = createServant(serverPoa);

            // The child POA was created with the root POA's manager, so activating that one
            // manager lets both POAs accept requests.
            OrbWrapper.instance().getRootPoa().the_POAManager().activate();

            org.omg.CORBA.Object obj = serverPoa.servant_to_reference(servant);
            // The reference is bound under the same name that SNMPServiceLocator looks up.
            bindService(obj);

            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_RUNNING);

            // This call blocks for the life of the server, so start returns only after the ORB
            // stops.
            OrbWrapper.instance().run();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    private POA createPOA(String poaName) throws Exception
    {
        POA poa = null;

        try
        {
            Policy policy[] = new Policy[1];

            // A PERSISTENT lifespan lets references issued by this POA remain valid across server
            // processes that recreate it under the same name.
            policy[0] = OrbWrapper.instance().getRootPoa().create_lifespan_policy(LifespanPolicyValue.PERSISTENT);

            // Creating a second POA with the same name under the root POA throws, so this runs
            // once per ORB.
            poa = OrbWrapper.instance().getRootPoa().create_POA(poaName,
                                                                                         OrbWrapper.instance().getRootPoa().the_POAManager(),
                                                                                         policy);
        }
        catch (Exception e)
        {
            throw e;
        }
        return poa;
    }

    private POA createServerPOA() throws Exception
    {
        POA poa = null;

        poa = createPOA(SNMP_SERVICE_SERVER_POA);

        return poa;
    }

    private SNMPServiceServerImpl createServant(POA poa) throws Exception
    {
        SNMPServiceServerImpl servant = null;

        try
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CREATING_SNMP_SERVICE_SERVANT);

            servant = new SNMPServiceServerImpl();

            // Activation registers the servant with the POA so servant_to_reference can later
            // produce its reference.
            poa.activate_object(servant);

            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CREATED_SNMP_SERVICE_SERVANT);
        }
        catch (Exception e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_SERVANT_NOT_CREATED);

            throw e;
        }
        return servant;
    }

    private void bindService(org.omg.CORBA.Object obj) throws Exception
    {
        try
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.REGISTERING_SNMP_SERVICE);

            // rebind replaces any existing binding under the name. A false return is turned into
            // an exception so startup fails with result 2.
            if (!NamingServiceWrapper.rebind(OrbWrapper.instance().getOrb(), obj, SNMPServiceConstants.SNMP_SERVICE_JNDI_REFERENCE))
            {
                throw new MetricaSystemException("Error registering with Naming Service");
            }

            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.REGISTERED_SNMP_SERVICE);

        }
        catch (Exception e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_NOT_REGISTERED);

            throw e;
        }
    }

    /**
     * Maps a result code to a log message: -1 not supported, 0 success, 1 completed with errors, 2
     * failed. Any other code logs nothing.
     */
    private void showResult(int result)
    {
        String resultMessage = "?";

        switch (result)
        {
            case -1:
                SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.COMMAND_NOT_SUPPORTED, new LogMessageParameters(result));
                break;
            case 0:
                SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.COMMAND_COMPLETED_SUCCESSFULLY, new LogMessageParameters(result));
                break;
            case 1:
                SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.COMMAND_COMPLETED_WITH_ERRORS, new LogMessageParameters(result));
                break;
            case 2:
                SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.COMMAND_FAILED, new LogMessageParameters(result));
                break;
            default:
                break;
        }

    }

    private void showStatus(String status)
    {
        System.out.println("");
        System.out.println(STATUS_DISPLAY + status);
    }

    /**
     * main dispatches only the five commands. Any other single argument, including the help and
     * version flags listed here, prints this text.
     */
    public static void usage()
    {
        System.out.println("");
        System.out.println("Usage: metrica_snmpserviceadmin.ksh {");
        System.out.println("            -h | -help | --help |");
        System.out.println("            -v | -version | --version");
        System.out.println("       } | {");
        System.out.println("            " + START_COMMAND + " | " +
                           RESTART_COMMAND + " | " +
                           PREPARETOSTOP_COMMAND + " | " +
                           STOP_COMMAND + " | " +
                           STATUS_COMMAND);
        System.out.println("       }");
        System.out.println("");

        System.out.println("");
        System.out.println("Options:");
        System.out.println("");
        System.out.println("     -v | -version | --version     Display version information");
        System.out.println("     -h | -help | --help           Display command help");
        System.out.println("     " + START_COMMAND + "                        Start SNMP Service");
        System.out.println("     " + RESTART_COMMAND + "                      Restart the SNMP Service");
        System.out.println("     " + PREPARETOSTOP_COMMAND + "                Prepares the SNMP Service for shutdown");
        System.out.println("     " + STOP_COMMAND + "                         Stop the SNMP Service");
        System.out.println("     " + STATUS_COMMAND + "                       Display status of the SNMP Service");
        System.out.println("");
        System.out.println("");

    }

    public static void main(String[] args)
    {
        // Any argument count other than one, including none, only prints usage.
        if (1 != args.length)
        {
            usage();
            return;
        }

        if (args[0].equals(START_COMMAND))
        {
            new SNMPServiceController(args).start();
        }
        else if (args[0].equals(STOP_COMMAND))
        {
            new SNMPServiceController(args).stop();
        }
        else if (args[0].equals(RESTART_COMMAND))
        {
            new SNMPServiceController(args).restart();
        }
        else if (args[0].equals(STATUS_COMMAND))
        {
            new SNMPServiceController(args).status();
        }
        else if (args[0].equals(PREPARETOSTOP_COMMAND))
        {
            new SNMPServiceController(args).prepareToStop();
        }
        else
        {
            usage();
        }
    }
}
