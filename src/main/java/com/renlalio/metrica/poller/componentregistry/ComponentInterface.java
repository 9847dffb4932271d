/*
 * Remote control operations for a component, each returning its ComponentState; ComponentRegistry
 * calls ping periodically and drops components whose ping throws.
 */
package com.renlalio.metrica.poller.componentregistry;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Methods to support polling requests and control by the controllers
 *
 */

public interface ComponentInterface extends Remote
{

	/**
	 * During bind, ComponentRegistry compares the returned start time with the supplied state to
	 * accept a restarted component.
	 */
	public ComponentState ping() throws RemoteException;

	public ComponentState start() throws RemoteException;

	public ComponentState stop() throws RemoteException;

	public ComponentState pause() throws RemoteException;

	public ComponentState resume() throws RemoteException;
	
	public ComponentState exit() throws RemoteException;
}
