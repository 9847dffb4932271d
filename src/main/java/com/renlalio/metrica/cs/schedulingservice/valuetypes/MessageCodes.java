package com.renlalio.metrica.cs.schedulingservice.valuetypes;

/**
 * The MessageCodes interface stores all of hte message codes that are used
 * throughout the metrica scheduler system, there are no restrictions on
 * what should be stored in here.
 */
public interface MessageCodes
{
	/** The state bean setting enitity context message code. */
	String STATE_BEAN_SETTING_ENTITY_CONTEXT = 
		"sched_state_bean_setting_entity_context";

	/** The state bean setting task status message code. */
	String STATE_BEAN_SETTING_TASK_STATUS =
		"sched_state_bean_setting_task_status";

	/** The state bean setting queued until time message code. */
	String STATE_BEAN_SETTING_QUEUED_UNTIL_TIME =
		"sched_state_bean_setting_queued_until_time";

	/** The state bean setting last execution start time message code. */
	String STATE_BEAN_SETTING_LAST_EXECUTION_START_TIME = 
		"sched_state_bean_setting_last_execution_start_time";

	/** The state bean setting last execution end time message code. */
	String STATE_BEAN_SETTING_LAST_EXECUTION_END_TIME =
		"sched_state_bean_setting_last_execution_end_time";

	/** The state bean setting period start time message code. */
	String STATE_BEAN_SETTING_PERIOD_START_TIME = 
		"sched_state_bean_setting_period_start_time";

	/** The state bean setting period end time message code. */
	String STATE_BEAN_SETTING_PERIOD_END_TIME =
		"sched_state_bean_setting_period_end_time";

	/** The state bean setting retry count message code. */
	String STATE_BEAN_SETTING_RETRY_COUNT = 
		"sched_state_bean_setting_retry_count";

	/** The state bean getting group id message code. */
	String STATE_BEAN_GETTING_GROUP_ID = 
		"sched_state_bean_getting_group_id";
	
	/** The state bean getting task id message code. */
	String STATE_BEAN_GETTING_TASK_ID =
		"sched_state_bean_getting_task_id";

	/** The state bean getting task status message code. */
	String STATE_BEAN_GETTING_TASK_STATUS =
		"sched_state_bean_getting_task_status";

	/** The state bean getting queued until time. */
	String STATE_BEAN_GETTING_QUEUED_UNTIL_TIME =
		"sched_state_bean_getting_queued_until_time";

	/** The state bean getting last execution start time message code. */
	String STATE_BEAN_GETTING_LAST_EXECUTION_START_TIME =
		"sched_state_bean_getting_last_execution_start_time";

	/** The state bean getting last execution end time message code. */
	String STATE_BEAN_GETTING_LAST_EXECUTION_END_TIME =
		"sched_state_bean_getting_last_execution_end_time";

	/** The state bean getting period start time message code. */
	String STATE_BEAN_GETTING_PERIOD_START_TIME =
		"sched_state_bean_getting_period_start_time";

	/** The state bean getting period end time message code. */
	String STATE_BEAN_GETTING_PERIOD_END_TIME =
		"sched_state_bean_getting_period_end_time";

	/** The state bean getting retry count message code. */
	String STATE_BEAN_GETTING_RETRY_COUNT = 
		"sched_state_bean_getting_retry_count";

	/** The creating state table bean message code. */
	String CREATING_STATE_TABLE_BEAN =
		"sched_state_bean_creating_state_table_bean";

	/** The created state table bean message code. */
	String CREATED_STATE_TABLE_BEAN =
		"sched_state_bean_created_state_table_bean";



	/** The task properties setting enitity context message code. */
	String TASK_PROPERTIES_BEAN_SETTING_ENTITY_CONTEXT =
		"sched_task_properties_bean_setting_entity_context";

	/** The task properties bean setting retry timeout type message code. */
	String TASK_PROPERTIES_BEAN_SETTING_RETRY_TIMEOUT_TYPE =
		"sched_task_properties_bean_setting_retry_timeout_type";

	/** The task properties bean setting the retry timeout value type
	 * message code. 
	 */
	String TASK_PROPERTIES_BEAN_SETTING_RETRY_TIMEOUT_VALUE =
		"sched_task_properties_bean_setting_retry_timeout_value";

	/** The task properties bean setting retry count message code. */
	String TASK_PROPERTIES_BEAN_SETTING_RETRY_COUNT =
		"sched_task_properties_bean_setting_retry_count";

	/** The task properties bean setting the retry min delay message code. */
	String TASK_PROPERTIES_BEAN_SETTING_MIN_DELAY =
		"sched_task_properties_bean_setting_retry_min_delay";

	/** The task properties bean setting hold off type message code. */
	String TASK_PROPERTIES_BEAN_SETTING_HOLD_OFF_TYPE =
		"sched_task_properties_bean_setting_hold_off_type";

	/** The task properties bean setting the hold off value message code. */
	String TASK_PROPERTIES_BEAN_SETTING_HOLD_OFF_VALUE = 
		"sched_task_properties_bean_setting_hold_off_value";

	/** The task properties bean getting the group id message code. */
	String TASK_PROPERTIES_BEAN_GETTING_GROUP_ID =
		"sched_task_properties_bean_getting_group_id";

	/** The task properties bean getting task id message code. */
	String TASK_PROPERTIES_BEAN_GETTING_TASK_ID = 
		"sched_task_properties_bean_getting_task_id";

	/** The task properties bean getting retry timeout type message code. */
	String TASK_PROPERTIES_BEAN_GETTING_RETRY_TIMEOUT_TYPE = 
		"sched_task_properties_bean_getting_retry_timeout_type";

	/** The task properties bean getting retry timeout valut message code. */
	String TASK_PROPERTIES_BEAN_GETTING_RETRY_TIMEOUT_VALUE =
		"sched_task_properties_bean_getting_retry_timeout_value";

	/** The task properties bean getting the max retry count message code. */
	String TASK_PROPERTIES_BEAN_GETTING_MAX_RETRY_COUNT =
		"sched_task_properties_bean_getting_max_retry_count";

	/** The task properties bean getting the retry min delay message code. */
	String TASK_PROPERTIES_BEAN_GETTING_RETRY_MIN_DELAY =
		"sched_task_properties_bean_getting_retry_min_delay";

	/** The task properties bean getting hold off type message code. */
	String TASK_PROPERTIES_BEAN_GETTING_HOLD_OFF_TYPE =
		"sched_task_properties_bean_getting_hold_off_type";

	/** The task properties bean getting hold off value message code. */
	String TASK_PROPERTIES_BEAN_GETTING_HOLD_OFF_VALUE =
		"sched_task_properties_bean_getting_hold_off_value";

	/** The creating task properties table bean message code. */
	String CREATING_TASK_PROPERTIES_TABLE_BEAN =
		"sched_task_properties_bean_creating_task_properties_table";

	/** The created task properties table bean message code. */
	String CREATED_TASK_PROPERTIES_TABLE_BEAN = 
		"sched_task_properties_bean_created_task_properties_table";

	
	
	/** The creating update state table bean message code. */
	String CREATING_UPDATE_STATE_TABLE_BEAN =
		"sched_update_state_table_bean_creating_update_state_table";

	/** The updated state table bean message code. */
	String CREATED_UPDATE_STATE_TABLE_BEAN =
		"sched_update_state_table_bean_created_update_state_table";

	/** The exception creating update state table bean message code. */
	String EXCEPTION_CREATING_UPDATE_STATE_TABLE_BEAN =
		"sched_creating_update_state_table_bean_exception";

	/** The updating state table message code. */
	String UPDATE_STATE_TABLE =
		"sched_update_state_table_bean_updating_period_task_uid_=_%s";

	/** The entity bean lookup failure message code. */
	String ENTITY_BEAN_LOOKUP_FAILED = 
		"sched_entity_bean_lookup_failure";

	/** The exception updating state table message code. */
	String EXCEPTION_UPDATING_STATE_TABLE =
		"sched_updating_update_state_table_bean_exception_period_task_uid_" +
		"=_%s";

	/** The taking snapshot of the complete statetable message code. */
	String UPDATE_STATE_TABLE_TAKING_SNAPSHOT =
		"sched_update_state_table_bean_taking_snapshot_group_id_=_%s";

	/** The finder exception taking state table snapshot message code. */
	String FINDER_EXCEPTION_UPDATE_STATE_TABLE_TAKING_SNAPSHOT =
		"sched_update_state_table_bean_taking_snapshot_finder_exception";

