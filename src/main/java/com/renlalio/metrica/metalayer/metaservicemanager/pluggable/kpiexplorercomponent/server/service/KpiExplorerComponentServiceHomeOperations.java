/*
 * Operations interface that the home skeleton implements and dispatches to. Its single
 * create(username) mirrors the remote home's method and extends the access-module home operations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface KpiExplorerComponentServiceHomeOperations extends AbstractAccessModuleHomeOperations
{
	KpiExplorerComponentService create(String username) throws RemoteException, CreateException;
}
