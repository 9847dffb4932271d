package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * This is a persistent interface for access to the Alarm Exporter services.
 *
 */
public interface AlarmExporterAccess extends EJBObject, AccessModuleInterface, PropertyManagerAccessInterface
{
	/**
	 * Gets a list of all the alarm export rules that are configured.
	 * @return an array of all the configured AlarmExportRule objects.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmExportRule[] getAlarmExportRules() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets a list of all the alarm export rule ids that are configured.
	 * @return an array of all the configured alarm export rule ids
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public String[] getAlarmExportRuleIDs() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets a list of the active alarm export rules.
	 * @return an array of the active AlarmExportRule objects.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmExportRule[] getActiveAlarmExportRules() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets a list of the inactive alarm export rules.
	 * @return an array of the inactive AlarmExportRule objects.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmExportRule[] getInactiveAlarmExportRules() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Creates a new alarm export rule with the attributes in the specified alarm 
	 * export rule object.
	 * 
	 * @param rule the new alarm export rule configuration.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void createAlarmExportRule(AlarmExportRule rule) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Updates an alarm export rule with the attributes in the specified alarm 
	 * export rule object.
	 * 
	 * @param id - the id for the alarm export rule to update.
	 * @param rule - alarm export rule configuration.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void updateAlarmExportRule(String id, AlarmExportRule rule) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Deletes the definition for an alarm export rule by its id.
	 * 
	 * @param id - the id for the alarm export rule to delete.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void deleteAlarmExportRule(String id) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets all the alarm definitions that are configured.
	 * @return an array of all the configured summaries for the alarm definitions.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmDocumentSummary[] getAllAlarmDefinitions() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Checks whether an alarm export target is active or not.
	 * 
	 * @param targetId - the id for the alarm export target to check.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public boolean isTargetActive(String targetId) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;
	
	/**
	 * Gets a list of all the alarm export targets that are configured.
	 * @return an array of all the configured AlarmExportTarget objects.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmExportTarget[] getAlarmExportTargets() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets a list of all the alarm export target IDs that are configured.
	 * @return an array of all the configured IDs for the alarm export targets.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public String[] getAlarmExportTargetIDs() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Creates a new alarm export target with the attributes in the specified alarm 
	 * export target object.
	 * 
	 * @param rule the new alarm export target configuration.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void createAlarmExportTarget(AlarmExportTarget rule) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Updates an alarm export target with the attributes in the specified alarm 
	 * export target object.
	 * 
	 * @param id - the id for the alarm export target to update.
	 * @param rule - alarm export target configuration.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void updateAlarmExportTarget(String id, AlarmExportTarget rule) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Deletes the definition for an alarm export target by its id.
	 * 
	 * @param id - the id for the alarm export target to delete.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void deleteAlarmExportTarget(String id) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;
	
	/**
	 * Checks whether an alarm export target group is active or not.
	 * 
	 * @param groupID - the id for the alarm export target group to check.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public boolean isTargetGroupActive(String groupID) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;
	
	/**
	 * Gets a list of all the alarm export target groups that are configured.
	 * @return an array of all the configured AlarmExportTargetGroup objects.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmExportTargetGroup[] getAlarmExportTargetGroups() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets a list of all the alarm export target group IDs that are configured.
	 * @return an array of all the configured IDs for the alarm export target groups.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public String[] getAlarmExportTargetGroupIDs() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Creates a new alarm export target group with the attributes in the specified alarm 
	 * export target group object.
	 * 
	 * @param group the new alarm export target group configuration.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void createAlarmExportTargetGroup(AlarmExportTargetGroup group) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Updates an alarm export target group with the attributes in the specified alarm 
	 * export target group object.
	 * 
	 * @param id - the id for the alarm export target group to update.
	 * @param group - new alarm export target group configuration.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void updateAlarmExportTargetGroup(String id, AlarmExportTargetGroup group) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Deletes the definition for an alarm export target group by its id.
	 * 
	 * @param id - the id for the alarm export target group to delete.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 * @throws MetricaBusinessException thrown when an exception occurs during the operation.
	 */
	public void deleteAlarmExportTargetGroup(String id) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Terminates the Alarm Exporter Access session for this user.
	 * @throws RemoteException thrown when communications with the server fails.
	 */
	public void logout() throws RemoteException;

	/**
	 * Gets a list of the alarm types defined for the alarm service.
	 * @return an array of the alarm types.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public String[] getAlarmTypes() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;
	
	/**
	 * Validate the target location for a specific target type.
	 * @param targetType - the target type.
	 * @param location - the target location.
	 * @return a boolean flag for valid vs. invalid location.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public boolean isTargetLocationValid(AlarmExportTargetType targetType, String location) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;
	
	/**
	 * Gets the alarm export information, such as the valid target types.
	 * @return an AlarmExportInformation object containing valid target type information.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public AlarmExportInformation getAlarmExportInformation() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Updates the rule configuration settings.
	 * @param names - an array of the property names.
	 * @param values - an array of the property values.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public void updateRuleConfiguration(String[] names, String[] values) throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;

	/**
	 * Gets the localized message for the given key in the current locale of this client.
	 *
	 * @param key The message key to get the message for.
	 * @return The message to display in current locale.
	 * @throws MetricaSystemException There was a problem getting the message.
	 */
	public String getMessage (String key) throws MetricaSystemException, RemoteException;

	/**
	 * Gets the localized message for the given key and arguments in the current locale
	 * of this client. <BR><BR>The arguments contained in the 'args' array are
	 * formatted into the localized message for the given key in the order they
	 * exist in the array.
	 *
	 * @param key The key to lookup the message for.
	 * @param args The array of arguments to format in the message for the given key.
	 * @return The message to display in current locale.
	 * @throws MetricaSystemException There was a problem getting the message.
	 */
	public String getMessage (String key, String[] args) throws MetricaSystemException, RemoteException;

	/**
	 * Gets the list of localized messages for the given keys in the current locale
	 * of this client.
	 *
	 * @param keys A collection of keys that we are retrieving localized messages for.
	 * @return A map of the retrieved localized messages for the given keys.
	 * @throws MetricaSystemException There was a problem getting the messages.
	 */
	public Map getMessages (Collection keys) throws MetricaSystemException, RemoteException;

	/**
	 * Gets the list of localized messages for the keys that begin with the given
	 * prefix.
	 *
	 * @param keyPrefix A key prefix used to retrieve the list of localized messages.
	 * @return A map of the retrieved localized messages for the given prefix.
	 * @throws MetricaSystemException There was a problem getting the messages.
	 */
	public Map getMessagesWithPrefix (String keyPrefix) throws MetricaSystemException, RemoteException;
	
	/**
	 * This method validates the connection to the alarm service.
	 * @return boolean
	 * @throws RemoteException thrown when the server cannot be contacted.
	 */
	public boolean checkAlarmService() throws MetricaSystemException, MetricaBusinessException, RemoteException;
	
	/**
	 * Gets a list of all the alarm email templates that are configured.
	 * @return a SummaryCollection of the configured alarm email template summaries.
	 * @throws MetricaSessionException thrown when the session has been terminated.
	 * @throws MetricaAccessException thrown when the alarm service fails to respond.
	 */
	public SummaryCollection getAllAlarmEmailTemplateSummaries() throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException;	
}
