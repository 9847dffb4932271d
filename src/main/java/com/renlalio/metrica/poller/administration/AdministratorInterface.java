package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.deploymanager.DeployManagerInterface;
import com.renlalio.metrica.poller.utils.PortPicker;

import java.rmi.RemoteException;

/**
 * Administration Interface: contains methods to get the other administration
 * interface references and the ComponentInterface methods.
 */
public interface AdministratorInterface extends ComponentInterface  {
    
    
    /**
     * Get a reference to the PropertyManagerInterface.
     * @return A Remote reference to the PropertyManagerInterface Object, for method invocation.
     */
    PropertyManagementInterface getPropertyManager() throws java.rmi.RemoteException;
    
    
    /**
     * Get a reference to the ProfileManagerInterface.
     * @return A Remote reference to the ProfileManagerInterface Object, for method invocation.
     */
    ProfileManagementInterface getProfileManager() throws java.rmi.RemoteException;
    
    
    /**
     * Get a reference to the DeployManagerInterface.
     * @return A Remote reference to the DeployManagerInterface Object, for method invocation.
     */
    DeployManagerInterface getDeployManager() throws java.rmi.RemoteException;
    
    

    /**
     * Get a reference to the ComponentManagerInterface.
     * @return A Remote reference to the ComponentManagerInterface Object, for method invocation.
     */
    ComponentManagementInterface getComponentManager() throws java.rmi.RemoteException;
    
    
    /**
     * Get a reference to the AgentManagementInterface.
     * @return A Remote reference to the AgentManagementInterface Object, for method invocation.
     */
    AgentManagementInterface getAgentManager() throws java.rmi.RemoteException;
    
    
    /** 
     * Get a reference to the IDManagerInterface.
     * @return A Remote reference to the IDManagementInterface Object, for method invocation.
     */
    IDManagementInterface getIDManager() throws java.rmi.RemoteException;
    

    /**
     * Returns the port picker object used.
     */
    public PortPicker getPortPicker () throws RemoteException;

}
