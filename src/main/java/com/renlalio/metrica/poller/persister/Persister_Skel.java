/*
 * Serves RMI calls to a Persister: the RMI runtime calls dispatch with an operation number or a
 * method hash, and dispatch reads the arguments, calls the matching Persister method and writes
 * its result back. The operations array lists the nine remote methods, and its order fixes the
 * operation numbers used by dispatch. getOperations hands out a copy of that array.
 */
package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.net.InetAddress;

/**
 * Implements java.rmi.server.Skeleton, the interface through which the RMI runtime hands incoming
 * calls to dispatch.
 */
public final class Persister_Skel
implements java.rmi.server.Skeleton
{
    /**
     * Order matters: position n here is case n in dispatch's switch, and the hash checks in
     * dispatch map to these same positions.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void connectToCollector(java.net.InetAddress, int, long)"),
        new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
        new java.rmi.server.Operation("java.lang.String getHost()"),
        new java.rmi.server.Operation("int getLoad()"),
        new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
        new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
        new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
        new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
        new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()")
    };
    
    /**
     * Compared with the hash sent along with numbered-operation calls; a mismatch means caller and
     * skeleton disagree on the interface, and dispatch refuses the call.
     */
    private static final long interfaceHash = 702814746648079593L;
    
    /**
     * clone returns a new array, so callers cannot reorder or replace entries in the shared
     * operations array.
     */
    public java.rmi.server.Operation[] getOperations() { try { return (java.rmi.server.Operation[]) operations.clone(); } catch (Throwable throwable) { throw rethrow(throwable); } }
    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown unchanged
     * without being declared; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
    throws Exception
    {
        // A negative opnum marks a call that names its method by hash; each known hash maps to its
        // index in operations, and an unknown hash fails the call with UnmarshalException.
        if (opnum < 0) {
            if (hash == -28356681834853694L) {
                opnum = 0;
            } else if (hash == 339291184743808702L) {
                opnum = 1;
            } else if (hash == 6303500972804249791L) {
                opnum = 2;
            } else if (hash == 4446125153429446127L) {
                opnum = 3;
            } else if (hash == -237468389054807801L) {
                opnum = 4;
            } else if (hash == 40559996595813722L) {
                opnum = 5;
            } else if (hash == -990733159730428302L) {
                opnum = 6;
            } else if (hash == -6976970934879528220L) {
                opnum = 7;
            } else if (hash == 5081359781831738713L) {
                opnum = 8;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            // A non-negative opnum is used as given, but only when the caller's interface hash
            // matches interfaceHash.
            if (hash != 702814746648079593L)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
            
        }

        // The cast assumes obj is a Persister; any other object fails with ClassCastException
        // before a method runs.
        Persister server = (Persister)obj;
        switch (opnum) {
            case 0: // connectToCollector(InetAddress, int, long)
            {
                InetAddress arg1;
                int arg2;
                long arg3;
                try {
                    // Arguments are read in the order the caller wrote them: the address object,
                    // then the port as an int, then the delay as a long.
                    java.io.ObjectInput in = call.getInputStream();
                    arg1 = (InetAddress) in.readObject();
                    arg2 = in.readInt();
                    arg3 = in.readLong();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // finally releases the input stream even after a read error, and always before
                    // the server method runs.
                    call.releaseInputStream();
                }
                // Exceptions thrown by the method propagate out of dispatch for the RMI runtime to
                // report.
                server.connectToCollector(arg1, arg2, arg3);
                try {
                    // getResultStream(true) marks a normal return; connectToCollector returns
                    // void, so nothing is written after it.
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 1: // exit()
            {
                // There are no arguments to read, so the input stream is released at once before
                // the call.
                call.releaseInputStream();
                ComponentState $result = server.exit();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 2: // getHost()
            {
                call.releaseInputStream();
                String $result = server.getHost();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 3: // getLoad()
            {
                call.releaseInputStream();
                int $result = server.getLoad();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // The int result is written as a primitive with writeInt, while the other
                    // methods' results are written as objects.
                    out.writeInt($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 4: // pause()
            {
                call.releaseInputStream();
                ComponentState $result = server.pause();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 5: // ping()
            {
                call.releaseInputStream();
                ComponentState $result = server.ping();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 6: // resume()
            {
                call.releaseInputStream();
                ComponentState $result = server.resume();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 7: // start()
            {
                call.releaseInputStream();
                ComponentState $result = server.start();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 8: // stop()
            {
                call.releaseInputStream();
                ComponentState $result = server.stop();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Reached for a non-negative opnum above 8 that passed the interface hash check.
            default:
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
