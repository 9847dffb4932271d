/*
 * Declares the same two create methods and five finders as SchedulerStateHome, but as an
 * operations interface extending VisiBroker's EJBHomeOperations rather than EJBHome.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public interface SchedulerStateHomeOperations
	extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
	/**
	 * The four-argument create leaves the remaining five fields null, matching the bean's
	 * shortened ejbCreate.
	 */
	public com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	create(Integer groupID, Integer taskID, Long startTime, Long endTime)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	public com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	create(Integer groupID, Integer taskID, Long startTime, Long endTime, Integer taskStatus, Long queuedUntil, Long lastExecutionStartTime, Long lastExecutionEndTime, Integer retryCount)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	public java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByGroupAndTaskID(int groupID, int taskID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByGroupID(int groupID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState
	findByPrimaryKey(com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK pk)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * The status comes first and the group ID second, unlike findByGroupAndTaskID, which takes the
	 * group ID first.
	 */
	public java.util.Collection findByStateWithinGroup(int status, int groupID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
}
