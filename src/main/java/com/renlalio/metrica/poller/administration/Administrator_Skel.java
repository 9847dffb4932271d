/*
 * Dispatches each incoming remote call to one of the thirteen remote methods of an Administrator,
 * using the older java.rmi.server.Skeleton protocol. The caller names the method either by a
 * per-method hash with a negative operation number, or by an operation number checked against one
 * interface hash. Both paths end in a switch that invokes the method on the Administrator and
 * serializes its result. The operations array, the hash chain and the switch cases all share one
 * numbering, from 0 to 12.
 */
package com.renlalio.metrica.poller.administration;

/**
 * Skeleton for class Administrator
 */
public final class Administrator_Skel implements java.rmi.server.Skeleton {

    /**
     *  The operations method lists all the remote methods from this class. This
     *  list includes remote methods from the super class(es).
     *
     */
    public java.rmi.server.Operation[] getOperations() {
        // Array clone is shallow: callers get their own array, so reordering or replacing entries
        // cannot disturb the shared static list, but the Operation objects themselves are shared.
        java.rmi.server.Operation[] ret = (java.rmi.server.Operation[]) operations.clone();
        return ret;
    }

    /**
     * Entries are in alphabetical order of method name, and each entry's index is the operation
     * number handled by the switch case of that number. Adding or removing a method shifts later
     * indexes, so the hash chain and the switch must change with it.
     */
    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.administration.AgentManagementInterface getAgentManager()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.administration.ComponentManagementInterface getComponentManager()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.deploymanager.DeployManagerInterface getDeployManager()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.administration.IDManagementInterface getIDManager()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.utils.PortPicker getPortPicker()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.administration.ProfileManagementInterface getProfileManager()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.administration.PropertyManagementInterface getPropertyManager()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
            new java.rmi.server.Operation ("com.renlalio.metrica.poller.componentregistry.ComponentState stop()")
    };

    /**
     * Checked only when the caller sends a non-negative operation number, so that numbering by
     * position is accepted only from a caller built against this same method set.
     */
    private static final long interfaceHash = -621245271977642676L;


    /**
     * The result goes back through call's result stream, and nothing is returned. Exceptions from
     * the server method, from marshalling or from a bad method selector all propagate to the RMI
     * runtime.
     */
    public void dispatch(java.rmi.Remote objRef, java.rmi.server.RemoteCall call, int opnum, long hash)
    throws java.lang.Exception {

        // A negative opnum means the caller identified the method by hash. Each constant below
        // maps one hash to its index. For example, opnum -1 with hash 40559996595813722L becomes
        // opnum 9 and runs ping(). Any hash not listed fails with UnmarshalException.
        if (opnum < 0) {
            if (hash == 339291184743808702L) {
                opnum = 0;
            } else if (hash == -7739723744876715217L) {
                opnum = 1;
            } else if (hash == -4112226553686808198L) {
                opnum = 2;
            } else if (hash == 2637584187523399723L) {
                opnum = 3;
            } else if (hash == -3966029653749035007L) {
                opnum = 4;
            } else if (hash == 1483489401033583616L) {
                opnum = 5;
            } else if (hash == -6570463045957993492L) {
                opnum = 6;
            } else if (hash == -2920216468911175466L) {
                opnum = 7;
            } else if (hash == -237468389054807801L) {
                opnum = 8;
            } else if (hash == 40559996595813722L) {
                opnum = 9;
            } else if (hash == -990733159730428302L) {
                opnum = 10;
            } else if (hash == -6976970934879528220L) {
                opnum = 11;
            } else if (hash == 5081359781831738713L) {
                opnum = 12;
            } else
                throw new java.rmi.UnmarshalException("invalid method hash");
        } else {
            // A non-negative opnum is used as given, after this interface check. A mismatched hash
            // throws SkeletonMismatchException before any method runs.
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }

        // objRef must be an Administrator. Any other remote object causes a ClassCastException
        // that escapes dispatch.
        final Administrator server = (Administrator) objRef;
        try {
            java.io.ObjectOutput out = null;
            switch (opnum) {
                case 0: // com.renlalio.metrica.poller.componentregistry.ComponentState exit()
                {

                    // None of these methods take arguments, so the input stream is released before
                    // the call without reading anything from it.
                    call.releaseInputStream();
                    // Exceptions thrown by exit() are not caught here and do not reach the result
                    // stream as a normal return.
                    com.renlalio.metrica.poller.componentregistry.ComponentState $result = server.exit();
                    try {
                        // Passing true requests a stream for a normal return. The result is then
                        // written with writeObject.
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        // A failure while writing the result is reported to the caller's side as a
                        // MarshalException that carries the original IOException.
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 1: // com.renlalio.metrica.poller.administration.AgentManagementInterface getAgentManager()
                {

                    call.releaseInputStream();
                    // Administrator sets this field once in its constructor, so every call returns
                    // the same reference.
                    com.renlalio.metrica.poller.administration.AgentManagementInterface $result = server.getAgentManager();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 2: // com.renlalio.metrica.poller.administration.ComponentManagementInterface getComponentManager()
                {

                    call.releaseInputStream();
                    // The constructor exits the process if the component manager could not be
                    // created, so a running server has this field set.
                    com.renlalio.metrica.poller.administration.ComponentManagementInterface $result = server.getComponentManager();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 3: // com.renlalio.metrica.poller.deploymanager.DeployManagerInterface getDeployManager()
                {

                    call.releaseInputStream();
                    // Null if DeployManager.createInstance returned null in the constructor.
                    // writeObject then writes a null result instead of failing.
                    com.renlalio.metrica.poller.deploymanager.DeployManagerInterface $result = server.getDeployManager();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 4: // com.renlalio.metrica.poller.administration.IDManagementInterface getIDManager()
                {

                    call.releaseInputStream();
                    // Null when the admin.IDManager property was not true at start-up, because the
                    // constructor then never creates the IDManager. The caller receives null.
                    com.renlalio.metrica.poller.administration.IDManagementInterface $result = server.getIDManager();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 5: // com.renlalio.metrica.poller.utils.PortPicker getPortPicker()
                {

                    call.releaseInputStream();
                    // The PortPicker passes through writeObject like every other result. If it
                    // cannot be serialized, the resulting IOException becomes a MarshalException
                    // below.
                    com.renlalio.metrica.poller.utils.PortPicker $result = server.getPortPicker();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 6: // com.renlalio.metrica.poller.administration.ProfileManagementInterface getProfileManager()
                {

                    call.releaseInputStream();
                    com.renlalio.metrica.poller.administration.ProfileManagementInterface $result = server.getProfileManager();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 7: // com.renlalio.metrica.poller.administration.PropertyManagementInterface getPropertyManager()
                {

                    call.releaseInputStream();
                    // Returns the PropertyManager that the constructor required before anything
                    // else was set up.
                    com.renlalio.metrica.poller.administration.PropertyManagementInterface $result = server.getPropertyManager();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 8: // com.renlalio.metrica.poller.componentregistry.ComponentState pause()
                {

                    call.releaseInputStream();
                    // pause(), ping(), resume(), start(), stop() and exit() are not defined in
                    // Administrator itself but reach it through RemoteComponent. Each returns a
                    // ComponentState that is serialized like the manager references.
                    com.renlalio.metrica.poller.componentregistry.ComponentState $result = server.pause();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 9: // com.renlalio.metrica.poller.componentregistry.ComponentState ping()
                {

                    call.releaseInputStream();
                    // Used as the liveness check. Like every case, it reads no input and writes
                    // exactly one object.
                    com.renlalio.metrica.poller.componentregistry.ComponentState $result = server.ping();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 10: // com.renlalio.metrica.poller.componentregistry.ComponentState resume()
                {

                    call.releaseInputStream();
                    // Dispatched the same way as pause(). The state change itself happens in the
                    // inherited implementation.
                    com.renlalio.metrica.poller.componentregistry.ComponentState $result = server.resume();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 11: // com.renlalio.metrica.poller.componentregistry.ComponentState start()
                {

                    call.releaseInputStream();
                    // Operation number 11 here must stay aligned with the start() entry in the
                    // operations array.
                    com.renlalio.metrica.poller.componentregistry.ComponentState $result = server.start();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                case 12: // com.renlalio.metrica.poller.componentregistry.ComponentState stop()
                {

                    call.releaseInputStream();
                    // stop() is the last operation, so 12 is the highest number that passes
                    // dispatch.
                    com.renlalio.metrica.poller.componentregistry.ComponentState $result = server.stop();
                    try {
                        java.io.ObjectOutput out0 = call.getResultStream(true);
                        out = out0;
                        out0.writeObject($result);
                    } catch (java.io.IOException ioe) {
                        throw new java.rmi.MarshalException("error marshalling return", ioe);
                    }
                    break;
                }

                // Reached only by a non-negative opnum above 12 that passed the interface hash
                // check. The hash path always yields 0 to 12.
                default:
                    throw new java.rmi.UnmarshalException("invalid method number");
            }
        } finally {
        }
    }
}
