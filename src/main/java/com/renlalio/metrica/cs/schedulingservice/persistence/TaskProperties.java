package com.renlalio.metrica.cs.schedulingservice.persistence;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
	A task has many properties associated with it.
	some of these properties are contained in this class
	<p>
*/
public interface TaskProperties extends EJBObject
{

	/**
		Source Version Information String
	*/
	public static final String SOURCE_VERSION_INFO =
	"@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/TaskProperties.java CS_r4.79.0.3:aset.001068:1:1 02/17/04 @(#)";

	/**
		Retrieves group ID
		@return Group ID
		@throws RemoteException
	*/
	public Integer getGroupID()
		throws RemoteException;

	/**
		Retrieves task ID
		@return Task ID
		@throws RemoteException
	*/
	public Integer getTaskID()
		throws RemoteException;

	/**
		Retrieves Maximum retry attempts.
		@return Max retry attempts.
		@throws RemoteException
	*/
	public Integer getMaxRetryCount()
		throws RemoteException;

	/**
		Sets Maximum retry attempts.
		@param MaxRetryCount Max retry attempts.
		@throws RemoteException
	*/
	public void setMaxRetryCount(Integer MaxRetryCount)
		throws RemoteException;

	/**
		Retrieves Retry timeout type.
		@return Retry timeout type.
		@throws RemoteException
	*/
	public Integer getRetryTimeoutType()
		throws RemoteException;

	/**
		Sets Retry timeout type.
		@param RetryTimeoutType Retry timeout type.
		@throws RemoteException
	*/
	public void setRetryTimeoutType(Integer RetryTimeoutType)
		throws RemoteException;

	/**
		Retrieves Retry timeout value.
		@return Retry timeout value.
		@throws RemoteException
	*/
	public Long getRetryTimeoutValue()
		throws RemoteException;

	/**
		Sets Retry timeout value.
		@param RetryTimeoutValue Retry timeout value.
		@throws RemoteException
	*/
	public void setRetryTimeoutValue(Long RetryTimeoutValue)
		throws RemoteException;

	/**
		Retrieves minimum retry delay value.
		@return minimum retry delay value.
		@throws RemoteException
	*/
	public Long getMinDelayValue()
		throws RemoteException;

	/**
		Sets minimum retry delay value.
		@param unit_value minimum retry delay value.
		@throws RemoteException
	*/
	public void setMinDelayValue(Long unit_value)
		throws RemoteException;

	/**
		Retrieves the type of hold off period.
		@return Hold off period type.
		@throws RemoteException
	*/
	public Integer getHoldOffPeriodType()
		throws RemoteException;

	/**
		Sets the type of hold off period.
		@param unit_value Hold off period type.
		@throws RemoteException
	*/
	public void setHoldOffPeriodType(Integer unit_value)
		throws RemoteException;

	/**
		Retrieves hold off period value.
		@return Hold off period.
		@throws RemoteException
	*/
	public Long getHoldOffPeriodValue()
		throws RemoteException;

	/**
		Sets hold off period value.
		@param unit_value Hold off period.
		@throws RemoteException
	*/
	public void setHoldOffPeriodValue(Long unit_value)
		throws RemoteException;

}
