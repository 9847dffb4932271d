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
* An implementation of RMISocketFactory to specifically support the AdministratorComponent.
* This will override the standard RMI createSocket() and createServerSocket() method.
* &nbsp;<p>
* When the PortPicker restricts ports, sockets are bound to the first free port of its range;
* otherwise the default RMI socket factory is used.
*/
public class AdministratorRMISocketFactory extends RMISocketFactory implements Serializable {
    /**
     * When null, every call falls back to the default RMI socket factory.
     */
    private PortPicker pp = null;
    private int serverPort = -1;
    /**
     * Gates only the client-socket traces; server-socket messages are controlled by the picker
     * through traceMessage.
     */
    private boolean tracePorts = true;
    private String pattern = null;

    public AdministratorRMISocketFactory(PortPicker pp, String pattern) {
	this.pp = pp;
	this.pattern = pattern;
    }

    public AdministratorRMISocketFactory(PortPicker pp, String pattern, boolean tracePorts) {
	this(pp, pattern);
	this.tracePorts = tracePorts;
    }

    public Socket createSocket(String host, int port) throws IOException {
	Socket s = null;

	// check for the use of anonymous port data
	if ((pp == null) || (!pp.useClientPortRestriction())) {
	    if (tracePorts && Trace.isBitSet(6, 11)) {
		Trace.send(6, 11, "AdministratorRMISocketFactory.createSocket() using anonymous port server: " + host + ":" + port);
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
			Trace.send(6, 2, "AdministratorRMISocketFactory.createSocket cannot find available port  in range " + pp);
		    }
		    throw ioe;
		}
	    }
	}

	// if we get to here, then we are good to go
	if (tracePorts && Trace.isBitSet(6, 11)) {
	    Trace.send(6, 11, "AdministratorRMISocketFactory.createSocket server <-> client: [" + host + ":" + port + " <-> " + s.getLocalPort() + "]");
	}
	return s;
    }

    /**
     * Equality and hash depend only on pattern, so two factories with the same pattern are equal
     * whatever their pickers. pattern must be non-null here.
     */
    public int hashCode() {
	return pattern.hashCode();
    }
    public boolean equals(Object o) {
	if (o instanceof AdministratorRMISocketFactory) {
	    return (((AdministratorRMISocketFactory)o).pattern.equals(pattern));
	} else {
	    return false;
	}
    }
    public ServerSocket createServerSocket(int port) throws IOException {
	ServerSocket ss = null;

	// the RMI subsystem might call this method more than once, but we should
	// only ever be able to support one serverSocket at a time
	if (serverPort != -1) {
	    throw new IOException("Already created a server socket.");
	}

	// check for use of anonymous port numbers
	if ((pp == null) || (pp.useDefaultFactory())) {
	    // anonymous port data
	    traceMessage("AdministratorRMISocketFactory.createServerSocket() using anonymous port: " + port);
	    return RMISocketFactory.getDefaultSocketFactory().createServerSocket(port);
	}

	// go find a port in our designated range of open ports
	for (Iterator it = pp.iterator(); it.hasNext();) {
	    try {
		int candidate = ((Integer)it.next()).intValue();
		ss = new ServerSocket(candidate);
		// Recorded only after the bind succeeds, so a port that fails to bind never counts as the
		// server port.
		serverPort = candidate;
		break;
	    } catch (IOException ioe) {
		if (!it.hasNext()) {
		    // we've run out of ports to check
		    traceMessage("AdministratorRMISocketFactory.createServerSocket could not find available socket in range: " + pp);
		    throw ioe;
		}
	    }
	}

	// if we get to here, then we are good to go
	traceMessage("AdministratorRMISocketFactory.createServerSocket port: " + ss.getLocalPort());
	return ss;
    }

    /**
     * Writes to standard output, not to Trace, and is switched by the picker's traceServerPorts()
     * rather than by tracePorts.
     */
    private void traceMessage(String msg) {
	if ((pp != null) && pp.traceServerPorts()) {
	    System.out.println("SocketTrace> " + msg);
	}
    }
}
