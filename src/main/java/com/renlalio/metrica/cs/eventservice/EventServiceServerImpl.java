package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactory;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerHelper;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerOperations;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerProxy;
import com.renlalio.metrica.cs.nfservice.NotificationLog;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Policy;
import org.omg.CosNotification.EventType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * CORBA servant for the event service and receiver of channel add/remove callbacks. _channels and
 * _consumers are keyed by channel name and always gain, lose and clear entries together.
 */
public class  EventServiceServerImpl extends EventServiceServerPOA implements NotificationChannelFactoryListenerOperations
{
    private static final String EVENT_CONSUMER_POA = "EventServiceConsumer_poa";
    private static final String LISTENER_POA = "listener_poa";
	
	private NotificationChannelFactory _nfService = null;
	private Map                        _consumers = new HashMap();
    private Map                        _channels  = new HashMap();
    private Logger                     _log;
    private NotificationChannelFactoryListener _listener;
    /**
     * Static, so constructing another instance replaces these POAs for every instance.
     */
    private static POA                         _poaEventService   = null;
    private static POA                         _poaEventConsumer   = null;
    private static POA                         _poaListener        = null;
    private static String                      _namingServiceEntry;
    NotificationChannelFactoryListenerProxy 	_listenerProxy; 

    
    // This is a String status value rather than a boolean.  
    private String                     _currentState = "Starting";
    
    
    
    /**
     * EventService Constructor.
     * Creates the consumer and listener POAs, registers as a channel listener and creates
     * consumers for all existing event channels.
     * @param	nfService           the notification channel factory
     * @param	poaEventService     the POA of the event service
     * @param	namingServiceEntry  the Naming Service entry of this service
     */
    public EventServiceServerImpl(NotificationChannelFactory nfService, POA poaEventService, String namingServiceEntry )
    {
    	_nfService = nfService;
     	_poaEventService = poaEventService;    		
    	_namingServiceEntry = namingServiceEntry;
    	      
        _log = LogManager.getLogger("com.renlalio.metrica.cs.eventservice");
        try
        {
      		// One PERSISTENT lifespan policy serves both child POAs. Both share the root POA's
      		// manager, so they change state together with the root POA.
      		Policy[] policy = new Policy[]{OrbWrapper.instance().getRootPoa().create_lifespan_policy(LifespanPolicyValue.PERSISTENT)};
    		_poaEventConsumer = OrbWrapper.instance().getRootPoa().create_POA(EVENT_CONSUMER_POA,OrbWrapper.instance().getRootPoa().the_POAManager(), policy);      		
    		_poaListener = OrbWrapper.instance().getRootPoa().create_POA(LISTENER_POA,OrbWrapper.instance().getRootPoa().the_POAManager(), policy);      		
        	// Must follow POA creation, because the listener proxy is activated on _poaListener
        	// and each consumer is built with _poaEventConsumer.
        	initialise();
        }
        catch (InvalidPolicy ip)
        {
            _log.log(EventServiceLog.RECOVERABLE_EXCEPTION, ip);
            throw new MetricaSystemException("InvalidPolicy", ip);
        }
        catch (AdapterAlreadyExists ae)
        {
            _log.log(EventServiceLog.RECOVERABLE_EXCEPTION, ae);
            throw new MetricaSystemException("AdapterAlreadyExists", ae);
       }
        catch (MetricaSystemException ce)
        {
            _log.log(EventServiceLog.FATAL_EXCEPTION, ce);
        	// A listener registration failure arrives here wrapped by initialise(), so
        	// construction fails and the state never reaches Running.
        	throw ce;
        }
    	_currentState = "Running";
    }

