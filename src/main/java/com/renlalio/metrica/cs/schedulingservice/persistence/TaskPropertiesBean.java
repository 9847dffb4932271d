package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesPK;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * The entity state is held in public fields. groupID and taskID have no setters, so they are set
 * only by ejbCreate. The other six properties may be null.
 */
public class TaskPropertiesBean implements EntityBean
	{
	/**
		Source version information string
	 */
	public static final String SOURCE_VERSION_INFO =
		"@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/persistence/TaskPropertiesBean.java CS_r4.79.0.3:aset.001069:1:1 02/17/04 @(#)";

	public java.lang.Integer groupID;
	public java.lang.Integer taskID;
	public java.lang.Integer maxRetryCount;
	public java.lang.Integer retryTimeoutType;
	public java.lang.Long retryTimeoutValue;
	public java.lang.Long minDelayValue;
	public java.lang.Integer holdOffPeriodType;
	public java.lang.Long holdOffPeriodValue;
	/**
	 * Kept so the context set by setEntityContext remains available. It is cleared in
	 * unsetEntityContext.
	 */
	EntityContext entityContext;

	/*! Logger handle */
	private static final Logger localLogger =
		LogManager.getLogger("com.renlalio.metrica.cs.schedulingservice");

	/*
		Set the entity context
	*/
	public void setEntityContext(EntityContext entityContext)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_entity_context"
		);
		this.entityContext = entityContext;
		}

	/*
		set the retry timeout type
*/
	public void setRetryTimeoutType(Integer retryTimeoutType)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_retry_timeout_type"
		);
		this.retryTimeoutType = retryTimeoutType;
		}

	/*
		set the retry timeout value
*/
	public void setRetryTimeoutValue(Long retryTimeoutValue)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_retry_timeout_value"
		);
		this.retryTimeoutValue = retryTimeoutValue;
		}

	/*
				set max retry count
	 */
	public void setMaxRetryCount(Integer maxRetryCount)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_retry_count"
		);
		this.maxRetryCount = maxRetryCount;
		}

	/*
		set the min retry delay
*/
	public void setMinDelayValue(Long minDelayValue)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_retry_min_delay"
		);
		this.minDelayValue = minDelayValue;
		}

	/*
		set the hold off period type
*/
	public void setHoldOffPeriodType(Integer holdOffPeriodType)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_hold_off_type"
		);
		this.holdOffPeriodType = holdOffPeriodType;
		}

	/*
		set the hold off period value
*/
	public void setHoldOffPeriodValue(Long holdOffPeriodValue)
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_setting_hold_off_value"
		);
		this.holdOffPeriodValue = holdOffPeriodValue;
		}

	public java.lang.Integer getGroupID()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_group_id"
		);
		return groupID;
		}

	public java.lang.Integer getTaskID()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_task_id"
		);
		return taskID;
		}

	public java.lang.Integer getRetryTimeoutType()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_retry_timeout_type"
		);
		return retryTimeoutType;
		}

	public java.lang.Long getRetryTimeoutValue()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_retry_timeout_value"
		);
		return retryTimeoutValue;
		}

	public java.lang.Integer getMaxRetryCount()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_max_retry_count"
		);
		return maxRetryCount;
		}

	public java.lang.Long getMinDelayValue()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_retry_min_delay"
		);
		return minDelayValue;
		}

	public java.lang.Integer getHoldOffPeriodType()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_hold_off_type"
		);
		return holdOffPeriodType;
		}

	public java.lang.Long getHoldOffPeriodValue()
		{
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_getting_hold_off_value"
		);
		return holdOffPeriodValue;
		}

	/**
		Create entry into Task Properties table
		@param argGroupID
		@param argTaskID
		@param argRetryTimeoutType The type of retry timeout
		@param argRetryTimeoutValue The value of retry timeout
		@param argMaxRetries The maximum number of retries
		@param argMinTaskDelay The minimum task delay
		@param argHoldOffType The hold off period type
		@param argHoldOffValue The hold off period value
		@return TaskPropertiesPK
		@throws CreateException
	*/
	public TaskPropertiesPK ejbCreate(
		java.lang.Integer argGroupID,
		java.lang.Integer argTaskID,
		java.lang.Integer argRetryTimeoutType,
		java.lang.Long argRetryTimeoutValue,
		java.lang.Integer argMaxRetries, // maximum retries
		java.lang.Long argMinTaskDelay, // minimum task delay
		java.lang.Integer argHoldOffType, // hold off type
		java.lang.Long argHoldOffValue // hold off value
	)
		throws CreateException
		{
		// The fields are assigned only between the two debug logs. A failure before the second log
		// means the assignments did not all complete.
		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_creating_task_properties_table"
		);

		this.groupID = argGroupID;
		this.taskID = argTaskID;
		this.retryTimeoutType = argRetryTimeoutType;
		this.retryTimeoutValue = argRetryTimeoutValue;
		this.maxRetryCount = argMaxRetries;
		this.minDelayValue = argMinTaskDelay;
		this.holdOffPeriodType = argHoldOffType;
		this.holdOffPeriodValue = argHoldOffValue;

		localLogger.log(
			Log.DEBUG,
			"sched_task_properties_bean_created_task_properties_table"
		);

		// Returns no key. This method never builds a TaskPropertiesPK; any key must come from
		// outside this class.
		return null;
		}

	/**
			Forwards create method calls with group and task id's to the other create method
			@param	argGroupID
			@param	argTaskID
			@return Task Property PK
			@throws CreateException
	 */
	public TaskPropertiesPK ejbCreate(
		java.lang.Integer argGroupID,
		java.lang.Integer argTaskID
	)
		throws CreateException
		{
		// Creates the entry with only the two IDs. All six retry and hold-off properties are left
		// null.
		return ejbCreate(
			argGroupID,
			argTaskID,
			null,
			null,
			null,
			null,
			null,
			null
		);
		}

	/**
	 * The EJB rules require an ejbPostCreate whose parameters match each ejbCreate. Removing one
	 * of these, or changing its parameter list, breaks that pairing.
	 */
	public void ejbPostCreate(
		java.lang.Integer argGroupID,
		java.lang.Integer argTaskID,
		java.lang.Integer argRetryTimeoutType,
		java.lang.Long argRetryTimeoutValue,
		java.lang.Integer argMaxRetries, // maximum retries
		java.lang.Long argMinTaskDelay, // minimum task delay
		java.lang.Integer argHoldOffType, // hold off type
		java.lang.Long argHoldOffValue // hold off value
	)
		throws CreateException
		{
		}

	public void ejbPostCreate(
		java.lang.Integer argGroupID,
		java.lang.Integer argTaskID
	)
		throws CreateException
		{
		// Mirrors the two-argument ejbCreate by passing the same six nulls.
		ejbPostCreate(
			argGroupID,
			argTaskID,
			null,
			null,
			null,
			null,
			null,
			null
		);
		}

	public void ejbRemove() throws RemoveException
		{
		}

	public void ejbActivate()
		{
		}

	public void ejbPassivate()
		{
		}

	/**
	 * ejbLoad and ejbStore are empty, so this class reads and writes no storage itself. Any
	 * persistence of the public fields happens outside it.
	 */
	public void ejbLoad()
		{
		}

	public void ejbStore()
		{
		}

	public void unsetEntityContext()
		{
		entityContext = null;
		}
	}
