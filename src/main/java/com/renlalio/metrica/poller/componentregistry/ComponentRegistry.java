package com.renlalio.metrica.poller.componentregistry;

import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.trace.Trace;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Local registry for components. Each component binds a local remote object into the registry.
 * The controller(s) can then lookup the components by name. Each component can only bind once
 * under a particular name. Should the binding be removed, the same name can be used again.
 * A local RMI registry must be running on the server for components to bind and lookup names.
 * If a local RMI registry is not running, the ComponentRegistry will create one.
 *
 */

public class ComponentRegistry extends UnicastRemoteObject implements ComponentRegistryInterface, Runnable
{
	/** The default frequency to ping components to ensure that they haven't crashed */
	public static int DEFAULT_FREQUENCY = 30; //seconds

	/** The only instance of this registry */
	private static ComponentRegistry registry = null;

	/**
	 * Stays null until setPortPicker is called. getInstance refuses to build the registry before
	 * then.
	 */
	private static AdministratorRMISocketFactory adminSocketFactory = null;

	/**
	 * Default RMI registry port, replaced by setPortPicker.
	 */
	private static int registryPort = 1099;

	/** Handle to the local RMI registry */
	private Registry namingRegistry = null;
	
	/** A local store of all bindings in this RMI registry. Each binding is only stored the once */
	private Hashtable localRegistry = null;
	
	/** A list of all ComponentRegistryUpdateListeners */
	private Vector registryUpdateListeners = null;
	
	/** A list of all ComponentStateListeners */
	private Vector componentStateListeners = null;
	
	/** The frequency of pinging the components to ensure that they haven't crashed */
	private int pingFrequency = DEFAULT_FREQUENCY;
	
/**
 * Get the only instance of the ComponentRegistry
 * 
 * @param pingFrequency to ensure that the components haven't crashed
 * @return the only instance of the ComponentRegistry
 * @throws RemoteException
 */
	public static ComponentRegistry getInstance(int pingFrequency) throws RemoteException
	{
		// Only the first call's pingFrequency takes effect. Later calls return the existing
		// instance and ignore the argument.
		if (registry == null)
		{
			if (adminSocketFactory == null) throw new RemoteException("Cannot create ComponentRegistry, a SocketFactory is needed.");
			registry = new ComponentRegistry(pingFrequency);
			// Starts the ping loop in run(), which never returns.
			new Thread(registry).start();
		}
		return registry;
	}
	
/**
 * Get an instance of the ComponentRegistry. If it's the first time, set the ping frequency
 * to the default time.
 * 
 * @return the only instance of the ComponentRegistry
 * @throws RemoteException
 */
	public static ComponentRegistry getInstance() throws RemoteException
	{
		return getInstance(DEFAULT_FREQUENCY);
	}

