/*
 * Routes incoming remote calls to a RemoteComponent and sends each result back to the caller.
 * dispatch first settles which operation is meant, either from a method hash or from an index
 * checked against the interface hash. It then casts the target, releases the call's input stream,
 * invokes the chosen method and writes the returned ComponentState to the result stream.
 * getOperations hands out a copy of the operation descriptors, whose array order matches the
 * indices dispatch accepts.
 */
package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class RemoteComponent_Skel implements Skeleton {
    /**
     * Index i here is the same opnum dispatch maps to a method, from exit at 0 to stop at 5, so
     * reordering entries changes which method an index calls.
     */
    private static final Operation[] operations = {
            new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
            new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
            new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
            new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
            new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
            new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()")
    };
    /**
     * Holds the same value dispatch compares against when a call arrives by index.
     */
    private static final long interfaceHash = -5748635782109509182L;

    public void dispatch(Remote remote, RemoteCall remoteCall, int opnum, long hash) throws Exception {
        // A negative opnum means the method is identified by its hash instead of its index
        if (opnum < 0) {
            // Each hash maps to one fixed index. For example, a call with opnum -1 and this hash
            // becomes opnum 0 and runs exit().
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
            } else {
                // An unmatched hash is rejected here, before the target is cast or invoked.
                if (hash != 5081359781831738713L) {
                    throw new UnmarshalException("invalid method hash");
                }

                opnum = 5;
            }
        } else {
            // An indexed call is accepted only with this exact interface hash. For example, opnum
            // 3 with this hash runs resume().
            if (hash != -5748635782109509182L) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }
        // A target that is not a RemoteComponent throws ClassCastException here.
        RemoteComponent object = (RemoteComponent) remote;
        ComponentState componentState;
        switch (opnum) {
            case 0:
                // None of the six methods takes arguments, so nothing is read and the input side
                // is released before the method runs.
                remoteCall.releaseInputStream();
                // Exceptions from the component method itself are not wrapped here and leave
                // dispatch unchanged.
                componentState = object.exit();
                try {
                    // Passing true marks the reply as a normal return rather than an exception.
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(componentState);
                    // Leaves the switch only after a successful write. An IOException from opening
                    // or writing the stream becomes a MarshalException.
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            case 1:
                remoteCall.releaseInputStream();
                componentState = object.pause();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(componentState);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            case 2:
                remoteCall.releaseInputStream();
                componentState = object.ping();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(componentState);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            case 3:
                remoteCall.releaseInputStream();
                componentState = object.resume();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(componentState);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            case 4:
                remoteCall.releaseInputStream();
                componentState = object.start();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(componentState);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            case 5:
                remoteCall.releaseInputStream();
                componentState = object.stop();
                try {
                    ObjectOutput objectOutput = remoteCall.getResultStream(true);
                    objectOutput.writeObject(componentState);
                    break;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            default:
                // Reached for a non-negative index above 5.
                throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        try {
            // Callers get their own array, so they cannot reorder or replace entries in the shared
            // static one.
            return (Operation[]) operations.clone();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * checked ones included, is thrown as is. The return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T{
        throw (T) t;
    }
}
