/*
 * Runs the messaging bridge as a JBoss service that hosts a CORBA servant and binds it in the
 * naming service under metrica/cs/messagingbridge/server. startService checks status first. It
 * then builds a persistent child POA, activates the servant, rebinds the name and starts a thread
 * running the ORB; stopService destroys that POA. status and stopService find the server by
 * resolving the same name, and they unbind it when the call raises OBJECT_NOT_EXIST. startService
 * also sets the static logger that the other bridge classes read.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jboss.system.ServiceMBeanSupport;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class MessagingBridgeService
						extends ServiceMBeanSupport
						implements MessagingBridgeServiceMBean
{
	// Shared logger used by all messaging bridge classes
	static public Logger logger = null;
	private String[] _orbParams = null;
	
	/**
	 * Static, so the POA created by a start is the one that stopService and the
	 * registration-failure path destroy.
	 */
	private static POA _servantPoa = null;
	
	private static OrbRunner _orbRunner = null;
	
	
	public MessagingBridgeService()
	{
	 _orbParams = null;
	}
	
	
	
	public String getName()
						{
		return "MessagingBridgeService";
						}
	
	public void startService()
	{
	try
	{
		logger = LogManager.getLogger( "com.renlalio.metrica.cs.messagingbridge" );
	}
	catch( Exception e )
	{
		e.printStackTrace();
	}
	
	// A reachable server answers with its own status. Anything other than Stopped aborts the
	// start, so a second servant is not bound over a live one.
	if (!status().equals("Stopped"))
	{
		logger.log(MessagingBridgeLog.ALREADY_EXISTS);
		return;
	}		
	
	MessagingBridgeInterfaceImpl servant = null;
	POA rootPoa = null;
	ORB orb = null;
	try
	{
		logger.log(MessagingBridgeLog.CREATING_SERVER);
		try
		{		
			logger.log(MessagingBridgeLog.CREATING_SERVER_SERVANT);
			orb = resolveOrb();
			rootPoa = POAHelper.narrow( orb.resolve_initial_references( "RootPOA" ) );
			Policy[] policies = new Policy[1];
			policies[0] = rootPoa.create_lifespan_policy( LifespanPolicyValue.PERSISTENT );
			_servantPoa = rootPoa.create_POA( "MessagingBridgeServer_poa", rootPoa.the_POAManager(), policies );
			servant =  new MessagingBridgeInterfaceImpl();
			_servantPoa.activate_object( servant );
			logger.log(MessagingBridgeLog.CREATED_SERVER_SERVANT);		
		}
		catch (Exception e)
		{
			logger.log(MessagingBridgeLog.SERVER_SERVANT_NOT_CREATED);
			throw e;
		}

		try
		{
			logger.log(MessagingBridgeLog.REGISTERING);
			org.omg.CORBA.Object object = null;
			try
			{
				// A MetricaSystemException here means nothing is bound, so object stays null and
				// registration goes on.
				object = NamingServiceWrapper.resolve( orb, "metrica/cs/messagingbridge/server" );
			}
			catch (MetricaSystemException mse)
			{
					//Object not bound so proceed.
			}
			if (object != null)
			{
				logger.log(MessagingBridgeLog.ALREADY_BOUND_WARNING);
			}
			boolean isRegistered =
				NamingServiceWrapper.rebind( orb, _servantPoa.servant_to_reference( servant ),
											 "metrica/cs/messagingbridge/server" );
			if ( !isRegistered )
			{
				logger.log(MessagingBridgeLog.NOT_REGISTERED);
				throw new MetricaSystemException( "Error registering LCM with naming service" );
			}
			logger.log(MessagingBridgeLog.REGISTERED, new LogMessageParameters( "metrica/cs/messagingbridge/server" ) );
		}
		catch (Exception e)
		{
			logger.log(MessagingBridgeLog.NOT_REGISTERED);
			// Destroying the POA undoes the activation, so a later start can create a POA of the
			// same name again.
			_servantPoa.destroy( false, false );
			throw e;
		}
		
		logger.log(MessagingBridgeLog.CREATED_SERVER);
		logger.log(MessagingBridgeLog.RUNNING);

		// Run the ORB on its own thread
		if (_orbRunner == null || !_orbRunner.isAlive())
		{
			OrbRunner o = new OrbRunner(orb);
			o.start();
			_orbRunner = o;
		}
		
	}
	catch( Exception e )
	{
		if (null != logger )
		{
			logger.log(MessagingBridgeLog.FATAL_EXCEPTION, e );		}
		else
		{
			e.printStackTrace();
		}
	}
	
	}
	
	/**
	 * Returns the remote server's own status string, or Stopped in three cases. These are when the
	 * server is not found, when its object no longer exists (the stale binding is then removed),
	 * or when any other call fails.
	 */
	public String status()
	{
	String status = null;
	try
	{
		MessagingBridgeInterface server = resolveServer();
		try
		{
			if ( server != null )
			{
				status = server.status();
			}
			else
			{
				status = "Stopped";
			}
		}
		catch( OBJECT_NOT_EXIST e )
		{
			NamingServiceWrapper.unbind(resolveOrb(), "metrica/cs/messagingbridge/server" );
			status =  "Stopped";
		}
	}
	catch( Exception e )
	{
		status =  "Stopped";
	}
	return status;
	}
	
	public void restart()
	{
	logger.log(MessagingBridgeLog.RESTARTING);
	
	}
	
	/**
	 * Destroys the servant POA only when a bound server resolves; with none bound there is nothing
	 * to stop.
	 */
	public void stopService()
	{
	int result =  -1;
	try
	{
		MessagingBridgeInterface server = resolveServer();
		try
		{
			if ( server == null )
			{
				result = 0;
			}
			else
			{
				_servantPoa.destroy( false, false );
			}
		}
		catch( OBJECT_NOT_EXIST e )
		{
			NamingServiceWrapper.unbind(resolveOrb(), "metrica/cs/messagingbridge/server" );
			result = 0;
		}
	}
	catch( Exception e )
	{
		if (null != logger )
		{
			logger.log(MessagingBridgeLog.FATAL_EXCEPTION, e );		}
		else
		{
			System.out.println("ERROR: Failed to stop server");
			e.printStackTrace();
		}
	}
	}
		
	


	/**
	 * Any failure to get the ORB, resolve the name or narrow the reference is logged as NOT_FOUND
	 * and turned into null.
	 */
	private MessagingBridgeInterface resolveServer()
														throws MetricaCorbaSystemException
														{
														MessagingBridgeInterface server =  null;
														try
														{
														server = MessagingBridgeInterfaceHelper.narrow(
														NamingServiceWrapper.resolve( resolveOrb(), "metrica/cs/messagingbridge/server" ) );
														}
														catch(Exception e)
														{
														logger.log(MessagingBridgeLog.NOT_FOUND, new LogMessageParameters("metrica/cs/messagingbridge/server"));
														server = null;
														}
														return server;
														}


														/**
														 * Looks up the container's ORB through JNDI on each
														 * call instead of caching it.
														 */
														private ORB resolveOrb() throws NamingException
														{
														InitialContext initialContext = new InitialContext();
														ORB orb = (ORB) initialContext.lookup("java:JBossCorbaORB");
														return orb;
														}

	
														
	public class OrbRunner extends Thread
								{
								private ORB _orb = null;
								public OrbRunner(ORB orb)
								{
								_orb = orb;
								}
								public void run()
								{
								_orb.run();
								}
								}
	
								
								
}
