/*
 * Client-side RMI stub for AgentManagementInterface. Each of its ten methods forwards the call and
 * its arguments to a remote agent manager through the inherited RemoteRef `ref`, then returns the
 * remote result cast to the declared type. The static initializer picks one of two call paths once
 * for the whole class. One path is the reflective RemoteRef.invoke, which takes a Method and a
 * per-method hash. The other is the older newCall, invoke, done sequence, which marshals arguments
 * by hand and names the method by its index in `operations`. Both paths share one exception
 * policy, so checked failures reach callers only as RemoteException or its subclass
 * UnexpectedException.
 */
package com.renlalio.metrica.poller.administration;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class AgentManager_Stub
    extends RemoteStub
    implements AgentManagementInterface, Remote
{
    /**
     * Method descriptors for the older call path. The position of each entry is the operation
     * number passed to newCall, so deleteAllAgents is 0 and updateAgentVarsPerPdu is 9. Inserting
     * or reordering entries would make later calls select a different operation on the remote
     * side.
     */
    private static final Operation[] operations = {
	new Operation("void deleteAllAgents()"),
	new Operation("void forceBackup()"),
	new Operation("com.renlalio.metrica.poller.utils.SnmpAgent getAgent(com.renlalio.metrica.poller.utils.SnmpAgent)"),
	new Operation("java.util.Vector getAgentClassifications(com.renlalio.metrica.poller.utils.SnmpAgent)"),
	new Operation("java.lang.String getAgentName(com.renlalio.metrica.poller.utils.SnmpAgent)"),
	new Operation("java.util.TreeSet getAllAgents()"),
	new Operation("void newAgent(com.renlalio.metrica.poller.utils.SnmpAgent)"),
	new Operation("void newPartialAgent(com.renlalio.metrica.poller.utils.SnmpAgent)"),
	new Operation("void reloadAgents()"),
	new Operation("void updateAgentVarsPerPdu(com.renlalio.metrica.poller.utils.SnmpAgent, int)")
    };
    
    /**
     * Sent with every older-path call so the remote side can check that both ends agree on the
     * interface.
     */
    private static final long interfaceHash = 5263756813040824432L;
    
    /**
     * Serialization version of the stub object itself, which is serialized when a remote reference
     * to the agent manager is passed between virtual machines.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static initializer and read by every method. It ends up true only when the
     * four-argument RemoteRef.invoke exists and all ten interface lookups succeed, because any
     * NoSuchMethodException resets it to false.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles passed to ref.invoke on the newer path. They stay null when useNewInvoke
     * is false, and are then never read.
     */
    private static java.lang.reflect.Method $method_deleteAllAgents_0;
    private static java.lang.reflect.Method $method_forceBackup_1;
    private static java.lang.reflect.Method $method_getAgent_2;
    private static java.lang.reflect.Method $method_getAgentClassifications_3;
    private static java.lang.reflect.Method $method_getAgentName_4;
    private static java.lang.reflect.Method $method_getAllAgents_5;
    private static java.lang.reflect.Method $method_newAgent_6;
    private static java.lang.reflect.Method $method_newPartialAgent_7;
    private static java.lang.reflect.Method $method_reloadAgents_8;
    private static java.lang.reflect.Method $method_updateAgentVarsPerPdu_9;
    
    static {
	try {
	    // Falls back to the old call protocol when RemoteRef lacks the reflective invoke
	    java.lang.Class cl = RemoteRef.class;
	    // Probe only: the returned Method is discarded. A missing signature throws
	    // NoSuchMethodException straight to the catch.
	    cl.getMethod("invoke", new java.lang.Class[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    });
	    // Set before the lookups, so a lookup that fails afterwards still lands in the catch and
	    // turns the newer path back off.
	    useNewInvoke = true;
	    // Each lookup must use the exact parameter types of the interface method. A mismatch would
	    // throw and disable the newer path for every method, not just this one.
	    $method_deleteAllAgents_0 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("deleteAllAgents", new java.lang.Class[] {});
	    
	    $method_forceBackup_1 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("forceBackup", new java.lang.Class[] {});
	    
	    $method_getAgent_2 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("getAgent", new java.lang.Class[] { com.renlalio.metrica.poller.utils.SnmpAgent.class });
	    
	    $method_getAgentClassifications_3 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("getAgentClassifications", new java.lang.Class[] { com.renlalio.metrica.poller.utils.SnmpAgent.class });
	    
	    $method_getAgentName_4 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("getAgentName", new java.lang.Class[] { com.renlalio.metrica.poller.utils.SnmpAgent.class });
	    
	    $method_getAllAgents_5 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("getAllAgents", new java.lang.Class[] {});
	    
	    $method_newAgent_6 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("newAgent", new java.lang.Class[] { com.renlalio.metrica.poller.utils.SnmpAgent.class });
	    
	    $method_newPartialAgent_7 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("newPartialAgent", new java.lang.Class[] { com.renlalio.metrica.poller.utils.SnmpAgent.class });
	    
	    $method_reloadAgents_8 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("reloadAgents", new java.lang.Class[] {});
	    
	    $method_updateAgentVarsPerPdu_9 = com.renlalio.metrica.poller.administration.AgentManagementInterface.class.getMethod("updateAgentVarsPerPdu", new java.lang.Class[] { com.renlalio.metrica.poller.utils.SnmpAgent.class, int.class });
	}
	catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    /**
     * Creates a stub with no reference of its own. The superclass state must supply ref before any
     * remote method is called, for example when the stub is deserialized.
     */
    public AgentManager_Stub() {
	super();
    }
    
    /**
     * Wraps the given reference, through which every method below sends its calls.
     */
    public AgentManager_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void deleteAllAgents() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Methods with no arguments pass null as the argument array. The long constant identifies
		// this method to the remote side and is different for each method.
		ref.invoke(this, $method_deleteAllAgents_0, null, -3217687460563589201L);
	    }
	    else {
		// Older path: opnum 0 selects deleteAllAgents in operations. With no arguments and a void
		// result, nothing is written or read between invoke and done.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (java.lang.RuntimeException e) {
	    // Unchecked exceptions pass through unwrapped. This catch must stay ahead of the Exception
	    // catch, or they would be wrapped as UnexpectedException.
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    // ref.invoke is declared to throw Exception, but the interface lets these methods throw
	    // only RemoteException, so any other checked exception is wrapped here.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void forceBackup() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_forceBackup_1, null, -7032176536993971015L);
	    }
	    else {
		// Same shape as deleteAllAgents, using operation 1 and its own method hash.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public com.renlalio.metrica.poller.utils.SnmpAgent getAgent(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The agent is wrapped in a one-element array. The result comes back as Object, and a
		// value of another type fails the cast with ClassCastException, which passes through
		// unchanged.
		Object $result = ref.invoke(this, $method_getAgent_2, new java.lang.Object[] { $param_SnmpAgent_1 }, -1543273572975075133L);
		return ((com.renlalio.metrica.poller.utils.SnmpAgent) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // An IOException while writing the argument becomes MarshalException, so the call
		    // fails before invoke ever runs.
		    out.writeObject($param_SnmpAgent_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply. An exception thrown by the remote method is
		// raised from here rather than read as a result.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // A result whose class cannot be found locally raises ClassNotFoundException, which is
		    // converted to UnmarshalException like an IOException.
		    java.lang.Object $result = in.readObject();
		    return ((com.renlalio.metrica.poller.utils.SnmpAgent) $result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    // done runs in finally, so the call is released whether reading succeeds, fails, or
		    // returns out of the block.
		    ref.done(call);
		}
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    // The MarshalException and UnmarshalException thrown above are RemoteException subclasses,
	    // so this catch passes them on unwrapped.
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public java.util.Vector getAgentClassifications(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getAgentClassifications_3, new java.lang.Object[] { $param_SnmpAgent_1 }, 4964332301019279253L);
		return ((java.util.Vector) $result);
	    }
	    else {
		// Operation 3. It is otherwise identical to getAgent, except that the result is cast to
		// Vector.
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_SnmpAgent_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    return ((java.util.Vector) $result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    ref.done(call);
		}
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public java.lang.String getAgentName(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getAgentName_4, new java.lang.Object[] { $param_SnmpAgent_1 }, 2991406220283473354L);
		return ((java.lang.String) $result);
	    }
	    else {
		// Operation 4. A null result passes the String cast and is returned as null.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_SnmpAgent_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    return ((java.lang.String) $result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    ref.done(call);
		}
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public java.util.TreeSet getAllAgents() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed. The TreeSet arrives as a deserialized copy, not a live
		// view of the remote set.
		Object $result = ref.invoke(this, $method_getAllAgents_5, null, 951815450084249812L);
		return ((java.util.TreeSet) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		// Nothing is written, so invoke follows newCall directly, and then the result is read.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    java.lang.Object $result = in.readObject();
		    return ((java.util.TreeSet) $result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
		}
		finally {
		    ref.done(call);
		}
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void newAgent(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_newAgent_6, new java.lang.Object[] { $param_SnmpAgent_1 }, 16682697155904363L);
	    }
	    else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_SnmpAgent_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		// For void methods, done is called straight after invoke because there is no result to
		// read.
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void newPartialAgent(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_newPartialAgent_7, new java.lang.Object[] { $param_SnmpAgent_1 }, -5068689354326929473L);
	    }
	    else {
		// Operation 7. The agent is marshalled exactly as in newAgent, but a different remote
		// method is selected.
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_SnmpAgent_1);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void reloadAgents() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_reloadAgents_8, null, -2098480232505720292L);
	    }
	    else {
		// Operation 8, with no arguments and no result.
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void updateAgentVarsPerPdu(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1, int $param_int_2) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The int is boxed to fit the Object array, so 10 travels as Integer 10.
		ref.invoke(this, $method_updateAgentVarsPerPdu_9, new java.lang.Object[] { $param_SnmpAgent_1, new java.lang.Integer($param_int_2) }, -2254178758798272970L);
	    }
	    else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_SnmpAgent_1);
		    // The int is written raw after the agent. The remote side reads arguments in this
		    // order, so swapping these two writes would misread the call.
		    out.writeInt($param_int_2);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (java.lang.RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
