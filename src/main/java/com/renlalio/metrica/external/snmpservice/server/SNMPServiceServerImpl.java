package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.nfservice.ChannelType;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListener;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerHelper;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerOperations;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerProxy;
import com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryLocator;
import com.renlalio.metrica.cs.nfservice.StructuredPushConsumerImpl;
import com.renlalio.metrica.cs.sysmanager.SystemManagerStatus;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.omg.CORBA.Policy;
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
 * SNMPServiceServer.
 *   - initialises TrapProcessor
 *   - creates and binds to event channel consumers (SNMP_TRAP)
 *   - listens for changes to EventChannels
 *
 */
public class SNMPServiceServerImpl extends SNMPServiceServerPOA implements NotificationChannelFactoryListenerOperations
{
    private SystemManagerStatus _currentStatus = new SystemManagerStatus();

    /**
     * Both maps are keyed by the same channel name and are filled and cleared together.
     */
    private Map _consumers = new HashMap();                             // Consumers (EventChannel Name -> SNMPServicePushConsumer)
    private Map _channels = new HashMap();                              // Connected Channels (EventChannel Name -> EventChannel)
    private NotificationChannelFactoryListener _nfChannelFactoryListener;    // Reference to the Channel Factory Change Listener

    private static POA _poaSNMPService = null;                          // The POA for this service
    private static POA _poaTrapConsumer = null;                         // The POA for the trap receive consumers
    private static POA _poaListener = null;                             // The POA for listening for changes to EventChannel

    /**
     * Stays 0 until init() finishes. Before that, getUptime() returns the current epoch time in
     * milliseconds rather than an uptime.
     */
    private static long _starttime = 0;

    /** the POA for the snmp trap receive consumers */
    private static final String TRAP_CONSUMER_POA = "SNMPServiceConsumer_poa";
    /** the POA for the event channel factory change listeners */
    private static final String LISTENER_POA = "listener_poa";