   /**
    * Initialisation handler.  Registers it as a NotificationChannelListener and retrieves
    * the existing NotificationChannels from NotificationService and stores locally.
    * @returns true if succeed otherwise false and audits the events
    */
    private boolean initialise()
    {
    	// The listener is registered before the channel list is read. A channel added in between
    	// can reach both newChannel() and this loop; the second createEventConsumer() keeps the
    	// first map entries.
    	boolean errorEncountered = false;
    	_log.log(EventServiceLog.OPERATION_START, new LogMessageParameters("initialise()"));
		try
        {
			registerChannelListener();
        }
        catch (MetricaBusinessException bEx)
        {
        	errorEncountered = true;
        	// initialise() declares no checked exceptions, so the business failure is rethrown as
        	// MetricaSystemException and the channel loop is skipped.
        	throw new MetricaSystemException("MetricaBusinessException", bEx);
        }
        
    	
    	//Pull your own copy of events services
        String[] channelNames   = _nfService.getAllChannelNames(ChannelType.Event);
    	List listOfChannelNames = Arrays.asList(channelNames);
    	Iterator iNames = listOfChannelNames.iterator();
    	
    	
    	while (iNames.hasNext()) 
    	{
    		// Each channel has its own try, so one failing or missing channel does not stop the
    		// rest; any such channel makes the result false.
    		try
    		{
		    	String channelName  = (String) iNames.next();    	
		        EventChannel channel = _nfService.findChannelByName(channelName, ChannelType.Event);
		    	if (null != channel) 
		    	{
		    		createEventConsumer(channelName, channel);
		    	}
		    	else 
		    	{
		    		errorEncountered = true;
		    		_log.log(EventServiceLog.CHANNEL_NOT_FOUND, new LogMessageParameters(channelName));
		     	}
    		}
    		catch (Exception e) 
    		{
    			errorEncountered = true;
    			_log.log(EventServiceLog.CONSUMER_CREATION_FAILED, e);
    		}
    	}
        
    	_log.log(EventServiceLog.OPERATION_END, new LogMessageParameters("initialise()"));
    	return !errorEncountered;
    }
    
    /**
     * Register the event service to listen to channel registration events from the NotificationService 
     * when a new channel is added or removed.
     * @throws MetricaSystemException
     * @throws MetricaBusinessException
     */
    private void registerChannelListener() throws MetricaSystemException, MetricaBusinessException 
    {
    	_log.log(NotificationLog.OPERATION_START, new LogMessageParameters("registerChannelListener()"));        
		try
		{
			_listenerProxy = new NotificationChannelFactoryListenerProxy(this, _poaListener);
			
			//Now activate the listener with the POA not the orb since the orb doesn't know about it yet.
			_poaListener.activate_object(_listenerProxy);
			// Return a CORBA object reference for the proxy.
			_listener  = NotificationChannelFactoryListenerHelper.narrow(_poaListener.servant_to_reference(_listenerProxy));
			// Only Event-type channels trigger newChannel()/deletedChannel().
			_nfService.addChangeListener(_listener,ChannelType.Event);
		}
		catch (ServantAlreadyActive ae)
		{
		}
		catch (WrongPolicy wp)
		{
		}
		catch (ServantNotActive sna)
		{
		}
	
    	_log.log(NotificationLog.OPERATION_END, new LogMessageParameters("registerChannelListener()"));        
    }
       
    /**
     * Indicates that a new channel has been registered with the Naming Service.
     * @param in_name - The name of the registered channel
     */    
    public void newChannel(String in_name)
    {
        // The guard avoids building the message string when the level is off.
        if (_log.willBeLogged(EventServiceLog.OPERATION_START))
        {
            _log.log(EventServiceLog.OPERATION_START, new LogMessageParameters("newChannel(" + in_name + ")"));
        }

        // A lookup failure here is outside the try and propagates to the caller.
        EventChannel channel = _nfService.findChannelByName(in_name, ChannelType.Event);
    	
        try
        {
        	if (null != channel)
        	{
        		createEventConsumer(in_name,channel);
        	}
        	else
        	{
        	    _log.log(EventServiceLog.CHANNEL_NOT_FOUND, new LogMessageParameters(in_name));
        	}
     	}
        catch(Exception e)
        {
            _log.log(EventServiceLog.RECOVERABLE_EXCEPTION, e);
        }
    	
        _log.log(EventServiceLog.OPERATION_END, new LogMessageParameters("newChannel()"));
    }
    
    /**
     * Indicates that a channel has been removed from the  naming pool.
     * @param in_name - The name of the de-registered channel
     */    
    public synchronized void deletedChannel(String in_name)
    {
        if (_log.willBeLogged(EventServiceLog.OPERATION_START))
        {
            _log.log(EventServiceLog.OPERATION_START, new LogMessageParameters("deletedChannel(" + in_name + ")"));
        }

        // Only the local entries are dropped; nothing is disconnected here.
        EventChannel channel = (EventChannel)_channels.get(in_name);
    	
        if (null != channel)
        {
        	_channels.remove(in_name);
        	_consumers.remove(in_name);
        }
        else
        {
    	    _log.log(EventServiceLog.CHANNEL_NOT_FOUND, new LogMessageParameters(in_name));
        }
    	
        _log.log(EventServiceLog.OPERATION_END, new LogMessageParameters("deletedChannel()"));
    }

