package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * 
 * This interface is the remote access to the preview Kpi Component module.
 *
 */
public interface PreviewKpiComponentAccessHome 
	extends AbstractAccessModuleHome {
		
		/**
		 * Creates a remote access interface for the preview kpi component session bean
		 * @return PreviewKpiComponentAccess
		 * @throws RemoteException
		 * @throws CreateException
		 */
		public PreviewKpiComponentAccess 
			create(String sessionId) throws RemoteException, CreateException;
}