	/** The remote exception taking state table snaphot message code. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_TAKING_SNAPSHOT =
		"sched_update_state_table_bean_taking_snapshot_remote_exception";

	/** The metrica business rule violation exception taking state table
	 * snapshot message code.
	 */
	String MB_EXCEPTION_UPDATE_STATE_TABLE_TAKING_SNAPSHOT =
		"sched_update_state_table_bean_taking_snapshot_metrica_business_exception";

	/** The queuing a task message code. */
	String UPDATE_STATE_TABLE_QUEUING_TASK =
		"sched_update_state_table_bean_queuing_task_group_id_=_%s_task_id_=_%s";

	/** The task requeued message code. */
	String UPDATE_STATE_TABLE_TASK_REQUEUED =
		"sched_update_state_table_bean_task_requeued_queued_until_time_=_%s";

	/** The remote exception queuing a task message code. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_QUEUING_TASK =
		"sched_update_state_table_bean_queuing_task_remote_exception";

	/** The task started message code. */
	String UPDATE_STATE_TABLE_TASK_STARTED =
		"sched_update_state_table_bean_task_started_group_id_=_%s_task_id_=_%s";

	/** The remote exception task started message code. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_TASK_STARTED =
		"sched_update_state_table_bean_task_started_remote_exception";

	/** The task completed message code. */
	String UPDATE_STATE_TABLE_TASK_COMPLETED =
		"sched_update_state_table_bean_task_completed_group_id_=_%s_task_id_=_%s";

	/** The remote exception task completed message code. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_TASK_COMPLETED =
		"sched_update_state_table_bean_task_completed_remote_exception";

	/** The task failed message code. */
	String UPDATE_STATE_TABLE_TASK_FAILED =
		"sched_update_state_table_bean_task_failed_group_id_=_%s_task_id_=_%s";

	/** The remote exception task ailed message code. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_TASK_FAILED =
		"sched_update_state_table_bean_task_failed_remote_exception";

	/** The current number of tasks running messages code. */
	String UPDATE_STATE_TABLE_CURRENT_NUMBER =
		"sched_update_state_table_bean_current_number_of_tasks_running_group_id_=_%s";

	/** The finder exception current number running exception. */
	String FINDER_EXCEPTION_UPDATE_STATE_TABLE_CURRENT_NUMBER =
		"sched_update_state_table_bean_current_number_of_tasks_running_finder_exception";

	/** The remote exception current number running exception. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_CURRENT_NUMBER =
		"sched_update_state_table_bean_current_number_of_tasks_running_remote_exception";

	/** The clear data for a group id message code. */
	String UPDATE_STATE_TABLE_CLEAR_FOR_GROUP_ID =
		"sched_update_state_table_bean_clear_for_group_id_=_%s";

	/** The finder exception clearning for a groupId exception. */
	String FINDER_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_GROUP_ID =
		"sched_update_state_table_bean_clear_for_group_id_finder_exception";

	/** The remove exception clearning for a groupId exception. */
	String REMOVE_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_GROUP_ID =
		"sched_update_state_table_bean_clear_for_group_id_remove_exception";

	/** The remote exception clearning for a groupId exception. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_GROUP_ID =
		"sched_update_state_table_bean_clear_for_group_id_remote_exception";

	/** The clear for primary key message code. */
	String UPDATE_STATE_TABLE_CLEAR_FOR_TASK_PK =
		"sched_update_state_table_bean_clear_for_task_pk_primary_key_=_%s";

	/** The remote exception clearning for task primary key exception. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_TASK_PK =
		"sched_update_state_table_bean_clear_for_task_pk_remote_exception";

	/** The finder exception clearning for task prima,ry key exception. */
	String FINDER_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_TASK_PK =
		"sched_update_state_table_bean_clear_for_task_pk_finder_exception";

	/** The remove exception clearning for a task primary key exception. */
	String REMOVE_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_TASK_PK =
		"sched_update_state_table_bean_clear_for_task_pk_remove_exception";

	/** The clear for a task uid message code. */
	String UPDATE_STATE_TABLE_CLEAR_FOR_TASKUID =
		"sched_update_state_table_bean_clear_for_task_uid_group_id_=_%s_task_id_=_%s";

	/** The remote exception clearning for a task uid exception. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_TASKUID =
		"sched_update_state_table_bean_clear_for_task_uid_remote_exception";

	/** The finder exception clearning for a task uid exception. */
	String FINDER_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_TASKUID =
		"sched_update_state_table_bean_clear_for_task_uid_finder_exception";

	/** The remove exception clearning for a task uid exception. */
	String REMOVE_EXCEPTION_UPDATE_STATE_TABLE_CLEAR_FOR_TASKUID =
		"sched_update_state_table_bean_clear_for_task_uid_remove_exception";

	/** The looking up the UpdateStateTableBean message code. */
	String UPDATE_STATE_TABLE_LOOKUP = 
		"sched_update_state_table_bean_lookup";

	/** The naming exception looking up the UpdateStateTableBean message code. */
	String NAMING_EXCEPTION_UPDATE_STATE_TABLE_LOOKUP =
		"sched_update_state_table_bean_lookup_naming_exception";

	/** The finding a state table record, by period task uid primary key. */
	String UPDATE_STATE_TABLE_FIND_BY_PERIOD_TASK_UID =
		"sched_update_state_table_bean_find_by_period_task_uid_group_id_=_%s_task_id_=_%s";

	/** The remote exception finding by period task uid pk. */
	String REMOTE_EXCEPTION_UPDATE_STATE_TABLE_FIND_BY_PERIOD_TASKUID = 
		"sched_update_state_table_bean_find_by_period_task_uid_remote_exception";

	/** The object exception finding by period task uid pk. */
	String OBJECT_EXCEPTION_UPDATE_STATE_TABLE_FIND_BY_PERIOD_TASKUID = 
		"sched_update_state_table_bean_find_by_period_task_uid_object_exception";

	/** The finder exception finding by period task uid pk. */
	String FINDER_EXCEPTION_UPDATE_STATE_TABLE_FIND_BY_PERIOD_TASKUID = 
		"sched_update_state_table_bean_find_by_period_task_uid_finder_exception";

	/** The create exception finding by period task uid pk. */
	String CREATE_EXCEPTION_UPDATE_STATE_TABLE_FIND_BY_PERIOD_TASKUID = 
		"sched_update_state_table_bean_find_by_period_task_uid_create_exception";



	/** The creating update task properties table bean message code. */
	String CREATING_UPDATE_TASK_PROPERTIES_TABLE_BEAN =
		"sched_update_task_properties_table_bean_creating";

	/** The created update task properties table bean message code. */
	String CREATED_UPDATE_TASK_PROPERTIES_TABLE_BEAN = 
		"sched_update_task_properties_table_bean_created";

	/** The exception creating update task properties table bean message code. */
	String EXCEPTION_CREATING_TASK_PROPERTIES_TABLE_BEAN =
		"sched_update_task_properties_table_bean_creating_exception";

	/** The addnig a task properties table record message code. */
	String ADD_TASK_PROPERTIES_TABLE_RECORD =
		"sched_update_task_properties_table_bean_add_record_task_uid_=_%s";

	/** The remote exception adding a task properties table message code. */
	String REMOTE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_ADD_RECORD =
		"sched_update_task_properties_table_bean_add_record_remote_exception";

	/** The create exception adding a task properties table message code. */
	String CREATE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_ADD_RECORD =
		"sched_update_task_properties_table_bean_add_record_create_exception";

	/** The taking a task properties table snapshot. */
	String TAKE_SNAPSHOT_FOR_TASK_PROPERTIES_TABLE_RECORD =
		"sched_update_task_properties_table_bean_take_snapshot_group_id_" +
		"=_%s";

	/** The remote exception taking task properties snapshot. */
	String REMOTE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_TAKE_SNAPSHOT =
		"sched_update_task_properties_table_bean_take_snapshot_remote_exception";

	/** The finder exception taking task properties snapshot. */
	String FINDER_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_TAKE_SNAPSHOT =
		"sched_update_task_properties_table_bean_take_snapshot_finder_exception";

	/** The clearing a task properties record message code. */
	String CLEAR_TASK_PROPERTIES_TABLE_RECORD_FOR_GROUP_TASK_ID =
		"sched_update_task_properties_table_bean_clear_for_group_task_id_" +
		"group_id_=_%s_task_id_=_%s";

	/** The remote exception clearing for primary key exception. */
	String REMOTE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_TASK_ID =
		"sched_update_task_properties_table_bean_clear_for_group_task_id_" +
		"remote_exception";

	/** The finder exception clearing for primary key exception. */
	String FINDER_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_TASK_ID =
		"sched_update_task_properties_table_bean_clear_for_group_task_id_" +
		"finder_exception";

	/** The remove exception clearing for primary key exception. */
	String REMOVE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_TASK_ID =
		"sched_update_task_properties_table_bean_clear_for_group_task_id_" +
		"remove_exception";

