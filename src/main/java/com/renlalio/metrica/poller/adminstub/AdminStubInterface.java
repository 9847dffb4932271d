package com.renlalio.metrica.poller.adminstub;

import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * What the Administrator's managers push to a controller (an AdminStub): log messages, component
 * states, agent data and the profile lists.
 */
public interface AdminStubInterface extends Remote {

  public void logMessage(String component, long event, byte severity, String description) throws RemoteException;

  public void updateComponentState(String componentName, ComponentState state) throws RemoteException;

  public void updateAgentData(SnmpAgent agent) throws RemoteException;

  public void updateAgentClassifications(Vector agentClassifications) throws RemoteException;

  public void updateActiveCollectorProfileList(Vector profileList) throws RemoteException;

  public void updateAgentDiscoveryProfileList(Vector profileList) throws RemoteException;

  public void updateDataWriterProfileList(Vector profileList) throws RemoteException;

  public void updateEventCollectorProfileList(Vector profileList) throws RemoteException;

  public void updateFilterProfileList(Vector profileList) throws RemoteException;

  public void updateIDProfileList(Vector profileList) throws RemoteException;

  public void updatePollingProfileList(Vector profileList) throws RemoteException;

  public void updatePopulatedProfileList(Vector profileList) throws RemoteException;
}
