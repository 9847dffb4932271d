package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Operations counterpart of AlarmExportTargetsHome with the same four methods. They differ only in
 * the order of the exceptions on the three-argument create. findAll returns an untyped Collection,
 * so callers cast each element.
 */
public interface AlarmExportTargetsHomeOperations extends EJBHomeOperations
{

	/**
	 * Finder: findByPrimaryKey</br>
	 * The finder can return objects of class AlarmExportTargets
	 * @pramam primaryKey_target_id
	 */

	public abstract AlarmExportTargets findByPrimaryKey(String primaryKey_target_id) throws RemoteException, FinderException;

	/**
	 * Create method for
	 * @param target_id (PK) 
	 * @param target_type 
	 * @param target_location 
	 */
	public abstract AlarmExportTargets create(String target_id, String target_type, String target_location) throws RemoteException, CreateException;

	/**
	 * Create method for
	 * @param target_id (PK) 
	 */
	public abstract AlarmExportTargets create(String target_id) throws RemoteException, CreateException;

	/**
	 * Finder: findAll</br>
	 * The finder can return objects of class AlarmExportTargets
	 */

	public abstract Collection findAll() throws RemoteException, FinderException;

}
