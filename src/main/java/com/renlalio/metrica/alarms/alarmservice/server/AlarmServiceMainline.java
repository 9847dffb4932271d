package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import org.omg.CORBA.Policy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

/**
 * This is the main entry point of the AlarmService.  When run it will
 * use <i>AlarmServiceImpl</i> to process <i>StructuredEvents</i> that are pushed
 * onto an Event Channel.  It is responsible for setting up all of the outside
 * communicate with the AlarmService.
 *
 */
public class AlarmServiceMainline 
{
	/**
	 * The <i>Logger</i> object.
	 */
	private static final Logger _log = LogManager.getLogger( "com.renlalio.metrica.alarms.alarmservice" );

	/**
     *Start of source code control information.
	 */
    public static final String SOURCE_VERSION_INFO = 
    "@(#) " + 
    "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice" + 
    "/server/AlarmServiceMainline.java " +
    "alarms_r4.79.0.4:aset.000313:1:1 02/17/04 @(#)";
	
	/**
	 * Runs setup with no ORB arguments; like main, it returns only after the ORB run loop ends or
	 * a setup step fails.
	 */
	public AlarmServiceMainline()
	{
		setupCorbaServicesAndRunAlarmService( null );
	}

    /**
     * Take care of setting up all the CORBA stuff, then start running the <i>AlarmServiceImpl</i>
     * to process all <i>StructuredEvents</i>.
     *
     * @param args The command line arguments to be passed to the ORB.
     */
	public static void setupCorbaServicesAndRunAlarmService( final String[] args )
	{
		Logger log = null;

        try                                
        { 
        	log = LogManager.getLogger( "com.renlalio.metrica.alarms.alarmservice" );
		    log.log( AlarmServiceLog.ALARM_SERVICE_STARTING );

        	String alarmServiceName = getAlarmServiceNaming();
	        // The ORB must exist before OrbWrapper.instance() is used below for the root POA and
	        // for the naming-service registration.
	        OrbWrapper.create( args );

            POA rootPoa = OrbWrapper.instance().getRootPoa();
            // With a PERSISTENT lifespan policy, object references from this POA can stay usable
            // across server restarts instead of being tied to one POA instance.
            Policy[] policies = new Policy[]
            {
				rootPoa.create_lifespan_policy( LifespanPolicyValue.PERSISTENT ),
				rootPoa.create_id_assignment_policy( IdAssignmentPolicyValue.USER_ID ),
            };

            // Derived from the service name, for example "metrica/alarms/alarmservice/server_poa".
            String poaName = alarmServiceName + "_poa";

            POA alarmServicePoa = rootPoa.create_POA( poaName, rootPoa.the_POAManager(), policies );
        	AlarmServiceImpl alarmService = new AlarmServiceImpl( alarmServiceName );
	        byte[] id = alarmServiceName.getBytes();
	        alarmServicePoa.activate_object_with_id( id, alarmService );

        	org.omg.CORBA.Object obj = alarmServicePoa.servant_to_reference( alarmService );
        	
        	// register with naming service
        	try 
        	{
        		log.log( AlarmServiceLog.REGISTERING_ALARM_SERVICE );
        		// A false result becomes an exception, so the outer handler logs it as fatal and
        		// the ORB never runs.
        		if (! NamingServiceWrapper.rebind(OrbWrapper.instance().getOrb(), obj, alarmServiceName))
        		{
                    log.log( AlarmServiceLog.ALARM_SERVICE_NOT_REGISTERED );
	        		throw new MetricaSystemException("Error registering with naming service");
          		}
         		log.log( AlarmServiceLog.REGISTERED_ALARM_SERVICE );
        	}
        	catch (Exception e) {
                log.log( AlarmServiceLog.ALARM_SERVICE_NOT_REGISTERED );
   	    		throw(e);
        	}

            //
            // start everything running
            //
        
	        rootPoa.the_POAManager().activate();

            _log.log( AlarmServiceLog.ALARM_SERVICE_RUNNING );

            // never returns
            OrbWrapper.instance().run();

        }
        catch ( Exception e ) 
        {
            // log is null only if getLogger itself failed, so the stack trace goes to standard
            // error instead.
            if ( null != log )
            {
                log.log( AlarmServiceLog.FATAL_EXCEPTION, e );
            }
            else
            {
                e.printStackTrace();
            }
        }
	}

    /**
     * Put some wrapping around the call to
     * <code>setupCorbaServicesAndRunAlarmService()</code> so that the
     * correct thing gets passed in to it.
     *
     * @param args The command line arguments.
     */
    public static void main( final String[] args )
    {
    	setupCorbaServicesAndRunAlarmService( args );
    }

	/**
     * Return the name that this AlarmService will register into the naming context with.
	 *
     * @return The name.
     */
    private static String getAlarmServiceNaming()
    {
    	// The same name is used for the naming-service binding and as the prefix of the POA name.
    	return ( "metrica/alarms/alarmservice/server" );
    }
}
