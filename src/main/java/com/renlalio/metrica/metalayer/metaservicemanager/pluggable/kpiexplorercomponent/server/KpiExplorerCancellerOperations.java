/*
 * Declares the canceller's three remote operations, reset, cancel and the boolean hasBeenCancelled
 * query, over the vendor EJBObjectOperations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface KpiExplorerCancellerOperations extends EJBObjectOperations {

	void reset() throws RemoteException;

	void cancel() throws RemoteException;

	boolean hasBeenCancelled() throws RemoteException;

}