    /**
     * The status is Starting during init() and becomes Running only if init() returns without
     * throwing. init() logs and absorbs most failures, so Running does not mean every part
     * started.
     */
    public SNMPServiceServerImpl() 
      throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
      _currentStatus.setStarting();
      init();
      _currentStatus.setRunning();
    }

    /**
     * Shutdown the SNMPService.
     *
     * @return 0 after a successful shutdown, 1 otherwise
     */
    public int stop()
    {
      _currentStatus.setStopping();
      
      // Each step ORs in its own failure flag, so all steps run even after one fails. An unchecked
      // exception from a step still aborts the rest.
      boolean error = false;
      
      error |= stopSendTraps();
      error |= disconnectAllEventConsumers();
      error |= disconnectNFChannelFactoryListener();
      error |= disconnectSNMPAgentService();
      error |= deregisterSNMPService();
      
      // Exit happens on a separate thread after a delay, so this call can return its result to the
      // remote caller before the JVM ends.
      Thread t = new Thread(new ShutdownTimer());
      t.start();
      
      return (error?1:0);
    }

    public class ShutdownTimer implements Runnable
    {
      public void run()
      {
        try
        {
          // An interrupted sleep is ignored and the exit still follows.
          Thread.sleep(1000);
	      }
	      catch (Exception ie)
	      {
	      }
	      // The exit code is 0 whatever stop() reported.
	      System.exit(0);
      }
    }

    /**
     * Retrieve the status of the SNMPService.
     *
     * @return the status of the SNMPService
     */
    public String status()
    {
      return _currentStatus.getStatus();
    }

    /**
     * Restart the SNMPService; restarting is not supported.
     *
     * @return always -1
     */
    public int restart()
    {
      return -1;
    }

    /**
     * A new EventChannel has been added, if required then the SNMPService consumer endpoint 
     * will be attached to the corresponding endpoint on the EventChanenl.
     */
    public void newChannel(String channelName)
    {
      // If it is one we are interested in
      if (channelName.equals(SNMPServiceConstants.SNMP_TRAP_CHANNEL_NAME))
      {
        // Only the SNMP trap channel gets a consumer. A null name throws NullPointerException at
        // equals.
        createEventConsumer(channelName);
      }
    }

    /**
     * The SNMPService consumer endpoint will be disconnected from the EventChanenl.
     */
    public synchronized void deletedChannel(String channelName)
    {
      // If it was one we were connected too
      EventChannel ec = (EventChannel)_channels.get(channelName);
      // Only the stored references are dropped; nothing is disconnected here.
      if (null != ec)
      {
          _channels.remove(channelName);
          _consumers.remove(channelName);
      }
      else
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CHANNEL_NOT_FOUND, new LogMessageParameters(channelName));
      }
    }

    /**
     * Find the named EventChannel.
     */
    private EventChannel findEventChannel(String channelName)
    {
      // The lookup is by name and Event type and may return null.
      EventChannel eventChannel = NotificationChannelFactoryLocator.getInstance().getNotificationChannelFactory().
        findChannelByName(channelName, ChannelType.Event);

      if (eventChannel == null)
      {
        // this is bad, we can't get here from the listener unless its there but we might not have been able to start
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CHANNEL_NOT_FOUND, new LogMessageParameters(channelName));
      }

      return eventChannel;
    }

    /**
     * Initialise the port endpoints for the SNMPService.
     */
    private void initEventConsumers()
    {
      String [] names = NotificationChannelFactoryLocator.getInstance().getNotificationChannelFactory().getAllChannelNames(ChannelType.Event);

      for(String name : Arrays.asList(names))
      {
        // If it is one we are interested in
        if (name.equals(SNMPServiceConstants.SNMP_TRAP_CHANNEL_NAME))
        {
          createEventConsumer(name);
        }
      }
    }

    /**
     * Create a SNMPService Consumer Endpoint.
     */
    private synchronized SNMPServicePushConsumer createEventConsumer(String channelName)
    {
      // Returns null if the channel is missing or creation threw; nothing is stored in the maps in
      // that case.
      SNMPServicePushConsumer eventConsumer = null;

      if (_consumers.containsKey(channelName))
      {
        return (SNMPServicePushConsumer)_consumers.get(channelName);
      }

      try
      {
        EventChannel ec = findEventChannel(channelName);

	    if (null != ec)
	    {
          // Create and start the event consumer
          eventConsumer = new SNMPServicePushConsumer(channelName, ec, _poaTrapConsumer);

          // Save reference for disconnection and stopping
	      _channels.put(channelName, ec);
          // Calling again for the same name returns the existing consumer, so entries are never
          // replaced.
          _consumers.put(channelName, eventConsumer);
        }
      }
      catch (Exception e)
      {
        // If an endpoint fails to be created then don't register it.
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CONSUMER_CREATION_FAILED);
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
      }

      return eventConsumer;
    }

    /**
     * Initialise the SNMPService
     */
    private void init()
    {
      // The POAs must exist first, because the listener and the consumers are created under them.
      // The listener is registered before the existing channels are scanned, so channels added
      // after the scan can still arrive through newChannel().
      initPOAs();

      // Only interested in listening for EventChannel change events
      initNFChannelFactoryListener();

      // Set up a consumer for the SNMP trap channel managed by the NFManager
      initEventConsumers();

      initTrapProcessor();

      initSNMPAgentService();
      
      // The start time is set only after every init step has run.
      _starttime = System.currentTimeMillis();
    }

    /**
     * Initialise the SNMP Agent Service
     */
    private void initSNMPAgentService()
    {
      SNMPAgent.getInstance().Initialise();
    }

    /**
     * Initialise the trap processor
     */
    private void initTrapProcessor()
    {
      TrapProcessor.Initialise();
    }

    /**
     * Register with the EventChannel Change Notifications.
     */
    private void initNFChannelFactoryListener()
    {
      try
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.REGISTERING_CHANNEL_LISTENER);

        // Create proxy which we will listen for changes on
        NotificationChannelFactoryListenerProxy nfChannelFactoryListener = new NotificationChannelFactoryListenerProxy(this, _poaListener);

        // Activate the listener
        _poaListener.activate_object(nfChannelFactoryListener); 
        // The reference is obtained from the listener POA and narrowed before it is handed to the
        // channel factory.
        org.omg.CORBA.Object ref = _poaListener.servant_to_reference(nfChannelFactoryListener);
        _nfChannelFactoryListener = NotificationChannelFactoryListenerHelper.narrow(ref);
        NotificationChannelFactoryLocator.getInstance().getNotificationChannelFactory().addChangeListener(_nfChannelFactoryListener, ChannelType.Event);

        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.REGISTERED_CHANNEL_LISTENER);
      }
      catch (ServantAlreadyActive e)
      {
        // On these POA errors _nfChannelFactoryListener stays null, and stop() later passes that
        // null to removeChangeListener.
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
      }
      catch (WrongPolicy e)
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
      }
      catch (ServantNotActive e)
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
      }
      catch (MetricaBusinessException e)
      {
        // Converted to the unchecked MetricaSystemException, which propagates out of the
        // constructor and leaves the status at Starting.
        throw new MetricaSystemException("Could not register as channel change listener", e);
      }
    }

    /**
     * Initialise the POA to create the port endpoints under.
     */
    private void initPOAs()
    {
      try
      {
        // Both POAs use a persistent lifespan policy.
        Policy policies[] = new Policy[1];

        // A single persistent lifespan policy is shared by both POAs. Both use the root POA
        // manager, so they process requests only once that manager is active.
        policies[0] = OrbWrapper.instance().getRootPoa().create_lifespan_policy(LifespanPolicyValue.PERSISTENT);

        _poaTrapConsumer = OrbWrapper.instance().getRootPoa().
          create_POA(TRAP_CONSUMER_POA, OrbWrapper.instance().getRootPoa().the_POAManager(), policies);

        _poaListener = OrbWrapper.instance().getRootPoa().
          create_POA(LISTENER_POA, OrbWrapper.instance().getRootPoa().the_POAManager(), policies);
      }
      catch (InvalidPolicy e)
      {
        // If creation fails, the static POA fields keep their previous values, which are null on
        // first start.
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
      }
      catch (AdapterAlreadyExists e)
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
      }
    }

    /**
     * Disconnect all EventConsumers.
     *
     * @return true if disconnecting any EventConsumer failed, false otherwise
     */
    private synchronized boolean disconnectAllEventConsumers()
    {
      boolean error = false;
      // Entries are not removed while iterating, so both maps still hold the consumers after
      // stop().
      Iterator it = _consumers.keySet().iterator();
      String channelName = null;
      StructuredPushConsumerImpl pc = null;

      while (it.hasNext())
      {
        // Failures, including the cast, are caught per entry, so the remaining consumers are still
        // disconnected.
        try
        {
          channelName = (String)it.next();
          pc = (StructuredPushConsumerImpl)_consumers.get(channelName);
          StructuredProxyPushSupplier sps = StructuredProxyPushSupplierHelper.narrow(pc.getProxySupplier());
          sps.disconnect_structured_push_supplier();
          SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.DISCONNECTED_FROM_CHANNEL, new LogMessageParameters().add(channelName));
        }
        catch (Exception e)
        {
          error = true;
          SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CONSUMER_DISCONNECT_FAILED, new LogMessageParameters().add(channelName));
          SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
        }
      }

      return error;
    }

    /**
     * Disconnect all EventChannel Listener.
     *
     * @return true if disconnection from the EventChannel Listener failed, false otherwise
     */
    private boolean disconnectNFChannelFactoryListener()
    {
      boolean error = false;

      try
      {
	    // _nfChannelFactoryListener is null if listener registration failed during init.
	    NotificationChannelFactoryLocator.getInstance().getNotificationChannelFactory().removeChangeListener(_nfChannelFactoryListener);
      }
      catch(Exception e)
      {
        error = true;
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.CHANNEL_LISTENER_DISCONNECT_FAILED, e);
      }

      return error;
    }
    
    /**
	 * Shutdown the SNMP Agent Service Object
     *
     * @return true if the shutdown failed, false otherwise
	 */
	private boolean disconnectSNMPAgentService()
	{
      boolean error = false;

      try
	  {
		SNMPAgent.getInstance().shutdown();
	  }
      catch(Exception e)
      {
        error = true;
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_AGENT_SERVICE_SHUTDOWN_FAILED, e);
      }

      return error;
	}

    private boolean stopSendTraps()
    {
      // Always reports success. An unchecked exception from stop() escapes and skips the remaining
      // shutdown steps.
      TrapQueueManagerDelegate.getInstance().stop();
      return false;
    }

    /**
     * Deregister the SNMPService from the NamingService
     *
     * @return true if the SNMPService could not be deregistered, false otherwise
     */
    private boolean deregisterSNMPService()
    {
      boolean error = false;

      try
      {
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.DEREGISTERING_SNMP_SERVICE);

        // Unbinds this fixed naming path. A false result counts as a failure just like an
        // exception does.
        boolean success = NamingServiceWrapper.unbind(OrbWrapper.instance().getOrb(),
                                                      "metrica/external/snmpservice/server");

        if (success)
        {
          SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.DEREGISTERED_SNMP_SERVICE);
        }
        else
        {
          error = true;
          SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_NOT_DEREGISTERED);
        }
      }
      catch (Exception e)
      {
        error = true;
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.RECOVERABLE_EXCEPTION, e);
        SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SERVICE_NOT_DEREGISTERED, e);
      }

      return error;
    }
    
    /**
     * Milliseconds since init() completed.
     */
    public static long getUptime()
    {
      return System.currentTimeMillis() - _starttime;
    }
}
