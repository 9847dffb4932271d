/*
 * Declares the home's single operation, create, which takes a user name and returns a
 * PreviewKpiComponentAccess reference; the home skeleton dispatches to it.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeOperations;

public interface PreviewKpiComponentAccessHomeOperations
    extends AbstractAccessModuleHomeOperations{

    
    public PreviewKpiComponentAccess create(String username) 
	    throws java.rmi.RemoteException
	    		  ,javax.ejb.CreateException;
}
