package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Interface to the AgentManagerInterface methods.
 *
 */
public interface AgentManagementInterface extends Remote  {
    
    
    /**
     * Throws a RemoteException if the Remote method invocation fails.
     * Adds a new SnmpAgent instance to the AgentManager.
     * @throws RemoteException if RMI fails.
     */
    void newAgent(SnmpAgent agent) throws java.rmi.RemoteException ;

    /**
     * Throws a RemoteException if the Remote method invocation fails.
     * Adds a new partial agent to the AgentManager.
     * @throws RemoteException if RMI fails.
     */
    void newPartialAgent(SnmpAgent agent) throws java.rmi.RemoteException ;
    
    
    /**
     * Gets a TreeSet with <code>SnmpAgent</code> instances.
     * Throws a RemoteException if the Remote method invocation fails
     * @return TreeSet with <code>SnmpAgent</code> instances.
     * @throws RemoteException if RMI fails.
     */
    TreeSet getAllAgents() throws java.rmi.RemoteException;
    
    
    /**
     * Gets a <code>com.renlalio.metrica.poller.utils.SnmpAgent</code> instance for a given <code>com.renlalio.metrica.poller.utils.SnmpAgent</code> instance.
     * Throws a RemoteException if the Remote method invocation fails
     * @return The <code>SnmpAgent</code> instance requested for.
     */
    SnmpAgent getAgent(SnmpAgent agent) throws java.rmi.RemoteException;
    
    
    /**
     * Forces the AgentManager to back up the agents.
     * Throws a RemoteException if the Remote method invocation fails
     * @throws RemoteException if RMI fails.
     */
    void forceBackup() throws java.rmi.RemoteException;
    
    
    /**
     * Reloads the agents.
     * Throws a RemoteException if the Remote method invocation fails
     * @throws RemoteException if RMI fails.
     */
    void reloadAgents() throws java.rmi.RemoteException;
    
    
    /**
     * Deletes all the agent entries.
     * Throws a RemoteException if the Remote method invocation fails
     * @throws RemoteException if RMI fails.
     */
    void deleteAllAgents() throws java.rmi.RemoteException;

    
    /**
     * Update the number of variables per pdu for an agent in agent manager
     * Throws a RemoteException if the Remote method invocation fails
     * @throws RemoteException if RMI fails.
     */
    void updateAgentVarsPerPdu(SnmpAgent agent,int varsPerPdu) throws java.rmi.RemoteException;

    /**
     * Get the agent name
     * @throws RemoteException if RMI fails.
     */
    String getAgentName(SnmpAgent agent) throws java.rmi.RemoteException;

    /**
     * Gets the vector consisting of all the classifications associated with agent.
     * Throws a RemoteException if the Remote method invocation fails
     * @return The vector of classifications associated with agent.
     * @throws RemoteException if RMI fails.
     */
    Vector getAgentClassifications(SnmpAgent agent) throws java.rmi.RemoteException;

    
}