	/** The clearing a task properties record for group id message code. */
	String CLEAR_TASK_PROPERTIES_TABLE_RECORD_FOR_GROUP_ID =
		"sched_update_task_properties_table_bean_clear_for_group_id_=_%s";

	/** The clearing a task properties record for group id remote exception. */
	String REMOTE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUPID =
		"sched_update_task_properties_table_bean_clear_for_group_id_remote_exception";

	/** The finder exception clearing a task properties record for group id. */
	String FINDER_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUPID = 
		"sched_update_task_properties_table_bean_clear_for_group_id_finder_exception";

	/** The remove exception clearing a task properties record for group id. */
	String REMOVE_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUPID = 
		"sched_update_task_properties_table_bean_clear_for_group_id_remove_exception";

	/** The looking up the UpdateTaskPropertiesTableBean message code. */
	String UPDATE_TASK_PROPERTIES_TABLE_LOOKUP =
		"sched_update_task_properties_table_bean_lookup";

	/** The naming exception looking up UpdateTaskPropertiesTableBean message code. */
	String NAMING_EXCEPTION_UPDATE_TASK_PROPERTIES_TABLE_LOOKUP = 
		"sched_update_task_properties_table_bean_lookup_naming_exception";

	/** The geting a task properties table record for a task uid. */
	String TASK_PROPERTIES_GET_RECORD_FOR_TASKID =
		"sched_update_task_properties_table_bean_get_record_task_uid_=_%s";

	/** The task properties iterator remove. */
	String TASK_PROPERTIES_REMOVE = 
		"sched_update_task_properties_table_bean_remove";

	/** The task properties iterator has next. */
	String TASK_PROPERTIES_HAS_NEXT =
		"sched_update_task_properties_table_bean_has_next";

	/** The task properties iterator next. */
	String TASK_PROPERTIES_NEXT = 
		"sched_update_task_properties_table_bean_next";



	/** The stage table getting a record for a task uid pk. */
	String STATE_TABLE_GET_RECORD_PERIOD_TASKUID =
		"sched_state_table_get_record_for_period_task_uid_group_id_=_%s_task_id_=_%s";

	/** The state table getting the state for a task uid pk. */
	String STATE_TABLE_GET_STATE_FOR_PERIOD_TASKUID =
		"sched_state_table_get_state_for_period_task_uid_group_id_=_%s_task_id_=_%s";

	/** The updating a state table record. */
	String STATE_TABLE_UPDATE_STATE_TABLE =
		"sched_state_table_update_group_id_=_%s";

	/** The task started message code. */
	String STATE_TABLE_TASK_STARTED =
		"sched_state_table_task_started_group_id_=_%s_task_id_=_%s";

	/** The task completed message code. */
	String STATE_TABLE_TASK_COMPLETED =
		"sched_state_table_task_completed_group_id_=_%s_task_id_=_%s";

	/** The task completed successfully message code. */
	String STATE_TABLE_TASK_COMPLETED_SUCCESSFULLY =
		"sched_state_table_task_completed_sucessfully";

	/** The task completed unsuccesfully. */
	String STATE_TABLE_TASK_COMPLETED_UNSUCCESSFULLY = 
		"sched_state_table_task_completed_unsuccessfully";

	/** The task failed message code. */
	String STATE_TABLE_TASK_FAILED =
		"sched_state_table_task_failed_group_id_=_%s_task_id_=_%s";

	/** The task queued message code. */
	String STATE_TABLE_QUEUE_TASK =
		"sched_state_table_queue_task_group_id_=_%s_task_id_=_%s";

	/** The task requeued message code. */
	String STATE_TABLE_TASK_REQUEUED = 
		"sched_state_table_task_requeued_queued_until_=_%s";

	/** The state table clear for group id message code. */
	String STATE_TABLE_CLEAR_FOR_GROUPID =
		"sched_state_table_clear_for_group_id_=_%s";

	/** The state table clear for task PK. */
	String STATE_TABLE_CLEAR_FOR_TASKPK = 
		"sched_state_table_clear_for_taskpk_primary_key_=_%s";

	/** The state table clear for task uid. */
	String STATE_TABLE_CLEAR_FOR_TASKUID =
		"sched_state_table_clear_for_task_id_=_%s";

	/** The metrica state table comparator message code, for time comparisons. */
	String STATE_TABLE_TIME_COMPARATOR =
		"sched_state_table_time_comparator_snapshot_=_%s";

	/** The metrica state table comparator error message. */
	String STATE_TABLE_TIME_COMPARATOR_ERROR =
		"sched_state_table_time_comparator_error";

	/** The state table sort by queued time. */
	String STATE_TABLE_SORT_BY_QUEUED_TIME =
		"sched_state_table_sort_by_queued_time_group_id_=_%s";

	
	/** The hold off period contruction message code. */
	String HOLD_OFF_PERIOD_CONSTRUCTION = 
		"sched_hold_off_period_contruction";

	/** The hold off period invaild delay value message code. */
	String HOLD_OFF_PERIOD_INVALID_DELAY_VALUE =
		"sched_hold_off_period_invalid_delay_value";

	/** The setting last task execution start time message code. */
	String SETTING_LAST_TASK_EXECUTION_START_TIME =
		"sched_hold_off_period_setting_last_task_execution_start_time";

	/** The setting last task execution end time message code. */
	String SETTING_LAST_TASK_EXECUTION_END_TIME =
		"sched_hold_off_period_setting_last_task_execution_end_time";

	/** The create new hold off period type message code. */
	String SETTING_NEW_HOLD_OFF_PERIOD_TYPE =
		"sched_hold_off_period_create_new_type";

	/** The invaild delay type value message code. */
	String HOLD_OFF_PERIOD_INVALID_DELAY_TYPE =
		"sched_hold_off_period_invalid_delay_type";

	/** The creating new hold off pperiod value message code. */
	String SETTING_NEW_HOLD_OFF_PERIOD_VALUE = 
		"sched_hold_off_period_create_new_value";

	/** The setting a variable type hold off period message code. */
	String SETTING_VARIABLE_HOLD_OFF_PERIOD =
		"sched_hold_off_period_setting_variable_type";

	/** The setting a fixed type hold off period message code. */
	String SETTING_FIXED_HOLD_OFF_PERIOD = 
		"sched_hold_off_period_setting_fixed_type";

	/**
	 * The getting a hold off period type message code. 
	 */
	String GETTING_HOLD_OFF_PERIOD_TYPE =
		"sched_hold_off_period_getting_type";

	/**
	 * The getting a hold off period value message coed. 
	 */
	String GETTING_HOLD_OFF_PERIOD_VALUE =
		"sched_hold_off_period_getting_value";

	/**
	 * The checking if a hold off period is ready to execute message code. 
	 */
	String CHECKING_IF_HOLD_OFF_PERIOD_READY_TO_EXECUTE =
		"sched_hold_off_period_checking_if_ready_to_execute";

	/**
	 * The hold off period has expired message code. 
	 */
	String HOLD_OFF_PERIOD_EXPIRED =
		"sched_hold_off_period_expired";

	/**
	 * The hold off period has not expired message code. 
	 */
	String HOLD_OFF_PERIOD_NOT_EXPIRED =
		"sched_hold_off_period_not_expired";

	
	
	/**
	 * The retry policy contruction message code. 
	 */
	String RETRY_POLICY_CONSTRUCTION = 
		"sched_retry_policy_contruction";

	/**
	 * The retry policy invalid delay value message code. 
	 */
	String RETRY_POLICY_INVALID_DELAY_VALUE =
		"sched_retry_policy_invalid_delay_value";

	/**
	 * The setting retry policy retry timeout type message code. 
	 */
	String SETTING_RETRY_TIMEOUT_TYPE = 
		"sched_retry_policy_setting_timeout_type";

	/**
	 * The invalid delay type message code. 
	 */
	String RETRY_POLICY_INVALID_DELAY_TYPE =
		"sched_retry_policy_invalid_delay_type";

	/**
	 * The setting retry policy retry timeout value message code. 
	 */
	String SETTING_RETRY_TIMEOUT_VALUE = 
		"sched_retry_policy_setting_retry_timeout_value";

	/**
	 * The setting retry policy minimum delay time message code. 
	 */
	String SETTING_RETRY_MINDELAY_VALUE = 
		"sched_retry_policy_setting_retry_mindelay_value";

	/**
	 * The last task instance start time message code. 
	 */
	String SETTING_RETRY_LAST_TASK_INSTANCE_START_TIME =
		"sched_retry_policy_setting_last_task_instance_start_time";

