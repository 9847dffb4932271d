package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.trace.Trace;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

public class Host implements AliveComponent
{

	static final private  int DEFAULT_ACTIVATE_PORT = 18040;

	static private final int COMPONENT_WAIT_TIME  = 2;
	static private final int DAEMON_START_TIMEOUT = 30;

	/**
	 * Every Host made through newHost, kept for the life of the JVM.
	 */
	static private Vector hosts          = new Vector();

	// HOST DEPENDENCIES (ordered by preference)
	// - Host must have a valid and resolvable hostname
	// - Daemon must be reachable on the correct port.
	
	private String name            = null;
	private String ip              = null;
	private int    activatePort    = DEFAULT_ACTIVATE_PORT;
	/**
	 * State codes: 0 means daemon and all children are good, 1 means the daemon is good but a
	 * child is not, and 2 means the daemon is not available.
	 */
	private byte   state           = 2;
	private String componentName   = null;
	private Vector children        = null;
	
    /**
     * The name is resolved here so that an unresolvable host fails with a clear message before it
     * is added. The method is synchronized because it adds to the shared static vector.
     */
    public static synchronized Host newHost(String name, int activatePort)
        throws Exception
    {
        // Check host validity.
	    try {
		    InetAddress.getByName(name).getHostAddress();
        }
		catch (Exception e) { throw new Exception("Host " + name + " is invalid");}

        Host host = new Host(name, activatePort);
        hosts.add(host);

        return host;
	}

    public static Host newHost(String name)
            throws Exception
    {
	    return(newHost(name, DEFAULT_ACTIVATE_PORT));
    }
	public static Vector getAllHosts()
	{
		return(hosts);
	}
    
    private Host(String name, int activatePort)
        throws Exception
    {
        super();
        InetAddress addr = InetAddress.getByName(name);

		// These will always resolve, since newHost has tested them.
		this.name         = addr.getHostName();
		this.ip           = addr.getHostAddress();
		this.activatePort = activatePort;
		children          = new Vector();
    }

	public String getName()
    {
		return name;
	}

	public String getIp()
    {
		return ip;
	}

	public int getActivatePort()
    {
		return activatePort;
	}

	public byte getState()
    {
		return state;
	}

    private void setState(byte newState)
    {
		// Traces and stores only on a real change.
		if ( state != newState ) {
			if (Trace.isBitSet(0, 21)) {
				Trace.send(0, 21, "STATE: " + (componentName == null ? name:componentName) + " from "+
							STATE_NAMES[state]+" to "+STATE_NAMES[newState]);
			}
		
			state = newState;
		}
	}


	public boolean isStateGood()
    {
		return state == STATE_GOOD;
	}

	/**
	 * The first call finds the daemon by scanning registered components. Later calls look it up by
	 * componentName. Children are checked only when the daemon is good, and the scan stops at the
	 * first child that is not good. If an exception is thrown, the previous state is kept.
	 */
	public byte checkState(ComponentManagementInterface cm)
    {
		ComponentState cstate;
		
		try {
			// Daemon not yet known, look it up.
			if ( componentName == null ) {
				if ( checkDaemonAvailable(cm) )
					setState(STATE_GOOD);
				else
					setState(STATE_BAD);
			}
			// If the daemon component is properly registered, pretty
            // good chance everything is peachy.
			else {
				cstate = cm.getComponent(componentName);
				if ( cstate != null ) {
					// The host can be associated with a different fullname
					// than it was registered as.
					if ( !cstate.getHost().equals(name) ){
						name = cstate.getHost();
					}
					setState(STATE_GOOD);
				}
				else setState(STATE_BAD);
			}
			// okay, now check children, but only if the host is cool.
			if ( state == STATE_GOOD ) {
				for ( int i = 0; i < children.size(); ++i)
                {
					if ( ((AliveComponent)children.get(i)).checkState(cm) != STATE_GOOD ) {
						setState(STATE_POOR);
						break;
					}
				}
			}
		}

        catch (Exception e) {
		    if (Trace.isBitSet(0, 1))
                Trace.send(0, 1, "Host.checkState: "+e);
		}
		return state;
	}


	/**
	 * Acts on the state left by the last checkState. From state 2 the daemon is started first. If
	 * the daemon starts but a child fails, the state becomes 1. If the daemon fails, it stays 2.
	 */
	public byte makeStateGood(ComponentManagementInterface cm)
    {
		if (Trace.isBitSet(0, 21))
		{
			Trace.send(0, 21, "Attempting to correct state for host component " + (componentName == null ? name:componentName));
		}

		switch ( state )
        {
			// Nothing needs to be done, all is fine.
			case 0:
				return state;

			// Just need default startup of children.
			case 1:
				if ( startChildren(cm) )
					state = 0;
				return state;

			// Children can not be started if daemon is not good
			// must start daemon and then start each child
			case 2:
				if ( startDaemon(cm) ) {
					if ( startChildren(cm) )
						state = 0;
					else
						state = 1;
				}
				return state;
		}
		return state;


	}

