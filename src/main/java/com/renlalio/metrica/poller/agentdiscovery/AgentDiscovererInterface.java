package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;

import java.rmi.RemoteException;

/**
 * Remote interface of the agent discovery component.
 *
 * @see		ComponentInterface
 */

public interface AgentDiscovererInterface extends ComponentInterface {

	/*
	 * Assigns the agent discovery profile to use.
	 **/
	public void assignAgentDiscoveryProfile (AgentDiscoveryProfile adp) throws RemoteException;
}