	/**
	 * The last task instance end time message code. 
	 */
	String SETTING_RETRY_LAST_TASK_INSTANCE_END_TIME =
		"sched_retry_policy_setting_last_task_instance_end_time";

	/**
	 * The settign the retry policy max retry attemps message code. 
	 */
	String SETTING_MAX_RETRY_ATTEMPTS =
		"sched_retry_policy_setting_max_retry_attempts";

	/**
	 * The getting max retry attempts message code. 
	 */
	String GETTING_MAX_RETRY_ATTEMPTS =
		"sched_retry_policy_getting_max_retry_attempts";

	/**
	 * The getting retry timeout type message code. 
	 */
	String GETTING_RETRY_TIMEOUT_TYPE =
		"sched_retry_policy_getting_retry_timeout_type";

	/**
	 * The getting retry timeout message code. 
	 */
	String GETTING_RETRY_TIMEOUT_VALUE =
		"sched_retry_policy_getting_retry_timeout_value";

	/**
	 * The getting retry minimal delay time message code. 
	 */
	String GETTING_RETRY_MINDELAY_VALUE =
		"sched_retry_policy_getting_retry_mindelay_value";

	/**
	 * The checking if a retry timeout has expired message code. 
	 */
	String CHECKING_IF_RETRY_TIMEOUT_HAS_EXPIRED =
		"sched_retry_policy_checking_if_retry_timeout_has_expired";

	/**
	 * The retry timeout has expired message code. 
	 */
	String RETRY_TIMEOUT_EXPIRED =
		"sched_retry_policy_retry_timeout_expired";

	/**
	 * The retry timeout has not expired message code. 
	 */
	String RETRY_TIMEOUT_NOT_EXPIRED =
		"sched_retry_policy_retry_timeout_not_expired";

	
	
	/**
	 * The getting a property value exception message code. 
	 */
	String GET_PROPERTY_EXCEPTION = 
		"sched_get_property_exception";
	
	
	
	/**
	 * The task group properties creation message code. 
	 */
	String TASK_GROUP_PROPERTIES_CREATION =
		"sched_task_group_properties_create";

	/**
	 * The get max concurrent task properties message code. 
	 */
	String TASK_GROUP_PROPERTIES_GET_MAX_CONCURRENT_TASKS =
		"sched_task_group_properties_get_max_concurrent_tasks";

	/**
	 * The task group getting periodicty message code. 
	 */
	String TASK_GROUP_PROPERTIES_GET_PERIODICITY =
		"sched_task_group_properties_get_periodicity";
	


	


	/**
	 * The state event creation message code for loaded state.
	 */
	String INCORRECT_DEFINITION_OF_LOADER_EVENT_STATE =
		"sched_incorrect_definition_of_loader_state_event_domainName_=_%s_eventName_=_%s_table_=_%s_time_=_%s_number_of_rows_=_%s";
	
	/**
	 * The exception state event creation message code for loaded state.
	 */
	String ERROR_CREATING_LOADER_EVENT_STATE =
		"sched_error_creating_loader_state_event";


	
	/**
	 * The event state event creation message code for node function
	 * completion.
	 */
	String INCORRECT_DEFINITION_OF_NODE_FUNCTION_COMPLETION_EVENT_STATE =
		"sched_incorrect_definition_of_node_function_completion_event_domainName_=_%s_eventName_=_%s_node_=_%s_time_=_%s";

	
	/**
	 * The exception event state event creation message code for node function
	 * completion.
	 */
	String ERROR_CREATING_NODE_FUNCTION_COMPLETION_EVENT_STATE = 
		"sched_error_creating_node_function_completion_event";


	
	/**
	 * The event state event creation message code for task completion.
	 */
	String INCORRECT_DEFINITION_OF_TASK_COMPLETION_EVENT_STATE = 
		"sched_incorrect_definition_of_task_completion_event_domainName_=_%s_eventName_=_%s_groupID_=_%s_taskID_=_%s_time_=_%s_duration_=_%s";

	
	/**
	 * The exception event state event creation message code for task
	 * completion.
	 */
	String ERROR_CREATING_TASK_COMPLETION_EVENT_STATE = 
		"sched_error_creating_task_completion_event";


	
	/**
	 * The scheduler exception handling message code for loader event.
	 */
	String SCHEDULER_EVENT_HANLDER_ERROR_IN_DL_EVENT =
		"sched_event_handler_error_in_data_loaded_event";


	/**
	 * The scheduler exception parsing the loader event message code.
	 */
	String LOADER_EVENT_PARSING_ERROR =
		"sched_loader_event_parser_error";


	
	/**
	 * The scheduler metrica exception handling for loader event message code.
	 */
	String SCHEDULER_EVENT_HANDLERS_GET_LOADER_EVENT_MB_EXCEPTION =
		"sched_event_handlers_get_loader_event_metrica_business_exception";

	
	/**
	 * The exception getting metrica business from task completion event.
	 */
	String SCHEDULER_EVENT_HANDLERS_GET_TC_LOADER_EXCEPTION =
		"sched_event_handlers_get_task_completion_event_metrica_business_exception";


	/**
	 * The exception in task completion event message code.
	 */
	String SCHEDULER_EVENT_HANLDER_ERROR_IN_TC_EVENT = 
		"sched_event_handlers_error_in_task_completion_event";
	

	/**
	 * The metrica business exception in task completion event message code.
	 */
	String SCHEDULER_EVENT_HANDLERS_GET_TC_EVENT_MB_EXCEPTION =
		"sched_event_handlers_get_task_completion_event_metrica_business_exception";

	
	
	/**
	 * The exception getting the structured data from task completion event
	 *  message code.
	 */
	String SCHEDULER_EVENT_HANDLERS_GET_TC_EVENT_EXCEPTION =
		"sched_event_handlers_get_task_completion_event_exception";


	/**
	 * The exception in a node function completion event.
	 */
	String SCHEDULER_EVENT_HANLDER_ERROR_IN_NFC_EVENT = 
		"sched_event_handlers_error_in_node_function_completion_exception";

	
	/**
	 * The metrica business exception in node function completion event.
	 */
	String SCHEDULER_EVENT_HANDLERS_GET_NFC_EVENT_MB_EXCEPTION =
		"sched_event_handlers_get_node_function_completion_metrica_business_exception";

	
	/**
	 * The exception getting node function completion event exception code.
	 */
	String SCHEDULER_EVENT_HANDLERS_GET_NFC_EVENT_EXCEPTION =
		"sched_event_handlers_get_node_function_completion_exception";




	/**
	 * The scheduler event filter invalid message code.
	 */
	String TASK_EVENT_MUST_DEFINE_DOMAIN_AND_TYPE = 
		"sched_task_event_must_define_domain_and_type";

	
	
	/**
	 * The scheduler event filter not string keys message code.
	 */
	String EVENT_FILTER_KEYS_MUST_BE_OF_TYPE_STRING =
		"sched_event_filter_keys_must_be_of_type_string";

	
	
	/**
	 * The scheduler event filter null key message code.
	 */
	String INVALID_EVENT_FILTER_KEY = 
		"sched_invalid_event_filter_key";
	


	/**
	 * The scheduler task group setting the execution rate message code.
	 */
	String SETTING_EXECUTION_RATE =
		"sched_setting_execution_rate_execution_rate_=_%s";

	
	
	/**
	 * The scheduler task group is executor running response message code.
	 */
	String IS_EXECUTOR_RUNNING =
		"sched_is_executor_running_is_executor_running_%s";

	/**
	 * The scheduler task group started executor pass message code.
	 */
	String STARTED_EXECUTOR_PASS =
		"sched_start_of_executor_pass";
	
	
	/**
	 * The scheduler task group ended executor pass message code.
	 */
	String ENDED_EXECUTOR_PASS =
		"sched_end_of_executor_pass";
	

	/**
	 * The scheduler task group evaluate stage message code.
	 */
	String EXECUTING_EVALUATE_STAGE =
		"sched_executing_evaluate_stage";

	
	
	/**
	 * The scheduler task group execute stage message code.
	 */
	String EXECUTING_EXECUTE_STAGE =
		"sched_executing_execute_stage";
	
	/**
	 * The scheduler task group retry stage message code.
	 */
	String EXECUTING_RETRY_STAGE =
		"sched_executing_retry_stage";

	
	/**
	 * The scheduler task group update completed task stage message code.
	 */
	String EXECUTING_UPDATE_COMPLETED_TASK_STAGE =
		"sched_executing_update_completed_task_stage";

	/**
	 * The scheduler task group monitor stage message code.
	 */
	String EXECUTING_MONITOR_STAGE =
		"sched_executing_monitor_stage";

	
	/**
	 * The scheduler task group refreshing task group snapshot message code.
	 */
	String REFRESHING_SNAPSHOT =
		"sched_refreshing_snapshot";

	
	/**
	 * The scheduler task group starting executor message code.
	 */
	String STARTING_EXECUTOR = 
		"sched_starting_executor";

