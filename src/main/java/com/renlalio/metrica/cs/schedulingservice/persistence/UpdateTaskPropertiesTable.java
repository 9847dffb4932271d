/*
 * Remote EJB interface for the task properties table: add a record, snapshot one group, or clear
 * by group or by group and task; each declared method may throw RemoteException.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public interface UpdateTaskPropertiesTable extends javax.ejb.EJBObject
{

	/**
	 * Constant identification string; none of the declared methods refer to it.
	 */
	public static final String SOURCE_VERSION_INFO =
	"@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/UpdateTaskPropertiesTable.java CS_r4.79.0.3:aset.001074:1:1 02/17/04 @(#)";


	void addTaskPropertiesTableRecord(com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord record) throws java.rmi.RemoteException;
	com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot takeSnapShotForGroup(int groupID) throws java.rmi.RemoteException;
	/**
	 * Narrower than clearForGroupID below: only records matching both the group and the task ID
	 * are targeted.
	 */
	void clearForGroupTaskID(int groupID, int taskID) throws java.rmi.RemoteException;
	void clearForGroupID(int groupID) throws java.rmi.RemoteException;

}
