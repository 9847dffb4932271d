/*
 * Declares the remote EJB contract for storing and querying alarm export rules, export target
 * groups and export targets, and for managing a tree of document contexts that hold versioned
 * alarm templates and alarm definitions. The three export entities share one pattern: list all,
 * fetch by name, clear all, clear one, create, and update keyed by name, plus existence and active
 * checks. That part declares AlarmDataPersistenceBusinessException for failures. Template and
 * definition calls address a document by context path, name and version, and declare a separate
 * checked exception for each failure case. Every method also declares RemoteException, as methods
 * of a remote EJB interface must.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.RemoteException;

/**
 * Extending EJBObject adds handle, home, primary key, remove and identity operations to every
 * implementation. The first declared method returns the whole rule set as one array.
 */
public interface AlarmServiceDataAccess extends javax.ejb.EJBObject 
{   public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAllAlarmExportRules() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * Selects a single rule by name. Unlike the document methods further down, no dedicated
     * not-found exception is declared, only the general business exception.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule getAlarmExportRule(String name) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * Clears every rule at once, while the next method removes only the rule with the given name.
     */
    public void clearAllAlarmExportRules() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void clearAlarmExportRule(String ruleName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void createAlarmExportRule(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule rule) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * The rule name used as the key is passed apart from the rule object that holds the
     * replacement contents.
     */
    public void updateAlarmExportRule(String ruleName, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule rule) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * Takes two independent string arrays, a rule list and a module list; the signature ties
     * neither their lengths nor their order together.
     */
    public void updateRuleConfiguration(String[] ruleList, String[] moduleList) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * Each target-group method from here through updateAlarmExportTargetGroup matches a rule
     * method above one for one, with AlarmExportTargetGroup in place of AlarmExportRule.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] getAllAlarmExportTargetGroups() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup getAlarmExportTargetGroup(String name) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void clearAllAlarmExportTargetGroups() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void clearAlarmExportTargetGroup(String targetGroupName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void createAlarmExportTargetGroup(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup targetGroup) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void updateAlarmExportTargetGroup(String targetGroupName, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup targetGroup) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * The same shape again, for single export targets.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAllAlarmExportTargets() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget getAlarmExportTarget(String name) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void clearAllAlarmExportTargets() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void clearAlarmExportTarget(String targetName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void createAlarmExportTarget(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget target) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public void updateAlarmExportTarget(String targetName, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget target) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * The exists checks take an id parameter and the active checks below take a name parameter;
     * the interface does not say whether an id and a name are the same string.
     */
    public boolean targetExists(String targetId) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public boolean targetGroupExists(String groupId) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public boolean ruleExists(String ruleId) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public boolean ruleActive(String ruleName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public boolean targetGroupActive(String targetGroupName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    public boolean targetActive(String targetName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException;
                        
    /**
     * Document context calls no longer use the business exception; creating a context declares
     * only the already-exists case.
     */
    public void createDocumentContext(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException;
                        
    /**
     * Deleting a single context declares not-found, in-use and has-children cases;
     * deleteDocumentContextTree, next, declares the first two but not has-children.
     */
    public void deleteDocumentContext(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException;
                        
    public void deleteDocumentContextTree(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException;
                        
    /**
     * Saving a template takes its version from the caller and returns a String. It declares
     * AlarmTemplateAlreadyExistsException in addition to the context not-found case.
     */
    public String saveAlarmTemplate(String contextPath, String templateName, String version, String content) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException;
                        
    /**
     * Removes one version and declares a not-found case for it; deleteAlarmTemplates, which has no
     * version parameter, declares only the context not-found case.
     */
    public void deleteAlarmTemplate(String contextPath, String templateName, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
                        
    public void deleteAlarmTemplates(String contextPath, String templateName) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    /**
     * Unlike saveAlarmTemplate, no version is passed in. The declared exceptions cover an existing
     * definition, a version problem, a missing definition and a document in use.
     */
    public String saveAlarmDefinition(String contextPath, String name, String content) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionAlreadyExistsException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException;
                        
    /**
     * Both definition deletes declare DocumentInUseException, which neither template delete
     * declares.
     */
    public void deleteAlarmDefinition(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException;
                        
    public void deleteAlarmDefinitions(String contextPath, String name) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentInUseException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException;
                        
    /**
     * Definition reads are keyed by the triple of context path, name and version.
     */
    public String getAlarmDefinition(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    /**
     * The only lookup keyed by an int, the same type getAlarmDefinitionUniqueId returns, and the
     * only definition read that declares no context exception.
     */
    public String getLatestAlarmDefinition(int alarmDocumentId) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    public String getAlarmDefinitionDescription(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    public int getAlarmDefinitionUniqueId(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    /**
     * Activation and its counterpart deactivateAlarmDefinition take the same triple and declare
     * the same two exceptions, so callers can handle both the same way.
     */
    public void activateAlarmDefinition(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    public void deactivateAlarmDefinition(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    /**
     * Returns summaries for the definitions in one context. The tree methods that follow return
     * DocumentContextTreeNode for contexts alone and AlarmDocumentTreeNode for definition and
     * template trees, either as an array of roots or as one subtree under a path.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAlarmDefinitionsInContext(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode getAlarmDocumentContextTree(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode getAlarmDefinitionTree(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    /**
     * Template reads mirror the definition reads, with AlarmTemplateNotFoundException in place of
     * the definition not-found exception.
     */
    public String getAlarmTemplate(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
                        
    public String getAlarmTemplateDescription(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
                        
    /**
     * Returns a template's versions as an array of strings.
     */
    public String[] getAlarmTemplateVersions(String contextPath, String name) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAlarmTemplatesInContext(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode getAlarmTemplateTree(String contextPath) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    /**
     * Lists templates across all contexts, yet still declares the context not-found case.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmTemplates() throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
                        
    /**
     * This method and the next two declare only RemoteException, so their callers have no checked
     * persistence exception to handle.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws RemoteException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws RemoteException;
                        
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmDefinitions() throws RemoteException;
                        
    /**
     * Asks about one version of a definition, keyed by the same triple as the other definition
     * reads.
     */
    public boolean isAlarmDefinitionActive(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException;
                        
    /**
     * Versions are passed and returned as strings. This method and the next take an existing
     * version and return a new number, each declaring its own version exception.
     */
    public String getNewAlarmTemplateVersionNumber(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException;
                        
    public String getNewAlarmDefinitionVersionNumber(String contextPath, String name, String version) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException;
                        
    /**
     * Takes no version and returns the latest version string for a name.
     */
    public String getLatestAlarmDefinitionVersionNumber(String contextPath, String name) throws RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionVersionException;
}