	/**
	 * The scheduler task group stopping executor message code.
	 */
	String STOPPING_EXECUTOR =
		"sched_stopping_executor";
	
	
	/**
	 * The scheduler task group running executor message code.
	 */
	String RUNNING_EXECUTOR =
		"sched_running_executor";

	
	/**
	 * The scheduler task group executor run interrupted exception message code.
	 */
	String EXECUTOR_RUN_INTERRUPTED_EXCEPTION =
		"sched_excutor_run_interrupted_exception";




	/**
	 * The scheduler exception looking up channel factory message code.
	 */
	String MS_EXCEPTION_LOOKING_UP_CHANNEL_FACTORY = 
		"sched_metrica_system_exception_looking_up_channel_factory";
	
	/**
	 * The scheduler exception looking up event service message code.
	 */
	String MS_EXCEPTION_LOOKING_UP_EVENT_SERVICE =
		"sched_metrica_system_exception_looking_up_event_service";

	/**
	 * The scheduler null channel message code.
	 */
	String EVENT_CHANNEL_IS_NULL_WHEN_REGISTERING = 
		"sched_event_channel_is_null_when_registering";
	
	/**
	 * The scheduler registered with channel message code.
	 */
	String REGISTERING_WITH_CHANNEL_FOR_EVENT_TYPE =
		"sched_registering_with_channel_for_event_type_event_domain_name_=_%s_event_type_name_=_%s";
	
	/**
	 * The scheduler no channels to register with message code.
	 */
	String NO_CHANNELS_TO_REGISTER_WITH =
		"sched_no_channels_to_register_with";
	

	/**
	 * The exception scheduling subscribing to an event service message code.
	 */
	String MB_EXCEPTION_SUBSCRIBING_TO_EVENT_CHANNEL =
		"sched_metrica_business_exception_when_subscribing_to_event_channel";

	
	/**
	 * The exception schedulign subscribing to an event service message code.
	 */
	String MS_EXCEPTION_SUBSCRIBING_TO_EVENT_CHANNEL =
		"sched_metrica_system_exception_when_subscribing_to_event_channel";


	/**
	 * The removing all subscriptions messages code.
	 */
	String REMOVING_ALL_CHANNEL_SUBSCRIPTIONS =
		"sched_removing_all_subscriptions";

	
	/**
	 * The handling a subscribed event message code.
	 */
	String HANDLING_SUBSCRIBED_EVENT = 
		"sched_handling_subscribed_event";

	/**
	 * The scheduler failed to create a consumer admin for 
	 * consumer channel lookup in name service message code.
	 */
	String FAILED_TO_CREATE_CONSUMER_CHANNEL_SERVER_NOT_FOUND =
		"sched_failed_to_create_consumer_channel_server_not_found";
	
	/**
	 * The scheduler cannot create consumer admin for consumer channel lookup
	 * in name service because server name is null message code.
	 */
	String FAILED_TO_CREATE_CONSUMER_CHANNEL_SERVER_NAME_WAS_NULL = 
		"sched_failed_to_create_consumer_channel_server_name_was_null";
	
	/**
	 *  The scheduler subscribing to channel server message code.
	 */
	String SUBSCRIBING_TO_CHANNEL =
		"sched_subscribing_to_channel_name_=_%s";
	
	/**
	 * The scheduler success subscribing to channel server message code.
	 */
	String SUCCESS_SUBSCRIBING_TO_CHANNEL =
		"sched_success_subscribing_to_channel";
	
	/**
	 * The scheduler already subscribed to channel server message code.
	 */
	String ALREADY_SUBSCRIBED_TO_CHANNEL = 
		"sched_already_subscribed_to_channel";

	
	/**
	 * The task completion channel message code.
	 */
	String CREATING_TASK_COMPLETION_CHANNEL =
		"sched_creating_task_completion_channel";
	
	/**
	 * The exception creating the task completion channel message code.
	 */
	String EXCEPTION_CREATING_TASK_COMPLETION_CHANNEL =
		"sched_exception_creating_task_completion_channel";
	
	
	
	/**
	 * Tthe scheduler event router regestry message code.
	 */
	String EVENT_ROUTER_REGISTERING_EVENTS_WITH_EVENT_SINK =
		"sched_event_router_regsitering_events_with_event_sink_=_%s";

	/** The event router regstering error null event sink or events message code. */
	String EVENT_ROUTER_ERROR_REGISTERING_NULL_SINK_OR_NULL_EVENTS =
		"sched_event_router_error_registering_null_sink_or_null_events";

	/**
	 * The event router regisrering error the task event is not valid.
	 */
	String EVENT_ROUTER_ERROR_REGISTERING_INSTANCES_MUST_BE_TASK_EVENTS = 
		"sched_event_router_error_registering_insatnces_which_must_be_task_events";

	
	/**
	 * The event router regedistring message code.
	 */
	String REGISTERING_EVENTS =
		"sched_event_router_registering_events_event_domain_name_=_%s_event_type_name_=_%s";

	
	/**
	 * The unrgistring message code.
	 */
	String EVENT_ROUTER_UNREGISTERING_EVENTS_WITH_EVENT_SINK =
		"sched_event_router_unregistering_events_with_event_sink_=_%s";
	
	
	/**
	 * The remove all subs0criptions message code.
	 */
	String EVENT_ROUTER_REMOVE_ALL_SUBSCRIPTIONS =
		"sched_event_router_removing_all_subscriptions";

	
	/**
	 * The event router handling events.
	 */
	String EVENT_ROUTER_HANDLE_EVENT =
		"sched_event_router_handle_event_name_=_%s_event_type_=_%s";

	
	/**
	 * The clear event bit set bit for event filters.
	 */
	String EVENT_ROUTER_CLEAR_EVENT_FILTER_WORKING_BIT =
		"sched_event_router_clear_event_filter_working_bit";
	
	
	/**
	 * The update event filter working bit set message code.
	 */
	String EVENT_ROUTER_UPDATE_EVENT_FILTER_WORKING_BIT_SET =
		"sched_event_router_update_event_filter_working_bit";
	
	/**
	 * The update delivery set message code.
	 */
	String EVENT_ROUTER_UPDATE_DELIVERY_SET =
		"sched_event_router_update_delivery_set";
	
	/**
	 * The delivering event message code.
	 */
	String EVENT_ROUTER_DELIVERING_EVENT =
		"sched_event_router_delivering_event_event_name_=_%s_event_type_=_%s_delivery_set_size_=_%s";
	
	/**
	 * The creating loader event message code.
	 */
	String CREATING_LOADER_EVENT =
		"sched_creating_loader_event_event_name_=_%s_event_type_=_%s";

	
	/**
	 * The creating task completion event message code.
	 */
	String CREATING_TASK_COMPLETION_EVENT = 
		"sched_creating_task_completion_event_event_name_=_%s_event_type_=_%s";
	


	/**
	 * The constructing the group state table bean message code.
	 */
	String CONSTRUCTING_GROUP_STATE_TABLE =
		"sched_group_state_table_constructing_group_id_=_%s";

	
	/**
	 * The updating the state table bean message code.
	 */
	String UPDATING_GROUP_STATE_TABLE =
		"sched_group_state_table_updating";
	

	/**
	 * The updating the state table bean with incorrect group id.
	 */
	String GROUP_STATE_TABLE_INCORRECT_GROUP_ID =
		"sched_group_state_table_incorrect_group_id";

	
	/**
	 * The updating the state table bean remote exception message code.
	 */
	String GROUP_STATE_TABLE_UPDATE_REMOTE_EXCEPTION =
		"sched_group_state_table_updating_remote_exception";

	
	/**
	 * The refreshing the state table bean message code.
	 */
	String REFRESHING_GROUP_STATE_TABLE =
		"sched_group_state_table_refreshing_group_id_=_%s";
	

	/**
	 * The refreshing the state table bean remote exception message code.
	 */
	String GROUP_STATE_TABLE_REFRESH_REMOTE_EXCEPTION =
		"sched_group_state_table_refreshing_remote_exception";
	

	/**
	 * The taking the snapshot of the state table bean for a group message code.
	 */
	String TAKING_GROUP_STATE_TABLE =
		"sched_group_state_table_taking_snapshot_group_id_=_%s";

	/**
	 * The scheduler state table queuing the task message code.
	 */
	String QUEUING_GROUP_STATE_TABLE =
		"sched_group_state_table_queuing_task_group_id_=_%s_task_id_=_%s";


