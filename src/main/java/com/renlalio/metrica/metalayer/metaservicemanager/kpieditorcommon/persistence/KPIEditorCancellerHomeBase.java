/*
 * EJB home interface that locates a canceller remote object, polled by operations for
 * cancellation, by its string id.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public interface KPIEditorCancellerHomeBase extends EJBHome {

	/**
	 * Under EJB finder rules, ObjectNotFoundException means no canceller exists for the given id.
	 */
	KPIEditorCancellerBase findByPrimaryKey(String id) throws ObjectNotFoundException, RemoteException, FinderException;

}