    private final boolean startDaemon(ComponentManagementInterface cm)
    {
		Socket socket = null;

		try {
			if (Trace.isBitSet(0, 21))
			{
				Trace.send(0, 21, "Launching daemon for host " + name);
			}

			if ( checkDaemonAvailable(cm) )
               return true;

			// Asks the activation listener to launch a daemon. It sends this machine's host name
			// and the registry port, one per line.
			socket = new Socket(ip, activatePort);
			PrintWriter out = new PrintWriter( socket.getOutputStream(), true );

			out.println(InetAddress.getLocalHost().getHostName()); // The JVM server on the client
			out.println("1099"); // The RMI registry on the client

			// Wait for things to work.
			boolean daemonOk = false;
			// Polls every 2 s up to 30 s, which is at most 15 checks.
			for (int i = 0; !daemonOk && i < DAEMON_START_TIMEOUT; i+=COMPONENT_WAIT_TIME) {
				sleep(COMPONENT_WAIT_TIME);
    			daemonOk = checkDaemonAvailable(cm);
			}

			if (daemonOk) {
					if (Trace.isBitSet(0, 21))
					{
						Trace.send(0, 21, "Daemon " +componentName+" for host "+name+" has connected.");
					}
            }
			else
			if (Trace.isBitSet(0, 21))
			{
				Trace.send(0, 21, "Timed out waiting for Daemon on host "+name+" to connect. Please check host.");
			}

			socket.close();
            return daemonOk;
		}
		catch (Exception e)
        {
			if (Trace.isBitSet(0, 21))
			{
				Trace.send(0, 21, "ERROR: Failed to startdaemon on host " + name);
			}
			if (socket != null) {
				try { socket.close(); }
				catch (Exception ce) { }
			}
            return false;
		}
	}

    /*
     * Make sure daemon associated with this host is registered.
     */
	private final boolean checkDaemonAvailable(ComponentManagementInterface cm)
    {
		boolean rc = false;
		
		try
		{
			
			// Scans all startup daemon components. Any address of a daemon's host that equals this
			// host's ip counts as a match, and the first match wins. On a match, name and
			// componentName are updated.
			Vector components = cm.getComponentsByType(PollerConstants.STARTUP_DAEMON);
			ComponentState daemon;
			InetAddress    hosts[];
			UnknownHostException unresolved = null;
			
			// Find the daemon that corresponds to this host.
			for (int i = 0; i < components.size(); ++i) {
				daemon = (ComponentState)components.get(i);
				
				// A host may have more than one address.
				try {
					hosts = InetAddress.getAllByName(daemon.getHost());
				} catch (UnknownHostException e) {
					unresolved = e;
					continue;
				}
				for ( int j = 0; j < hosts.length; ++j) {
					if (hosts[j].getHostAddress().equals(ip)) {
						rc            = true;
						name          = daemon.getHost();
						componentName = daemon.getName();
						break;
					}
				}
				if ( rc )
                    break;
			}
			if ( !rc && unresolved != null )
				throw unresolved;
		} catch (UnknownHostException e) {
			if (Trace.isBitSet(0, 1))
				Trace.send(0, 1, "Host.checkDaemonAvailable: "+e);
		} catch (RemoteException e) {
			if (Trace.isBitSet(0, 1))
				Trace.send(0, 1, "Host.checkDaemonAvailable: "+e);
			// A RemoteException counts as available, so startDaemon returns true without
			// contacting the host.
			rc = true; 
		}
		
		return rc;
	}

	private final boolean startChildren(ComponentManagementInterface cm)
    {
		AliveComponent component;
		boolean allFine = true;
		boolean delay   = false;

		for (int i=0; i < children.size(); ++i) {
			component = (AliveComponent)children.get(i);

			// Children that are already good are skipped. After the first successful launch, each
			// further launch waits 3 s first.
			if ( component.checkState(cm) != STATE_GOOD ) {
				// Wait between launches of components on this host.
				if ( delay )
                    sleep(COMPONENT_WAIT_TIME+1);
				if ( component.makeStateGood(cm) != STATE_GOOD ) 
                    allFine = false;
				else
                    delay = true;
			}
		}
		return allFine;
	}

	private final void sleep(int time)
    {
		// time is in seconds. An interrupt just ends the wait early.
		try { Thread.currentThread().sleep(time*1000); }
		catch (Exception e) { }
	}

	public final synchronized void add(Component component)
    {
		children.add(component);
 	}

 	public final synchronized void remove(Component component)
    {
		children.remove(component);
	}

	/**
	 * Returns the live vector, not a copy.
	 */
	public final synchronized Vector getChildren()
    {
		return children;
	}

	public String version()
    {
	    return("%A%");
	}

	/*
	 * Used for console output.
	 */
	public String toString(ComponentManagementInterface cm)
            
	{
		StringBuffer   output = new StringBuffer();
		Component component;
		
		// The header uses name and componentName from before the check below, which may change
		// them.
		output.append("HOST:        ").append(name).append(" [").append(ip).append("] \n");
        output.append("Daemon Name: ");
        output.append((componentName == null ? "unknown":componentName)).append("\n");
		if ( !checkDaemonAvailable(cm) ) {
			output.append("The Daemon is not running on this host. \n\n");
			return output.toString();
		}

        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            component = (Component)iter.next();
			output.append(component.toString(cm));
		}
		output.append("\n");
		return output.toString();
	}
}
