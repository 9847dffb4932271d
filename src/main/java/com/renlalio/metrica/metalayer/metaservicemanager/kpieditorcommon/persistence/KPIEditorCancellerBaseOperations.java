package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

/**
 * Operations view of the canceller base, implemented by the servants and stubs of every canceller.
 */
public interface KPIEditorCancellerBaseOperations extends EJBObjectOperations {

	void reset() throws RemoteException;

	void cancel() throws RemoteException;

	boolean hasBeenCancelled() throws RemoteException;

}
