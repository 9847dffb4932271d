/*
 * Receives remote calls for a Daemon and routes them to its methods. dispatch first settles which
 * operation is meant, either from the hash the call carries or from its number after an
 * interface-hash check. It then reads any arguments from the call's input stream, invokes the
 * matching method on the server object, and writes the result to the call's result stream. The
 * position of each entry in the operations table is the number that dispatch's switch uses for it,
 * so the two must stay in step. Failures in reading or writing are rethrown as UnmarshalException
 * or MarshalException.
 */
package com.renlalio.metrica.poller.startupdaemon;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class Daemon_Skel implements Skeleton {
    /**
     * The order sets the operation numbers: index 5 is startNewProcess, and the cases in dispatch
     * must use the same numbering.
     */
    private static final Operation[] operations = {
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
	new Operation("boolean startNewProcess(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()")
    };
    
    /**
     * Checked only for calls that arrive with a non-negative operation number.
     */
    private static final long interfaceHash = 545558670121572997L;
    
    public Operation[] getOperations() {
	// Returns a copy so that callers cannot reorder the shared table.
	return (Operation[]) operations.clone();
    }
    
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the call names its method by hash; each known hash maps to its index
	// in operations, and an unknown hash is rejected.
	if (opnum < 0) {
	    if (hash == 339291184743808702L) {
		opnum = 0;
	    } else if (hash == -237468389054807801L) {
		opnum = 1;
	    } else if (hash == 40559996595813722L) {
		opnum = 2;
	    } else if (hash == -990733159730428302L) {
		opnum = 3;
	    } else if (hash == -6976970934879528220L) {
		opnum = 4;
	    } else if (hash == -1240660839770519271L) {
		opnum = 5;
	    } else if (hash == 5081359781831738713L) {
		opnum = 6;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // Calls that give an operation number must carry the expected interface hash, or they are
	    // refused.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// The cast fails with ClassCastException if obj is not a Daemon.
	Daemon server = (Daemon) obj;
	switch (opnum) {
	case 0:    // exit()
	    {
		// verify that there are no arguments
		theCall.releaseInputStream();
		// make call to actual implementation
		com.renlalio.metrica.poller.componentregistry.ComponentState result = server.exit();
		// marshall return value
		try {
		    // Passing true marks a normal return, so the caller reads a value rather than an
		    // exception.
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	case 1:    // pause()
	    {
		// verify that there are no arguments
		theCall.releaseInputStream();
		// make call to actual implementation
		com.renlalio.metrica.poller.componentregistry.ComponentState result = server.pause();
		// marshall return value
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	case 2:    // ping()
	    {
		// verify that there are no arguments
		theCall.releaseInputStream();
		// make call to actual implementation
		com.renlalio.metrica.poller.componentregistry.ComponentState result = server.ping();
		// marshall return value
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	case 3:    // resume()
	    {
		// verify that there are no arguments
		theCall.releaseInputStream();
		// make call to actual implementation
		com.renlalio.metrica.poller.componentregistry.ComponentState result = server.resume();
		// marshall return value
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	case 4:    // start()
	    {
		// verify that there are no arguments
		theCall.releaseInputStream();
		// make call to actual implementation
		com.renlalio.metrica.poller.componentregistry.ComponentState result = server.start();
		// marshall return value
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	case 5:    // startNewProcess(String, String, String, String)
	    {
		// read arguments
		String arg1;
		String arg2;
		String arg3;
		String arg4;
		// Arguments are read in the declared order: javaOptions, className, arguments,
		// processName.
		try {
		    ObjectInput in = theCall.getInputStream();
		    arg1 = (String) in.readObject();
		    arg2 = (String) in.readObject();
		    arg3 = (String) in.readObject();
		    arg4 = (String) in.readObject();
		} catch (IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new UnmarshalException("error unmarshalling arguments", cnfe);
		} finally {
		    // Released in finally so that the input stream is freed even when unmarshalling fails.
		    theCall.releaseInputStream();
		}
		// make call to actual implementation
		boolean result = server.startNewProcess(arg1, arg2, arg3, arg4);
		// marshall return value
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    // The primitive result is written with writeBoolean, unlike the object results of the
		    // other cases.
		    out.writeBoolean(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	case 6:    // stop()
	    {
		// verify that there are no arguments
		theCall.releaseInputStream();
		// make call to actual implementation
		com.renlalio.metrica.poller.componentregistry.ComponentState result = server.stop();
		// marshall return value
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    
	default:
	    // Any operation number outside 0 to 6 is rejected.
	    throw new UnmarshalException("invalid method number");
	}
    }
}
