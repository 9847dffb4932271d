package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.swing.tree.TreeModel;

/**
 * Every name argument may be a path such as context/subcontext/name. MetricaSessionException is a
 * subclass of MetricaBusinessException, so a caller must catch it before the business exception:
 * with the other order, the later catch is unreachable and the code will not compile.
 * getAlarmDocumentValues, logout, the message lookups and the report methods declare no access or
 * session exception. Callers of those get only RemoteException or MetricaBusinessException.
 * validateUser declares MetricaSessionException but not its parent, so other business failures
 * cannot be thrown from it as checked exceptions. The delete methods take a session id but no
 * application id, unlike the read, save and activation methods. getMessages and
 * getMessagesWithPrefix use raw Collection and Map types, so callers must cast the entries
 * themselves.
 */
public interface AlarmManagerAccessOperations extends EJBObjectOperations, AccessModuleInterface, PropertyManagerAccessInterface {
	/**
	 * Activates the definition with the given name, if the definition is currently valid and
	 * inactive. Name can be in the format <code>context/subcontext/name</code>
	 * 
	 * @param applicationId
	 *            the id of the current application context.
	 * @param name
	 *            the name of the definition to activate
	 * @param userSessionId
	 *            the id of the user's session.
	 */
	public void activateAlarmDefinition(String applicationId, String name, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns the root context nodes of the alarm document system.
	 * 
	 * @return DocumentContextTreeNode[] the root context nodes
	 */
	public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns a tree of all context root nodes contained in the alarm document system. This
	 * provides context for identification of the children of the contexts contained in the tree.
	 * Allows top-down navigation of the document structure in search of the contained documents.
	 * 
	 * @return AlarmDocumentTreeNode[] the root nodes of the definition tree
	 */
	public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns the document context as a tree for easier display.
	 * 
	 * @return DocumentContextTreeNode the root of the context tree
	 */
	public DocumentContextTreeNode getAlarmDocumentContextTree(String applicationId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns the root definition tree node.
	 * 
	 * @return AlarmDocumentTreeNode
	 */
	public AlarmDocumentTreeNode getAlarmDefinitionTree(String applicationId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns the alarm document values.
	 * 
	 * @return <code>AlarmDocumentValues</code>
	 */
	public AlarmDocumentValues getAlarmDocumentValues() throws RemoteException;

	/**
	 * Gets name, description, and relationship information to parent context, target context and
	 * alarm template for the template/definition identified by the given name, in the format
	 * <code>context/subcontext/name</code>
	 * 
	 * @param applicationId
	 *            the id of the current application context.
	 * @param name
	 *            the name of the definition for which information is desired
	 * @param userSessionId
	 *            the id of the user's session.
	 * @return String XML representation of the request document information.
	 */
	public String getAlarmDefinitionDescription(String applicationId, String name, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * This is a convenience method for getting all active alarm definitions
	 * 
	 * @return AlarmDocumentSummary[] active definitions
	 */
	public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * This is a convenience method for getting all inactive alarm definitions
	 * 
	 * @return AlarmDocumentSummary[] inactive definitions
	 */
	public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns the root template tree node.
	 * 
	 * @return AlarmDocumentTreeNode
	 */
	public AlarmDocumentTreeNode getAlarmTemplateTree(String applicationId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Gets the XML document source for the description of the requested alarm definition
	 * 
	 * @param applicationId
	 *            the id of the current application context.
	 * @param name
	 *            the name of the definition for which the XML is desired
	 * @param userSessionId
	 *            the id of the user's session.
	 * @return String XML definition of the definition requested.
	 */
	public String getAlarmDefinition(String applicationId, String name, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Gets the XML document source for the description of the requested alarm template
	 * 
	 * @param applicationId
	 *            the id of the current application context.
	 * @param name
	 *            the name of the template for which the XML is desired
	 * @param userSessionId
	 *            the id of the user's session.
	 * @return String XML definition of the template requested.
	 */
	public String getAlarmTemplate(String applicationId, String name, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Returns the root nodes of the template tree.
	 * 
	 * @return AlarmDocumentTreeNode[]
	 */
	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String context) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	public AlarmDocumentSummary[] getAlarmTemplatesInContext(String context) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Gets name, description, and relationship information to parent context, target context and
	 * alarm template for the template/definition identified by the given name, in the format
	 * <code>context/subcontext/name</code>
	 * 
	 * @param applicationId
	 *            the id of the current application context.
	 * @param name
	 *            the name of the template for which information is desired
	 * @param userSessionId
	 *            the id of the user's session.
	 * @return String XML representation of the request document information.
	 */
	public String getAlarmTemplateDescription(String applicationId, String name, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Deletes all definition document referenced by the given summary nodes.
	 * 
	 * @param contextName
	 *            the context from which the definitions are to be deleted.
	 * @param sessionId
	 *            the identifier for the current user's session.
	 */
	public void deleteAlarmDefinitions(String contextName, String sessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Deletes all template document referenced by the given summary nodes.
	 * 
	 * @param contextName
	 *            the context from which the templates are to be deleted.
	 * @param sessionId
	 *            the identifier for the current user's session.
	 */
	public void deleteAlarmTemplates(String contextName, String sessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Deletes whatever document is referenced by the given name. The name should be the complete
	 * name, i.e., <code>contextName/subcontextName/name</code>.
	 * 
	 * @param name
	 *            the fully qualified name of the document to delete.
	 * @param sessionId
	 *            the identifier for the current user's session.
	 */
	public void deleteAlarmDefinition(String name, String sessionId, String method) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Deletes whatever document is referenced by the given name. The name should be the complete
	 * name, i.e., <code>contextName/subcontextName/name</code>.
	 * 
	 * @param name
	 *            the fully qualified name of the document to delete.
	 * @param sessionId
	 *            the identifier for the current user's session.
	 */
	public void deleteAlarmTemplate(String name, String sessionId, String method) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Deactivates the definition with the given name, if the definition is currently valid and
	 * active. Name can be in the format <code>context/subcontext/name</code>
	 * 
	 * @param applicationId
	 *            the id of the current application context.
	 * @param name
	 *            the name of the definition to deactivate
	 * @param userSessionId
	 *            the id of the user's session.
	 */
	public void deactivateAlarmDefinition(String applicationId, String name, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * This method logs out the user from the data management service. The user will no longer be
	 * able to access any of the configuration features.
	 */
	public void logout() throws RemoteException;

	/**
	 * Creates and saves the given alarm definition into the given context.
	 * 
	 * @param contextName
	 *            the context into which the definition is to be saved.
	 * @param definition
	 *            the XML representation of the definition to be saved.
	 * @param userSessionId
	 *            the id of the user's session.
	 */
	public String saveAlarmDefinition(String contextName, String definition, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Creates and saves the given alarm template into the given context.
	 * 
	 * @param contextName
	 *            the context into which the template is to be saved.
	 * @param template
	 *            the XML representation of the template to be saved.
	 * @param userSessionId
	 *            the id of the user's session.
	 */
	public String saveAlarmTemplate(String contextName, String template, String userSessionId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException;

	/**
	 * Allows the client to validate their user credentials
	 */
	public boolean validateUser(String[] authenticationInfo) throws RemoteException, MetricaAccessException, MetricaSessionException;

	/**
	 * Returns the available message keys
	 * 
	 * @param prefix
	 *            defines prefixes used for keys in set.
	 */
	public Map getMessagesWithPrefix(String prefix) throws RemoteException;

	/**
	 * Returns the message for the key.
	 * 
	 * @param key
	 *            defines key of message.
	 */
	public String getMessage(String key) throws RemoteException;

	/**
	 * Returns the message for the key using arguments.
	 * 
	 * @param key
	 *            defines key of message.
	 * @param parameters
	 *            substition parameters for message where appropriate.
	 */
	public String getMessage(String key, String[] parameters) throws RemoteException;

	/**
	 * Returns the messages for the keys.
	 * 
	 * @param keys
	 *            defines list key and substition parameters for messages.
	 */
	public Map getMessages(Collection keys) throws RemoteException;

	/**
	 * Returns the available Reports as a TreeModel
	 */
	public TreeModel getReportTreeModel() throws RemoteException, MetricaBusinessException;

	/**
	 * Returns the available Reports as XML tree
	 */
	public String getReportTree() throws RemoteException, MetricaBusinessException;

	/**
	 * Returns the parameters available for the report
	 */
	public Map getReportParameters(ReportDetails report) throws RemoteException, MetricaBusinessException;

	/**
	 * Returns the report parameter definition
	 */
	public PReportParameterDefinition getReportParameterDefinition(ReportDetails report) throws RemoteException, MetricaBusinessException;
}
