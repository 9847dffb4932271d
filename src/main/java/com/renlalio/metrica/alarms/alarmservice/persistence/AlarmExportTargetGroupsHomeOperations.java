/*
 * Lists the home operations without the remote-object base type, so a servant such as
 * AlarmExportTargetGroupsHomePOA can implement them directly while its dispatcher calls them by
 * index.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmExportTargetGroupsHomeOperations extends com.inprise.ejb.javax.ejb.EJBHomeOperations{
	
	public AlarmExportTargetGroups create(String target_list, String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException;
	public AlarmExportTargetGroups findByPrimaryKey(String key)
			throws java.rmi.RemoteException, javax.ejb.FinderException;
	public AlarmExportTargetGroups create(String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException;
	public java.util.Collection findAll() throws java.rmi.RemoteException,
			javax.ejb.FinderException;
		
}
