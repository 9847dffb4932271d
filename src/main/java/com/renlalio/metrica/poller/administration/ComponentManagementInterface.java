package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.rmi.AlreadyBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The ComponentManagementInterface allows control of the
 * other components.
 */

public interface ComponentManagementInterface extends Remote {

    /**
     * Initialize a new component with specified IP.
     */
    public boolean initializeComponent(String IP, byte type, String id) 
    throws AlreadyBoundException, RemoteException;
    
    /**
     * Initialize a default component.
     */
    public boolean initializeComponent(String id, byte type) 
    throws AlreadyBoundException, RemoteException;
    
    /**
     * Start the component.
     */
    public void  startComponent(String id) throws RemoteException;
    
    /**
     * Stop the component.
     */
    public void  stopComponent(String id) throws RemoteException;
    
    /**
     * Tell the component to pause.
     */
    public void  pauseComponent(String id) throws RemoteException;
    
    /**
     * Tell the component to resume.
     */
    public void  resumeComponent(String id) throws RemoteException;
    
    /**
     * Tell the component to exit.
     */
    public void  exitComponent(String id) throws RemoteException;
    
    /**
     * Shut down the component
     */
    public void  shutdown(String[] args, String position) throws RemoteException;
    
    /**************************************************************************
    * Make a call to update the state of a component in the registry
    *************************************************************************/
    public void componentStateUpdate(String id, ComponentState status) 
    throws RemoteException;
    
    /**************************************************************************
    * Get the component registry's list of components
    *************************************************************************/
    public Vector getComponents() throws RemoteException;     
    
    /**************************************************************************
    * Get a list of components in the registry matching the component type
    *************************************************************************/
    public Vector getComponentsByType(byte componentType) throws RemoteException;
    
   //Get a list of registry components matching the id passed in
    public Vector getRegistryComponentsByName(String id) throws RemoteException;
    
    //Get a ComponentState info object for a remote component.
    public ComponentState getComponent(String id) throws RemoteException;
    
    //Get a ComponentState object from the registry.
    public ComponentState getComponentState(String id) throws RemoteException;

    //Is this component in our list?
    public boolean isComponentKnown(String id) throws RemoteException;
    
    /**
     * Remote logging entry that takes the caller's id and timestamp, a level, a message number and
     * arguments for that message. Like every method here, it must declare RemoteException because
     * the interface extends Remote.
     */
    public void logMessage(String id, long timeStamp, byte level, 
                           int messageId, String[] args) 
    throws RemoteException;
}
