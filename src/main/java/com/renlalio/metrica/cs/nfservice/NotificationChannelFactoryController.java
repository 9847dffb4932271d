/*
 * Command-line front end that acts on the factory server through the naming service. main accepts
 * exactly one option and builds a controller with the whole argument array as ORB parameters. stop
 * and status locate the server by first reading its name from the property service, then setting
 * up the ORB wrapper, then narrowing the naming-service object; start uses status to decide
 * whether to launch one. Results the user would not otherwise see are logged through showResult's
 * codes 0, 1, 2 and -1. A failed lookup is read as the server being stopped.
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

/*****************************************************************************
 * <p>
 * Front end class which provides the capability to start, stop, restart,
 * and describe the current status of the Notification Channel Factory.
 * </p>
 ****************************************************************************
*/

public class NotificationChannelFactoryController
{
    private static final String STOP_COMMAND    = "-stop";
    private static final String RESTART_COMMAND = "-restart";
    private static final String STATUS_COMMAND  = "-status";
    private static final String START_COMMAND   = "-start";
    private static final String STATUS_DISPLAY  = "NFService ";

    private static final String SOURCE_VERSION_INFO
       = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/nfservice/NotificationChannelFactoryController.java CS_r4.79.0.3:aset.000897:1:1 02/17/04 @(#)";

    /**
     * The command-line arguments, handed unchanged to OrbWrapper and to any new
     * NotificationChannelServer.
     */
    private String[]        _orbParams;

    private Logger          _log;

    // --------------------------------------------------------------------
    // Public methods

    /**
     * Constructor
     */
    public NotificationChannelFactoryController( String[] orbParams )
    {
        _orbParams = orbParams;
        _log = LogManager.getLogger( "com.renlalio.metrica.cs.nfservice" );
    }


    /**
     * Stop the server
     */
    public void stop()
    {
        NotificationChannelFactory obj = null;

        try
        {
            // Any lookup failure, such as a missing property or an unregistered name, is taken to
            // mean nothing is running. stop then prints Stopped and returns without logging.
            obj = resolveServer();
        }
        catch ( Exception e )
        {
            System.out.println( "" );
            System.out.println( "NFService Stopped" );

            return;
        }

        try
        {
            _log.log( NotificationLog.CHANNEL_FACTORY_STOPPING );

            int lresult;

            // The remote return code is logged through showResult, and only 0 also prints Stopped.
            // For example, 1 logs completed with errors and prints nothing.
            lresult = obj.stop();

            showResult( lresult );

            if ( 0 == lresult )
            {
                System.out.println( "" );
                System.out.println( "NFService Stopped" );
            }
        }
        catch ( Exception e )
        {
            // A failure during the remote call is logged and reported as code 2, failed.
            _log.log( NotificationLog.FATAL_EXCEPTION, e );
            showResult( 2 );
        }
    }


    /**
     * Start the server
     */
    public void start() 
    {
        try
        {
            // A new server is started here only when the remote status is exactly "Stopped". Any
            // other answer means a server is reachable, and it is logged as already existing with
            // code 1.
            if ( status().equals( "Stopped" ) )
            {
                NotificationChannelServer s = 
                          new NotificationChannelServer( _orbParams );                
            }
            else
            {
                _log.log( NotificationLog.CHANNEL_FACTORY_ALREADY_EXIST );
                showResult( 1 );
            }
        }
        catch ( Exception e )
        {
            // status() throws when the server cannot be resolved or queried, which is taken as
            // nothing running, so a server is started here.
            NotificationChannelServer s = 
                          new NotificationChannelServer( _orbParams );            
        }
    }


    /**
     * Restart the server
     */
    public void restart()
    {
        // Restart only logs, then reports code -1, which showResult logs as not supported.
        _log.log( NotificationLog.CHANNEL_FACTORY_RESTARTING );
        showResult( -1 ); // TBD
    }


    /**
     * Describe the current status of the server
     */
    public String status() throws Exception
    {
        String status = "";

            try
            {
                // Lookup and remote failures propagate to the caller; main reports them as
                // Stopped.
                return resolveServer().status();
            }
            catch ( Exception e )
            {
               throw e;
            }
    }

    // --------------------------------------------------------------------
    // Private methods

    /**
     * Resolve the factory through the naming service using the ORB parameters
     *
     * @return com.renlalio.metrica.cs.nfservice.NotificationChannelFactory
     */
    private NotificationChannelFactory resolveServer()
    {
        // The name is read before the ORB is set up, so a missing property fails before any ORB
        // work.
        String serverName = this.getChannelServerNaming();

        // The ORB is set up from the command-line parameters before the lookup below uses
        // OrbWrapper.instance().
        OrbWrapper.create( _orbParams );

        // narrow returns null for a null reference and raises BAD_PARAM when the object does not
        // report the factory's repository id.
        NotificationChannelFactory obj = NotificationChannelFactoryHelper.narrow(
                                         NamingServiceWrapper.resolve( OrbWrapper.instance().getOrb(), serverName ) );

        return obj;
    }


    /**
     * The Notification Channel server name is a property which can be changed
     * It is read to know what name the server will be registered under in
     * the naming service
     *
     * @return java.lang.String
     */
    private String getChannelServerNaming() throws MetricaSystemException
    {
        Property namingProperty = null;
        // Looked up under the nfservice component with the key nfservice_name. A null result is
        // logged and turned into MetricaSystemException.
        namingProperty = PropertyManager.getProperty(
                                              "com.renlalio.metrica.cs.nfservice",
                                              "nfservice_name" );
        if ( null == namingProperty )
        {
            _log.log( NotificationLog.CHANNEL_FACTORY_NAMING_PROPERTY_NOT_FOUND );
            throw new MetricaSystemException( "Notification Channel Factory Naming property could not be found" );
        }

        return namingProperty.getValue();
    }


    /**
     * Display the syntax for using the controller
     */
    public static void usage()
    {
        System.out.println( 
                    "Usage: NotificationChannelFactoryController <option>" );
        System.out.println( "" );
        System.out.println( "  where <option> is one of:" );
        System.out.println( "" );
        System.out.println( "  -start     Start the Notification Channel Factory" );
        System.out.println( "  -stop      Shut down the Notification Channel Factory" );
        System.out.println( "  -restart   Restart the Notification Channel Factory" );
        System.out.println( "  -status    Show current status" );
        System.out.println( "" );
        // Exits the JVM with status 1, so main never reaches args[0] after a wrong argument count.
        System.exit( 1 );
    }


    /**
     * Entry point for this class file.  Used to determine which operation
     * should be performed against NFService, and invokes that operation.
     */
    public static void main( String[] args )
    {
        // Exactly one option is accepted, such as "-stop"; zero or two arguments print usage and
        // exit.
        if ( 1 != args.length )
        {
            usage();
        }

        if ( args[0].equals( START_COMMAND ) )
        {
            // The full args array, including the option itself, becomes the ORB parameters.
            NotificationChannelFactoryController svr
              = new NotificationChannelFactoryController( args );

            svr.start();
        }
        else if ( args[0].equals( STOP_COMMAND ) )
        {
            NotificationChannelFactoryController svr
              = new NotificationChannelFactoryController( args );

            svr.stop();
        }
        else if ( args[0].equals( RESTART_COMMAND ) )
        {
            NotificationChannelFactoryController svr
              = new NotificationChannelFactoryController( args );

            svr.restart();
        }
        else if ( args[0].equals( STATUS_COMMAND ) )
        {
            String status = "";

            try
            {
                // The remote answer is printed; any exception, including a server that is not
                // registered, prints Stopped instead.
                status
                  = new NotificationChannelFactoryController( args ).status();
            }
            catch ( Exception e )
            {
                status = "Stopped";
            }

            System.out.println( "" );
            System.out.println( STATUS_DISPLAY + status );
         }
        else
        {
            usage();
        }
    }

    /**
     * showResult is used to show the caller what the result is in those cases
     * where the they don't normally receive a value.
     */
    private void showResult( int aRC )
    {
        // Logs a message for the result code, with the code as its parameter: 0 is success, 1 is
        // completed with errors, 2 is failed and -1 is not supported. Any other value logs
        // nothing.
        switch( aRC )
        {
        case 0:
            _log.log( NotificationLog.COMMAND_COMPLETED_SUCCESSFULLY,
                      new LogMessageParameters(aRC) );
            break;

        case 1:
            _log.log( NotificationLog.COMMAND_COMPLETED_WITH_ERRORS,
                      new LogMessageParameters(aRC) );
            break;

        case 2:

            _log.log( NotificationLog.COMMAND_FAILED,
                      new LogMessageParameters(aRC) );
            break;

        case -1:
            _log.log( NotificationLog.COMMAND_NOT_SUPPORTED,
                      new LogMessageParameters(aRC) );
            break;

        default:
            // Nothing
            break;
        }
    }
}