	/**
	 * Must be called before the first getInstance. Once the instance exists, a new factory or port
	 * does not change its export or its RMI registry handle.
	 */
	public static void setPortPicker(PortPicker p)
	{
		registryPort = p.getRegistryPort();
		adminSocketFactory = new AdministratorRMISocketFactory(p, "ComponentRegistry");
	}	

/**
 * Construct the ComponentRegistry instance. If a local RMI registry is not found,
 * create one and bind to it.
 * 
 * @param pingFrequency the time frequency to ping components to see if they have not crashed
 * @throws RemoteException thrown if it is not possible to create or locate the RMI registry to bind to
 */
	private ComponentRegistry (int pingFrequency) throws RemoteException
	{
		// Port 0 exports this object on an anonymous port through the admin socket factory.
		super(0, adminSocketFactory, adminSocketFactory);
		this.pingFrequency = pingFrequency;
		
		try
		{
			namingRegistry = LocateRegistry.getRegistry(registryPort);
			// getRegistry only builds a stub. list() makes a real remote call, so a missing
			// registry shows up as a RemoteException here.
			namingRegistry.list(); //check it exists
			//local reg running, get the handle
		}
		catch(RemoteException re1)
		{
			if (Trace.isBitSet(7, 4))
				Trace.send(7, 4, "A local RMI registry is not running. A new one will be initialised");
			try
			{
				//registry doesn't exist, so create it
				namingRegistry = LocateRegistry.createRegistry(registryPort);
			}
			catch(RemoteException re2) //unable to create a registry
			{
				if (Trace.isBitSet(7, 1))
					Trace.send(7, 1, "An exception occurred during creation of the local RMI registry: " + re2.getMessage());
				throw new RemoteException(re2.getMessage());
			}
		}
		// If the name componentRegistry is already held in the RMI registry, construction fails
		// and no instance is stored.
		try
		{
			//register it so components can lookup local remote objects
			namingRegistry.bind("componentRegistry", this);
		}
		catch(AlreadyBoundException e)
		{
			if (Trace.isBitSet(7, 1))
				Trace.send(7, 1, "Could not bind into the local RMI registry: " + e.getMessage());
			throw new RemoteException(e.getMessage());
		}
		registryUpdateListeners = new Vector();
		componentStateListeners = new Vector();
		
		//initialise the store of local remote objects
		localRegistry = new Hashtable();
		
		if (Trace.isBitSet(7, 4))
			Trace.send(7, 4, "ComponentRegistry initialised");
	}
	
/**
 * Add a ComponentRegistryUpdateListener
 * @param listener the listener to add to the vector of registry update listeners
 */
	public void addRegistryUpdateListener(ComponentRegistryUpdateListener listener)
	{
		registryUpdateListeners.add(listener);
	}

/**
 * Remove a ComponentRegistryUpdateListener
 * @param listener the listener to remove from the vector of registry update listeners
 */
	public void removeRegistryUpdateListener(ComponentRegistryUpdateListener listener)
	{
		registryUpdateListeners.remove(listener);
	}
	
/**
 * Fire a ComponentRegistryUpdateEvent to each of the implementers of ComponentRegistryUpdateListener
 * @param event the event to fire
 */
	private void fireRegistryUpdateEvent(ComponentRegistryUpdateEvent event)
	{
		// Listeners run in order on the caller's thread. One that throws stops the rest and the
		// exception reaches the caller.
		for (int r = 0; r < registryUpdateListeners.size(); r ++)
		{
			((ComponentRegistryUpdateListener)registryUpdateListeners.elementAt(r)).componentRegistryUpdate(event);
		}
	}
	
/**
 * Add a ComponentStateListener
 * @param listener the listener to add to the vector of component state listeners
 */
	public void addComponentStateListener(ComponentStateListener listener)
	{
		componentStateListeners.add(listener);
	}

/**
 * Remove a ComponentStateListener
 * @param listener the listener to remove from the vector of component state listeners
 */
	public void removeComponentStateListener(ComponentStateListener listener)
	{
		componentStateListeners.remove(listener);
	}

/**
 * Fire an event to each of the implementers of ComponentStateListener
 * @param event the event to fire
 */
	private void fireComponentStateEvent(ComponentStateEvent event)
	{
		for (int r = 0; r < componentStateListeners.size(); r ++)
		{
			((ComponentStateListener)componentStateListeners.elementAt(r)).componentStateUpdate(event);
		}
	}

/**
 * Bind a ComponentInterface (remote object) to the local registry with the given name 
 * so that clients can invoke remote methods on it. If a ComponentInterface is already bound
 * under the given name, a com.renlalio.metrica.poller.componentregistry.ComponentState object must
 * be supplied. An AlreadyBoundException will be thrown if the ComponentState is null, or if
 * the check failed. If the name is a controller role, only one controller can be bound to the
 * registry at any one time.
 * 
 * @param name the name for the remote object
 * @param remoteObj the remote object to bind into the registry
 * @param state the state of the component, must be supplied if the component being bound is a restarted component
 * @throws RemoteException
 * @throws AlreadyBoundException thrown if a component is already bound under the given name but
 * 										is still alive, or if a controller is already bound
 */
	public void bind(String name, ComponentInterface remoteObj, ComponentState state)
		throws RemoteException, AlreadyBoundException
	{
		String cont = null;
		//check that if it's a controller that no other controllers are bound
		for (Enumeration e = localRegistry.keys(); e.hasMoreElements();)
		{
			cont = (String)e.nextElement();
			// Any name containing "controller", in any case, is refused while any bound name
			// contains it. For example, "MainController" blocks "controllerB" and also blocks its
			// own name, before the restart check below.
			if (name.toLowerCase().indexOf("controller") != -1 && cont.toLowerCase().indexOf("controller") != -1)
				throw new AlreadyBoundException(new StringBuffer().append("A controller (").append(cont).append(") has already been bound").toString());
		}
		if (!localRegistry.containsKey(name))
		{
			//not in registry, simply add it
			localRegistry.put(name, remoteObj);
			fireRegistryUpdateEvent(new ComponentRegistryUpdateEvent(this, (byte) 0, name, remoteObj));
			if (Trace.isBitSet(7, 16))
				Trace.send(7, 16, "The name " + name + " has been successfully bound into the ComponentRegistry");
		}
		else //is bound
		{
			//check if it's alive or a crashed restart
			ComponentState compState = ((ComponentInterface)localRegistry.get(name)).ping();
			// A restart is accepted only when the caller supplies a state with the same start time
			// as the bound component. The stored object is not replaced; only the event with type
			// 2 is fired.
			if (state != null && compState.getTimeStarted() == state.getTimeStarted())
				fireRegistryUpdateEvent(new ComponentRegistryUpdateEvent(this, (byte) 2, name, remoteObj));
			else
			{
				//this is a genuine re-bind, fail it
				if (Trace.isBitSet(7, 16))
					Trace.send(7, 16, "Warning: The name " + name + " has already been bound into the ComponentRegistry. The subsequent bind has failed");
				throw new AlreadyBoundException(new StringBuffer().append("The name ").append(name).append(" has already been bound").toString());
			}
		}
	}

/**
 * Rebind a ComponentInterface (remote object) into the registry under the given name.
 * If the name is already bound, it is overwritten.
 * 
 * @param name the name for the remote object
 * @param remoteObj the remote object to bind into the registry
 * @param state not used
 * @throws RemoteException
 */
	public void rebind(String name, ComponentInterface remoteObj, ComponentState state)
		throws RemoteException
	{
		if (localRegistry.containsKey(name))
			if (Trace.isBitSet(7, 16))
				Trace.send(7, 16, "The name " + name + " is already bound. It will now be overwritten.");
		// Overwrites with no liveness check and fires the same type 0 event as a fresh bind.
		localRegistry.put(name, remoteObj);
		fireRegistryUpdateEvent(new ComponentRegistryUpdateEvent(this, (byte) 0, name, remoteObj));
		if (Trace.isBitSet(7, 16))
			Trace.send(7, 16, "The name " + name + " has been rebound into the ComponentRegistry.");
	}
	
/**
 * Unbind the given name from the local registry so it can no longer be looked up.
 * 
 * @param name the name of the object to remove from the local registry
 * @throws RemoteException
 * @throws NotBoundException thrown if the given name is not bound to the local registry
 */
	public void unbind(String name) throws RemoteException, NotBoundException
	{
		if (localRegistry.containsKey(name))
		{
			//contained in registry, remove it
			localRegistry.remove(name);
			fireRegistryUpdateEvent(new ComponentRegistryUpdateEvent(this, (byte) 1, name, null));
			if (Trace.isBitSet(7, 16))
				Trace.send(7, 16, "The name " + name + " has been unbound from the ComponentRegistry");
		}
		else //not bound
		{
			if (Trace.isBitSet(7, 16))
				Trace.send(7, 16, "The name " + name + " is not bound in the ComponentRegistry");
			throw new NotBoundException(new StringBuffer().append("The name ").append(name).append(" is not bound").toString());
		}
	}
	
/**
 * Get a list of names that contain this name search requirements. For example if the name searched for is
 * collector, then the list may contain collectorOne, collectorTwo etc.
 * @param name the name to match in the list of names
 * @return the Vector containing the names found
 * @throws RemoteException
 */
	public Vector lookupName(String name) throws RemoteException
	{
		Vector components = new Vector();
		String key = null;
		for (Enumeration e = localRegistry.keys(); e.hasMoreElements();)
		{
			key = (String)e.nextElement();
			// Case-sensitive substring match, so "collector" matches "collectorOne" but not
			// "CollectorOne".
			if (key.indexOf(name) != -1)
				components.add(key);
		}
		return components;
	}
	
/**
 * Return a reference to the ComponentInterface (remote object) associated with the given name.
 * If the name is not bound to the local registry a NotBoundException is thrown.
 * 
 * @param name the name to lookup
 * @return a reference to the ComponentInterface
 * @throws RemoteException
 * @throws NotBoundException thrown if the given name is not bound to the local registry
 */
	public ComponentInterface lookup(String name) throws RemoteException, NotBoundException
	{
		if (localRegistry.containsKey(name))
		{
			//found in local registry
			return (ComponentInterface)localRegistry.get(name);
		}
		else
		{
			//not bound
			throw new NotBoundException(new StringBuffer().append("The name ").append(name).append(" is not bound").toString());
		}
	}

/**
 * Check that the name is bound to the local registry
 * @param name the name to check for in the local registry
 * @return a flag set to true if the name exists in the registry
 * @throws RemoteException
 */
	public boolean isBound(String name) throws RemoteException
	{
		return localRegistry.containsKey(name);
	}

/**
 * Ping the components that exist in the local registry to ensure that they have not crashed.
 * If they don't respond to a ping, remove them from the local registry.
 */
	public void run()
	{
		String compName = null;
		ComponentInterface compObj = null;
		ComponentState compState = null;
		while (true)
		{
			// Each pass pings every bound name in turn. A slow ping delays the rest of the pass.
			for (Enumeration e = localRegistry.keys(); e.hasMoreElements();)
			{
				//for each component in the registry, ping it
				compName = (String)e.nextElement();
				compObj = (ComponentInterface)localRegistry.get(compName);
				try
				{
					if(compObj != null)
					{
						if (Trace.isBitSet(7, 29))
							Trace.send(7, 29, "About to ping component "+compName);
						compState = compObj.ping();
						try
						{
							fireComponentStateEvent(new ComponentStateEvent(this, compName, compState));
						}
						catch(RuntimeException le)
						{
							if (Trace.isBitSet(7, 1))
								Trace.send(7, 1, "A ComponentStateListener failed while handling the state of " + compName + ": " + le.getMessage());
						}
					}
					else // it's not there!
					{
						if (Trace.isBitSet(7, 29))
							Trace.send(7, 29, "The ComponentRegistry lost contact with the component " + compName + ". It will be removed from the registry");
						localRegistry.remove(compName);	
					}
				}
				catch(Exception re)
				{
					//component did not respond, remove it from the registry
					if (Trace.isBitSet(7, 1))
						Trace.send(7, 1, "The component " + compName + " did not respond to the ComponentRegistry's ping. It will be removed from the registry");
					// Removal fires the same type 1 event that unbind uses, so listeners cannot
					// tell a crash from an unbind.
					localRegistry.remove(compName);	
					fireRegistryUpdateEvent(new ComponentRegistryUpdateEvent(this, (byte) 1, compName, null));
				}
			}
			
			//sleep until the next ping
			try 
			{
				// The interval counts from the end of a pass. With 30, passes start 30 s plus the
				// total ping time apart.
				Thread.currentThread().sleep(pingFrequency * 1000);
			}
			catch (InterruptedException ie) 
			{}
		}
	}
	
	public static final String version()
	{
		return "%A%";
	}
}
