package com.renlalio.metrica.poller.componentregistry;

import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * A component's handle on the ComponentRegistry of the Administrator's host. The component is
 * bound as "name.localhostname": with bind, or with rebind when it may overwrite an existing
 * binding. When kept alive, the binding is checked every DEFAULT_FREQUENCY seconds and made again
 * if the registry lost it, and the listeners are told.
 */
public class ComponentRegistryClient implements Runnable
{
	private static int maxAttempts = 10;

	private String url;
	private String boundName;
	private ComponentInterface component;
	private boolean overWrite;
	private boolean keepAlive;
	private ComponentRegistryInterface registry = null;
	private Vector listeners = new Vector();
	private boolean bound = false;

	public ComponentRegistryClient(String host, String port, String name, ComponentInterface component, boolean overWrite, boolean keepAlive)
		throws UnknownHostException
	{
		// An unknown registry host fails here, as the callers expect.
		InetAddress.getByName(host);
		this.url = "//" + host + ":" + port + "/componentRegistry";
		this.boundName = name + "." + InetAddress.getLocalHost().getHostName();
		this.component = component;
		this.overWrite = overWrite;
		this.keepAlive = keepAlive;
	}

	public static void setMaxAttempts(int attempts)
	{
		maxAttempts = attempts;
	}

	public String getBoundName()
	{
		return boundName;
	}

	public void addRegistryChangeListener(ComponentRegistryChangeListener listener)
	{
		listeners.add(listener);
	}

	public void removeRegistryChangeListener(ComponentRegistryChangeListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Binds the component, trying maxAttempts times a second apart to reach the registry.
	 */
	public void start() throws AlreadyBoundException
	{
		bindComponent();
		if (keepAlive)
		{
			Thread t = new Thread(this, "ComponentRegistryClient");
			t.setDaemon(true);
			t.start();
		}
	}

	private void bindComponent() throws AlreadyBoundException
	{
		for (int attempt = 0; attempt < maxAttempts; attempt++)
		{
			try
			{
				ComponentRegistryInterface reg = getRegistry();
				ComponentState state = component == null ? null : component.ping();
				if (overWrite)
					reg.rebind(boundName, component, state);
				else
					reg.bind(boundName, component, state);
				bound = true;
				if (Trace.isBitSet(7, 16))
					Trace.send(7, 16, "Bound " + boundName + " into " + url);
				return;
			}
			catch (AlreadyBoundException abe)
			{
				throw abe;
			}
			catch (Exception e)
			{
				registry = null;
				if (Trace.isBitSet(7, 1))
					Trace.send(7, 1, "Cannot bind " + boundName + " into " + url + ": " + e.getMessage());
				try
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException ie)
				{
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		throw new IllegalStateException("Cannot bind " + boundName + " into " + url);
	}

	private synchronized ComponentRegistryInterface getRegistry() throws RemoteException
	{
		if (registry == null)
		{
			try
			{
				registry = (ComponentRegistryInterface) Naming.lookup(url);
			}
			catch (RemoteException re)
			{
				throw re;
			}
			catch (Exception e)
			{
				throw new RemoteException("Cannot find the component registry at " + url + ": " + e.getMessage());
			}
		}
		return registry;
	}

	public ComponentInterface lookup(String name) throws RemoteException, NotBoundException
	{
		try
		{
			return getRegistry().lookup(name);
		}
		catch (RemoteException re)
		{
			registry = null;
			throw re;
		}
	}

	public Vector lookupName(String name) throws RemoteException
	{
		try
		{
			return getRegistry().lookupName(name);
		}
		catch (RemoteException re)
		{
			registry = null;
			throw re;
		}
	}

	public void unbind() throws RemoteException, NotBoundException
	{
		keepAlive = false;
		if (bound)
		{
			bound = false;
			getRegistry().unbind(boundName);
		}
	}

	public void run()
	{
		while (keepAlive)
		{
			try
			{
				Thread.sleep(ComponentRegistry.DEFAULT_FREQUENCY * 1000L);
			}
			catch (InterruptedException ie)
			{
				return;
			}
			if (!keepAlive)
				return;
			try
			{
				if (getRegistry().isBound(boundName))
					continue;
			}
			catch (RemoteException re)
			{
				registry = null;
			}
			try
			{
				bindComponent();
				ComponentRegistryChangeEvent event = new ComponentRegistryChangeEvent(this);
				for (int i = 0; i < listeners.size(); i++)
					((ComponentRegistryChangeListener) listeners.elementAt(i)).componentRegistryChange(event);
			}
			catch (AlreadyBoundException abe)
			{
				if (Trace.isBitSet(7, 1))
					Trace.send(7, 1, "Cannot bind " + boundName + " again: " + abe.getMessage());
			}
			catch (IllegalStateException ise)
			{
				if (Trace.isBitSet(7, 1))
					Trace.send(7, 1, "Cannot bind " + boundName + " again: " + ise.getMessage());
			}
		}
	}
}
