package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/**
 * Command-line client that checks, starts or stops the Alarm Service by resolving its CORBA
 * reference through the naming service.
 */
public class AlarmServiceController
{
    private static final String STOP_COMMAND = "-stop";
    private static final String RESTART_COMMAND = "-restart";
    private static final String STATUS_COMMAND = "-status";
    private static final String START_COMMAND = "-start";

    private static final String STATUS_DISPLAY = "AlarmService ";

    // Used for source version tracking
    private static final String SOURCE_VERSION_INFO = "@" + "(" + "#)" + " alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/AlarmServiceController.java alarms_r4.79.0.4:aset.000310:1:1"  +" 02/17/04 @" + "(" + "#)";
  
    // command line arguments for ORB initilization
    private String[] _orbParams;

    private Logger _log;
    
    /**
     * Creates a new instance of <code>AlarmServiceController</code>.
     */
    public AlarmServiceController(String[] orbParams)
    {
        // The same array, including the command option, is passed to ORB initialisation.
        _orbParams = orbParams;
        _log = LogManager.getLogger(AlarmServiceConstants.ALARM_SERVICE_PROPERTY_CONTEXT);
    }

    /**
     * Executes the startup sequence for the Alarm Service
     *
     */
    public void start()
    {
        try 
        {
            _log.log(AlarmServiceLog.ALARM_SERVICE_STARTING);
            // status() throws when the server cannot be resolved or does not answer. That path
            // lands in the catch below and also starts the service.
            String currentStatus = status();

            // Only an exact "Stopped" reply starts the service. Any other reply counts as already
            // running and is reported as code 1.
            if ( currentStatus.equals("Stopped") )
            {
                AlarmServiceMainline.setupCorbaServicesAndRunAlarmService(_orbParams);
            }
            else
            {
                _log.log(AlarmServiceLog.ALARM_SERVICE_ALREADY_RUNNING);
                showResult(1);
            }
        }
        catch (Exception e ) // status() threw an exception
        {
            // start Servers if not running
            AlarmServiceMainline.setupCorbaServicesAndRunAlarmService(_orbParams);
        }
    }

    /**
     * The stop command implementation:
     * 
     * The ASC connects to a running ASS instance
     * The ASC command then calls the ASS "stop" method.
     */
    public void stop()
    {
    	AlarmServiceInterface alarmServer = null;

    	_log.log(AlarmServiceLog.ALARM_SERVICE_STOPPING);
    	try
    	{
    		// If the server cannot be resolved it is taken as already stopped, so the stopped
    		// banner prints without contacting anything.
    		alarmServer = resolveServer();
    	}
    	catch (Exception e)
    	{
    		System.out.println("");
    		System.out.println("AlarmService Stopped");
    		return;
    	}

    	// Call the server-side "stop()" method here, causing the ASS to shutdown
        try 
        {
            // The server's return code goes straight to showResult, and only 0 prints the stopped
            // banner.
            int exitStatus = alarmServer.stop();
            showResult(exitStatus);
            if ( 0 == exitStatus )          // 0 = success
            {
                System.out.println("");
            	System.out.println("AlarmService Stopped");
            }
        }
        catch ( Exception e )
        {
			_log.log(AlarmServiceLog.FATAL_EXCEPTION,e);

            // A failed remote call is reported as code 2, command failed.
            showResult(2);
        }
    	
    }

    /**
     * 
     * The AlarmService doesn't currently support restart. Use -stop first.
     */
    public void restart()
    {
        _log.log(AlarmServiceLog.ALARM_SERVICE_RESTARTING);
        // Always reports -1, command not supported; no server is contacted.
        showResult(-1);
    }

    /**
     * Checks the Alarm Service status
     * @return String status of the Alarm Service
     */
    public String status()
        throws Exception
    {
        String status = "";

    	try {
    		status = (resolveServer()).status();
    	} catch (Exception e) {
            // Rethrown unchanged so callers can treat any failure as the service being down.
            throw e;
        }
    	
    	return status;
    }

    /**
     * Resolves a reference to the Alarm Service Servant from the
     * specified ORB instance
     * @return AlarmServiceInterface, a reference to the AlarmService Servant
     */
    private AlarmServiceInterface resolveServer()
    {
        // get name of service
        String alarmServiceNaming = getAlarmServiceNaming();
        
        // get ORB reference for this process 
        OrbWrapper.create(_orbParams);        
        // The ORB must be created before instance() is read.
        org.omg.CORBA.ORB orb = OrbWrapper.instance().getOrb();
        
        // get reference to the named Alarm Service and narrow it
        org.omg.CORBA.Object ref = NamingServiceWrapper.resolve(orb, alarmServiceNaming);
        return AlarmServiceInterfaceHelper.narrow(ref);
    }

    /**
     * Retrieves the naming context of the Alarm Service
     * @return String name of the Alarm Service
     */
    private String getAlarmServiceNaming()
    {
          return AlarmServiceConstants.ALARM_SERVICE_JNDI_REFERENCE;
    }
    
    /**
     * 
     * Prints usage message
     *
     */
    public static void usage()
    {
        System.out.println("Usage: AlarmServiceController <option>");
        System.out.println("");
        System.out.println("  where <option> is one of:");
        System.out.println("");
        System.out.println("  -start     Start the Alarm Service");
        System.out.println("  -stop      Shut down the Alarm Service");
        System.out.println("  -restart   Not supported. Use -stop first.");
        System.out.println("  -status    Show current status");        
        System.out.println("");

        System.exit(1);
    }

    /**
     * 
     * Entry point to the class
     *
     * @param args Command line args; a single command option.
     */
    public static void main(String[] args)
    {
    	// check for usage
    	if ( 1 != args.length )
    	{
    		// usage() exits the JVM, so args[0] below is reached only with exactly one argument.
    		AlarmServiceController.usage();
    	}

    	if ( args[0].equals(START_COMMAND) )
    	{
    		new AlarmServiceController(args).start();
    	}
    	else if ( args[0].equals(STOP_COMMAND) )
    	{
    		new AlarmServiceController(args).stop();
    	}
    	else if ( args[0].equals(RESTART_COMMAND) )
    	{
    		new AlarmServiceController(args).restart();
    	}
    	else if ( args[0].equals(STATUS_COMMAND) )
    	{
    		String s;
    		try {
    	    	s = new AlarmServiceController(args).status();
    		}
    		catch ( Exception e )
    		{
    			// Any failure to reach the server is displayed as "Stopped", the same text start()
    			// checks for.
    			s = "Stopped";
    		}
            System.out.println("");
    		System.out.println(STATUS_DISPLAY+s);
    	}
    	else
    	{
    		AlarmServiceController.usage();
    	}
    }
    
    /**
     * Logs the result of a command
     * @param exitValue result code of the command
     */
    private void showResult(int exitValue)
    {
        String commandResult = "?";
        // Codes: -1 not supported, 0 success, 1 completed with errors, 2 failed. Any other value
        // logs nothing.
        switch ( exitValue )
        {
            case -1:
                _log.log(AlarmServiceLog.COMMAND_NOT_SUPPORTED, new LogMessageParameters (exitValue) );
                break;
            case 0:
                _log.log(AlarmServiceLog.COMMAND_COMPLETED_SUCCESSFULLY, new LogMessageParameters (exitValue) );
                break;
            case 1:
                _log.log(AlarmServiceLog.COMMAND_COMPLETED_WITH_ERRORS, new LogMessageParameters (exitValue) );
                break;
            case 2:
                _log.log(AlarmServiceLog.COMMAND_FAILED, new LogMessageParameters (exitValue) );
                break;
        }                
    }
}
