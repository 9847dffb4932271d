/*
 * Declares the remote operations of a target-group entity: target_list can be read and written,
 * while target_group_id can only be read.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public interface AlarmExportTargetGroupsOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations{
	
	public String getTarget_list() throws java.rmi.RemoteException;
	public void setTarget_list(String target_list) throws java.rmi.RemoteException;
	public String getTarget_group_id()
			throws java.rmi.RemoteException;
		
}
