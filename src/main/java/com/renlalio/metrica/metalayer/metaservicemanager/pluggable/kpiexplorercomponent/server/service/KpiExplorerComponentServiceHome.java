/*
 * Remote home through which clients obtain component instances; create takes a username and may
 * fail remotely or with CreateException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface KpiExplorerComponentServiceHome extends AbstractAccessModuleHome {
	/**
	 * Creates a KpiExplorer module.
	 */
	KpiExplorerComponentService create(String username) throws RemoteException, CreateException;
}
