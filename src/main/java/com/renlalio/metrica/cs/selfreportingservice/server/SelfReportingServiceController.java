package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLog;
import com.renlalio.metrica.cs.selfreportingservice.util.SelfReportingServiceLogger;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

/**
 * Command-line front end. -start runs the server inside this process; -stop and -status reach an
 * already running server through ServiceLocator.
 */
public class SelfReportingServiceController  {

    /**
     * The full argument array, including the command word, is passed to the ORB on start.
     */
    private String[] _orbParams = null;
    public static final String SOURCE_VERSION_INFO =
        "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/server/SelfReportingServiceController.java CS_r4.79.0.3:cset.000934:4:4 04/05/05 @(#)";
    /**
     * Command constants
     */
    private static final  String START_COMMAND = "-start";
    private static final  String RESTART_COMMAND = "-restart";
    private static final  String STOP_COMMAND = "-stop";
    private static final  String STATUS_COMMAND = "-status";
    private static final  String STATUS_DISPLAY = "SelfReportingService ";
    private static final String SELF_REPORTING_SERVICE_SERVER_POA = "SelfReportingServiceServer_poa";
            
    /*
     * Constructor - take the command line arguments, which are also passed to the ORB
     * @param args command line arguments
     */
    public SelfReportingServiceController(String[] args)  {
        _orbParams = args;
    } 
    