	/**
	 * The scheduler state table queuing the task remote exception code.
	 */
	String GROUP_STATE_TABLE_QUEUING_TASK_REMOTE_EXCEPTION = 
		"sched_group_state_table_queuing_task_remote_exception";


	/**
	 * The scheduler state table task state started message code.
	 */
	String GROUP_STATE_TABLE_TASK_STARTED = 
		"sched_group_state_table_task_started";

	/**
	 * The scheduler state table task state started remote exception message code.
	 */
	String GROUP_STATE_TABLE_TASK_STARTED_REMOTE_EXCEPTION =
		"sched_group_state_table_task_started_remote_exception";

	
	/**
	 * The scheduler state table task state completed message code.
	 */
	String GROUP_STATE_TABLE_TASK_COMPLETED = 
		"sched_group_state_table_task_completed";
	

	/**
	 * The scheduler state table task state completed remote exception msg code.
	 */
	String GROUP_STATE_TABLE_TASK_COMPLETED_REMOTE_EXCEPTION =
		"sched_group_state_table_task_completed_remote_exception";
	

	/**
	 * The scheduler state table task state failed message code.
	 */
	String GROUP_STATE_TABLE_TASK_FAILED = 
		"sched_group_state_table_task_failed";
	

	/**
	 * The scheduler state table task state failed remote exception msg code.
	 */
	String GROUP_STATE_TABLE_TASK_FAILED_REMOTE_EXCEPTION =
		"sched_group_state_table_task_failed_remote_exception";
	
	/**
	 * The scheduler state table current number of tasks running message code.
	 */
	String GROUP_STATE_TABLE_CURRENT_NUMBER_OF_TASKS_RUNNING =
		"sched_group_state_table_task_running_=_%s";
	
	/**
	 * The scheduler state table current number of tasks running remote exception msg code.
	 */
	String GROUP_STATE_TABLE_CURRENT_NUMBER_OF_TASKS_RUNNING_REMOTE_EXCEPTION =
		"sched_group_state_table_task_running_remote_exception";
	
	/**
	 * The scheduler state table cleanup by group id message code.
	 */
	String GROUP_STATE_TABLE_CLEAR_RECORDS_FOR_GROUP =
		"sched_group_state_table_clear_records_for_group_id_=_%s";
	
	/**
	 * The scheduler state table cleare records for group id exception msg code.
	 */
	String GROUP_STATE_TABLE_CLEAR_RECORDS_FOR_GROUP_REMOTE_EXCEPTION =
		"sched_group_state_table_clear_records_for_group_remote_exception";

	/**
	 * The scheduler state table cleanup by task id message code.
	 */
	String GROUP_STATE_TABLE_CLEAR_RECORDS_FOR_TASKID =
		"sched_group_state_table_clear_records_for_taskid";
	
	/**
	 * The scheduler state table cleare records for task id exception msg code.
	 */
	String GROUP_STATE_TABLE_CLEAR_RECORDS_FOR_TASKID_REMOTE_EXCEPTION =
		"sched_group_state_table_clear_records_for_taskid_remote_exception";

	/**
	 * The scheduler state table cleanup by task primary key message code.
	 */
	String GROUP_STATE_TABLE_CLEAR_RECORDS_FOR_TASKPK =
		"sched_group_state_table_clear_records_for_taskpk";
	
	/**
	 * The scheduler state table cleare records for task primary key exception msg code.
	 */
	String GROUP_STATE_TABLE_CLEAR_RECORDS_FOR_TASKPK_REMOTE_EXCEPTION =
		"sched_group_state_table_clear_records_for_taskpk_remote_exception";
	
	/**
	 * The scheduler state table ejb lookup message code.
	 */
	String GROUP_STATE_TABLE_DO_SESSION_BEAN_LOOKUP =
		"sched_group_state_table_do_session_bean_lookup";

	
	/**
	 * The scheduler state table do session bean lookup naming exception.
	 */
	String GROUP_STATE_TABLE_DO_SESSION_BEAN_LOOKUP_NAMING_EXCEPTION =
		"sched_group_state_table_do_session_bean_lookup_naming_exception";
	

	/**
	 * The scheduler state table do session bean lookup cerate exception.
	 */
	String GROUP_STATE_TABLE_DO_SESSION_BEAN_LOOKUP_CREATE_EXCEPTION =
		"sched_group_state_table_do_session_bean_lookup_create_exception";
	

	/**
	 * The scheduler state table do session bean lookup remote exception.
	 */
	String GROUP_STATE_TABLE_DO_SESSION_BEAN_LOOKUP_REMOTE_EXCEPTION =
		"sched_group_state_table_do_session_bean_lookup_remote_exception";


	/**
	 * The scheduler state table get java object message code.
	 */
	String GET_JAVA_OBJECT =
		"sched_get_java_object_any_=_%s";

	
	/**
	 * The scheduler state table hash a loader event message code.
	 */
	String CREATE_HASH_FOR_EVENT = 
		"sched_create_has_for_event_event_name_=_%s_event_type_=_%s";
	
	
	/**
	 * The constructing the group task properties table bean message code.
	 */
	String CONSTRUCTING_GROUP_TASK_PROPERTIES_TABLE =
		"sched_group_task_properties_table_constructing_group_id_=_%s";
	

	
	/**
	 * The group task properties table invalid group id message code.
	 */
	String INCORRECT_GROUP_ID =
		"sched_group_task_properties_table_incorrect_group_id";
	

	/**
	 * The exception during adding record message code.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_ADDING_RECORD_REMOTE_EXCEPTION =
		"sched_group_task_properties_table_adding_record_remote_exception";
	
	
	
	/**
	 * The taking a task properties table snapshot for a group id.
	 */
	String TASK_PROPERTIES_TABLE_RECORD_TAKE_SNAPHOT =
		"sched_group_task_properties_table_take_snapshot_group_id_=_%s";
	

	/**
	 * The exception getting the task properties table for group.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_TAKING_SNAPSHOT_REMOTE_EXCEPTION =
		"sched_group_task_properties_table_take_snapshot_remote_exception";


	/**
	 * The clearing a task properties record for lgroup and task id.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_TASK_ID =
		"sched_group_task_properties_table_clear_for_group_task_id_group_id_=_%s_task_id_=_%s";

	/**
	 * The clearing a task properties record for lgroup and task id exception.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_TASK_REMOTE_EXCEPTION =
		"sched_group_task_properties_table_clear_for_group_task_id_remote_exception";

	
	/**
	 * The clearing a task properties record for lgroup id.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_ID =
		"sched_group_task_properties_table_clear_for_group_id_=_%s";
	

	/**
	 * The clearing a task properties record for lgroup id exception.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_CLEAR_FOR_GROUP_REMOTE_EXCEPTION =
		"sched_group_task_properties_table_clear_for_group_id_remote_exception";
	

	/**
	 * The GroupTaskPropertiesTable ejb lookup message code.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_DO_SESSION_BEAN_LOOKUP =
		"sched_group_task_properties_table_do_session_bean_lookup";

	
	/**
	 * The GroupTaskPropertiesTable do session bean lookup naming exception.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_DO_SESSION_BEAN_LOOKUP_NAMING_EXCEPTION =
		"sched_group_task_properties_do_session_bean_lookup_naming_exception";
	

	/**
	 * The GroupTaskPropertiesTable do session bean lookup cerate exception.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_DO_SESSION_BEAN_LOOKUP_CREATE_EXCEPTION =
		"sched_group_task_properties_do_session_bean_lookup_create_exception";
	

	/**
	 * The GroupTaskPropertiesTable do session bean lookup remote exception.
	 */
	String GROUP_TASK_PROPERTIES_TABLE_DO_SESSION_BEAN_LOOKUP_REMOTE_EXCEPTION =
		"sched_group_task_properties_do_session_bean_lookup_remote_exception";
	



	
	/**
	 * The pushing an event into the structured event switch message code.
	 */
	String PUSH_STRUCTURED_EVENT =
		"sched_push_structured_event_structured_event_=_%s";

	/**
	 * The scheduler exception sending the structured event to invoke messagecode.
	 */
	String SCHEDULER_EVENT_CONSUMER_PUSH_STRUCTURED_EVENT_EXCEPTION = 
		"sched_push_structured_event_exception";






	/**
	 * The binding to naming service during startup message code.
	 */
	String BINDING_TO_NAMING_SERVICE_DURING_STARTUP =
		"sched_binding_to_naming_service_during_startup";

	/**
	 * The exception dageing scheduler startup message code.
	 */
	String EXCEPTION_DURING_SCHEDULER_STARTUP =
		"sched_exception_during_scheduler_startup";
	
