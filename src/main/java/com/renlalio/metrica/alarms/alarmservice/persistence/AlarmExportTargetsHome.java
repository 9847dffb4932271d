package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home for AlarmExportTargets beans. target_id is the primary key: both create methods take it,
 * with or without type and location, and findByPrimaryKey looks it up.
 */
public interface AlarmExportTargetsHome extends EJBHome
{

	/**
	 * Finder: findByPrimaryKey</br>
	 * The finder can return objects of class AlarmExportTargets
	 * @pramam primaryKey_target_id
	 */

	public AlarmExportTargets findByPrimaryKey(String primaryKey_target_id) throws RemoteException, FinderException;

	/**
	 * Create method for
	 * @param target_id (PK) 
	 * @param target_type 
	 * @param target_location 
	 */
	public AlarmExportTargets create(String target_id, String target_type, String target_location) throws CreateException, RemoteException;

	/**
	 * Create method for
	 * @param target_id (PK) 
	 */
	public AlarmExportTargets create(String target_id) throws RemoteException, CreateException;

	/**
	 * Finder: findAll</br>
	 * The finder can return objects of class AlarmExportTargets
	 */

	public Collection findAll() throws RemoteException, FinderException;

}