    /**
     * This operation returns a list of channels that support certain events.
     * @param	EventType   Supported event
     * @return	String[]    Array of channel names that support the event parameter
     */
    public synchronized String[] findAllNamesOfChannelsOffering( EventType req_event_type )
    {
        if (_log.willBeLogged(EventServiceLog.OPERATION_START))
        {
        	_log.log(EventServiceLog.OPERATION_START, new LogMessageParameters("findAllNamesOfChannelsOffering(" + req_event_type.domain_name + "/" + req_event_type.type_name + ")"));
        }
    	
        Iterator iChannels = null;
        List listOfChannels = null;
    	
        try
    	{
	        // Walks _channels but reads _consumers, which relies on both maps holding the same
	        // names. A RuntimeException is logged and rethrown; any other exception is logged and
	        // the names collected so far are returned.
	        iChannels = _channels.keySet().iterator();
	    	listOfChannels = new ArrayList();
	        while (iChannels.hasNext())
	        {
	        	String channelName = (String) iChannels.next();
	            EventServicePushConsumer eventProxy = (EventServicePushConsumer)_consumers.get(channelName);
	    		EventType[] eventTypes = eventProxy.getEventTypesAvailable();
	    		
	        	if (findEventType(req_event_type, eventTypes))
	        	{
	        		listOfChannels.add(channelName);
	        	}
	       	}
        }
        catch (RuntimeException e) 
        {
        	_log.log(EventServiceLog.RECOVERABLE_EXCEPTION, e);
        	throw e;
		}
        catch (Exception e)
		{
        	_log.log(EventServiceLog.RECOVERABLE_EXCEPTION, e);
		}
		String[] returnArray = (String[]) listOfChannels.toArray(new String[listOfChannels.size()]);

        _log.log(EventServiceLog.OPERATION_END, new LogMessageParameters("findAllNamesOfChannelsOffering()"));    	
		return returnArray;
    }
    
    /**
     * Provide a final entry point to stop the component before termination. this will clean up
     * all allocated memory, pseudo objects and will de-register with the Naming Service.
     * @return 0 on success, 1 if an error was encountered
     */
    public int stop()
    {	
	    // Returns 1 if cleanup or unbinding failed. The process exits about a second later either
	    // way.
	    int errorEncountered = 0;
	    _currentState = "Stopping";
		_log.log(EventServiceLog.EVENT_SERVICE_STOPPING );

		/* Cleanup resources */
		if (! cleanup() )
		    errorEncountered = 1;
		
		/* Deregister with the Naming manager */
		try
		{
			_log.log(EventServiceLog.DEREGISTERING_EVENT_SERVICE);
		    // Deregister the object using it's id in the name server 
		    if (NamingServiceWrapper.unbind(OrbWrapper.instance().getOrb(), _namingServiceEntry))
		    {
		    	_log.log(EventServiceLog.DEREGISTERED_EVENT_SERVICE);
		    }
		    else
		    {
		    	errorEncountered = 1;
		    	_log.log(EventServiceLog.EVENT_SERVICE_NOT_DEREGISTERED );
		    }
		} 
		catch (Exception e) 
	    {		  
			errorEncountered = 1;
			/* keep going régardless */
			_log.log(EventServiceLog.RECOVERABLE_EXCEPTION, e);
			_log.log(EventServiceLog.EVENT_SERVICE_NOT_DEREGISTERED );
	    }

        // Start a thread which wakes up in a second and exits the process
        Thread timer = new Thread(new Timer());
        timer.start();
        
        _log.log(EventServiceLog.EVENT_SERVICE_STOPPED);
	    return errorEncountered;
    }

    /**
     *  Provide an internal hook to signal reinitialisation of data
     * @return 0 on success, 1 if an error was encountered
     */
	public int restart()
	{
	    _currentState = "Restarting";
		_log.log(EventServiceLog.EVENT_SERVICE_RESTARTING );
		// Destroy it then recreate it essentially.
		int error = 0;
		// Non-short-circuit & makes initialise() run even when cleanup() failed. If initialise()
		// throws, the state stays "Restarting".
		if (cleanup() & initialise())
		{
		    error=0;
		}
		else
		{
		    error=1;
		}
		// Set back to Running even when the result is 1.
		_currentState = "Running";
		_log.log(EventServiceLog.EVENT_SERVICE_RESTARTED );
		return error;
	}