	/**
	 * The exception shutting down the scheduler naming exception message code.
	 */
	String SCHEDULER_CONTROLLER_SHUTDOWN_NAMING_EXCEPTION =
		"sched_shutdown_naming_exception";

	
	/**
	 * The exception shutting down the scheduler remote exception message code.
	 */
	String SCHEDULER_CONTROLLER_SHUTDOWN_REMOTE_EXCEPTION =
		"sched_shutdown_remote_exception";





	/**
	 * The scheduler task group constructing message code.
	 */
	String CONSTRUCTING_PERIOD_SCHEDULED_TASK_GROUP =
		"sched_period_scheduled_task_group_contruction_group_id_=_%s";

	/**
	 * The scheduler task group router cannot be null message code.
	 */
	String ROUTER_IS_NULL = 
		"sched_period_scheduled_task_group_router_is_null";

	/**
	 * The scheduler task group update message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_SETTING_GROUP_PROPERTIES =
		"sched_period_scheduled_task_group_setting_group_properties_group_id_=_%s";

	/**
	 * The scheduler task group is executor running message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_IS_EXECUTOR_RUNNING =
		"sched_period_scheduled_task_group_is_exceutor_running_group_id=_%s_is_executor_running_=_%s";


	/**
	 * The scheduler task group getting the state table snapshot messagecode.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_GETTING_STATE_TABLE_SNAPSHOT =
		"sched_period_scheduled_task_group_getting_state_table_snapshot_group_id_=_%s";

	/**
	 * The scheduler task group getting tasks properties table snapshot message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_GETTING_TASK_PROPERTIES_TABLE_SNAPSHOT =
		"sched_period_scheduled_task_group_getting_task_properties_table_snapshot_group_id_=_%s";

	/**
	 * The scheduler task group refresh task group snpashot message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_REFRESHING_STATE_TABLE_TABLE_SNAPSHOT =
		"sched_period_scheduled_task_group_refreshing_state_table_snapshot_group_id_=_%s";

	/**
	 * The scheduler task group evaluate criteria message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_EVALUATE_CRITERIA =
		"sched_period_scheduled_task_group_evaluate_criteria_group_id_=_%s";

	
	/**
	 * The scheduler task group ready for evaluation message code.
	 */
	String READY_FOR_EVALUATION =
		"sched_period_scheduled_task_group_ready_for_evaluation_time_=_%s";


	/**
	 * The task group evaluting a taskt message code.
	 */
	String TASK_BEING_EVALUATED = 
		"sched_period_scheduled_task_group_task_being_evaluated_group_id_=_%s_task_id_=_%s";


	/**
	 * The task group scheduling fixed delays found.
	 */
	String FIXED_DELAY_TYPE = 
		"sched_period_scheduled_task_group_fixed_delay_type";


	/**
	 * The task group scheduling initial task execution.
	 */
	String INITIAL_TASK_EXECUTION = 
		"sched_period_scheduled_task_group_initial_task_execution";


	/**
	 * The task group scheduling variable delays found message code.
	 */
	String VARIABLE_DELAY_TYPE =
		"sched_period_scheduled_task_group_variable_delay_type";

	/**
	 * The scheduler task group update completed tasks message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_UPDATE_COMPLETED_TASKS =
		"sched_period_scheduled_task_group_update_completed_tasks_group_id_=_%s";
	
	/**
	 * The scheduler task add message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_ADD_TASK =
		"sched_period_scheduled_task_group_add_task";

	/**
	 * The illegal auguemnt exception when scheduling a composite
	 * scheduled task, message code.
	 */
	String NULL_SCHEDULED_TASK =
		"sched_null_scheduled_task";

	/**
	 * The scheduler task remove message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_REMOVE_TASK = 
		"sched_period_scheduled_task_group_remove_task";

	/**
	 * The cannot remove an unregisterer task message code.
	 */
	String CANNOT_REMOVE_UNREGISTERED_TASK =
		"sched_cannot_remove_unregistered_task";
	
	/**
	 * The scheduler task group containts task message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_CONTAINS_TASK =
		"sched_period_scheduled_task_group_contains_task_id_=_%s_contains_=%s";

	/**
	 * The scheduler task group get task status message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_CURRENT_TASK_STATUS =
		"sched_period_scheduled_task_group_task_status";

	/**
	 * The scheduler task group execute queued tasks message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_EXECUTE_QUEUED_TASKS =
		"sched_period_scheduled_task_group_queued_status_group_id_=_%s";

	/**
	 * The scheduler task group execute queued tasks, task is ready to run.
	 */
	String TASK_IS_READY_RUN = 
		"sched_period_scheduled_task_group_task_is_ready_to_run";

	/**
	 * The scheduler task group execute queued tasks, concurrent task
	 * limit not reached message code.
	 */
	String CONCURRENT_TASK_LIMIT_NOT_REACHED =
		"sched_period_scheduled_task_group_concurrent_task_limit_not_reached";

	
	/**
	 * The scheduler task group failed to start task message code.
	 */
	String TASK_FAILED_TO_START =
		"sched_period_scheduled_task_group_task_failed_to_start";

	/**
	 * The scheduler task group task started message code.
	 */
	String TASK_STARTED_SUCCESSFULLY =
		"sched_period_scheduled_task_group_task_started_sucessfully";
	
	/**
	 * The scheduler task group concurrent task limit reached message code.
	 */
	String CONCURRENT_TASK_LIMIT_REACHED =
		"sched_period_scheduled_task_group_concurrent_task_limit_reached";
	
	/**
	 * The scheduler task group invalid task type message code.
	 */
	String INVALID_TASK_TYPE =
		"sched_invalid_task_type";

	/**
	 * The scheduler task group task not ready to run message code.
	 */
	String TASK_NOT_READY_TO_EXECUTE = 
		"sched_period_scheduled_task_group_task_not_ready_to_execute";

	/**
	 * The scheduler task group cannot stop an already stopped task message code.
	 */
	String TASK_INSTANCE_NOT_RUNNING =
		"sched_period_scheduled_task_group_task_instance_not_running";

	/**
	 * The scheduler task group cannot start an already started task message code.
	 */
	String TASK_INSTANCE_ALREADY_RUNNING =
		"sched_period_scheduled_task_group_task_instance_already_running";

	/**
	 * The scheduler task group not in a queued state message code.
	 */
	String NOT_IN_QUEUED_STATE =
		"sched_period_scheduled_task_group_not_in_queued_state";

	/**
	 * The scheduler task group seting hold off period delay type message code.
	 */
	String INVALID_DELAY_TYPE =
		"sched_invalid_delay_type";

	/**
	 * The scheduler task group task instance not running exception.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_TASK_INSTANCE_NOT_RUNNING =
		"sched_period_scheduled_task_group_task_instance_not_running_task_id_=_%s";

	/**
	 * The scheduler task group task instance running message code.
	 */
	String TASK_INSTANCE_RUNNING =
		"sched_period_scheduled_task_group_task_instance_running";

	/**
	 * The scheduler task group retry policy message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_APPLY_RETRY =
		"sched_period_scheduled_task_group_applying_retry_policies_group_id_=_%s";

	/**
	 * The scheduler task group task in retry state message code.
	 */
	String TASK_IN_RETRY_STATE =
		"sched_period_scheduled_task_group_task_in_retry_state_period_task_uid_=_%s";

	/**
	 * The scheduler task group max retry count exceeded, message code.
	 */
	String MAX_RETRY_COUNT_EXCEEDED = 
		"sched_period_scheduled_task_group_max_retry_count_exceeded";
	
	/**
	 * The scheduler task group task requeued message code.
	 */
	String TASK_REQUEUED =
		"sched_period_scheduled_task_group_task_requeued";

	/**
	 * The scheduler task group update completed task message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_TASK_COMPLETED =
		"sched_period_scheduled_task_group_task_completed_=_%s";

	/**
	 * The scheduler task group task is not registered message code.
	 */
	String TASK_IS_NOT_REGISTERED =
		"sched_task_is_not_registered";

	/**
	 * The scheduler task group monitoring tasks messagecode.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_MONITOR_TASKS =
		"sched_period_scheduled_task_group_monitoring_tasks_group_id_=_%s";

	/**
	 * The scheduler task state change unsuccessful message code.
	 */
	String TASK_STATE_CHANGE_UNSUCCESSFUL =
		"sched_task_state_change_unsucessful";

	/**
	 * The scheduler task group start execution message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_START_EXECUTION =
		"sched_period_scheduled_task_group_start_execution_group_id_=_%s";

	/**
	 * The scheduler task group stop execution message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_STOP_EXECUTION =
		"sched_period_scheduled_task_group_stop_execution_group_id_=_%s";

	/**
	 * The scheduler task group clear for group message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_CLEAR_FOR_GROUP =
		"sched_period_scheduled_task_group_clear_for_group_id_=_%s";

	/**
	 * The scheduler task group handle event message code.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_HANDLE_EVENT =
		"sched_period_scheduled_task_group_handle_event_group_id_=_%s";

	/**
	 * The scheduler task group start request message cdoe.
	 */
	String PERIOD_SCHEDULED_TASK_GROUP_START_REQUEST =
		"sched_period_scheduled_task_group_start_request_period_task_uid_=_%s";