    /**
     * If the <code>SelfReportingService</code> status is <code>Stopped</code>, start the <code>SelfReportingService</code>.
     * Otherwise, display this status to the user .
     */
    public void start() {
        try {
            // Only the exact string "Stopped" allows a start. Any other status, such as starting
            // or stopping, counts as running. getStatus() also returns "Stopped" when the server
            // cannot be reached.
            if (getStatus().equals("Stopped")) {
                startService();
            }
            else {
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_ALREADY_RUNNING);
                // Result code 1 means completed with errors; 2 means failed (see showResult).
                showResult(1);
            }
        }
        catch (Exception e) {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.FATAL_EXCEPTION, e);
            showResult(2);
        }
    }  
    
    
    /**
     * Stop the <code>SelfReportingService</code> if it is running.
     */
    public void stop() {
        SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_STOPPING);
        try {
            // 0 means the server deregistered; 1 means deregistration failed. Either way the
            // server exits by itself about one second later.
            int returnCode = ServiceLocator.getInstance().getSelfReportingServiceServer().stop();
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_STOPPED);
            showResult(returnCode);
            // The stopped status is printed only on a clean return code.
            if (returnCode == 0) {
            	showStatus("Stopped");
            }
        }
        // the service could not be located, so it is reported as stopped
        catch (ServiceLocatorException sle) {
            showStatus("Stopped");
        }
        catch (Exception e) {
        	SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.FATAL_EXCEPTION, e);
            showResult(2);
        }
    }
    
    /**
     * Restart is not supported; report that to the user.
     */
    public void restart() {
        SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_RESTARTING);
        // -1 is the not-supported code, the same value the server's restart() returns.
        showResult(-1);
    }    
        
    /**
     * Display the current status of <code>SelfReportingService</code> to the user.
     */
    public void status() {
        showStatus(getStatus());
    }
        
    /**
     * Call the <code>SelfReportingService</code> to get the current status and return the status to the user.
     * @return the current status of the <code>SelfReportingService</code>.
     */
    private String getStatus() {
        // This default is returned whenever the lookup or the remote call throws.
        String returnStatus = "Stopped";
        try {
            returnStatus = ServiceLocator.getInstance().getSelfReportingServiceServer().status(); 
        }
        catch (Exception e) {
            // an unreachable service is treated as stopped
        }
        return returnStatus;
    }    
    
    /**
     * Start the <code>SelfReportingService</code>. First, the <code>ORB</code> is created, and the <code>POA</code>
     * is initialized. Next, the <code>SelfReportingService</code> object is bound to the naming server.
     */
    private void startService() throws Exception {
        // Order matters: the ORB must exist before the POA, the servant must be activated before
        // the POA manager, and the reference is bound only once it can be served.
        try {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_STARTING);

            // Initialize the ORB and create its POA
            OrbWrapper.create(_orbParams);
            POA poa = createPOA();

            // Create the SelfReportingService and register it with the Naming Service
            SelfReportingServiceServerImpl serverServant = createServant(poa);
            // This also activates the child POA, because createPOA passes it this same manager.
            OrbWrapper.instance().getRootPoa().the_POAManager().activate();
            bindService(poa.servant_to_reference(serverServant));
      
            // The running state is logged before run(), because run() blocks until the ORB shuts
            // down.
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_RUNNING);
        
            // Start the ORB
            OrbWrapper.instance().run();
        }
        catch (Exception e) {
            // Rethrown unchanged; start() logs it as FATAL_EXCEPTION and reports result 2.
            throw e;        
        }
    }
    
    /*
     * Create POA for the <code>SelfReportingService</code>.
     * @return the POA
     */
    private POA createPOA() throws Exception {
        POA poa = null;
        try {
            // create the Persistent POA        
            Policy[] policies = new Policy[1];
            // A PERSISTENT lifespan keeps object references created by this POA valid beyond the
            // lifetime of a single POA instance.
            policies[0] =  OrbWrapper.instance().getRootPoa().create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
            // POA names must be unique under the root POA, so this can succeed only once per ORB.
            poa = OrbWrapper.instance().getRootPoa().create_POA(SELF_REPORTING_SERVICE_SERVER_POA, OrbWrapper.instance().getRootPoa().the_POAManager(),policies);
        }
        catch (Exception e) {
            throw e; 
        }
        return poa;
    }
  
    /*
     * Instantiate the <code>SelfReportingService</code> servant - it creates the IDL skeletons so we can receive calls from the outside world.
     * @return the servant
     */
    private SelfReportingServiceServerImpl createServant(POA poa) throws Exception {
        SelfReportingServiceServerImpl serverServant = null;
        try {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.CREATING_SELF_REPORTING_SERVICE_SERVANT);
            // The constructor loads the measure cache. If that fails, nothing is activated and the
            // failure is logged below.
            serverServant = new SelfReportingServiceServerImpl(poa);
            poa.activate_object(serverServant);
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.CREATED_SELF_REPORTING_SERVICE_SERVANT);
            return serverServant;     
        }
        catch (Exception e) {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_SERVANT_NOT_CREATED);
            throw e;
        }    
    }
    
    /*
     * Register the <code>SelfReportingService</code> servant with the Naming Service.
     * @param objectReference object to register
     */
    private void bindService(org.omg.CORBA.Object objectReference) throws Exception {
        try {
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.REGISTERING_SELF_REPORTING_SERVICE);
            // This name must stay identical to the one unbound in
            // SelfReportingServiceServerImpl.stop().
            boolean success = NamingServiceWrapper.rebind(OrbWrapper.instance().getOrb(), objectReference, 
            "metrica/cs/selfreportingservice/server");
            // A false result becomes an exception so that start() reports the command as failed.
            if (!success) {
                throw new MetricaSystemException("Error registering with Naming Service"); 
            }
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.REGISTERED_SELF_REPORTING_SERVICE);
        }
        catch (Exception e){
            SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.SELF_REPORTING_SERVICE_NOT_REGISTERED);
            throw e;
        }            
    }

    /*
     * Display the results of the command execution.
     * @param result command result
     */
    private void showResult(int result) {
        String msg = "?";
        // Codes: -1 not supported, 0 success, 1 completed with errors, 2 failed. Any other value
        // logs nothing.
        switch (result) {
            case -1 :
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.COMMAND_NOT_SUPPORTED, 
                new LogMessageParameters(result));
                break;
                
            case 0 :
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.COMMAND_COMPLETED_SUCCESSFULLY, 
                new LogMessageParameters(result));
                break;
            
            case 1 :
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.COMMAND_COMPLETED_WITH_ERRORS, 
                new LogMessageParameters(result));
                break;
            
            case 2 :
                SelfReportingServiceLogger.getInstance().getLogger().log(SelfReportingServiceLog.COMMAND_FAILED, 
                new LogMessageParameters(result));
                break;
        }
    }
    
    /**
     * Display current status.
     */
    private void showStatus(String status) {
        System.out.println("");
        System.out.println(STATUS_DISPLAY + status);
    }

    /**
     * Display the commands of <code>SelfReportingServiceController</code> to the user.
     */
    public static void usage() {
        System.out.println("Usage: SelfReportingServiceController -[ start | restart | stop | status ]");
        System.out.println("   " + START_COMMAND + "       Starts the Self Reporting Service");
        System.out.println("   " + RESTART_COMMAND + "     Restart the Self Reporting Service");
        System.out.println("   " + STOP_COMMAND + "        Shuts down Self Reporting Service");
        System.out.println("   " + STATUS_COMMAND + "      Displays the current state of the Self Reporting Service");
    }
    
    /**
     * Execute the command line commands.
     */
    public static void main(String[] args) {
        // Usage is printed for any count other than one. With extra arguments the first one is
        // still executed; with none the program returns.
        if (1 != args.length) usage();
        if (args.length == 0) return;
        
        // Matching is exact and case-sensitive, so "-START" falls through to usage.
        if (args[0].equals(START_COMMAND))
            new SelfReportingServiceController(args).start();
        else if (args[0].equals(STOP_COMMAND))
            new SelfReportingServiceController(args).stop();
        else if (args[0].equals(RESTART_COMMAND))
            new SelfReportingServiceController(args).restart();
        else if (args[0].equals(STATUS_COMMAND))
            new SelfReportingServiceController(args).status();
        else
            usage();
        }
}
