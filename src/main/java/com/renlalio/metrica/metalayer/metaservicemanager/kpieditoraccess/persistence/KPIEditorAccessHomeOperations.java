/*
 * Server-side operations of the home: create returns a new KPIEditorAccess, on top of the standard
 * EJB home operations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public interface KPIEditorAccessHomeOperations
    extends com.inprise.ejb.javax.ejb.EJBHomeOperations {
    com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess
	         create()
	  throws java.rmi.RemoteException, javax.ejb.CreateException;
}