	/**
	 * The scheduler task group cannot start a nonexiststant task message code.
	 */
	String CANNOT_START_NONEXISTANT_TASK =
		"sched_cannot_start_nonexistant_task";

	/**
	 * The scheduler task group cannot stop a nonexistant task message code.
	 */
	String CANNOT_STOP_NONEXISTANT_TASK = 
		"sched_cannot_stop_nonexistant_task";
	
	/**
	 * The register for completion events message code.
	 */
	String REGISTER_FOR_COMPLETION_EVENTS = 
		"sched_register_for_completion_events";

	







	
	
	
	/**
	 * The scheduled task factory removing tasks message code.
	 */
	String SCHEDULED_TASK_FACTORY_REMOVE_TASK =
		"sched_task_factory_remove_task_group_id_=_%s_task_id_=_%s";

	/**
	 * The scheduled task factory adding tasks message code.
	 */
	String SCHEDULED_TASK_FACTORY_ADD_TASK =
		"sched_task_factory_add_task_group_id_=_%s_task_id_=_%s";

	/**
	 * The scheduled task factory starting a group message code.
	 */
	String SCHEDULED_TASK_FACTORY_START_EXECUTION =
		"sched_task_factory_start_execution_group_id_=_%s";

	/**
	 * The scheduled task factory stopping a group message code.
	 */
	String SCHEDULED_TASK_FACTORY_STOP_EXECUTION =
		"sched_task_factory_stop_execution_group_id_=_%s";

	/**
	 * The scheduled task factory update properites message code.
	 */
	String SCHEDULED_TASK_FACTORY_UPDATE_PROPERTIES =
		"sched_task_factory_update_properties_group_id_=_%s";


	/**
	 * The scheduled task factory starting a task message code.
	 */
	String SCHEDULED_TASK_FACTORY_START_REQUEST =
		"sched_task_factory_start_request_period_task_uid_=_%s";


	/**
	 * The scheduled task factory stopping a task message code.
	 */
	String SCHEDULED_TASK_FACTORY_STOP_REQUEST =
		"sched_task_factory_stop_request_period_task_uid_=_%s";
	
	/**
	 * The scheduled task factory contains tasks
	 */
	String SCHEDULED_TASK_FACTORY_CONTAINS =
		"sched_task_factory_contains_task_id_=_%s";

	
	
	/**
	 * The scheduled task factory clear for group called message code.
	 */
	String SCHEDULED_TASK_FACTORY_CLEAR_GROUP =
		"sched_task_factory_clear_for_group_id_=_%s";
	


	/**
	 * The scheduler task store group does not exist message code.
	 */
	String GROUP_ID_DOES_NOT_EXIST =
		"sched_group_id_does_not_exist_group_id_=_%s";

	/**
	 * The scheduler task store get group message code.
	 */
	String SCHEDULED_TASK_STORE_GET_GROUP =
		"sched_task_store_get_group_id_=_%s";

	/**
	 * The scheduler task store add task message code.
	 */
	String SCHEDULED_TASK_STORE_ADD_TASK =
		"sched_task_store_add_task_id_=_%s";

	/**
	 * The scheduler task store remove message code.
	 */
	String SCHEDULED_TASK_STORE_REMOVE_TASK =
		"sched_task_store_remove_task_id_=_%s";

	/**
	 * The scheduler task store remove MBException message code.
	 */
	String SCHEDULED_TASK_STORE_REMOVE_TASK_MB_EXCEPTION =
		"sched_task_store_remove_task_metrica_business_exception";

	/**
	 * The scheduler task store start a task message code.
	 */
	String SCHEDULED_TASK_STORE_START_GROUP =
		"sched_task_store_start_group_execution_group_id_=_%s";

	/**
	 * The scheduler  task store task completed messagecode.
	 */
	String SCHEDULED_TASK_STORE_TASK_COMPLETED =
		"sched_task_store_task_completed_period_task_uid_=_%s";

	/**
	 * The scheduler task store update group propertiesmessage code.
	 */
	String SCHEDULED_TASK_STORE_UPDATE_PROPERTIES =
		"sched_task_store_update_group_properties_group_id_=_%s";

	/**
	 * The scheduler task store start request message code.
	 */
	String SCHEDULED_TASK_STORE_START_REQUEST =
		"sched_task_store_start_request_period_task_uid_=_%s";

	/**
	 * The scheduler task store stop request message code.
	 */
	String SCHEDULED_TASK_STORE_STOP_REQUEST = 
		"sched_task_store_stop_request_period_task_uid_=_%s";
	
	/**
	 * The scheduler task store shutdown in progress message code.
	 */
	String SCHEDULED_TASK_STORE_SHUTDOWN = 
		"sched_task_store_shutdown_in_progress";





	
	/**
	 * The exception getting a generic object.
	 */
	String EXCEPTION_GETTING_JAVA_OBJECT =
		"sched_getting_java_object";
	
	/**
	 * The failed to locate state table exception message code.
	 */
	String FAILED_TO_LOCATE_STATE_TABLE =
		"sched_failed_to_locate_state_table";

	/**
	 * The constructing the scheduled task factory message code.
	 */
	String CONSTRUCTING_SCHEDULED_TASK_FACTORY =
		"sched_task_factory_construction";
	

	
	/**
	 * The scheduler controllerr already initialized message code.
	 */
	String SCHEDULER_ALREADY_RUNNING =
		"sched_already_running";
	
	/**
	 * The scheduler controller starting message code.
	 */
	String SCHEDULER_STARTING =
		"sched_scheduler_starting";
	
	/**
	 * The scheduler controller running message code.
	 */
	String SCHEDULER_RUNNING =
		"sched_scheduler_running";

	
	/**
	 * The scheduler controller restarting message code.
	 */
	String SCHEDULER_RESTARTING =
		"sched_scheduler_restarting";

	/**
	 * The scheduler controller restarted message code.
	 */
	String SCHEDULER_RESTARTED =
		"sched_scheduler_restarted";
	
	
	/**
	 * The scheduler controller stopping message code.
	 */
	String SCHEDULER_STOPPING = 
		"sched_scheduler_stopping";
	

	/**
	 * The scheduler controller stopped message code.
	 */
	String SCHEDULER_STOPPED = 
		"sched_scheduler_stopped";

	
	/**
	 * The scheduler command completed successfully code.
	 */
	String COMMAND_COMPLETED_SUCCESSFULLY =
		"sched_task_factory_command_successful";

	
	/**
	 * The scheduler command completed with errors code.
	 */
	String COMMAND_COMPLETED_WITH_ERRORS =
		"sched_task_factory_command_errors";

	
	/**
	 * The scheduler command completeted with failures.
	 */
	String COMMAND_FAILED = 
		"sched_task_factory_command_failed";

	
	/**
	 * The command issued to scheduler is not supported.
	 */
	String COMMAND_NOT_SUPPORTED =
		"sched_task_factory_command_not_supported";




	/**
	 * The task scheduler deregistering with naming service message code.
	 */
	String DEREGISTERING_SCHEDULER =
		"sched_task_factory_registering_with_naming_service";

	/**
	 * The task scheduler registerd code.
	 */
	String DEREGISTERED_SCHEDULER =
		"sched_task_factory_registered_with_naming_service";


	/**
	 * The task scheduler not deregistered with naming service message code.
	 */
	String SCHEDULER_NOT_DEREGISTERED =
		"sched_task_factory_not_deregistered_with_naming_service";


	/**
	 * The task scheduler exception due to stopping due to an exception.
	 */
	String SCHEDULER_STOP_EXCEPTION = 
		"sched_task_factory_stop_exception";


	/**
	 * The task scheduler exceptoin due to status exception.
	 */
	String SCHEDULER_STATUS_EXCEPTION =
		"sched_task_factory_status_exception";


	/**
	 * The cannot be restarted because it is not running code.
	 */
	String SCHEDULER_RESTART_EXCEPTION =
		"sched_task_factory_restart_exception";


	/**
	 * The scheduer default properties message code.
	 */
	String SCHEDULER_PROPERTY_DEFAULT =
		"sched_default_property_value_used_=_%s";


	/**
	 * The scheduler group queude size message code.
	 */
	String SCHEDULER_GROUP_QUEUESIZE =
		"sched_group_queue_size_=_%s";

}
