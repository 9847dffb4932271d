/*
 * EJB remote home interface: its create method returns a new KPIEditorAccess remote object or
 * throws CreateException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public interface KPIEditorAccessHome extends javax.ejb.EJBHome {
    com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess
	         create()
	  throws java.rmi.RemoteException, javax.ejb.CreateException;
}
