/*
 * Declares the remote business operations of alarm exporter access, combined with the EJB object
 * operations and two further inherited interfaces. The methods cover rules, targets and target
 * groups, plus message lookup, a service check and logout. Every method declares RemoteException.
 * Most also declare the access, session and business exceptions, while the message lookups and
 * logout declare only RemoteException, and checkAlarmService adds just MetricaBusinessException.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

public interface AlarmExporterAccessOperations extends
		com.inprise.ejb.javax.ejb.EJBObjectOperations,
		com.renlalio.metrica.security.access.AccessModuleInterface,
		com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface {
	/**
	 * Answers with a boolean for an export target type and a String; failures come back as one of
	 * the four declared exceptions.
	 */
	boolean isTargetLocationValid(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType arg0,
			java.lang.String arg1) throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns the email template summaries as a single SummaryCollection rather than an array.
	 */
	com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection getAllAlarmEmailTemplateSummaries()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns only the rule IDs as Strings, while getAlarmExportRules returns the full rule
	 * objects.
	 */
	java.lang.String[] getAlarmExportRuleIDs()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Deletes a target group identified by the String alone.
	 */
	void deleteAlarmExportTargetGroup(java.lang.String arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Looks up a message by one String and declares only RemoteException.
	 */
	java.lang.String getMessage(java.lang.String arg0)
			throws java.rmi.RemoteException;

	/**
	 * Overload that adds a String array next to the same String argument.
	 */
	java.lang.String getMessage(java.lang.String arg0, java.lang.String[] arg1)
			throws java.rmi.RemoteException;

	/**
	 * Asks about the target named by the String; isTargetGroupActive does the same for groups.
	 */
	boolean isTargetActive(java.lang.String arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Like the other update methods, it takes the String identifier first and the replacement
	 * object second.
	 */
	void updateAlarmExportRule(java.lang.String arg0,
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg1)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns a raw Map, so the signature does not fix its key and value types.
	 */
	java.util.Map getMessagesWithPrefix(java.lang.String arg0)
			throws java.rmi.RemoteException;

	/**
	 * Declares only RemoteException, so the session and access exceptions are not part of its
	 * contract.
	 */
	void logout() throws java.rmi.RemoteException;

	/**
	 * The create methods take only the new object, with no separate identifier argument.
	 */
	void createAlarmExportTarget(
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Takes a raw Collection and returns a raw Map, so the element types are left to the
	 * implementation.
	 */
	java.util.Map getMessages(java.util.Collection arg0)
			throws java.rmi.RemoteException;

	/**
	 * Replaces the target named by arg0 with arg1.
	 */
	void updateAlarmExportTarget(java.lang.String arg0,
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg1)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns the alarm types as plain Strings.
	 */
	java.lang.String[] getAlarmTypes()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns full target objects, while getAlarmExportTargetIDs returns only their IDs.
	 */
	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAlarmExportTargets()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Deletes a target identified by the String alone.
	 */
	void deleteAlarmExportTarget(java.lang.String arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Takes no arguments and returns one AlarmExportInformation object.
	 */
	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation getAlarmExportInformation()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns the alarm definitions as AlarmDocumentSummary objects.
	 */
	com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmDefinitions()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Group counterpart of isTargetActive.
	 */
	boolean isTargetGroupActive(java.lang.String arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Creates a target group from the passed object alone.
	 */
	void createAlarmExportTargetGroup(
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Has the same return type as getActiveAlarmExportRules and getAlarmExportRules.
	 */
	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getInactiveAlarmExportRules()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Creates a rule from the passed object alone.
	 */
	void createAlarmExportRule(
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAlarmExportRules()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Takes two String arrays, and the signature does not tie their lengths or order together.
	 */
	void updateRuleConfiguration(java.lang.String[] arg0,
			java.lang.String[] arg1)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Takes no argument, returns a boolean and, unlike most methods here, declares no access or
	 * session exception.
	 */
	boolean checkAlarmService() throws java.rmi.RemoteException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Active counterpart of getInactiveAlarmExportRules.
	 */
	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getActiveAlarmExportRules()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns only the target group IDs, while getAlarmExportTargetGroups returns the group
	 * objects.
	 */
	java.lang.String[] getAlarmExportTargetGroupIDs()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns full target group objects.
	 */
	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] getAlarmExportTargetGroups()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Deletes a rule identified by the String alone.
	 */
	void deleteAlarmExportRule(java.lang.String arg0)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Replaces the group named by arg0 with arg1, in the same argument order as the other updates.
	 */
	void updateAlarmExportTargetGroup(
			java.lang.String arg0,
			com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg1)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Returns only the target IDs as Strings.
	 */
	java.lang.String[] getAlarmExportTargetIDs()
			throws java.rmi.RemoteException,
			com.renlalio.metrica.security.access.MetricaAccessException,
			com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException,
			com.renlalio.metrica.cs.util.MetricaBusinessException;
}
