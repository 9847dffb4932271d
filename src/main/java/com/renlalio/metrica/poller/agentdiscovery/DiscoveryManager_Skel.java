/*
 * Server-side RMI skeleton for DiscoveryManager. dispatch maps an incoming call, given by
 * operation number or by method hash, to one of seven operations. It reads any argument from the
 * call's input stream, invokes the matching method on the target, and writes its ComponentState
 * result, or an empty result for assignAgentDiscoveryProfile, to the result stream. Stream errors
 * are rethrown as MarshalException or UnmarshalException.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class DiscoveryManager_Skel implements Skeleton {
    /**
     * Listed in the same order as the operation numbers that dispatch switches on; each entry's
     * index, 0 to 6, is its opnum.
     */
    private static final Operation[] operations = { new Operation("void assignAgentDiscoveryProfile(com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile)"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()") };

    /**
     * dispatch checks the incoming hash against this value when opnum is non-negative, and a
     * mismatch throws SkeletonMismatchException.
     */
    private static final long interfaceHash = -1813019126242560204L;

    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
	ComponentState result;
	// A negative opnum means the call names its method by hash. Each known hash is turned into its
	// operation number, and an unknown one is rejected.
	if (opnum < 0) {
	    if (hash == -875664106032441777L)
		opnum = 0;
	    else if (hash == 339291184743808702L)
		opnum = 1;
	    else if (hash == -237468389054807801L)
		opnum = 2;
	    else if (hash == 40559996595813722L)
		opnum = 3;
	    else if (hash == -990733159730428302L)
		opnum = 4;
	    else if (hash == -6976970934879528220L)
		opnum = 5;
	    else if (hash == 5081359781831738713L)
		opnum = 6;
	    else
		throw new UnmarshalException("invalid method hash");
	} else if (hash != -1813019126242560204L)
	    throw new SkeletonMismatchException("interface hash mismatch");
	// An unknown non-negative opnum passes the checks above and is rejected by the switch default.
	DiscoveryManager target = (DiscoveryManager) remote;
	switch (opnum) {
	case 0:
	    AgentDiscoveryProfile profile;
	    try {
		ObjectInput in = call.getInputStream();
		// The argument stream is released in finally, whether or not reading succeeds, before the
		// target is invoked.
		profile = (AgentDiscoveryProfile) in.readObject();
	    } catch (IOException ioe) {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    } catch (ClassNotFoundException cnfe) {
		throw new UnmarshalException("error unmarshalling arguments", cnfe);
	    } finally {
		call.releaseInputStream();
	    }
	    target.assignAgentDiscoveryProfile(profile);
	    try {
		// The void operation still opens the result stream, so a normal return is sent with no
		// value.
		call.getResultStream(true);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 1:
	    // The remaining operations take no arguments, so the input stream is released at once.
	    call.releaseInputStream();
	    result = target.exit();
	    try {
		call.getResultStream(true).writeObject(result);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 2:
	    call.releaseInputStream();
	    result = target.pause();
	    try {
		call.getResultStream(true).writeObject(result);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 3:
	    call.releaseInputStream();
	    result = target.ping();
	    try {
		call.getResultStream(true).writeObject(result);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 4:
	    call.releaseInputStream();
	    result = target.resume();
	    try {
		call.getResultStream(true).writeObject(result);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 5:
	    call.releaseInputStream();
	    result = target.start();
	    try {
		call.getResultStream(true).writeObject(result);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 6:
	    call.releaseInputStream();
	    result = target.stop();
	    try {
		call.getResultStream(true).writeObject(result);
	    } catch (IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }

    public Operation[] getOperations() {
	// A copy is returned so callers cannot change the shared static array.
	return (Operation[]) operations.clone();
    }

}
