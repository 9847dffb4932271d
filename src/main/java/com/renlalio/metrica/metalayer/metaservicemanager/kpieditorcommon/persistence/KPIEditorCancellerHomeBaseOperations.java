package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Operations view of the canceller base home, implemented by the home servants and stubs.
 */
public interface KPIEditorCancellerHomeBaseOperations extends EJBHomeOperations {

	KPIEditorCancellerBase findByPrimaryKey(String id) throws ObjectNotFoundException, RemoteException, FinderException;

}
