/*
 * Declares the remote business operations of the alarm data access bean. They cover three kinds of
 * stored data: alarm definitions and templates, saved and returned as strings and addressed by id,
 * version id and context path; a tree of document contexts; and export rules, targets and target
 * groups. Every method may throw RemoteException. The definition, template and context methods
 * report failures through specific checked exceptions, such as AlarmDefinitionNotFoundException or
 * DocumentContextNotFoundException. Each export method declares
 * AlarmDataPersistenceBusinessException as its only other checked exception.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

import java.rmi.RemoteException;

public interface AlarmServiceDataAccessOperations extends EJBObjectOperations {
  /**
   * These three listings declare no exception beyond RemoteException, whereas getAllAlarmTemplates
   * can also throw DocumentContextNotFoundException.
   */
  AlarmDocumentSummary[] getAllAlarmDefinitions() throws RemoteException;

  AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws RemoteException;

  AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws RemoteException;

  void updateAlarmExportTargetGroup(String rm, AlarmExportTargetGroup exportTargetGroup) throws RemoteException, AlarmDataPersistenceBusinessException;

  /**
   * Activation, deactivation and isAlarmDefinitionActive all take the same id, version and context
   * triple and declare the same two not-found exceptions.
   */
  void activateAlarmDefinition(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  /**
   * Each exists or active query on rules, targets and groups returns a boolean and declares the
   * business exception.
   */
  boolean ruleActive(String ruleToFind) throws RemoteException, AlarmDataPersistenceBusinessException;

  void clearAlarmExportTargetGroup(String targetGroupToClear) throws RemoteException, AlarmDataPersistenceBusinessException;

  DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws RemoteException, DocumentContextNotFoundException;

  /**
   * Takes an explicit version id and declares AlarmTemplateAlreadyExistsException.
   * saveAlarmDefinition takes no version id but declares version, in-use, not-found and
   * already-exists exceptions.
   */
  String saveAlarmTemplate(String templateId, String versionId, String template, String contextPath) throws RemoteException, AlarmTemplateAlreadyExistsException, DocumentContextNotFoundException;

  void clearAllAlarmExportTargets() throws RemoteException, AlarmDataPersistenceBusinessException;

  /**
   * Takes the old version id and returns the new one as a String; the template counterpart
   * declares AlarmTemplateVersionException instead.
   */
  String getNewAlarmDefinitionVersionNumber(String definitionId, String oldVersionId, String contextPath) throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException;

  String getAlarmTemplateDescription(String templateId, String versionId, String contextPath) throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException;

  boolean targetExists(String targetToFind) throws RemoteException, AlarmDataPersistenceBusinessException;

  String[] getAlarmTemplateVersions(String templateId, String contextPath) throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException;

  /**
   * Declares DocumentInUseException, while deleteAlarmTemplate does not.
   */
  void deleteAlarmDefinition(String definitionId, String versionId, String contextPath) throws RemoteException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  boolean targetActive(String activeTarget) throws RemoteException, AlarmDataPersistenceBusinessException;

  AlarmDocumentSummary[] getAllAlarmTemplates() throws RemoteException, DocumentContextNotFoundException;

  void updateAlarmExportTarget(String originalName, AlarmExportTarget exportTarget) throws RemoteException, AlarmDataPersistenceBusinessException;

  void deactivateAlarmDefinition(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  /**
   * AlarmDocumentContextAlreadyExistsException, not a not-found exception, is the only failure
   * declared besides RemoteException.
   */
  void createDocumentContext(String contextPath) throws RemoteException, DocumentContextAlreadyExistsException;

  boolean isAlarmDefinitionActive(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  /**
   * Takes an int of the same type that getAlarmDefinitionUniqueId returns, with no context path.
   */
  String getLatestAlarmDefinition(int uniqueId) throws RemoteException, AlarmDefinitionNotFoundException;

  /**
   * Unlike deleteDocumentContext, this does not declare DocumentContextHasChildrenException, only
   * in-use and not-found.
   */
  void deleteDocumentContextTree(String contextPath) throws RemoteException, DocumentContextInUseException, DocumentContextNotFoundException;

  AlarmExportRule getAlarmExportRule(String ruleName) throws RemoteException, AlarmDataPersistenceBusinessException;

  void createAlarmExportTargetGroup(AlarmExportTargetGroup group) throws RemoteException, AlarmDataPersistenceBusinessException;

  String getLatestAlarmDefinitionVersionNumber(String definitionId, String contextPath) throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException;

  void clearAllAlarmExportRules() throws RemoteException, AlarmDataPersistenceBusinessException;

  /**
   * Deletes by type id within one context and may fail on versions or in-use documents;
   * deleteAlarmTemplates declares only DocumentContextNotFoundException.
   */
  void deleteAlarmDefinitions(String typeId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, AlarmDefinitionVersionException, DocumentContextNotFoundException, DocumentInUseException;

  void clearAllAlarmExportTargetGroups() throws RemoteException, AlarmDataPersistenceBusinessException;

  void updateAlarmExportRule(String ruleName, AlarmExportRule rule) throws RemoteException, AlarmDataPersistenceBusinessException;

  AlarmDocumentSummary[] getAlarmDefinitionsInContext(String contextPath) throws RemoteException, DocumentContextNotFoundException;

  AlarmDocumentSummary[] getAlarmTemplatesInContext(String contextPath) throws RemoteException, DocumentContextNotFoundException;

  String getAlarmDefinition(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  boolean targetGroupExists(String groupToFind) throws RemoteException, AlarmDataPersistenceBusinessException;

  void clearAlarmExportTarget(String type) throws RemoteException, AlarmDataPersistenceBusinessException;

  /**
   * Returns AlarmDocumentTreeNode roots, while getAlarmDocumentTreeRootContexts returns
   * DocumentContextTreeNode roots.
   */
  AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws RemoteException, DocumentContextNotFoundException;

  void createAlarmExportRule(AlarmExportRule exportRule) throws RemoteException, AlarmDataPersistenceBusinessException;

  boolean targetGroupActive(String targetGroup) throws RemoteException, AlarmDataPersistenceBusinessException;

  void createAlarmExportTarget(AlarmExportTarget exportTarget) throws RemoteException, AlarmDataPersistenceBusinessException;

  AlarmExportTarget[] getAllAlarmExportTargets() throws RemoteException, AlarmDataPersistenceBusinessException;

  String getNewAlarmTemplateVersionNumber(String templateId, String oldVersionId, String contextPath) throws RemoteException, AlarmTemplateVersionException, DocumentContextNotFoundException;

  AlarmDocumentTreeNode getAlarmDefinitionTree(String typeId) throws RemoteException, DocumentContextNotFoundException;

  DocumentContextTreeNode getAlarmDocumentContextTree(String rootContextName) throws RemoteException, DocumentContextNotFoundException;

  void clearAlarmExportRule(String ruleName) throws RemoteException, AlarmDataPersistenceBusinessException;

  String getAlarmTemplate(String type, String versionId, String contextPath) throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException;

  int getAlarmDefinitionUniqueId(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  String getAlarmDefinitionDescription(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException;

  AlarmExportRule[] getAllAlarmExportRules() throws RemoteException, AlarmDataPersistenceBusinessException;

  void deleteAlarmTemplates(String typeId, String contextPath) throws RemoteException, DocumentContextNotFoundException;

  AlarmExportTargetGroup[] getAllAlarmExportTargetGroups() throws RemoteException, AlarmDataPersistenceBusinessException;

  void deleteDocumentContext(String path) throws RemoteException, DocumentContextHasChildrenException, DocumentContextInUseException, DocumentContextNotFoundException;

  AlarmExportTarget getAlarmExportTarget(String targetName) throws RemoteException, AlarmDataPersistenceBusinessException;

  String saveAlarmDefinition(String definitionId, String xmlDefinition, String contextPath) throws RemoteException, AlarmDefinitionVersionException, DocumentInUseException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException, AlarmDefinitionAlreadyExistsException;

  void deleteAlarmTemplate(String definitionId, String versionId, String contextPath) throws RemoteException, AlarmTemplateNotFoundException, DocumentContextNotFoundException;

  AlarmExportTargetGroup getAlarmExportTargetGroup(String grpToFind) throws RemoteException, AlarmDataPersistenceBusinessException;

  /**
   * Takes two String arrays; nothing in the signature requires them to be the same length.
   */
  void updateRuleConfiguration(String[] ruleNames, String[] ruleValues) throws RemoteException, AlarmDataPersistenceBusinessException;

  boolean ruleExists(String ruleToFind) throws RemoteException, AlarmDataPersistenceBusinessException;

  AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws RemoteException, DocumentContextNotFoundException;

  AlarmDocumentTreeNode getAlarmTemplateTree(String typeId) throws RemoteException, DocumentContextNotFoundException;
}
