/*
 * Receives remote calls for the AgentManager on the server side, turns each call into one of ten
 * operation numbers, reads the arguments from the call's input stream, invokes the matching
 * AgentManager method and writes any return value to the result stream. A negative operation
 * number means the method is chosen by its method hash; otherwise the supplied interface hash must
 * match. Every case releases the input stream before invoking the method. Failures reading
 * arguments become UnmarshalException, and failures writing the reply become MarshalException.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.utils.SnmpAgent;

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
import java.util.TreeSet;
import java.util.Vector;

public final class AgentManager_Skel
    implements Skeleton
{

    public AgentManager_Skel()
    {
    }

    /**
     * The RMI runtime supplies opnum and hash. Exceptions thrown by the AgentManager method itself
     * pass out unchanged because dispatch declares throws Exception.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // a negative operation number means the method is identified by its hash
        if(opnum < 0)
        {
            // Each known method hash maps to the index of the same method in operations. For
            // example, the first hash gives opnum 0, which the switch runs as deleteAllAgents. An
            // unrecognised hash fails at once with UnmarshalException instead of falling through
            // to a default method.
            if(hash == -3217687460563589201L)
                opnum = 0;
            else
            if(hash == -7032176536993971015L)
                opnum = 1;
            else
            if(hash == -1543273572975075133L)
                opnum = 2;
            else
            if(hash == 4964332301019279253L)
                opnum = 3;
            else
            if(hash == 2991406220283473354L)
                opnum = 4;
            else
            if(hash == 951815450084249812L)
                opnum = 5;
            else
            if(hash == 16682697155904363L)
                opnum = 6;
            else
            if(hash == -5068689354326929473L)
                opnum = 7;
            else
            if(hash == -2098480232505720292L)
                opnum = 8;
            else
            if(hash == -2254178758798272970L)
                opnum = 9;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != 5263756813040824432L)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The remote object must be an AgentManager; anything else fails here with
        // ClassCastException before any method runs.
        AgentManager agentmanager = (AgentManager)remote;
        // Case numbers, the hash table above and the operations array must stay in the same order,
        // or calls would reach the wrong method.
        switch(opnum)
        {
        case 0:
            // This case takes no arguments, so the input stream is released straight away.
            // getResultStream(true) then sends a normal return that carries no value.
            call.releaseInputStream();
            agentmanager.deleteAllAgents();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 1:
            call.releaseInputStream();
            // forceBackup only starts a SaveThread, so this reply means a backup was started, not
            // that it finished.
            agentmanager.forceBackup();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 2:
            SnmpAgent requestedAgent;
            try
            {
                ObjectInput input = call.getInputStream();
                requestedAgent = (SnmpAgent)input.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // The finally block releases the input stream even when reading fails, before the
                // UnmarshalException leaves dispatch.
                call.releaseInputStream();
            }
            // getAgent returns null for an agent it does not hold, and writeObject then sends null
            // back to the caller.
            requestedAgent = agentmanager.getAgent(requestedAgent);
            try
            {
                ObjectOutput output = call.getResultStream(true);
                output.writeObject(requestedAgent);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 3:
            SnmpAgent classifiedAgent;
            try
            {
                ObjectInput input = call.getInputStream();
                classifiedAgent = (SnmpAgent)input.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // An unknown agent yields null, which is written back like any other value.
            Vector classifications = agentmanager.getAgentClassifications(classifiedAgent);
            try
            {
                ObjectOutput output = call.getResultStream(true);
                output.writeObject(classifications);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 4:
            SnmpAgent namedAgent;
            try
            {
                ObjectInput input = call.getInputStream();
                namedAgent = (SnmpAgent)input.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            String agentName = agentmanager.getAgentName(namedAgent);
            try
            {
                ObjectOutput output = call.getResultStream(true);
                output.writeObject(agentName);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 5:
            call.releaseInputStream();
            // The whole set returned by getAllAgents is serialized into the reply in one
            // writeObject call.
            TreeSet allAgents = agentmanager.getAllAgents();
            try
            {
                ObjectOutput output = call.getResultStream(true);
                output.writeObject(allAgents);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 6:
            SnmpAgent newAgent;
            try
            {
                ObjectInput input = call.getInputStream();
                newAgent = (SnmpAgent)input.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // newAgent replaces an equal agent and pushes it to every registered Controller before
            // returning, so the caller's reply waits for that propagation.
            agentmanager.newAgent(newAgent);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 7:
            SnmpAgent partialAgent;
            try
            {
                ObjectInput input = call.getInputStream();
                partialAgent = (SnmpAgent)input.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // newPartialAgent keeps an existing entry unchanged; a duplicate is ignored, and the
            // caller still gets a normal reply.
            agentmanager.newPartialAgent(partialAgent);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 8:
            call.releaseInputStream();
            // reloadAgents only starts a ReloadThread, so the reply is sent before the reload or
            // the controller updates happen.
            agentmanager.reloadAgents();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;

        case 9:
            SnmpAgent pduAgent;
            int varsPerPdu;
            try
            {
                ObjectInput input = call.getInputStream();
                pduAgent = (SnmpAgent)input.readObject();
                // Arguments are read in declared order: first the agent object, then the int as a
                // primitive value.
                varsPerPdu = input.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // An agent that the manager does not know is only traced; the caller still gets a
            // normal reply.
            agentmanager.updateAgentVarsPerPdu(pduAgent, varsPerPdu);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            return;
        }
        // Reached when a non-negative opnum with a matching interface hash lies outside 0 to 9.
        throw new UnmarshalException("invalid method number");
    }

    /**
     * Returns a clone of the array so callers cannot reorder or replace entries in the shared
     * static array.
     */
    public Operation[] getOperations()
    {
        Operation operationsCopy[];
        try
        {
            operationsCopy = (Operation[])operations.clone();
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
        return operationsCopy;
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown as is without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    /**
     * Entries are indexed by operation number, in the same order as the dispatch cases.
     */
    private static final Operation operations[] = {
        new Operation("void deleteAllAgents()"), new Operation("void forceBackup()"), new Operation("com.renlalio.metrica.poller.utils.SnmpAgent getAgent(com.renlalio.metrica.poller.utils.SnmpAgent)"), new Operation("java.util.Vector getAgentClassifications(com.renlalio.metrica.poller.utils.SnmpAgent)"), new Operation("java.lang.String getAgentName(com.renlalio.metrica.poller.utils.SnmpAgent)"), new Operation("java.util.TreeSet getAllAgents()"), new Operation("void newAgent(com.renlalio.metrica.poller.utils.SnmpAgent)"), new Operation("void newPartialAgent(com.renlalio.metrica.poller.utils.SnmpAgent)"), new Operation("void reloadAgents()"), new Operation("void updateAgentVarsPerPdu(com.renlalio.metrica.poller.utils.SnmpAgent, int)")
    };
    /**
     * This is the same value dispatch compares against when a call arrives with a non-negative
     * operation number.
     */
    private static final long interfaceHash = 5263756813040824432L;

}
