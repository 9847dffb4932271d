/*
 * Lists the home's two operations on top of the vendor EJBHomeOperations, in the plain Java form
 * that the POA skeleton and its invoke handler implement.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface KpiExplorerCancellerHomeOperations extends EJBHomeOperations {

	KpiExplorerCanceller findByPrimaryKey(String name) throws RemoteException, FinderException;

	KpiExplorerCanceller create(String name) throws RemoteException, CreateException;

}