    /**
     * The status switch indicates the current state of the service (running, shutdown etc etc)
     * @return the current state
     */
	public String status()
	{
	    return _currentState;
	}

    /**
     * Cleans up all resources
     * @return true if no error was encountered
     */
	private boolean cleanup()
	{
	    // Maps are cleared whatever fails, so a later initialise() starts empty.
	    boolean errorEncountered = false;
	    _log.log(EventServiceLog.OPERATION_START, new LogMessageParameters("cleanup()"));
	    
	    /* Disconnect all clients */
	    try
	    {
	    	Iterator iConsumers = _consumers.values().iterator();
	    	while(iConsumers.hasNext())
	    	{
	    		try
	    		{
	    		    // A failed cast or disconnect is logged per consumer and the loop moves on to
	    		    // the next one.
	    		    StructuredPushConsumerImpl consumer = (StructuredPushConsumerImpl)iConsumers.next();
					StructuredProxyPushSupplier consumerSupplier = StructuredProxyPushSupplierHelper.narrow(consumer.getProxySupplier());
		    		consumerSupplier.disconnect_structured_push_supplier();
		    		consumer.disconnect_structured_push_consumer();
	    		}
	    		catch (Exception e)
	    		{
	    	        errorEncountered = true;
	    	        _log.log(EventServiceLog.RECOVERABLE_EXCEPTION, e);
	    		}
	    	}
	    	
	    	//Deregister this listener from NotificationService
	    	_nfService.removeChangeListener(_listener);
	    	_poaListener.deactivate_object(_poaListener.servant_to_id(_listenerProxy));
	    }
	    catch (Exception e)
	    {
	        errorEncountered = true;
	        _log.log(EventServiceLog.RECOVERABLE_EXCEPTION, e);
	    }
	    _consumers.clear();
	    _channels.clear();

	    _log.log(EventServiceLog.OPERATION_END, new LogMessageParameters("cleanup()"));	   
	    return !errorEncountered;
	}
	
	/**
	 * Inner class to manage timed shutdown of the EventServiceServer.
	 * Waits a second and then exits the process.
	 */
	public class Timer implements Runnable
	{
	    public void run()
	    {
	        try
	        {
	            Thread.sleep(1000);
	        }
	        catch( InterruptedException e )
	        {
	            /* Wimp out. */
	        }
	        
	        // Exits with 0 regardless of stop()'s result, and also after an interrupt.
	        System.exit(0);
	    }
	}
	
	/**
	 * Method to determine if the required event type exists.
	 * @param	EventType	A standard EventType that the channel must support.
	 * @param	EventType[]	A List of supported EventTypes.
	 * @return	boolean
	 */
	private boolean findEventType(EventType requiredEventType, EventType[] listOfEvents)
	{
		// Requires an exact match on both domain_name and type_name; an empty list gives false.
		boolean eventFound = false;
		for (int j = 0; j < listOfEvents.length; j++)
		{
			if ( (requiredEventType.domain_name.equals(listOfEvents[j].domain_name)) &&
				 (requiredEventType.type_name.equals(listOfEvents[j].type_name)) )
			{
				eventFound = true;
				break;
			}
		}
		return eventFound;
	}

	private synchronized EventServicePushConsumer createEventConsumer(String req_name, EventChannel req_event_channel) throws MetricaBusinessException
	{
		if (_log.willBeLogged(EventServiceLog.OPERATION_START))
		{
			_log.log(EventServiceLog.OPERATION_START, new LogMessageParameters("createEventConsumer(" + req_name ));
		}
		// An existing entry for the same name is kept and returned.
		if (_consumers.containsKey(req_name))
		{
			return (EventServicePushConsumer)_consumers.get(req_name);
		}
		EventServicePushConsumer micLockPushConsumer = new EventServicePushConsumer(req_name, req_event_channel, _poaEventConsumer);
		
		_channels.put  (req_name, req_event_channel);
		_consumers.put (req_name, micLockPushConsumer);
		
		_log.log(EventServiceLog.OPERATION_END, new LogMessageParameters("createEventConsumer()"));
		return micLockPushConsumer;
	}
}
