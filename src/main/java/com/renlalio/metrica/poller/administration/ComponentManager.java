package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.adminstub.AdminStubInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistry;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryUpdateEvent;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryUpdateListener;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.componentregistry.ComponentStateEvent;
import com.renlalio.metrica.poller.componentregistry.ComponentStateListener;
import com.renlalio.metrica.poller.startupdaemon.DaemonInterface;
import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Remote administrator object. It asks host daemons to start components, sends lifecycle requests
 * to them, mirrors their states in currentComponents, and forwards state and log updates to admin
 * stubs.
 */
public class ComponentManager extends UnicastRemoteObject 
				    implements ComponentManagementInterface, 
						ComponentStateListener,
						ComponentRegistryUpdateListener {

	/**
	 * How long the ComponentErrorHandler thread sleeps before taking the default action
	 */
	private static final int ERROR_HANDLER_WAIT_PERIOD = 10;
	private static ComponentManager componentManager = null;
	private static AdministratorRMISocketFactory adminSocketFactory = null;
	private static int registryPort = 1099;

	private InetAddress localhost;

	private PropertyManager propertyManager;
	private AgentManager agentManager;
	private ComponentRegistry registry;
	/**
	 * Maps component name to its last known ComponentState. Entries are added and removed only
	 * through propagateComponentStateUpdate.
	 */
	private Hashtable currentComponents;
	/**
	 * Seconds. ActionWatcher adds it to the current time in seconds.
	 */
	private int defaultComponentActionTimeout = 30;

	private ComponentManager() throws RemoteException {
		// Exported on an anonymous port, with the admin socket factory used on both the client and
		// the server side.
		super(0, adminSocketFactory, adminSocketFactory);
		propertyManager = PropertyManager.getInstance();
		
		if(Trace.isBitSet(0, 4))
			Trace.send(0, 4, "ComponentManager initialising...");
		propertyManager.logMessage("Administrator", System.currentTimeMillis(),
						  PollerConstants.SEVERITY_INITIALISATION, 
						  2401, null);
						  
		agentManager = AgentManager.getInstance();
		registry = ComponentRegistry.getInstance();
		
		// Without a registry nothing can be looked up, so construction fails here.
		if(registry == null) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, "ComponentManager could not get ComponentRegistry");
			throw (new RemoteException("ComponentManager "+
							       "could not get ComponentRegistry"));
		}
		registry.addRegistryUpdateListener(this);
		registry.addComponentStateListener(this);
		
		try {
			localhost = InetAddress.getLocalHost();
		}
		catch(UnknownHostException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, "ComponentManager: " + e.getMessage());
			throw (new RemoteException(e.getMessage()));
		}
		
		currentComponents = new Hashtable();
		
		// The property must be an integer number of seconds. A missing or non-numeric value makes
		// parseInt throw out of the constructor, and the default of 30 is always replaced.
		defaultComponentActionTimeout = Integer.parseInt(propertyManager.getProperty("admin.defaultComponentActionTimeout"));
		if(Trace.isBitSet(0, 4))
			Trace.send(0, 4, "ComponentManager initialised.");
		propertyManager.logMessage("Administrator", System.currentTimeMillis(),
						  PollerConstants.SEVERITY_INITIALISATION, 
						  2402, null);
	}

	/**
	 * setPortPicker must be called first. Without a socket factory, no instance is created and a
	 * RemoteException is thrown.
	 */
	public static ComponentManager getInstance() throws RemoteException {
		if(componentManager == null) {
			if(adminSocketFactory == null)
				throw(new RemoteException("Cannot create ComponentManager, a SocketFactory is needed."));  
			componentManager = new ComponentManager();
		}
		return componentManager;
	}

	/**
	 * The socket factory is used only when the instance is first exported. registryPort, however,
	 * is read on every initializeComponent call.
	 */
	public static void setPortPicker(PortPicker pp) {
		adminSocketFactory = new AdministratorRMISocketFactory(pp, "ComponentManager");
		registryPort = pp.getRegistryPort();
	}
	
	public boolean initializeComponent(String hostName, byte componentType) throws RemoteException, AlreadyBoundException {
		return initializeComponent(hostName, componentType, "");
	}
	
	public boolean initializeComponent(String hostName, byte componentType, String componentNamePostfix) throws RemoteException, AlreadyBoundException {
		
		// Only types 2, 3, 4, 7 and 8 can be started. Any other type returns false before a daemon
		// is contacted.
		if(!(componentType == 3 ||
		    componentType == 4 ||
		    componentType == 2 ||
		    componentType == 7 ||
	     	componentType == 8)) {
			if(Trace.isBitSet(0, 17))
				Trace.send(0, 17, "Component to start is not a AgentDiscoverer, Collector or Persister");
			return false;
		}

		String args = null;
		String componentName = null;
		String requestedComponentName = null;

		// The started process gets this host and the registry port as its parameters, for example
		// "adminhost 1099".
		String params = localhost.getHostName() + " " + registryPort;

		if(componentType == 3) {
			args = propertyManager.getProperty("collector.jvmParameters");
			componentName = "com.renlalio.metrica.poller.collector.Collector";
			// With postfix "A" and host "h1", the requested name is "Collector-A.h1".
			requestedComponentName = "Collector-" + componentNamePostfix +"."+ hostName;
		}

		else if(componentType == 4) {
			args = propertyManager.getProperty("persister.jvmParameters");
			componentName = "com.renlalio.metrica.poller.persister.Persister";
			requestedComponentName = "Persister-" + componentNamePostfix +"."+ hostName;
		}

		else if(componentType == 2) {
			args = propertyManager.getProperty("agentDiscoverer.jvmParameters");
			componentName = "com.renlalio.metrica.poller.agentdiscovery.DiscoveryManager";
			requestedComponentName = "AgentDiscoverer-" + componentNamePostfix +"."+ hostName;
		}
		else if(componentType == 7) {
			args = propertyManager.getProperty("collector.jvmParameters");
			componentName = "com.renlalio.metrica.poller.activecollector.ActiveCollector";
			requestedComponentName = "ActiveCollector-" + componentNamePostfix +"."+ hostName;
		}
		else if(componentType == 8) {
			args = propertyManager.getProperty("collector.jvmParameters");
			componentName = "com.renlalio.metrica.poller.eventcollector.EventCollector";
			requestedComponentName = "EventCollector-" + componentNamePostfix +"."+ hostName;
		}

		// The duplicate check runs only when a postfix is given. With an empty postfix the name is
		// "Collector-.h1", and repeated starts are not refused.
		if((componentNamePostfix.length() > 0) && 
		   	(new Vector(registry.lookupName(requestedComponentName)).size() >= 1)) {
			if(Trace.isBitSet(0, 17))
				Trace.send(0, 17, "Component to start is not a AgentDiscoverer, Collector or Persister");
			throw(new AlreadyBoundException("Component " + requestedComponentName + " is already bound in the registry"));
		}

		DaemonInterface daemon = null;

		try {
			// Daemons are bound as "Daemon.<host>". Any lookup failure returns false instead of
			// throwing.
			daemon = (DaemonInterface)registry.lookup("Daemon."+
									      hostName);
		}
		catch(Exception e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, "Could not get handle onto Daemon on host " + hostName);
			return false;
		}

		if(daemon == null) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, "Could not get handle onto Daemon on host " + hostName);
			return false;
		}
		
		// If we have got to this point, a new component is about to be started, so set the action watcher so that if it does not 
		// start inside the required timeout, an error will be logged
		new ActionWatcher(defaultComponentActionTimeout, PollerConstants.COMPONENT_NAMES[componentType], PollerConstants.COMPONENT_STATE_UP).start();
		
		if(Trace.isBitSet(0, 17))
			Trace.send(0, 17, "ComponentManager has requested a new " + PollerConstants.COMPONENT_NAMES[componentType] + " on host " + hostName);
		// The ActionWatcher above must be built before this call: its constructor records the
		// names already registered under the type, and checkStart reports success only when a name
		// outside that record appears.
		return daemon.startNewProcess(args, componentName, params, componentNamePostfix);
	}

	public void startComponent(String name)
		throws RemoteException {

		ComponentInterface component = null;
		try {
			component = registry.
				lookup(name);
		}
		catch(NotBoundException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
			return;
		}

		if (component == null)
			return;

		// The component may return null. The local table is then updated only when a later state
		// event arrives.
		ComponentState state = component.start();
		
		if(Trace.isBitSet(0, 17))
			Trace.send(0, 17, "ComponentManager has requested that " + "the component " + name + " should start");
		
		// If we have got to this point, a new component is about to be started, so set the action watcher so that if it does not 
		// start inside the required timeout, an error will be logged
		new ActionWatcher(defaultComponentActionTimeout, name, PollerConstants.COMPONENT_STATE_RUNNING).start();
		
		// A state returned directly is recorded and forwarded at once rather than waiting for a
		// registry event.
		if(state != null) 
			propagateComponentStateUpdate(name, state);
	}

	private void removeComponents(byte type, String name) {
		try {
			// getComponentsByType returns a fresh Vector, so exitComponent can drop entries from
			// currentComponents during this loop without disturbing the iterator.
			Iterator i = getComponentsByType(type).iterator();
			if(i != null) {
				while(i.hasNext()) {
					ComponentState state = (ComponentState)i.next();
					// Matching is by suffix, so ".h1" selects every component on host h1, such as
					// "Collector-A.h1". "all" in any case selects every component of the type.
					if(state.getName().endsWith(name) || name.equalsIgnoreCase("all")) {
						try {
						// Exit requests are spaced one second apart, so removing N components
						// takes at least N seconds.
						Thread.currentThread().sleep(1000);
						}
						catch(Exception ie) {
						}
						exitComponent(state.getName());
					}
				}
			}
		}
		catch(Exception e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
		}
	}

	/**
	 * args[0] must be present and is either "all" or a name suffix. Persisters are removed after
	 * the discoverer and collector types, so producers stop before the persisters behind them.
	 */
	public void shutdown(String[] args, String userName) throws RemoteException {
		if(args[0].equalsIgnoreCase("all"))
			propertyManager.logMessage("Administrator", System.currentTimeMillis(),
						  PollerConstants.SEVERITY_INFORMATION, 
						  2406, new String[]{userName});
		else
			propertyManager.logMessage("Administrator", System.currentTimeMillis(),
						  PollerConstants.SEVERITY_INFORMATION, 
						  2405, new String[]{userName, args[0]});

		// Remove all discoverers
		removeComponents(PollerConstants.AGENT_DISCOVERER, args[0]);

		// Remove all collectors
		removeComponents(PollerConstants.COLLECTOR, args[0]);
		// Remove all ActiveCollectors
		removeComponents(PollerConstants.ACTIVE_COLLECTOR, args[0]);
		// Remove all EventCollectors
		removeComponents(PollerConstants.EVENT_COLLECTOR, args[0]);

		// Remove all persisters
		removeComponents(PollerConstants.PERSISTER, args[0]);

		removeComponents(PollerConstants.STARTUP_DAEMON, args[0]);
		removeComponents(PollerConstants.CMD_CONTROL, args[0]);
		removeComponents(PollerConstants.CONTROLLER, args[0]);

		// Only "all" also shuts down the agent manager and IDManager and ends the JVM. The
		// caller's remote call may therefore never return normally.
		if(args[0].equalsIgnoreCase("all")) {
			agentManager.shutdown();
			
			if(IDManager.instantiated())
				IDManager.getInstance().shutdown();
			
			if(Trace.isBitSet(0, 4))
				Trace.send(0, 4, "Shutting down.");
			
			propertyManager.logMessage("Administrator", System.currentTimeMillis(),
							  PollerConstants.SEVERITY_INFORMATION, 
							  2407, null);
			
			System.exit(0);
		}
	}

	public void stopComponent(String name)
		throws RemoteException {
		ComponentInterface component = null;
		try {
			component = registry.
				lookup(name);
		}
		catch(NotBoundException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
			return;
		}

		if (component == null)
			return;

		ComponentState state = component.stop();
		
		if(Trace.isBitSet(0, 17))
			Trace.send(0, 17, "ComponentManager has requested that " + "the component " + name + " should stop");		

		// If we have got this far then the component is about to change it's state
		// set an action watcher so that if the component does not change it's state 
		// inside the timeout, and error condition will be logged
		new ActionWatcher(defaultComponentActionTimeout, name, PollerConstants.COMPONENT_STATE_STOPPED).start();

		if(state != null) 
			propagateComponentStateUpdate(name, state);
	}
	
	public void pauseComponent(String name)
		throws RemoteException {

		ComponentInterface component = null;
		try {
			component = registry.
				lookup(name);
		}
		catch(NotBoundException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
			return;
		}

		if (component == null)
			return;

		ComponentState state = component.pause();
		
		if(Trace.isBitSet(0, 17))
			Trace.send(0, 17, "ComponentManager has requested that " + "the component " + name + " should pause");
		
		// If we have got this far then the component is about to change it's state
		// set an action watcher so that if the component does not change it's state
		// inside the timeout, and error condition will be logged
		new ActionWatcher(defaultComponentActionTimeout, name, PollerConstants.COMPONENT_STATE_PAUSED).start();
		
		if(state != null) 
			propagateComponentStateUpdate(name, state);
	}
	
	public void resumeComponent(String name)
		throws RemoteException {
		ComponentInterface component = null;

		try {
			component = registry.
				lookup(name);
		}
		catch(NotBoundException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
			return;
		}

		if (component == null)
			return;

		ComponentState state = component.resume();
		
		if(Trace.isBitSet(0, 17))
			Trace.send(0, 17, "ComponentManager has requested that " + "the component " + name + " should resume");
		
		// If we have got this far then the component is about to change it's state
		// set an action watcher so that if the component does not change it's state
		// inside the timeout, and error condition will be logged
		new ActionWatcher(defaultComponentActionTimeout, name, PollerConstants.COMPONENT_STATE_RUNNING).start();
		
		if(state != null) 
			propagateComponentStateUpdate(name, state);
	}

	public void exitComponent(String name)
		throws RemoteException {

		ComponentInterface component = null;
		try {
			component = registry.
				lookup(name);
		}
		catch(NotBoundException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
			return;
		}

		if (component == null)
			return;

		ComponentState state = component.exit();
		
		if(Trace.isBitSet(0, 17))
			Trace.send(0, 17, "ComponentManager has requested that " + "the component " + name + " should exit");
		
		// If we have got this far then the component is about to change it's state
		// set an action watcher so that if the component does not change it's state
		// inside the timeout, and error condition will be logged
		new ActionWatcher(defaultComponentActionTimeout, name, PollerConstants.COMPONENT_STATE_EXITING).start();
		
		if(state != null) 
			propagateComponentStateUpdate(name, state);
	}

	public void componentStateUpdate(String name, ComponentState state) 
		throws RemoteException {
		// With this trace bit set, state must be non-null, because its number indexes
		// COMPONENT_STATE_NAMES.
		if(Trace.isBitSet(0, 18))
			Trace.send(0, 18, "The component " + name + " has passed a new state update. New state is " + PollerConstants.COMPONENT_STATE_NAMES[state.getState()]);
		propagateComponentStateUpdate(name, state);
	}

	public Vector getComponents()
		throws RemoteException {

		Vector components = new Vector();
		// Returns a new Vector, so callers can change it without touching the table.
		Iterator i = currentComponents.values().iterator();
		while(i.hasNext())
			components.add(i.next());
		return components;
	}

	public Vector getComponentsByType(byte type)
		throws RemoteException {
		Vector components = new Vector();
		Iterator i = currentComponents.values().iterator();
		while(i.hasNext()) {
			ComponentState state = (ComponentState)i.next();
			if(state.getType() == type)
				components.add(state);
		}
		return components;
	}

	/**
	 * Here we are receiving a new component state update from the ComponentRegistry
	 */
	public void componentStateUpdate(ComponentStateEvent event) {
		if(Trace.isBitSet(0, 18))
			Trace.send(0, 18, "The ComponentRegistry has passed a new state update");
		
		propagateComponentStateUpdate(event.getComponentName(), 
			    event.getComponentState());
	}

	private void propagateComponentStateUpdate(String name, 
						ComponentState state) {
		
		// A null state or state 7 drops the entry, so exited or unbound components leave the local
		// table. Any other state replaces the stored one.
		if((state != null) && (state.getState() != PollerConstants.COMPONENT_STATE_EXITING))
			currentComponents.put(name, state);
		else
			currentComponents.remove(name);
		
		// If the component has gone into the ERROR state, start an error handler
		// which acts on the component after a wait period.
		if((state != null) && (state.getState() == PollerConstants.COMPONENT_STATE_ERROR)) {
			// The handler starts its own thread in its constructor. Every arrival of state 8
			// starts another one.
			new ComponentErrorHandler(ERROR_HANDLER_WAIT_PERIOD, state);
		}

		try {
			// Each receiver named "Controller" gets the update in turn. A receiver whose lookup or
			// call fails is traced and skipped, and delivery continues to the rest.
			Vector receivers = registry.lookupName("Controller");
			for(int i=0; i<receivers.size(); i++) {
				try {
					AdminStubInterface stub = (AdminStubInterface)registry.lookup((String)receivers.elementAt(i));
					stub.updateComponentState(name, state);
				}
				catch(Exception e) {
					if(Trace.isBitSet(0, 1))
						Trace.send(0, 1, e.getMessage());
				}
			}
		}
		catch(Exception pe) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, pe.getMessage());
		}
	}

	public void componentRegistryUpdate(ComponentRegistryUpdateEvent event) {

		try {
			// Operations 0 and 2 ping the component for its current state. Operation 1 forwards
			// null, which removes the entry. Other operation codes are ignored.
			switch (event.getRegistryOperation()) {

			case 0:
				propertyManager.logMessage("Administrator", System.currentTimeMillis(),
								  PollerConstants.SEVERITY_INFORMATION, 
								  2403, new String[]{event.getComponentName()});
				propagateComponentStateUpdate(event.getComponentName(), 
							event.getComponent().ping());
				break;

				
			case 1:
				propertyManager.logMessage("Administrator", System.currentTimeMillis(),
								  PollerConstants.SEVERITY_INFORMATION, 
								  2404, new String[]{event.getComponentName()});
				propagateComponentStateUpdate(event.getComponentName(), 
							null);
				break;
				
				
			case 2:
				propertyManager.logMessage("Administrator", System.currentTimeMillis(),
								  PollerConstants.SEVERITY_INFORMATION, 
								  2408, new String[]{event.getComponentName()});
				propagateComponentStateUpdate(event.getComponentName(), 
							event.getComponent().ping());
				break;
				
			}	
		}
		catch(RemoteException e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
		}
	}

	public Vector getRegistryComponentsByName(String name) throws RemoteException {
		return registry.lookupName(name);
	}

	public ComponentState getComponent(String name) throws RemoteException {
		return (ComponentState)currentComponents.get(name);
	}

	/**
	 * Every failure, including an unbound name, reaches the caller as a RemoteException that
	 * carries only the message.
	 */
	public ComponentState getComponentState(String name) throws RemoteException {
		try {
			return registry.lookup(name).ping();
		}
		catch(Exception e) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, e.getMessage());
			throw(new RemoteException(e.getMessage()));
		}
	}
	
	/**
	 * An unbound name gives false. Registry communication failures still throw.
	 */
	public boolean isComponentKnown(String name) throws RemoteException {
		try {
			registry.lookup(name);
			return true;
		}
		catch(NotBoundException ne) {
			return false;
		}
		catch(RemoteException re) {
			throw(re);
		}
	}

	/**
	 * The message is formatted once by the PropertyManager, and the formatted text is sent to
	 * admin clients.
	 */
	public void logMessage(String subsystem, long timestamp, byte type, int messageConstant, String[] args) throws RemoteException {
		propagateLogMessage(subsystem, timestamp, type, propertyManager.logMessage(subsystem, timestamp, type, messageConstant, args));
	}
	
	// Propagate the new log entry to Admin Clients so that any log winwows get updated.
	private void propagateLogMessage(String subsystem, long timestamp, byte type, 
															String formattedMessage) {
		try {
			// Both "Controller" and "CmdControl" receivers get log entries. State updates go only
			// to "Controller".
			Vector receivers = registry.lookupName("Controller");
			receivers.addAll(registry.lookupName("CmdControl"));
			for(int i=0; i<receivers.size(); i++) {
				try {
					AdminStubInterface stub = (AdminStubInterface)registry.lookup((String)receivers.elementAt(i));
					stub.logMessage(subsystem, timestamp, type, formattedMessage);
				}
				catch(Exception e) {
					if(Trace.isBitSet(0, 1))
						Trace.send(0, 1, e.getMessage());
				}
			}
		}
		catch(Exception pe) {
			if(Trace.isBitSet(0, 1))
				Trace.send(0, 1, pe.getMessage());
		}
	}
	
	public static final String version() {
		return("%A%");
	}
	
	/**
	 * Waits a predetermined amount of time after a component has gone into 
	 * the ERROR state, and then automatically stops it if it is a Collector
	 */
	class ComponentErrorHandler extends Thread {
		// The name of the component
		String componentName = null;
		// The type of component
		byte componentType = 0;
		// The time that the component will initiate a stop once it's in ERROR state.
		long actionTime = 0L;
		
		/**
		 * @param wait How long the ComponentErrorHandler waits until it initiates and automatic stop
		 */
		public ComponentErrorHandler(int wait, ComponentState componentState) {
			// Times are whole seconds, and the deadline is checked every 500 ms. With wait 10 and
			// the clock at 1000.9 s, actionTime is 1010, so the stop comes about 9.1 to 9.6 s
			// later.
			actionTime = System.currentTimeMillis() / 1000 + wait;
			componentName = componentState.getName();
			componentType = componentState.getType();
			// Now we can start
			start();
		}
		
		public void run() {
			// First we wait until the required time has elapsed
			while(System.currentTimeMillis() / 1000 < actionTime) {
				try {
					Thread.currentThread().sleep(500);
				}
				catch(Exception e) {}
			}
			// Now we shutdown the component
			try {
				// Only type 3 is stopped automatically. Types 2 and 4, and any other type, are
				// left in their current state. stopComponent starts its own ActionWatcher for the
				// stop.
				if(componentType == 2) {
					// we dont want automatic stopping of discoverers, so we dont do anything if we find one
				}
				else if(componentType == 3) {
					// try to first stop the collector which is the producer, so that we dont get loads of error flagged events coming from the persisters
					stopComponent(componentName);
				}
				else if(componentType == 4) {
					// we dont want automatic stopping of persisters, so we dont do anything if we find one
				}
			}
			catch(Exception e) {
				if(Trace.isBitSet(0, 1))
					Trace.send(0, 1, "ComponentErrorHandler: " + e.getMessage());
			}
		}
	}
	
	/**
	 * This class polls the ComponentRegistry until a timeout period expires, checking 
	 * whether the component has reached the requested state (or, for a start request, 
	 * whether a new component under the given name has appeared). If this does not 
	 * happen inside the timeout, an error is logged.
	 */
	class ActionWatcher extends Thread {
		long expiryTime;
		int timeout;
		String component;
		byte targetState;
		Vector componentNames = null;
		
		/**
		 * The constructor records the names registered under the watched name right away, so a
		 * watcher made after the action could already include the new component and then never
		 * report a start.
		 */
		public ActionWatcher(int timeout, String component, byte targetState) throws RemoteException {
			this.expiryTime = System.currentTimeMillis()/1000+timeout;
			this.timeout = timeout;
			this.component = component;
			this.targetState = targetState;
			// get a list of components under this name
			// this will tell us all currently running components
			// and can be used for deciding if a particular component
			// type has started or not 
			componentNames = registry.lookupName(component);
		}
		
		/**
		 * Returns true only when the component pings back exactly targetState. Lookup failures and
		 * null states count as not reached yet.
		 */
		private boolean checkState() {
			ComponentState state = null;
			try {
				ComponentInterface component = registry.
					lookup(this.component);

				if (component == null)
					return false;

				state = component.ping();
				if(state != null) {
					if(state.getState() == targetState)
						return true;
				}
			}
			catch(Exception e) {
				if(Trace.isBitSet(0, 1))
					Trace.send(0, 1, e.getMessage());
			}
			return false;
		}

		// This method can be used to check if a particular component type
		// has started
		private boolean checkStart() {
			// This local shadows the outer currentComponents table and holds registry names, not
			// states.
			Vector currentComponents = null;
			try {
				currentComponents = registry.lookupName(component);
				for(int i=0;i<currentComponents.size(); i++) {
					if(!componentNames.contains(currentComponents.elementAt(i)))
						return true;
				}
			}
			catch(Exception e) {
				if(Trace.isBitSet(0, 1))
					Trace.send(0, 1, e.getMessage());
			}
			return false;
		}
		
		public void run() {
			while(System.currentTimeMillis()/1000 < expiryTime) {
				// Target state 1 marks a start request. The watcher then waits for a new name
				// under the type rather than comparing states, because the new component's full
				// name is not known in advance.
				if(targetState == 1) {
					if(checkStart()) {
						return;
					}
				}
				else {
					if(checkState()) {
						return;
					}
				}
				try {
					Thread.currentThread().sleep(500);
				}
				catch(Exception e) {
					if(Trace.isBitSet(0, 1))
						Trace.send(0, 1, e.getMessage());
				}
			}
			// If we have got this far its because either no component of this type was 
			// found in the ComponentRegistry, or because the component was not in the 
			// requested state. so lets set an error condition
			try {
				// The outer logMessage both records the timeout and forwards it to admin clients.
				if(targetState == 1) {
					if(Trace.isBitSet(0, 18))
						Trace.send(0, 18, "The component " + component + " did not start inside the timeout period (" + timeout + " seconds)");
					logMessage("Administrator", System.currentTimeMillis(), 
							  PollerConstants.SEVERITY_WARNING, 
							  2456, 
							  new String[] { component, ""+timeout } );
				}
				else {
					if(Trace.isBitSet(0, 18))
						Trace.send(0, 18, "The component " + component + " did not achieve the requested state inside the timeout period (" + timeout + " seconds)");
					logMessage("Administrator", System.currentTimeMillis(), 
							  PollerConstants.SEVERITY_WARNING, 
							  2457, 
							  new String[] { component, PollerConstants.COMPONENT_STATE_NAMES[targetState], ""+timeout } );
				}
			}
			catch(Exception e) {
				if(Trace.isBitSet(0, 1))
					Trace.send(0, 1, e.getMessage());
			}

		}
	}
}
