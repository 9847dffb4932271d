package com.renlalio.metrica.poller.componentregistry;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The remote registry of the poller's components, bound as "componentRegistry" in the RMI
 * registry of the Administrator's host.
 */
public interface ComponentRegistryInterface extends Remote
{
	public void bind(String name, ComponentInterface remoteObj, ComponentState state) throws AlreadyBoundException, RemoteException;

	public boolean isBound(String name) throws RemoteException;

	public ComponentInterface lookup(String name) throws NotBoundException, RemoteException;

	public Vector lookupName(String name) throws RemoteException;

	public void rebind(String name, ComponentInterface remoteObj, ComponentState state) throws RemoteException;

	public void unbind(String name) throws NotBoundException, RemoteException;
}
