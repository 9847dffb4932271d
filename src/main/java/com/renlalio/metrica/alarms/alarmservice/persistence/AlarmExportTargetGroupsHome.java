/*
 * Declares the remote EJB home for target-group entities: two create overloads, a lookup by String
 * primary key, and a findAll that returns a raw Collection, each of which can fail with
 * RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmExportTargetGroupsHome extends javax.ejb.EJBHome{
	
	public AlarmExportTargetGroups create(String target_group_id, String target_list)
			throws javax.ejb.CreateException, java.rmi.RemoteException;
	public AlarmExportTargetGroups findByPrimaryKey(String key)
			throws java.rmi.RemoteException, javax.ejb.FinderException;
	public AlarmExportTargetGroups create(String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException;
	public java.util.Collection findAll() throws java.rmi.RemoteException,
			javax.ejb.FinderException;
		
}
