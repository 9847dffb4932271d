package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The running operation polls a remote cancel flag, which must be reset before the next operation
 * starts.
 */
public interface KPIEditorCancellerBase extends EJBObject {

	/**
	 * Signals that the operation should be cancelled
	 */
	void cancel() throws RemoteException;

	/**
	 * Function to be used by the operation in order to test whether it should be cancelled
	 * @return boolean
	 */
	boolean hasBeenCancelled() throws RemoteException;
	
	/**
	 * Used by the caller when a new operation is about to be started following a cancelled one.
	 */
	public void reset() throws RemoteException;
}
