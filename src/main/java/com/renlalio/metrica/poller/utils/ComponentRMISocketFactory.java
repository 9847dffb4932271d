package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;
import java.util.Iterator;

/**
* An implementation of RMISocketFactory to specifically support the remote component.
* This will override the standard RMI createSocket() and createServerSocket() method.
* &nbsp;<p>
* When the PortPicker restricts ports, sockets are bound to the first free port of its range;
* otherwise the default RMI socket factory is used.
*/
public class ComponentRMISocketFactory extends RMISocketFactory implements Serializable {
    private PortPicker pp = null;
    private boolean tracePorts = true;
    /**
     * The constructors always overwrite this default.
     */
    private String pattern = "";

    public ComponentRMISocketFactory(PortPicker pp, String pattern) {
	this.pp = pp;
	this.pattern = pattern;
    }

    public ComponentRMISocketFactory(PortPicker pp, String pattern, boolean tracePorts) {
	this(pp, pattern);
	this.tracePorts = tracePorts;
    }

    public Socket createSocket(String host, int port) throws IOException {
	Socket s = null;

	// check for the use of anonymous port data
	if ((pp == null) || (!pp.useClientPortRestriction()))  {
	    if (tracePorts && Trace.isBitSet(6, 11)) {
		Trace.send(6, 11, "ComponentRMISocketFactory.createSocket() using anonymous port server: " + host + ":" + port);
	    }
	    return RMISocketFactory.getDefaultSocketFactory().createSocket(host, port);
	}

	// go find a port in our specified port range
	// Note: The following works for client sockets only.
	for (Iterator it = pp.iterator(); it.hasNext();) {
	    try {
		// The local end binds to the address from InetAddress.getLocalHost(), not to the wildcard
		// address.
		s = new Socket(host, port, InetAddress.getLocalHost(), ((Integer)it.next()).intValue());

		break;
	    } catch (IOException ioe) {
		if (!it.hasNext()) {
		    // we've run out of ports to check
		    if (tracePorts && Trace.isBitSet(6, 2)) {
			Trace.send(6, 2, "ComponentRMISocketFactory.createSocket cannot find available port  in range " + pp + " throwing exception");
		    }
		    throw ioe;
		}
	    }
	}

	// if we get to here, then we are good to go
	if (tracePorts && Trace.isBitSet(6, 11)) {
	    Trace.send(6, 11, "ComponentRMISocketFactory.createSocket server <-> client: [" + host + ":" + port + " <-> " + s.getLocalPort() + "]");
	}
	return s;
    }

    /**
     * There is no single-socket guard here, so every call binds a new server socket, searching the
     * range from its first port again.
     */
    public ServerSocket createServerSocket(int port) throws IOException {
	ServerSocket ss = null;

	// check for use of anonymous port numbers
	if ((pp == null) || (pp.useDefaultFactory())) {
	    // anonymous port data
	    traceMessage("ComponentRMISocketFactory.createServerSocket() using anonymous port: " + port);
	    return RMISocketFactory.getDefaultSocketFactory().createServerSocket(port);
	}

	// go find a port in our designated range of open ports
	for (Iterator it = pp.iterator(); it.hasNext();) {
	    try {
		ss = new ServerSocket(((Integer)it.next()).intValue());
		break;
	    } catch (IOException ioe) {
		if (!it.hasNext()) {
		    // we've run out of ports to check
		    traceMessage("ComponentRMISocketFactory.createServerSocket could not find available socket in range: " + pp);
		    throw ioe;
		}
	    }
	}

	// if we get to here, then we are good to go
	traceMessage("ComponentRMISocketFactory.createServerSocket port: " + ss.getLocalPort());
	return ss;
    }

    /**
     * Equality and hash depend only on pattern, so factories with the same pattern are equal
     * whatever their pickers.
     */
    public int hashCode() {
	return pattern.hashCode();
    }
    public boolean equals(Object o) {
	if (o instanceof ComponentRMISocketFactory) {
	    return (((ComponentRMISocketFactory)o).pattern.equals(pattern));
	} else {
	    return false;
	}
    }

    /**
     * Writes to standard output, switched by the picker's traceServerPorts() rather than by
     * tracePorts.
     */
    private void traceMessage(String msg) {
	if ((pp != null) && pp.traceServerPorts()) {
	    System.out.println("SocketTrace> " + msg);
	}
    }
}
