/*
 * Stands in on the client side for a remote discovery component, forwarding each interface call
 * over Java RMI through the RemoteRef it holds. A static initializer decides once, for the whole
 * class, which of two invocation paths every call uses. If RemoteRef offers invoke(Remote, Method,
 * Object[], long), cached Method objects and a per-method hash are used. Otherwise each call opens
 * a RemoteCall by operation index and interface hash, writes arguments, invokes, reads any
 * ComponentState result and then calls done. Every method passes RuntimeException and
 * RemoteException through unchanged and wraps any other checked exception in UnexpectedException.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DiscoveryManager_Stub extends RemoteStub implements AgentDiscovererInterface, ComponentInterface, Remote
{
    /**
     * The fallback path selects an operation by its index in this array, so the array order and
     * the literal indices passed to newCall in each method must stay in step.
     */
    private static final Operation[] operations;
    /**
     * Holds the same value that every fallback call passes as the literal interface hash to
     * newCall.
     */
    private static final long interfaceHash = -1813019126242560204L;
    private static final long serialVersionUID = 2L;
    /**
     * Ends up true only when the invoke lookup and all seven interface-method lookups succeed: it
     * is set true before those lookups, and any NoSuchMethodException resets it to false.
     */
    private static boolean useNewInvoke;
    /**
     * Filled only when the method-based path is available, so these Method fields are read only
     * while useNewInvoke is true.
     */
    private static Method $method_assignAgentDiscoveryProfile_0;
    private static Method $method_exit_1;
    private static Method $method_pause_2;
    private static Method $method_ping_3;
    private static Method $method_resume_4;
    private static Method $method_start_5;
    private static Method $method_stop_6;
    /**
     * Lazily filled Class caches: each ternary in the initializer calls classForName only while
     * the field is still null, so componentInterfaceClass is loaded once for exit and then reused
     * for pause through stop.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class agentDiscovererClass;
    static Class agentDiscoveryProfileClass;
    static Class componentInterfaceClass;
    
    static {
        // Index 0 is assignAgentDiscoveryProfile, 1 exit, 2 pause, 3 ping, 4 resume, 5 start and 6
        // stop, matching the opnum each method passes on the fallback path.
        operations = new Operation[] { new Operation("void assignAgentDiscoveryProfile(com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile)"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()") };
        // Use the method-based invoke when RemoteRef offers it, otherwise fall back to the operation table
        try {
            ((DiscoveryManager_Stub.remoteRefClass != null) ? DiscoveryManager_Stub.remoteRefClass : (DiscoveryManager_Stub.remoteRefClass = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] { (DiscoveryManager_Stub.remoteClass != null) ? DiscoveryManager_Stub.remoteClass : (DiscoveryManager_Stub.remoteClass = classForName("java.rmi.Remote")), (DiscoveryManager_Stub.methodClass != null) ? DiscoveryManager_Stub.methodClass : (DiscoveryManager_Stub.methodClass = classForName("java.lang.reflect.Method")), (DiscoveryManager_Stub.objectArrayClass != null) ? DiscoveryManager_Stub.objectArrayClass : (DiscoveryManager_Stub.objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE });
            // Set before the interface lookups below, so a NoSuchMethodException from any of them
            // still lands in the catch and turns the flag back off.
            DiscoveryManager_Stub.useNewInvoke = true;
            DiscoveryManager_Stub.$method_assignAgentDiscoveryProfile_0 = ((DiscoveryManager_Stub.agentDiscovererClass != null) ? DiscoveryManager_Stub.agentDiscovererClass : (DiscoveryManager_Stub.agentDiscovererClass = classForName("com.renlalio.metrica.poller.agentdiscovery.AgentDiscovererInterface"))).getMethod("assignAgentDiscoveryProfile", (DiscoveryManager_Stub.agentDiscoveryProfileClass != null) ? DiscoveryManager_Stub.agentDiscoveryProfileClass : (DiscoveryManager_Stub.agentDiscoveryProfileClass = classForName("com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile")));
            DiscoveryManager_Stub.$method_exit_1 = ((DiscoveryManager_Stub.componentInterfaceClass != null) ? DiscoveryManager_Stub.componentInterfaceClass : (DiscoveryManager_Stub.componentInterfaceClass = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("exit", new Class[0]);
            DiscoveryManager_Stub.$method_pause_2 = ((DiscoveryManager_Stub.componentInterfaceClass != null) ? DiscoveryManager_Stub.componentInterfaceClass : (DiscoveryManager_Stub.componentInterfaceClass = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("pause", new Class[0]);
            DiscoveryManager_Stub.$method_ping_3 = ((DiscoveryManager_Stub.componentInterfaceClass != null) ? DiscoveryManager_Stub.componentInterfaceClass : (DiscoveryManager_Stub.componentInterfaceClass = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("ping", new Class[0]);
            DiscoveryManager_Stub.$method_resume_4 = ((DiscoveryManager_Stub.componentInterfaceClass != null) ? DiscoveryManager_Stub.componentInterfaceClass : (DiscoveryManager_Stub.componentInterfaceClass = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("resume", new Class[0]);
            DiscoveryManager_Stub.$method_start_5 = ((DiscoveryManager_Stub.componentInterfaceClass != null) ? DiscoveryManager_Stub.componentInterfaceClass : (DiscoveryManager_Stub.componentInterfaceClass = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("start", new Class[0]);
            DiscoveryManager_Stub.$method_stop_6 = ((DiscoveryManager_Stub.componentInterfaceClass != null) ? DiscoveryManager_Stub.componentInterfaceClass : (DiscoveryManager_Stub.componentInterfaceClass = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("stop", new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // From here on every call uses newCall, invoke(call) and done with the operations
            // table.
            DiscoveryManager_Stub.useNewInvoke = false;
        }
    }
    
    /**
     * The no-argument constructor leaves the inherited ref to whatever RemoteStub sets up, which
     * the shown code does not assign.
     */
    public DiscoveryManager_Stub() {
    }
    
    /**
     * The given RemoteRef becomes the inherited ref field that every remote method below calls
     * through.
     */
    public DiscoveryManager_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Sends the profile to the remote component and returns nothing. A marshalling failure
     * surfaces as MarshalException, and other failures surface as described for the catch blocks
     * below.
     */
    public void assignAgentDiscoveryProfile(final AgentDiscoveryProfile agentDiscoveryProfile) throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                // The single argument is wrapped in a one-element array. The long literal is the
                // per-method hash that RMI uses to identify this method remotely. The result of
                // invoke is discarded because the method is void.
                this.ref.invoke(this, DiscoveryManager_Stub.$method_assignAgentDiscoveryProfile_0, new Object[] { agentDiscoveryProfile }, -875664106032441777L);
            }
            else {
                // Opnum 0 selects the assignAgentDiscoveryProfile entry of the operations table.
                final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 0, -1813019126242560204L);
                try {
                    final ObjectOutput out = call.getOutputStream();
                    // Serializes the profile into the call. An IOException becomes
                    // MarshalException, which is a RemoteException and so passes unchanged through
                    // the catch at the end of the method.
                    out.writeObject(agentDiscoveryProfile);
                }
                catch (IOException e2) {
                    throw new MarshalException("error marshalling arguments", e2);
                }
                // Sends the call and waits for the remote side; no return value is read because
                // the operation is void.
                this.ref.invoke(call);
                // Releases the call once the remote invocation has completed.
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            // Catch order matters: RuntimeException and RemoteException are rethrown first, so
            // only the remaining checked exceptions, which RemoteRef.invoke may declare, reach the
            // UnexpectedException wrapper.
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error rather than NoSuchMethodException,
     * so the static initializer's catch does not handle it and class initialization fails.
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Asks the remote component to exit and returns the ComponentState it sends back.
     */
    public ComponentState exit() throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                // Passes null as the argument array because exit takes no parameters, and casts
                // the returned Object to ComponentState.
                return (ComponentState)this.ref.invoke(this, DiscoveryManager_Stub.$method_exit_1, null, 339291184743808702L);
            }
            // Opnum 1 selects the exit entry; no arguments are written before invoking.
            final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 1, -1813019126242560204L);
            // The call must be invoked before getInputStream, because the result is read only
            // after the remote reply arrives.
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                // Deserializes the result. Both IOException and ClassNotFoundException here become
                // UnmarshalException.
                return (ComponentState)in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            }
            finally {
                // Runs in finally, so the call is released whether the result is read successfully
                // or an unmarshalling exception is thrown.
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same flow as exit, using the pause Method and hash on the method-based path and opnum 2 on
     * the fallback path.
     */
    public ComponentState pause() throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                return (ComponentState)this.ref.invoke(this, DiscoveryManager_Stub.$method_pause_2, null, -237468389054807801L);
            }
            final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 2, -1813019126242560204L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                return (ComponentState)in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same flow as exit, using the ping Method and hash and opnum 3, and returns whatever
     * ComponentState the remote side reports.
     */
    public ComponentState ping() throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                return (ComponentState)this.ref.invoke(this, DiscoveryManager_Stub.$method_ping_3, null, 40559996595813722L);
            }
            final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 3, -1813019126242560204L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                return (ComponentState)in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same flow as exit, using the resume Method and hash and opnum 4.
     */
    public ComponentState resume() throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                return (ComponentState)this.ref.invoke(this, DiscoveryManager_Stub.$method_resume_4, null, -990733159730428302L);
            }
            final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 4, -1813019126242560204L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                return (ComponentState)in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same flow as exit, using the start Method and hash and opnum 5.
     */
    public ComponentState start() throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                return (ComponentState)this.ref.invoke(this, DiscoveryManager_Stub.$method_start_5, null, -6976970934879528220L);
            }
            final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 5, -1813019126242560204L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                return (ComponentState)in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same flow as exit, using the stop Method and hash and opnum 6, the last entry of the
     * operations table.
     */
    public ComponentState stop() throws RemoteException {
        try {
            if (DiscoveryManager_Stub.useNewInvoke) {
                return (ComponentState)this.ref.invoke(this, DiscoveryManager_Stub.$method_stop_6, null, 5081359781831738713L);
            }
            final RemoteCall call = this.ref.newCall(this, DiscoveryManager_Stub.operations, 6, -1813019126242560204L);
            this.ref.invoke(call);
            try {
                final ObjectInput in = call.getInputStream();
                return (ComponentState)in.readObject();
            }
            catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e2) {
                throw new UnmarshalException("error unmarshalling return", e2);
            }
            finally {
                // Releases the call even when reading the stop result throws.
                this.ref.done(call);
            }
        }
        catch (RuntimeException e3) {
            throw e3;
        }
        catch (RemoteException e4) {
            throw e4;
        }
        catch (Exception e) {
            // Reached only by checked exceptions that are not RemoteException, for example ones
            // declared by RemoteRef.invoke. Callers therefore see only RemoteException subclasses
            // or unchecked exceptions.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
