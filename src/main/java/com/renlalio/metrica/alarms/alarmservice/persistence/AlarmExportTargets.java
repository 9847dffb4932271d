package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the export-target bean. target_id has a getter but no setter because it is
 * the primary key supplied to the home's create.
 */
public interface AlarmExportTargets extends EJBObject
{

	/**
	 * Returns the value of AlarmExportTargets.target_id.
	 */

	public String getTarget_id() throws RemoteException;

	/** Returns the value of AlarmExportTargets.target_type.
	 */

	public String getTarget_type() throws RemoteException;

	/**
	 * Sets the value of AlarmExportTargets.target_type.
	 */

	public void setTarget_type(String target_type) throws RemoteException;

	/** Returns the value of AlarmExportTargets.target_location.
	 */

	public String getTarget_location() throws RemoteException;

	/**
	 * Sets the value of AlarmExportTargets.target_location.
	 */

	public void setTarget_location(String target_location) throws RemoteException;

}
