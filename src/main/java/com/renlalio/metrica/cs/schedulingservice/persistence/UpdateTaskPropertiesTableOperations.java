/*
 * Declares the table object's remote operations on top of the standard EJB object operations:
 * adding a record, taking a snapshot for a group, and clearing entries by group, or by group and
 * task.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface UpdateTaskPropertiesTableOperations
	extends EJBObjectOperations
{
	void addTaskPropertiesTableRecord(TaskPropertiesTableRecord record) throws RemoteException;
	
	TaskPropertiesTableSnapShot takeSnapShotForGroup(int groupID) throws RemoteException;
	
	void clearForGroupTaskID(int GroupID, int taskID) throws RemoteException;
	
	void clearForGroupID(int GroupID) throws RemoteException;
}
